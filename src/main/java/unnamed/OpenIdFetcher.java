/*
 * Looks up a device open id for an app key, delivering it once or a failure code through
 * OpenIdCallback. start arms a 3000 ms main-thread timeout, initialises Main, and after 200 ms on
 * a background thread asks Main for the plain id and, when DeviceInfo2.isManufacturerMatch() is
 * true, also for the HMS id. Each listener reply stores its id and calls deliverResult, which
 * waits until every id it needs has been answered. It then cancels the timeout and reports the
 * chosen id. If the timeout fires first, onTimeout reports TIMEOUT_CODE and drops the callback, so
 * later replies are logged but reach no one.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdFetcher {
    /**
     * Codes given to onFailure: TIMEOUT_CODE when the timer fires before a result, ERROR_CODE when
     * the chosen id fails isInvalidId.
     */
    public static final int TIMEOUT_CODE = 500;
    public static final int ERROR_CODE = -1;
    public static final int START_DELAY_MS = 200;
    private static final long TIMEOUT_MS = 3000L;
    /**
     * deliverResult treats an id equal to this value as a slot that has not been answered yet.
     */
    private static final String PLACEHOLDER_ID = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Decides whether deliverResult must also wait for hmsId; start sets it on the background
     * thread before either request is made.
     */
    private boolean useHms = false;
    private String oaid;
    private String hmsId;
    /**
     * The handler and task are kept so deliverResult can cancel the pending timeout; both are
     * nulled afterwards, so a second delivery skips the cancel.
     */
    private Handler timeoutHandler;
    private Runnable timeoutTask;
    private OpenIdCallback callback;

    public OpenIdFetcher(OpenIdCallback callback) {
        this.oaid = StringDecoder.decode(new byte[] {}, new byte[] {});
        this.hmsId = StringDecoder.decode(new byte[] {}, new byte[] {});
        this.callback = callback;
    }

    /**
     * Stores the flag on the given fetcher and returns it; the setters below work the same way for
     * each id.
     */
    public static boolean setUseHms(OpenIdFetcher fetcher, boolean useHms) {
        long startTime = System.currentTimeMillis();
        fetcher.useHms = useHms;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return useHms;
    }

    public static String setHmsId(OpenIdFetcher fetcher, String hmsId) {
        long startTime = System.currentTimeMillis();
        fetcher.hmsId = hmsId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return hmsId;
    }

    private boolean isInvalidId(String id) {
        long startTime = System.currentTimeMillis();
        // An id counts as invalid when null or empty or equal to any of three fixed strings, so a
        // reply of one of those values is handled like no id at all.
        boolean invalid = TextUtils.isEmpty(id) || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(id) || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(id) || StringDecoder.decode(new byte[] {}, new byte[] {}).equals(id);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return invalid;
    }

    public static String setOaid(OpenIdFetcher fetcher, String oaid) {
        long startTime = System.currentTimeMillis();
        fetcher.oaid = oaid;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return oaid;
    }

    private void deliverResult() {
        String id = null;
        long startTime = System.currentTimeMillis();
        // Returns without reporting while oaid is unanswered, and in HMS mode also while hmsId is
        // unanswered. For example, when the HMS reply comes first, this first call returns, and
        // the later oaid reply makes the call that delivers.
        if (PLACEHOLDER_ID.equals(this.oaid)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602271L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else if (this.useHms && PLACEHOLDER_ID.equals(this.hmsId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602271L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            // The HMS id wins when it was answered and is valid; otherwise oaid is used even if it
            // is invalid, which then leads to the failure branch.
            if (!PLACEHOLDER_ID.equals(this.hmsId) && !this.isInvalidId(this.hmsId)) {
                id = this.hmsId;
            } else {
                id = this.oaid;
            }

            // Cancelling here keeps onTimeout from also reporting after a result; the null check
            // covers a repeat call after the first delivery.
            if (this.timeoutHandler != null) {
                this.timeoutHandler.removeCallbacks(this.timeoutTask);
                this.timeoutHandler = null;
                this.timeoutTask = null;
            }

            // A valid id goes to onSuccess; an invalid one, such as an empty oaid with no usable
            // HMS id, goes to onFailure with ERROR_CODE. Both paths log the id first.
            if (this.isInvalidId(id)) {
                LogUtils.error(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + id);
                if (this.callback != null) {
                    this.callback.onFailure(ERROR_CODE);
                }
            } else {
                LogUtils.error(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + id);
                if (this.callback != null) {
                    this.callback.onSuccess(id);
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602271L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        if (this.callback == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602271L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        } else {
            // The callback is cleared after reporting, so a reply arriving after the timeout is
            // still logged by deliverResult but not passed on.
            this.callback.onFailure(TIMEOUT_CODE);
            LogUtils.error(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
            this.callback = null;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602271L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

        }
    }

    public static void triggerDelivery(OpenIdFetcher fetcher) {
        long startTime = System.currentTimeMillis();
        fetcher.deliverResult();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    public void start(Context context, String appKey) {
        long startTime = System.currentTimeMillis();
        // The timer is armed before Main.init and the lookups, so a hang in any of them still ends
        // in onFailure(TIMEOUT_CODE) after 3000 ms.
        this.timeoutHandler = new Handler(Looper.getMainLooper());
        this.timeoutHandler.postDelayed(this.timeoutTask = () -> {
            this.onTimeout();
        }, 3000L);
        Main.init(context, appKey);
        Main.setConfig(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        Main.setConfig(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Runs 200 ms later off the main thread. Both ids are reset first so each slot counts as
        // unanswered until its listener replies.
        ThreadHelper.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                OpenIdFetcher.setOaid(OpenIdFetcher.this, StringDecoder.decode(new byte[] {}, new byte[] {}));
                OpenIdFetcher.setHmsId(OpenIdFetcher.this, StringDecoder.decode(new byte[] {}, new byte[] {}));
                // Only on a manufacturer match is the HMS id requested and useHms set, which makes
                // deliverResult wait for both replies.
                if (DeviceInfo2.isManufacturerMatch()) {
                    OpenIdFetcher.setUseHms(OpenIdFetcher.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            long handlerStartTime = System.currentTimeMillis();
                            OpenIdFetcher.setHmsId(OpenIdFetcher.this, id);
                            OpenIdFetcher.triggerDelivery(OpenIdFetcher.this);
                            long elapsed = System.currentTimeMillis() - handlerStartTime;
                            if (elapsed > 1711078602270L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }

                        }
                    });
                } else {
                    OpenIdFetcher.setUseHms(OpenIdFetcher.this, false);
                }

                // The plain id is requested in both branches; its reply alone is enough to deliver
                // when useHms is false.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        long handlerStartTime = System.currentTimeMillis();
                        OpenIdFetcher.setOaid(OpenIdFetcher.this, id);
                        OpenIdFetcher.triggerDelivery(OpenIdFetcher.this);
                        long elapsed = System.currentTimeMillis() - handlerStartTime;
                        if (elapsed > 1711078602271L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        }

                    }
                });
                long elapsed = System.currentTimeMillis() - runStartTime;
                if (elapsed > 1711078602271L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

            }
        }, 200L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602271L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

    }

    /**
     * Receives either the chosen id or one of the two failure codes.
     */
    public interface OpenIdCallback {
        void onSuccess(@NonNull String id);

        void onFailure(int code);
    }
}
