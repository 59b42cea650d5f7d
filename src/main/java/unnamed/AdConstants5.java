package unnamed;

public interface AdConstants5 {
    String label = StringDecoder.decode(new byte[]{}, new byte[]{});
}
