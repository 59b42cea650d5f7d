/*
 * Keeps quiz progress counters and the ad configuration from a VideoInitBean in one process-wide
 * instance, and decides from them when ad boxes, reward videos and answer-ad entries appear.
 * bindVideoInitBean must run before any method that reads videoInitBean; only the two icon URL
 * getters tolerate it being unbound. The counters change only through the setters, and the
 * shouldShow* checks read whatever values were last set. lastAdBoxCorrect is shared state:
 * shouldShowAdBox writes it and isItemBoxCorrectMatch compares against it. bindGiveUpRewardTip
 * turns part of a TextView's text into a link that runs a caller-supplied callback.
 */
package unnamed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.answer.bean.VideoInitBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdRewardState {
    /**
     * Created lazily by getInstance and then shared by every caller.
     */
    private static AdRewardState instance = null;
    /**
     * Read without a null check by most methods here, so they throw until bindVideoInitBean has
     * run.
     */
    private VideoInitBean videoInitBean;

    //答题数，题目索引
    private int answerExamTotal;
    //答对数
    private int correctTotal;
    //上次处理广告盒时的答对数
    private int lastAdBoxCorrect;
    //每次挑战题目数
    private int challengeExamTotal;
    //每次答对数
    private int correctEachChallenge;
    //答题超时时间
    private long answerTimeoutSec;
    //答题奖励入口的出现周期
    private int answerAdInterval;

    private AdRewardState() {
    }

    /**
     * The second null check inside the lock makes sure a thread that passed the first check while
     * another thread was creating the instance does not create a second one.
     */
    public static AdRewardState getInstance() {
        if (instance == null) {
            synchronized (AdRewardState.class) {
                if (instance == null) {
                    instance = new AdRewardState();
                }
            }
        }
        return instance;
    }

    public void bindVideoInitBean(VideoInitBean videoInitBean) {
        this.videoInitBean = videoInitBean;
        this.answerExamTotal = videoInitBean.answerExamTotal;
        this.correctTotal = videoInitBean.correctTotal;
        // Zero means no box count has been recorded yet, which isItemBoxCorrectMatch treats as no
        // match. The per-challenge count restarts at 1 rather than coming from the bean.
        lastAdBoxCorrect = 0;
        correctEachChallenge = 1;
        this.answerTimeoutSec = videoInitBean.answerTimeoutSec;
        this.answerAdInterval = videoInitBean.answerAdInterval;
        this.challengeExamTotal = videoInitBean.challengeExamTotal;
    }

    public int getAnswerExamTotal() {
        return answerExamTotal;
    }

    public int getCorrectTotal() {
        return correctTotal;
    }

    public Integer getGameType() {
        return videoInitBean.gameType;
    }

    public boolean isGameTypeZero() {
        return videoInitBean.gameType == 0;
    }

    public boolean isGameTypeOne() {
        return videoInitBean.gameType == 1;
    }

    public boolean isGameTypeTwo() {
        return videoInitBean.gameType == 2;
    }

    /**
     * 答对数 X 满足 X > start 且 (X - start + 1) 为 interval 的倍数时出现广告盒，
     * 同一答对数只出现一次，距离上次激励视频不足 adVideoIntervalTime 秒时不出现
     */
    public boolean shouldShowAdBox() {
        // An interval of 0 turns the box off and also keeps the modulo below from dividing by
        // zero.
        if (videoInitBean.adBoxInterval == 0) {
            // 解码结果未被使用
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // With adBoxStart 2 and adBoxInterval 3, correctTotal 4 gives 4 > 2 and (4-2+1) % 3 == 0,
        // so the box shows. It shows again at 7 and 10, but not at 3, because (3-2+1) % 3 is 2.
        boolean showAd = correctTotal > videoInitBean.adBoxStart &&
                (((correctTotal - videoInitBean.adBoxStart + 1) % videoInitBean.adBoxInterval) == 0);
        if (showAd) {
            // Repeated calls at the same correct count show the box only the first time.
            if (lastAdBoxCorrect == correctTotal) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // A last show time of 0 means no video has been shown, so no cooldown applies.
            long lastTime = AdSlotManager.getLastShowTime();
            long delta = System.currentTimeMillis() - lastTime;
            // With adVideoIntervalTime 30 and a video shown 12 seconds ago, delta 12000 is below
            // 30000, so the box is held back.
            if (lastTime > 0 && delta < videoInitBean.adVideoIntervalTime * 1000L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + delta / 1000L
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The count is recorded even when the box is held back, so this count does not
                // offer the box again once the cooldown ends.
                lastAdBoxCorrect = correctTotal;
                return false;
            }
            lastAdBoxCorrect = correctTotal;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adBoxInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + showAd;
        return showAd;
    }

    /**
     * 答对数 X 满足 X > start 且 (X - start + 1) 为 interval 的倍数时出现激励视频广告
     */
    public boolean shouldShowAdVideo() {
        // Zero disables the video and avoids a modulo by zero.
        if (videoInitBean.adVideoInterval == 0) {
            // 解码结果未被使用
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // With adVideoStart 0 and adVideoInterval 5, the video is due at correct counts 4, 9 and
        // 14. There is no dedup or cooldown here, so every call at a due count returns true.
        boolean showAd = correctTotal > videoInitBean.adVideoStart &&
                (((correctTotal - videoInitBean.adVideoStart + 1) % videoInitBean.adVideoInterval) == 0);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoStart
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoInitBean.adVideoInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + correctTotal
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + showAd;
        return showAd;
    }

    /**
     * 按 answerAdInterval 判断是否出现答题广告入口
     */
    public boolean shouldShowAnswerAd() {
        // Zero disables the entry and avoids a modulo by zero.
        if (answerAdInterval == 0) {
            // 解码结果未被使用
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        // The >= test excludes a count of 0, which would otherwise pass the modulo test. With an
        // interval of 3, counts 3, 6 and 9 show the entry.
        boolean showAd = correctEachChallenge >= answerAdInterval && correctEachChallenge % answerAdInterval == 0;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + correctEachChallenge
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + answerAdInterval
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + showAd;
        return showAd;
    }

    public long getAnswerTimeoutSec() {
        return answerTimeoutSec;
    }

    /**
     * For example, 5 questions answered gives 6 as the next number.
     */
    public int getNextAnswerNumber() {
        return this.answerExamTotal + 1;
    }

    public void setAnswerExamTotal(int mAnswerExamTotal) {
        this.answerExamTotal = mAnswerExamTotal;
    }

    public int getCorrectEachChallenge() {
        return correctEachChallenge;
    }

    public void setCorrectEachChallenge(int correctTotalEachChallenge) {
        this.correctEachChallenge = correctTotalEachChallenge;
    }

    /**
     * Nothing in this class increments the count, so the ad checks use only the last value set
     * here.
     */
    public void setCorrectTotal(int mCorrectTotal) {
        this.correctTotal = mCorrectTotal;
    }

    //中途跳过奖励
    public boolean isRewardSkippable() {
        return videoInitBean.canSkipReward;
    }

    /**
     * Returns an empty string instead of throwing when no bean has been bound.
     */
    public String getAdBoxIconUrl() {
        if (videoInitBean != null) {
            return videoInitBean.adBoxIconUrl;
        }
        return "";
    }

    public String getAdIconUrl() {
        if (videoInitBean != null) {
            return videoInitBean.adIconUrl;
        }
        return "";
    }

    public boolean isItemBoxCorrectMatch(int itemBoxCorrectTotal) {
        // True only for a nonzero count equal to the one shouldShowAdBox last recorded. A zero
        // marker, after binding or before any box, never matches.
        if (videoInitBean.adBoxInterval == 0 || itemBoxCorrectTotal == 0 || lastAdBoxCorrect == 0 || itemBoxCorrectTotal != lastAdBoxCorrect) {
            return false;
        }
        return true;
    }

    public void bindGiveUpRewardTip(TextView giveUpRewardTipTv, Runnable onGiveUp) {
        // A null view is ignored silently.
        if (giveUpRewardTipTv == null) {
            return;
        }

        String fullText = StringDecoder.decode(new byte[]{},
                new byte[]{});
        SpannableString spannableString = new SpannableString(fullText);

        String clickableFragment = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The fragment must occur in the full text. Otherwise indexOf returns -1, and setSpan
        // throws on the negative start.
        int startIndex = fullText.indexOf(clickableFragment);
        int endIndex = startIndex + clickableFragment.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The give-up callback runs before the click is passed to the analytics tracker.
                if (onGiveUp != null) {
                    onGiveUp.run();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The superclass applies the default link styling first, and the color set next
                // then overrides it.
                super.updateDrawState(ds);
                // Set the color of the clickable part
                ds.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                // Underline the clickable part
                ds.setUnderlineText(true);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the fragment outside the
        // clickable range.
        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        giveUpRewardTipTv.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        giveUpRewardTipTv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
