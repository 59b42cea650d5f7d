/*
 * Writes a formatted countdown value into the bound TextView on each tick and hides the view once
 * the value drops below zero.
 */
package unnamed;

import android.widget.TextView;

/**
 * 倒计时文本绑定器
 */
public class CountdownTextBinder extends CountdownCallback {

    public CountdownTextBinder(TextView target) {
        super(target);
    }

    @Override
    public void onTick(int millis) {
        long calculateStartFlags = System.currentTimeMillis();
        TextView target = getView();
        if (target != null) {
            // The format pattern is resolved again on every tick, and millis is its only argument.
            String countdownText = StringDecoder.decode(new byte[]{}, new byte[]{});
            String formattedText = String.format(countdownText, millis);
            target.setText(formattedText);
        }
        // A negative value still reaches setText first; the view is hidden only after that.
        if (millis < 0) {
            ViewUtils.hide(target);
        }

        long calculateEndFlags = System.currentTimeMillis();
        long executionTime = calculateEndFlags - calculateStartFlags;
        if (executionTime > 1711078602329L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
