/*
 * Writes debug-only diagnostic lines through LogUtils about ad loading, positions, error codes,
 * configuration and device state, with every tag and fixed text piece produced by
 * StringDecoder.decode. Each public static method stands alone and first checks
 * AppBootstrap.isDebug(); outside debug mode nothing is logged. Every method except reportLoadTime
 * reads the clock on entry and again before each return, and prints the elapsed milliseconds to
 * standard output when they exceed a fixed constant. The only shared state is the static
 * loggedLabels set used by reportDeduplicated, and reportStatus is the only method that schedules
 * later work: two delayed background checks.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 汇报日志
 */
public class StatReporter {

    /**
     * Labels already written by reportDeduplicated. It stays null until that method's first
     * debug-mode call creates it and is never cleared here, so a label logged once stays
     * suppressed for as long as this set lives. It is public and static, so any code that clears
     * or replaces it resets that suppression.
     */
    public static HashSet<String> loggedLabels;

    /**
     * Logs event_key between two decoded text pieces at info level, only in debug mode; a null
     * event_key is written as "null" by string concatenation.
     */
    public static void reportEvent(String event_key) {
        // Starts the elapsed-time check that ends each branch below; the two clock readings give
        // the milliseconds spent inside the method.
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event_key + StringDecoder.decode(new byte[]{}, new byte[]{}));

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            // The elapsed milliseconds, followed by a decoded suffix, are printed to standard
            // output only when they exceed this fixed constant; otherwise the method simply
            // returns. The same check, with the constant ending in 1 or 2, ends every branch of
            // the other methods except reportLoadTime.
            if (diffTime > 1711078602282L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // Non-debug path: nothing is logged and only the timing check runs.
        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602282L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Takes no input, so in debug mode every call writes the same decoded info line.
     */
    public static void reportSimple() {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Builds one debug info line from msg wrapped in decoded pieces and, when it is known, the
     * loader's source value.
     */
    public static void reportLoaderEvent(String msg, AdLoader baseLoader) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            String loaderEvent = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both the loader and its source are null-checked, so a null loader or a loader
            // without a source still logs msg, just without the source part.
            if (baseLoader != null && baseLoader.getSource() != null) {
                loaderEvent += StringDecoder.decode(new byte[]{}, new byte[]{}) + baseLoader.getSource().getValue();
            }
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), loaderEvent);

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * In debug mode writes one of two fixed decoded messages. It logs at info level when isTrusted
     * is true or PrivacyManager reports isPolicyBypassed(), and at error level otherwise.
     */
    public static void reportState(boolean isTrusted) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            // Short-circuit evaluation means PrivacyManager.getInstance() is consulted only when
            // isTrusted is false; for example, reportState(true) never touches it.
            if (isTrusted || PrivacyManager.getInstance().isPolicyBypassed()) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Logs up to two independent debug lines. The first is the message, written when it is
     * non-empty. The second holds the ConfigInfo fields name, type, value and extra joined by
     * decoded separators, written when stgInfo is non-null. Either line, both or neither may
     * appear.
     */
    public static void reportDetails(ConfigInfo stgInfo, String msg) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            // TextUtils.isEmpty treats null and "" alike, so both skip the message line.
            if (!TextUtils.isEmpty(msg)) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            if (stgInfo != null) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stgInfo.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + stgInfo.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + stgInfo.value + StringDecoder.decode(new byte[]{}, new byte[]{}) + stgInfo.extra);
            }

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Logs code and msg in debug mode, followed by a decoded type label chosen from the code; only
     * two codes get a label.
     */
    public static void reportCodeEvent(int code, String msg) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            // Starts empty, so any code other than 183004 and 183002 is logged without a label;
            // code 500, for example, gives only the prefix, code, separator and msg.
            String type = "";
            switch (code) {
                case 183004:
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 183002:
                    type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The middle piece of the 183002 label depends on the global config mode read
                    // from AppBootstrap: one decoded piece when the mode is 1, another for any
                    // other value.
                    type += AppBootstrap.getConfig().getMode() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    type += StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            // A null msg is written as "null" by concatenation; an unlabelled code appends the
            // empty type.
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + type);

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602282L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602282L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Logs a debug line describing positionId. The line holds the id between decoded pieces, the
     * strategy id from the cached position config when one exists, then msg and at most one
     * decoded tag chosen by which substrings msg contains.
     */
    public static void reportPositionEvent(String positionId, String msg) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            String position = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
            // PositionConfigCache may return null for an unknown id, in which case the stgId part
            // is left out.
            PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
            if (positionConfig != null) {
                position += StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getStgId();
            }
            position += StringDecoder.decode(new byte[]{}, new byte[]{});
            position += msg;
            // The tests run in order and the first match wins, so a msg containing substrings from
            // several groups gets only the first group's tag, and a msg matching none gets no tag.
            // msg is dereferenced here, so it must be non-null.
            if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                position += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                position += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                    msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                position += StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                position += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), position);

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602282L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Logs msg between two decoded pieces at info level, only in debug mode.
     */
    public static void reportMessage(String msg) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602282L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602282L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Logs a task label together with a target name at most once per label, using loggedLabels to
     * remember what has already been written. For example, two calls with tasks labelled "a" log
     * one line, and a third call labelled "b" logs a second line.
     */
    public static void reportDeduplicated(TimedTask taskItem) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            // Created lazily on the first debug-mode call; outside debug mode the set is never
            // created.
            if (loggedLabels == null) {
                loggedLabels = new HashSet<>();
            }
            // A null task goes straight to the timing check without touching the set.
            if (taskItem != null) {
                // An already-seen label returns early, after the same timing check the normal path
                // uses.
                if (loggedLabels.contains(taskItem.getLabel())) {
                    final long stopTime = System.currentTimeMillis();
                    final long diffTime = stopTime - startTime;
                    if (diffTime > 1711078602281L) {
                        System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }
                // The label is recorded before the lookup and the log call, so it already counts
                // as logged if either of those later steps throws.
                loggedLabels.add(taskItem.getLabel());
                // When AdVersionRegistry has an entry for the label, its target name is logged;
                // otherwise the task's own extra value is used.
                AdVersionRegistry.AdInfo2 loadAdInfo = AdVersionRegistry.loadAdInfo(taskItem.getLabel());
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(taskItem.getLabel()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loadAdInfo != null ? loadAdInfo.getTargetName() : taskItem.getExtra()).toString());
            }

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        // Outside debug mode loggedLabels is neither created nor updated, so a label seen there
        // can still be logged later in debug mode.
        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Logs event_key at info level when condition is true and at error level otherwise.
     */
    public static void reportConditional(String event_key, boolean condition) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            if (condition) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event_key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event_key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * A signed user produces an info line with the name from AppBootstrap.getUserInfo(). An
     * unsigned user produces a fixed error line with no user data. getUserInfo is therefore read
     * only when isSigned is true.
     */
    public static void reportUserState(boolean isSigned) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            if (isSigned) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getUserInfo().getName());
            } else {
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * 调试模式下汇报一次广告加载的用时：开始时间、结束时间与耗时（毫秒）
     */
    public static void reportLoadTime(AdPositionConfig config, long startTime, long endTime, long cost) {
        // Unlike the other methods, this one has no elapsed-time check, and cost is logged exactly
        // as passed rather than being computed from startTime and endTime.
        if (AppBootstrap.isDebug()) {
            // A null config gives a null position, which concatenation writes as "null".
            String position = config != null ? config.getPositionId() : null;
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + endTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cost);
        }
    }

    /**
     * Logs an error code with an optional decoded label for six known codes, then picks the log
     * level from the two flags.
     */
    public static void reportErrorCode(int code, String msg, boolean isNative, boolean isWrapped) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            // Stays empty for any code not listed; 404, for example, is logged with no label.
            String label = "";
            if (5 == code) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (6 == code) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (7 == code) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10 == code) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10029 == code) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (10030 == code) {
                label = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // isNative is checked first, so it wins over isWrapped: (true, true) logs at error
            // level, only (false, true) logs at info level, and (false, false) logs at error
            // level.
            if (isNative) {
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (isWrapped) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602281L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }

    /**
     * Dumps a debug snapshot of the given AppConfig and the device identifiers, then schedules two
     * delayed background checks that log an error if certain startup steps have not happened. With
     * a null config, or outside debug mode, nothing is logged and nothing is scheduled.
     */
    public static void reportStatus(AppConfig ttConfig) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            String currentChannel;
            if (ttConfig != null) {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The mode line combines a piece chosen by getMode() == 1 with a piece chosen by
                // isEnabled().
                String mode = StringDecoder.decode(new byte[]{}, new byte[]{}) + (ttConfig.getMode() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                mode += ttConfig.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the pairing of mode 1 with not enabled is logged at info level. Every other
                // combination, such as mode 1 and enabled, or mode 0, becomes an error line with
                // an extra decoded suffix.
                if (ttConfig.getMode() == 1 && !ttConfig.isEnabled()) {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
                } else {
                    LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), mode + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                currentChannel = AppBootstrap.getChannelName();
                String statInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttConfig.getSourceName();
                // The trailing decoded note is added unless the current channel equals one
                // specific decoded value. equals is called on the decoded string, so a null
                // channel just gets the note.
                statInfo += StringDecoder.decode(new byte[]{}, new byte[]{}) + currentChannel + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(currentChannel) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), statInfo);
                // Reports readiness as one of two decoded words chosen by isReady().
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (ttConfig.isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                String deviceId = AppBootstrap.getDeviceInfo(AppBootstrap.getApplication());
                String androidId = DeviceInfo2.getAndroidId(AppBootstrap.getApplication());
                // Compares the id from AppBootstrap with the Android id from DeviceInfo2. A
                // mismatch logs both values as an error, and a match logs the id once at info
                // level. deviceId is dereferenced, so it must not be null.
                if (!deviceId.equals(androidId)) {
                    LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
                }

                // after 5 seconds, check whether step 0 is done
                ThreadHelper.postBackgroundDelayed(() -> {
                    final long taskStartTime = System.currentTimeMillis();
                    // Runs off the calling thread. If the step is still pending at that moment, a
                    // single error line is written; nothing retries or waits any longer.
                    if (!StandardDialogManager.isStepDone(0)) {
                        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    final long taskStopTime = System.currentTimeMillis();
                    final long taskDiffTime = taskStopTime - taskStartTime;
                    // Each delayed task has its own timing check, measured from the task's own
                    // start and not from reportStatus's start.
                    if (taskDiffTime > 1711078602282L) {
                        System.out.println(taskDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }, 5_000L);

                // after 60 seconds, check whether the preloader has started
                ThreadHelper.postBackgroundDelayed(() -> {
                    final long taskStartTime = System.currentTimeMillis();
                    // Follows the same pattern as the five-second task: one error line if the
                    // AdPreLoader singleton has not started by then, with no retry.
                    if (!AdPreLoader.getInstance().isStarted()) {
                        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    final long taskStopTime = System.currentTimeMillis();
                    final long taskDiffTime = taskStopTime - taskStartTime;
                    if (taskDiffTime > 1711078602282L) {
                        System.out.println(taskDiffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                }, 60_000L);

                // Reached as soon as both tasks are posted, not after they run, so the measured
                // time excludes the two delays.
                final long stopTime = System.currentTimeMillis();
                final long diffTime = stopTime - startTime;
                if (diffTime > 1711078602281L) {
                    System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            } else {

                final long stopTime = System.currentTimeMillis();
                final long diffTime = stopTime - startTime;
                if (diffTime > 1711078602281L) {
                    System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;

            }
        } else {

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602281L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
    }

    /**
     * Logs the ad unit type and, when adInfoBean is non-null, its count and name between decoded
     * pieces. A null bean appends "", so only the type part is written.
     */
    public static void reportAdInfo(String adUnitType, ItemInfo adInfoBean) {
        final long startTime = System.currentTimeMillis();
        if (AppBootstrap.isDebug()) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adUnitType).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adInfoBean != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoBean.getCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoBean.getName() : "").toString());

            final long stopTime = System.currentTimeMillis();
            final long diffTime = stopTime - startTime;
            if (diffTime > 1711078602282L) {
                System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }

        final long stopTime = System.currentTimeMillis();
        final long diffTime = stopTime - startTime;
        if (diffTime > 1711078602282L) {
            System.out.println(diffTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        return;

    }


}
