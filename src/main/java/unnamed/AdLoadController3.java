/*
 * Callback that moves an AdLoadController through its load steps by reading and writing that
 * controller's fields directly. doLoad and finishRequest both branch on hasCache, calling
 * prepareAsync when it is set and postNextStep otherwise, with settled recording whether a usable
 * result was found.
 */
package unnamed;

public class AdLoadController3 implements AdCallback {
    private final AdLoadController adRequest;

    public AdLoadController3(AdLoadController request) {
        this.adRequest = request;
    }

    @Override
    public void onAdLoadFailed() {
        // Runs at most once per controller, since setting isDestroyed blocks later calls, and only
        // when checkLoaders reports false.
        if (!adRequest.isDestroyed && !adRequest.checkLoaders()) {
            adRequest.isDestroyed = true;
            LogUtils.debugChunked(adRequest.logTag, adRequest.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adRequest.prepareAsync();
        }
    }

    @Override
    public void onChainReady() {

    }

    @Override
    public boolean shouldLoad() {
        if (adRequest.nextStage != null) {
            adRequest.nextStage.onCleared();
        } else {
            adRequest.isLastRound = true;
            adRequest.bound = true;
        }
        // An empty controller ends the request at once with settled false, and returning false
        // tells the caller not to load.
        if (adRequest.isEmpty()) {
            finishRequest();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Runnable getTimeoutRunnable() {
        // Each call returns a new runnable, and nothing loads until the caller runs it.
        return () -> doLoad();
    }

    private void doLoad() {
        adRequest.allowLoad = true;
        LogUtils.infoOptionalFile(adRequest.logTag, adRequest.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.requestKey, adRequest.loaded);
        // With a cache, success means findBestLoader returned a loader; without one, it means
        // hasLoadedAd reports an ad.
        if (adRequest.hasCache) {
            adRequest.settled = adRequest.findBestLoader() != null;
            adRequest.prepareAsync();
        } else {
            adRequest.settled = adRequest.hasLoadedAd();
            adRequest.postNextStep();
        }
    }

    @Override
    public void finishRequest() {
        adRequest.settled = false;
        if (adRequest.hasCache) {
            adRequest.prepareAsync();
        } else {
            adRequest.postNextStep();
        }
    }

    @Override
    public void reset() {
        // Clears the loaders, passing true, before ending the request with settled false.
        adRequest.clearLoaders(true);
        finishRequest();
    }


}
