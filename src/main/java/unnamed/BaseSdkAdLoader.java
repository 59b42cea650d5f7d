/*
 * Extends the shared ad loader with helpers for one SDK's ads. reportAdData asks a subclass hook
 * for the SDK ad object, reads six of its fields by reflection and copies five String results into
 * the statistics record. parseEcpm keeps the last parsed price in the ratio field, and
 * getPriceLevel later turns that value, together with the bidding state, into a label.
 * buildRequestParameters copies cached bid data into SDK request extras and statistics. Every
 * method is wrapped in the same timing block, which prints only when elapsed time exceeds a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaseSdkAdLoader extends AdLoader {
    private static final double NO_VALUE;
    private static final double MIN_VALUE;
    private static final double ERROR_VALUE;
    /**
     * Holds the last parseEcpm result; it stays at MIN_VALUE until parseEcpm runs, which
     * getPriceLevel treats as "never parsed".
     */
    private double ratio;

    public BaseSdkAdLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem item, AdListener adListener, AdSlotState slotState, String adUnitId) {
        super(context, task, item, adListener, slotState, adUnitId);
        this.ratio = BaseSdkAdLoader.MIN_VALUE;
    }

    @Override
    public void reportAdData() {
        final long startTime;
        startTime = System.currentTimeMillis();
        Object adInstance;
        try {
            adInstance = this.getAdInstance();
        } catch (Throwable e) {
            // When the hook throws, the error is logged and reporting continues as if no instance
            // existed, so statistics still get written.
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInstance = null;
        }
        String firstField = null;
        String secondField = null;
        String thirdField = null;
        String fourthField = null;
        String fifthField = null;
        // With no instance (the default getAdInstance returns null), all five statistics setters
        // below receive null.
        if (adInstance != null) {
            // read the SDK object's fields by name
            final ReflectUtils reflect = ReflectUtils.reflect(adInstance);
            final Object firstValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object secondValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object thirdValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fourthValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fifthValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object sixthValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            // Values that are missing or not Strings stay null; the sixth value is only logged,
            // never stored.
            if (firstValue instanceof String) {
                firstField = (String)firstValue;
            }
            if (secondValue instanceof String) {
                secondField = (String)secondValue;
            }
            if (thirdValue instanceof String) {
                thirdField = (String)thirdValue;
            }
            if (fourthValue instanceof String) {
                fourthField = (String)fourthValue;
            }
            if (fifthValue instanceof String) {
                fifthField = (String)fifthValue;
            }
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + firstField + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondField + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdField + StringDecoder.decode(new byte[]{}, new byte[]{}) + fourthField + StringDecoder.decode(new byte[]{}, new byte[]{}) + fifthField + StringDecoder.decode(new byte[]{}, new byte[]{}) + sixthValue);
        }
        // Mapping order: first to AdField, second to AdDetail, third to AdExtra, fourth to
        // ExtField, fifth to ExtDetail.
        statistics.setAdExtra(thirdField);
        statistics.setExtDetail(fifthField);
        statistics.setExtField(fourthField);
        statistics.setAdDetail(secondField);
        statistics.setAdField(firstField);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Builds the class name, then one indented "name, separator, value" line per declared field.
     * Inherited fields are not listed, and a null target throws at getClass.
     */
    public String dumpObject(final Object target) {
        final long startTime;
        startTime = System.currentTimeMillis();
        final Class<?> targetClass = target.getClass();
        final StringBuilder builder = new StringBuilder();
        final String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(targetClass.getName());
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(lineSeparator);
        for (Field field : targetClass.getDeclaredFields()) {
            // Opens private fields so get can read them; if access still fails, the value prints
            // as "null".
            field.setAccessible(true);
            builder.append("  ");
            builder.append(field.getName());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object value = null;
            try {
                value = field.get(target);
            }
            catch (IllegalAccessException ex) {}
            builder.append(value);
            builder.append(lineSeparator);
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String result = builder.toString();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * A listener of the AdListener type gets the code and message through onAdError; any other
     * listener only gets onAdFailed, without details; a null listener is skipped.
     */
    public void notifyError(final int code, final String message) {
        final long startTime;
        startTime = System.currentTimeMillis();
        if (this.adListener != null) {
            if (this.adListener instanceof AdListener) {
                ((AdListener)this.adListener).onAdError(new ItemInfo(code, message));
            }
            else {
                this.adListener.onAdFailed();
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns an empty map for a null loader; otherwise the map holds the scaled eCPM and one
     * numeric source code.
     */
    public HashMap<String, Object> buildAdInfoMap(final AdLoader loader) {
        final long startTime;
        startTime = System.currentTimeMillis();
        final HashMap<String, Object> map = new HashMap<String, Object>();
        if (loader != null) {
            // Scales by 100 and truncates: an eCPM of 1.237 gives 123.69… and is stored as 123.
            final Integer ecpm = (int)(loader.getEcpm() * 100.0);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            final String source = loader.getSource().getValue();
            // The six known sources map to 1, 2, 3, 4, 5 and 9; anything else, including a null
            // value, falls through to 10.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                final Integer sourceCode = 1;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                final Integer sourceCode = 2;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                final Integer sourceCode = 3;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                final Integer sourceCode = 4;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                final Integer sourceCode = 5;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
            else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
                final Integer sourceCode = 9;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
            else {
                final Integer sourceCode = 10;
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCode);
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }
    
    /**
     * A ratio of NO_VALUE gives one label, and the untouched MIN_VALUE gives one of two labels
     * depending on bidding. Any other ratio, including ERROR_VALUE or a parsed price, gets the
     * last label.
     */
    public final String getPriceLevel() {
        final long startTime;
        startTime = System.currentTimeMillis();
        String level;
        if (this.ratio == BaseSdkAdLoader.NO_VALUE) {
            level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else if (this.ratio == BaseSdkAdLoader.MIN_VALUE) {
            if (this.isStateReady()) {
                level = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            else {
                level = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        else {
            level = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }
    
    @Override
    public boolean isSupported() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    
    /**
     * Null or empty input records NO_VALUE. Otherwise the text is parsed and divided by 100, so
     * "250" gives 2.5. Unparseable text records ERROR_VALUE. The result is both stored in ratio
     * and returned.
     */
    public final double parseEcpm(@Nullable final String value) {
        final long startTime;
        startTime = System.currentTimeMillis();
        // Returns early so an empty string does not reach parseDouble and get recorded as
        // ERROR_VALUE.
        if (value == null || value.isEmpty()) {
            this.ratio = BaseSdkAdLoader.NO_VALUE;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601966L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return BaseSdkAdLoader.NO_VALUE;
        }
        try {
            this.ratio = Double.parseDouble(value);
            this.ratio /= 100.0;
        }
        catch (Exception e) {
            this.ratio = BaseSdkAdLoader.ERROR_VALUE;
        }
        final double result = this.ratio;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * Returns a fresh builder; when the cache has no bid info for this position type and bidding
     * state, the builder carries no extras and statistics are left unchanged.
     */
    public RequestParameters.Builder buildRequestParameters() {
        final long startTime;
        startTime = System.currentTimeMillis();
        final RequestParameters.Builder builder = new RequestParameters.Builder();
        // The bidding state here must match the state getPriceLevel uses, since both come from
        // isStateReady.
        final ArrayMap<String, String> bidInfo = BidRecordCache.getInstance().getBidInfo(this.getAdPositionType(), this.isStateReady());
        LogUtils.verbose(logTag, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.positionId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.isStateReady()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.adId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((bidInfo != null) ? bidInfo.toString() : "").toString());
        if (bidInfo != null) {
            // ArrayMap.get returns null for an absent key, so a missing entry is still added as an
            // extra, with a null value.
            final String firstValue = bidInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final RequestParameters.Builder builder1 = builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
            final String secondValue = bidInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final RequestParameters.Builder builder2 = builder1.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
            final String thirdValue = bidInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final RequestParameters.Builder builder3 = builder2.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
            final String fourthValue = bidInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder3.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthValue);
            // The whole bid map's string form is recorded so the request extras can be matched to
            // statistics.
            statistics.setBidInfo(bidInfo.toString());
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }
    
    /**
     * Hook for subclasses to expose the SDK ad object; this default returns null, so reportAdData
     * reports nothing unless it is overridden.
     */
    public Object getAdInstance() throws Throwable {
        final long startTime;
        startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
    
    /**
     * Only delegates to isBidding; it is final so that price labels and bid lookups always share
     * one notion of readiness.
     */
    public final boolean isStateReady() {
        final long startTime;
        startTime = System.currentTimeMillis();
        final boolean ready = this.isBidding();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }
    
    static {
        // NO_VALUE and ERROR_VALUE are negative, and MIN_VALUE is the smallest positive double, so
        // none of them is likely to equal a real parsed price.
        NO_VALUE = -1.0;
        MIN_VALUE = Double.MIN_VALUE;
        ERROR_VALUE = -2.0;
    }
}
