/*
 * Answers yes/no questions about the running build and device by comparing three inputs against
 * constants produced by StringDecoder.decode: the channel string ApkChannelReader reports for a
 * context, the SdkConfigKeys.imei value, and Build.MANUFACTURER. isSafeEnvironment requires the
 * platform, switch, trusted-channel and manufacturer checks to hold together, while
 * isBlockedChannel is satisfied by any one of several channel checks. The only shared state is the
 * static KNOWN_CHANNELS list, filled once when the class loads. Each channel predicate reads the
 * channel again on every call instead of caching it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentChecker {

    /**
     * Decoded once at class load. isDefaultChannel and getChannelList both use it.
     */
    public static final String CHANNEL_DEFAULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Decoded once at class load. Only isAlternateChannel reads it.
     */
    public static final String CHANNEL_ALT = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Decoded once at class load. Only isSecondaryChannel reads it.
     */
    public static final String CHANNEL_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Filled with twelve decoded entries by the static block below, and read only by
     * isBlockedChannel through contains. Duplicate entries would be harmless, because contains
     * only needs one match.
     */
    private static final List<String> KNOWN_CHANNELS = new ArrayList<String>();

    static {
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        KNOWN_CHANNELS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * equals is called on the reader's result, so this relies on getChannel returning a non-null
     * string. isSecondaryChannel and isAlternateChannel put the constant first instead, and a null
     * channel makes them return false.
     */
    public static boolean isDefaultChannel(Context context) {
        return ApkChannelReader.getChannel(context).equals(CHANNEL_DEFAULT);
    }

    /**
     * All four conditions must be true. For example, a supported platform with the switch on and a
     * trusted channel still returns false when the manufacturer does not match.
     */
    public static boolean isSafeEnvironment(Context context) {

        // Reads SwitchSetting, not the ComponentManager provider that isFeatureEnabled() queries,
        // so the two switch sources can disagree. This local variable shadows the method of the
        // same name.
        boolean isFeatureEnabled = SwitchSetting.getInstance().isEnabled();

        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Built but never used
        String check_tag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + isSupportedPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isFeatureEnabled + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isTrustedChannel(context) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isManufacturerMatch();

        // Each predicate here was already evaluated while building the string above, so the
        // helpers run up to twice per call. The && operators stop at the first false, so later
        // checks are skipped once one fails.
        return isSupportedPlatform() && isFeatureEnabled && isTrustedChannel(context) && isManufacturerMatch();
    }

    /**
     * Compares seven decoded constants with SdkConfigKeys.imei in order, and the first match
     * decides the returned name. If two constants were equal, the earlier branch would win. The
     * constant is the receiver of equals, so a null imei falls through to the final decoded
     * default instead of throwing.
     */
    public static String getPlatformName() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Queries the switch through the ComponentManager singleton's provider. isSafeEnvironment does
     * not call this method.
     */
    public static boolean isFeatureEnabled() {
        return ComponentManager.Companion.getInstance().getProvider().isSwitchEnabled();
    }


    /**
     * Has the same first-match chain shape as getPlatformName, with its own seven pairs and a
     * decoded fallback. The result depends only on SdkConfigKeys.imei, not on the context
     * argument.
     */
    public static String getChannelLabel(Context context) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * Reads the channel once and compares it with eight decoded candidates, stopping at the first
     * match. This method is one of the alternatives that isBlockedChannel checks.
     */
    public static boolean isListedChannelA(Context context) {
        String channel = ApkChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Returns true when SdkConfigKeys.imei equals any of four decoded constants, and false
     * otherwise, including when imei is null, because the constant calls equals.
     */
    public static boolean isSupportedPlatform() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return true;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(SdkConfigKeys.imei)) {
            return true;
        }
        return false;
    }

    /**
     * The constant sits on the left, so a null channel yields false rather than an exception.
     */
    public static boolean isSecondaryChannel(Context context) {
        return CHANNEL_SECONDARY.equals(ApkChannelReader.getChannel(context));
    }

    /**
     * Builds a new two-element list on each call, with the imei-based label first and
     * CHANNEL_DEFAULT second. The label uses the application from AppUtils4, not a caller-supplied
     * context.
     */
    public static List<String> getChannelList() {
        List<String> list = new ArrayList<>();
        list.add(getChannelLabel(AppUtils4.getApplication()));
        list.add(CHANNEL_DEFAULT);
        return list;
    }

    /**
     * Works like isListedChannelA against its own eight decoded candidates, and is the second test
     * that isBlockedChannel runs.
     */
    public static boolean isSpecialChannel(Context context) {
        String channel = ApkChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Runs its tests in a fixed order: KNOWN_CHANNELS, special, trusted, listed A, excluded, then
     * restricted. The first hit returns true. Every helper fetches the channel again, so a channel
     * that matches nothing is read six times.
     */
    public static boolean isBlockedChannel(Context context) {
        if (KNOWN_CHANNELS.contains(ApkChannelReader.getChannel(context))) {
            return true;
        } else if (isSpecialChannel(context)) {
            return true;
        } else if (isTrustedChannel(context)) {
            return true;
        } else if (isListedChannelA(context)) {
            return true;
        } else if (isExcludedChannel(context)) {
            return true;
        } else if (isRestrictedChannel(context)) {
            return true;
        }
        return false;
    }

    /**
     * Shared by isSafeEnvironment and isBlockedChannel. A channel on this list satisfies the
     * safety gate's channel condition and also makes isBlockedChannel return true, so editing the
     * list changes both results.
     */
    public static boolean isTrustedChannel(Context context) {
        String channel = ApkChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Uses the same eight-way comparison pattern with its own candidates, and is the last test in
     * isBlockedChannel.
     */
    public static boolean isRestrictedChannel(Context context) {
        String channel = ApkChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Uses the same eight-way comparison pattern with its own candidates, and is checked just
     * before isRestrictedChannel in isBlockedChannel.
     */
    public static boolean isExcludedChannel(Context context) {
        String channel = ApkChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * Uses an exact, case-sensitive equals against Build.MANUFACTURER, so a manufacturer string
     * differing only in letter case does not match. With the constant on the left, a null
     * manufacturer gives false.
     */
    public static boolean isManufacturerMatch() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * Compares the channel against a single decoded candidate. Like the multi-candidate checks, it
     * calls equals on the channel and so needs a non-null channel.
     */
    public static boolean isMatchingChannel(Context context) {
        String channel = ApkChannelReader.getChannel(context);
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String channelTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            return true;
        }
        return false;
    }

    /**
     * The constant calls equals, so a null channel returns false. Only this method reads
     * CHANNEL_ALT.
     */
    public static boolean isAlternateChannel(Context context) {
        return CHANNEL_ALT.equals(ApkChannelReader.getChannel(context));
    }
}
