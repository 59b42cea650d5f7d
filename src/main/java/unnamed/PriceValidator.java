/*
 * Decides whether a price passes one of two thresholds drawn from the stored stats snapshot. First
 * it finds the VideoTimesInfo range containing the reward-video finish count, and accepts when the
 * price is at least that range's ecpm. Failing that, it averages the most recent stored ecpms and
 * scales the average by beyondPercent and a decoded factor. It accepts when the price reaches that
 * result. It returns false when there is no snapshot or neither check passes.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PriceValidator {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isPriceValid(List<VideoTimesInfo> videoTimesInfos, PercentStats percentTipData, String price) {
        if(DebugConfig.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if(videoTimesInfos != null) {
                videoTimesInfos.toString();
            }

            if(percentTipData != null) {
                percentTipData.toString();
            }
        }

        // With no stored snapshot, neither check can run and the method returns false.
        AdStatsSnapshot cfg = ConfigStore.loadConfig();
        if(cfg != null) {
            String stastCas = StringDecoder.decode(new byte[]{}, new byte[]{}) + cfg.toString();
            if (videoTimesInfos != null) {
                long videoAdCount = cfg.rewardVideoFinishCount;
                Iterator<VideoTimesInfo> iter = videoTimesInfos.iterator();
                VideoTimesInfo videoTimesInfo = null;
                // Find the first range that contains the current reward video count.
                while (iter.hasNext()) {
                    VideoTimesInfo candidate = iter.next();
                    // Bounds are inclusive, and the first match wins. With ranges [0,5] and
                    // [6,10], a count of 6 matches the second.
                    if (candidate.startVideoTimes <= videoAdCount && videoAdCount <= candidate.endVideoTimes) {
                        videoTimesInfo = candidate;
                        break;
                    }
                }
                if (videoTimesInfo != null) {
                    if(DebugConfig.isDebug()) {
                        String matchedDesc = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoTimesInfo.toString();
                    }

                    try {
                        // compareTo ignores scale, so "1.50" against "1.5" counts as equal and
                        // passes. A non-numeric price or ecpm is caught and falls through to the
                        // second check.
                        if (new BigDecimal(price).compareTo(new BigDecimal(videoTimesInfo.ecpm)) >= 0) {
                            if(DebugConfig.isDebug()) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            return true;
                        }
                    }
                    catch(Exception ignored) {
                    }
                }
            }

            if(DebugConfig.isDebug()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            if (percentTipData != null) {
                String bidPrices0 = cfg.lastRewardVideoEcpms;
                if(bidPrices0 != null) {
                    List<String> bidPricesList = Arrays.asList(bidPrices0.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int sizeNum = percentTipData.recentTimes;
                    if(DebugConfig.isDebug()) {
                        String sizeDesc = StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPricesList.size();
                    }

                    // When fewer ecpms are stored than recentTimes, the average check is skipped.
                    if (bidPricesList.size() >= sizeNum) {
                        if (DebugConfig.isDebug()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        int size = bidPricesList.size();
                        // Keeps the newest sizeNum entries. With five entries and sizeNum 3,
                        // indices 2 to 4 remain.
                        if (size > sizeNum) {
                            bidPricesList = bidPricesList.subList(size - sizeNum, bidPricesList.size());
                        }

                        BigDecimal totalPrice = new BigDecimal(0);
                        for (String bidPrice : bidPricesList) {
                            // This parsing sits outside the try, so a non-numeric stored ecpm
                            // throws out of the method instead of returning false.
                            totalPrice = totalPrice.add(new BigDecimal(bidPrice));
                        }

                        try {
                            // The result keeps totalPrice's scale, so 2.5 + 5.0 = 7.5 divided by 2
                            // gives 3.8 (3.75 rounded half up). A sizeNum of 0 leaves an empty
                            // list, and the resulting divide-by-zero is caught.
                            BigDecimal avgPrice = totalPrice.divide(new BigDecimal(bidPricesList.size()), RoundingMode.HALF_UP);
                            BigDecimal lastEcpmBigDecimal = avgPrice.multiply((new BigDecimal(percentTipData.beyondPercent)).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            if (DebugConfig.isDebug()) {
                                String thresholdDesc = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpmBigDecimal.toString();
                            }

                            // A price equal to the scaled average passes.
                            if (new BigDecimal(price).compareTo(lastEcpmBigDecimal) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }

                                return true;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }

        if(DebugConfig.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Reached when the snapshot is missing, both checks fail, or a parse error was caught.
        return false;
    }
}
