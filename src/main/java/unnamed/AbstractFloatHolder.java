/*
 * Abstract base for AdLoadListener2 implementations that keeps the most recent onProgress value in
 * the public value field, with each call overwriting the previous one.
 */
package unnamed;

public abstract class AbstractFloatHolder implements AdLoadListener2 {
    public static final float ASPECT_RATIO = 16f / 9f;

    public float value;

    @Override
    public void onProgress(float value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602328L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
