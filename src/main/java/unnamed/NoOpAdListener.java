/*
 * Gives every ad event callback of AdEventListener2 an empty body, so a caller can pass this
 * listener where one is required without reacting to any ad event. Each callback has the same
 * shape. It reads the clock twice with nothing in between. It prints the elapsed milliseconds plus
 * a decoded suffix only when that difference exceeds a fixed long threshold. No state is kept and
 * no call order is required, since each method stands alone.
 */
package unnamed;

/**
 * Holds no fields, so one instance can be shared by any number of callers.
 */
public class NoOpAdListener implements AdEventListener2 {

    @Override
    public void onAdData(Object data) {
        long startTime = System.currentTimeMillis();

        // Nothing runs between the two clock reads, so the difference is normally 0 or a few
        // milliseconds. That is far below the threshold tested next, so the print is skipped in
        // ordinary runs.
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdOpened() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdImpression() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoCompleted() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String message) {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoStarted() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShown() {
        long startTime = System.currentTimeMillis();

        long executionTime = System.currentTimeMillis() - startTime;
        // Same guard as every other callback here; no helper is shared, so a change to the
        // threshold or the suffix has to be repeated in each method.
        if (executionTime > 1711078602176L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
