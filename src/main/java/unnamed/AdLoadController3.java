package unnamed;

public class AdLoadController3 implements AdCallback {
    private final AdLoadController adRequest;

    public AdLoadController3(AdLoadController request) {
        this.adRequest = request;
    }

    @Override
    public void start() {
        if (!adRequest.isDestroyed && !adRequest.checkLoaders()) {
            adRequest.isDestroyed = true;
            LogUtils.debugChunked(adRequest.logTag, adRequest.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adRequest.prepareAsync();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public boolean onBackPressed() {
        if (adRequest.nextStage != null) {
            adRequest.nextStage.onCleared();
        } else {
            adRequest.isLastRound = true;
            adRequest.bound = true;
        }
        if (adRequest.isRetryable()) {
            reload();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Runnable getLoadTask() {
        return () -> doLoad();
    }

    private void doLoad() {
        adRequest.allowLoad = true;
        LogUtils.infoOptionalFile(adRequest.logTag, adRequest.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest.requestId, adRequest.logToFile);
        if (adRequest.async) {
            adRequest.loadResult = adRequest.findBestLoader() != null;
            adRequest.prepareAsync();
        } else {
            adRequest.loadResult = adRequest.hasLoadedAd();
            adRequest.postNextStep();
        }
    }

    @Override
    public void reload() {
        adRequest.loadResult = false;
        if (adRequest.async) {
            adRequest.prepareAsync();
        } else {
            adRequest.postNextStep();
        }
    }

    @Override
    public void retry() {
        adRequest.clearLoaders(true);
        reload();
    }


}
