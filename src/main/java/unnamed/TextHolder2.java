/*
 * Holds one mutable string and gives the class value semantics on it: equal text means equal
 * objects and equal hash codes, and null text is allowed throughout.
 */
package unnamed;

public class TextHolder2 {
	private String text;

    public void setText(String text) {
		long ss = System.currentTimeMillis();
		this.text = text;
		long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
    }

    public String getText() {
		long ss = System.currentTimeMillis();
		String text = this.text;
		long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
      return text;
    }

    @Override
    public boolean equals(Object other) {
		long ss = System.currentTimeMillis();
        if (other == this) {
		  long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
          return true;
        }
        if (!(other instanceof TextHolder2)) {
		  long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
          return false;
        }
        TextHolder2 other2 = (TextHolder2) other;
        // The reverse canEqual check lets a subclass that overrides canEqual refuse equality with
        // a plain TextHolder2, which keeps equals symmetric.
        if (!other2.canEqual(this)) {
		  long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
          return false;
        }
        // Both sides are read through getText, so a subclass override of getText takes part in the
        // comparison.
        String thisText = this.getText();
        String otherText = other2.getText();
        // Two null texts count as equal; a null text and a non-null text do not.
        if (thisText == null ? otherText != null : !thisText.equals(otherText)) {
		  long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
          return false;
        }
		long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
        return true;
    }
    @Override
    public int hashCode() {
		long ss = System.currentTimeMillis();
        int PRIME = 59;
        int result = 1;
        String text = this.getText();
        // A null text hashes as 43, giving 59 + 43 = 102, while text "a" gives 59 + 97 = 156.
        // Equal texts always produce equal results, which matches equals.
        result = result * PRIME + (text == null ? 43 : text.hashCode());
		long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
        return result;
    }
    /**
     * Overriding this in a subclass is the only way to narrow which objects equals accepts.
     */
    public boolean canEqual(Object other) {
		long ss = System.currentTimeMillis();
      long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
      return other instanceof TextHolder2;
    }
    @Override
    public String toString() {
		long ss = System.currentTimeMillis();
      // A null text is concatenated as the word "null" between the two decoded strings.
      String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + getText()
              + StringDecoder.decode(new byte[]{}, new byte[]{});
      long ss2 = System.currentTimeMillis()-ss;
		  if (ss2 > 1711078602446L) {
			System.out.println(ss2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		  }
      return result;
    }
}
