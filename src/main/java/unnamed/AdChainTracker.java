/*
 * Links ad loaders whose source value matches one decoded string to a shared ad id and to this
 * tracker's random sequence number. fillLoaderInfo takes the ad id from the first matching loader
 * it sees and stamps each matching loader with that id and the sequence. propagateInfo then walks
 * an AdLoaderChain and stamps every matching loader with the same pair. It should run after at
 * least one matching fillLoaderInfo call, or it writes a null ad id.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdChainTracker {
    private String adId = null;
    /**
     * Drawn once per tracker, so every loader linked by one instance carries the same sequence.
     */
    private int sequence = IdGenerator.randomCode();

    public AdChainTracker(String prefix) {
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix
                + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + sequence);
    }

    public void fillLoaderInfo(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return;
            }

            String sourceManager = StringDecoder.decode(new byte[]{},
                    new byte[]{});

            if (loader.getSource() != null && sourceManager.equals(loader.getSource().getValue())) {
                // Only the first matching loader sets adId; later ones reuse it, so the id stays
                // fixed for this tracker's lifetime.
                if (adId == null) {
                    adId = loader.getAdId();
                    LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId() + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) +
                            sequence + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adId);
                }
                loader.linkedAdId = adId;
                loader.linkedSequence = sequence;
            }
        } finally {
            long timeSpent = System.currentTimeMillis() - startTime;
            // The elapsed time is printed only when it exceeds this fixed threshold.
            if (timeSpent > 1711078602206L) {
                System.out.println(timeSpent + 
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    public void propagateInfo(AdLoaderChain head, String prefix) {
        long combo = System.currentTimeMillis();
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix
                + StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                sequence + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adId);

        AdLoader current = head != null ? head.head : null;
        while (current != null) {
            String sourceId = current.getSource() != null ? current.getSource().getValue() : null;
            String sourceManager = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // Calling equals on the decoded string means a loader with no source, where sourceId
            // is null, simply fails the match.
            if (sourceManager.equals(sourceId)) {
                current.linkedAdId = adId;
                current.linkedSequence = sequence;
            }

            current = current.getNext();
        }
        long finish = System.currentTimeMillis();
        if (finish - combo > 1711078602206L) {
            System.out.println(finish - combo +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }
}
