/*
 * Decides whether a reward state is opened and, if so, loads an ad and reports its details to a
 * remote endpoint. handleRetry is the entry point and is gated by isEligible, whose answer is
 * cached. A stored retry count of 0 starts a 5‑second wait for updateRetry. NO_RETRY closes the
 * state, and any other count starts a fetch at once. Fetch and report results all end in setState,
 * which posts a sticky StatusChangedEvent and notifies the reward status provider; a timeout uses
 * onStatusTimeout instead. The controller is a singleton, so the retry count, pending flag, timer
 * and active request are shared by every caller.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AdRewardController {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdRewardController instance = null;

    /**
     * Sentinel count: when handleRetry or updateRetry sees it, they close the state with
     * setState(false, false) instead of fetching.
     */
    public static final long NO_RETRY = -1;

    /**
     * Replaced on each fetchRemote after the previous request is destroyed; the listener reads
     * this field when its callback fires, not when it was attached.
     */
    public AdInstance activeRequest;

    /**
     * Holds the count passed to updateRetry while no request is pending; it starts at 0, which
     * makes handleRetry wait.
     */
    private final AtomicLong retryCount = new AtomicLong(0);

    /**
     * Null until the first isEligible call, then fixed for the life of the singleton, so later
     * changes to settings or supplier are not re-checked.
     */
    private Boolean cachedEligibility;

    /**
     * cancelTimer disposes this handle but leaves it set.
     */
    private Disposable timerDisposable;

    /**
     * True from a handleRetry that found count 0 until the timer fires or updateRetry consumes it.
     */
    private AtomicBoolean pendingRequest = new AtomicBoolean(false);

    private AdRewardController() {
    }

    /**
     * Static bridges that let the anonymous listener in fetchRemote reach the private sendReport
     * and setState.
     */
    public static void forwardReport(AdRewardController controller, AdInfo3 adInfo) {
        controller.sendReport(adInfo);
    }

    public static void forwardState(AdRewardController controller, boolean isOpen, boolean flag) {
        controller.setState(isOpen, flag);
    }

    /**
     * Runs on the io scheduler 5000 ms after scheduleTimeout. Clearing the flag first makes a late
     * updateRetry store its count instead of fetching.
     */
    private void onTimerFired(Long unused) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        pendingRequest.set(false);
        disableAds();
    }

    private void disableAds() {
        postStatusChange(false);
        ComponentManager.Companion.getInstance().getRewardStatusProvider().onStatusTimeout();
    }

    /**
     * Persists a true flag and the record id as a string, then opens the state with flag true.
     */
    private void onReportSuccess(AdInfo3 adInfo, JSONObject jSONObject) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AppSettings.getInstance().saveBoolFlag(true);
        AppSettings.getInstance().saveString(String.valueOf(adInfo.getRecordId()));
        setState(true, true);
    }

    /**
     * Emits once; because onTimerFired runs on the io scheduler, the status event and provider
     * call happen off the main thread.
     */
    private void scheduleTimeout() {
        this.timerDisposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(unused -> onTimerFired(unused));
    }

    /**
     * The request time is the retry count as a string; for example, count 3 sends "3".
     */
    private void fetchRemote(long currentRetry) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (tryReportFromInformation()) {
            return;
        }

        // Destroys any earlier request first, so only one ad request is live at a time.
        cancelRequest();

        AdBuilder builder = new AdBuilder();
        builder.setContext(AppUtils4.getApplication());
        builder.setRequestTime(String.valueOf(currentRetry));

        activeRequest = ComponentManager.Companion.getInstance().getAdProvider().createAd(builder);

        activeRequest.setListener(new AdListener3() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // If cancelRequest cleared the field before this callback, the state is opened
                // with flag false and nothing is reported.
                AdInstance request = activeRequest;
                if (request == null) {
                    forwardState(AdRewardController.this, true, false);
                    return;
                }
                AdInfo3 adInfo = request.getAdInfo();
                if (adInfo == null) {
                    forwardState(AdRewardController.this, true, false);
                    return;
                }
                forwardReport(AdRewardController.this, adInfo);
            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                forwardState(AdRewardController.this, true, false);
            }
        });

        // Called after the listener is attached so that no result is missed.
        activeRequest.load();
    }

    private void cancelRequest() {
        if (activeRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            activeRequest.destroy();
            activeRequest = null;
        }
    }

    /**
     * Any exception while building the JSON or issuing the request is caught and ends in
     * setState(true, false), the same outcome as a network error.
     */
    private void sendReport(AdInfo3 adInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAppId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRecordId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPrice());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            RequestManager.getInstance().sendRequest(
                    jsonObject,
                    response -> onReportSuccess(adInfo, response),
                    error -> onReportError(error)
            );
        } catch (Exception e) {
            e.printStackTrace();
            setState(true, false);
        }
    }

    private void onReportError(VolleyError volleyError) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        setState(true, false);
    }

    /**
     * The sticky event carries flag, not isOpen; setState(true, false) posts false while the
     * provider still receives isOpen true.
     */
    private void setState(boolean isOpen, boolean flag) {
        postStatusChange(flag);
        ComponentManager.Companion.getInstance().getRewardStatusProvider().onStatusChanged(isOpen, flag);
    }

    public static AdRewardController getInstance() {
        if (instance == null) {
            synchronized (AdRewardController.class) {
                if (instance == null) {
                    instance = new AdRewardController();
                }
            }
        }
        return instance;
    }

    /**
     * Example: updateRetry(2) earlier stored 2, so this call fetches at once; with the initial 0
     * it instead waits up to 5 s for updateRetry.
     */
    public void handleRetry() {
        if (!isEligible()) {
            pendingRequest.set(false);
            setState(false, false);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount.get());
        long currentRetry = retryCount.get();
        if (currentRetry == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingRequest.set(true);
            scheduleTimeout();
        } else if (currentRetry == NO_RETRY) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingRequest.set(false);
            setState(false, false);
        } else {
            pendingRequest.set(false);
            fetchRemote(currentRetry);
        }
    }

    /**
     * Order matters: a disallowed prompt gives false, a stale setting gives true, and otherwise a
     * non-empty supplier name or a stored false gives false.
     */
    public boolean isEligible() {
        if (this.cachedEligibility == null) {
            if (!AppSettings.getInstance().canShowPrompt()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                this.cachedEligibility = false;
                return false;
            } else if (AppSettings.getInstance().isStale()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                this.cachedEligibility = true;
                return true;
            } else {
                String supplierName = ComponentManager.Companion.getInstance().getSupplierProvider().getSupplierName();
                if (!TextUtils.isEmpty(supplierName) || AppSettings.getInstance().isStoredFalse()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    this.cachedEligibility = false;
                    return false;
                } else {
                    this.cachedEligibility = true;
                    return this.cachedEligibility;
                }
            }
        }
        return this.cachedEligibility;
    }

    /**
     * Refreshes app state before posting; a sticky post lets subscribers that register later still
     * receive the latest value.
     */
    private void postStatusChange(boolean isOpen) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String.valueOf(StringDecoder.decode(new byte[]{}, new byte[]{}) + isOpen);
        ComponentManager.Companion.getInstance().getAppStateProvider().refresh();
        EventBus.getDefault().postSticky(new StatusChangedEvent(isOpen));
    }

    /**
     * While a wait is pending, the count is used immediately and the timer is stopped. Otherwise
     * it is only stored for the next handleRetry, e.g. updateRetry(-1) makes that call close the
     * state.
     */
    public void updateRetry(long retry) {
        if (pendingRequest.get()) {
            pendingRequest.set(false);
            cancelTimer();
            if (retry != NO_RETRY) {
                fetchRemote(retry);
            } else {
                setState(false, false);
            }
        } else {
            retryCount.set(retry);
        }
    }

    public void cancelTimer() {
        Disposable timerDisposable = this.timerDisposable;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Debug builds only. Returning true skips the real ad load. An empty price, a price equal to
     * the decoded string, or a price that fails to parse returns false, so a normal fetch follows.
     */
    private boolean tryReportFromInformation() {
        if (DebugConfig.isDebug()) {
            String priceDecimal = InformationEdit.getDebugPrice();
            if (!TextUtils.isEmpty(priceDecimal) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceDecimal)) {
                AdInfo3 adInfo = new AdInfo3();
                adInfo.setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setAppId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo.setSourceId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    adInfo.setPrice(Double.parseDouble(priceDecimal));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                sendReport(adInfo);
                return true;
            }
        }
        return false;
    }
}
