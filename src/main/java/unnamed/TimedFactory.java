/*
 * Creates a ResponseFilter with a null argument as an EventFilter, timing the construction and
 * printing the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

public class TimedFactory {
  public EventFilter createTask(){
    long start = System.currentTimeMillis();
    EventFilter eventFilter = new ResponseFilter(null);
    long t = System.currentTimeMillis() - start;
    if (t > 1711078601992L) {
      System.out.println(t + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return eventFilter;
  }
}
