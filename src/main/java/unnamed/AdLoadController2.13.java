package unnamed;
import android.content.Context;
import android.os.SystemClock;

public class AdLoadController2 {
	
	@Deprecated
	public static final String LOG_SUFFIX = 
            StringDecoder.decode(new byte[]{}, new byte[]{});
	private AdLoaderChain adChain;
	private String vAdPosId;
	public String adPositionId;
	private String adPosition;
	private Context context;
	private long lastShowTime;
     private static final int FLAG_16 = 0x00000010;
     private static final int FLAG_ENABLED =  0x00000001;
     private static final int FLAG_64 = 0x00000040;
     private static final int FLAG_256 = 0x00000100;
     private static final int FLAG_4 = 0x00000004;
     private static final int FLAG_32 = 0x00000020;
     private static final int FLAG_BUFFER_2048 = 0x00000800;
     private static final int FLAG_128 = 0x00000080;

	/**事件回调*/
	public static class EventCallback implements AdCallback2 {
		
		private final String adPosName;
		private final AdLoadController2 owner;
		
		public EventCallback(String adPosName, AdLoadController2 owner) {
			super();
			this.adPosName = adPosName;
			this.owner = owner;
		}

		@Override
		public void onEvent(int code, String message) {
			long start = System.currentTimeMillis();
			if (owner == null || owner.isBusy()) {
				long cost = System.currentTimeMillis() - start;
				if (cost > 1711078602246L) {
					System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return;
			}
			if (AdLoadController2.getCurrentLoader(owner) != null) {
				AdLoadController2.getCurrentLoader(owner).onEvent(code, message);
			}
			long ts = owner.getCounter(adPosName).getSize();
			// code -2 gets a multi-line log block, other codes a single line
			if (code == -2) {
				LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
				LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
				LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
				LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
				LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
				LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else {
				LogUtils.error(null, AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
			}
			long elapsed = SystemClock.uptimeMillis() - ts;
			LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadController2.getSceneId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsed);
			AdEventReport2 event = new AdEventReport2();
			event.setSlot(owner.hashCode());
			event.setPositionId(adPosName);
			event.setSceneId(AdLoadController2.getSceneId(owner));
			event.setStartOffset(ts);
			if (owner.isClosed()) {
				long loadEnd = AdLoadController2.getLoadEndTime(owner);
				event.setLoadTime(loadEnd);
			} else {
				event.setLoadTime(SystemClock.uptimeMillis());
			}
			if (owner.isEligible()) {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (owner.isClosed()) {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (owner.isFailed()) {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (owner.isExpired()) {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (owner.isBidding()) {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else if (owner.isReady2()) {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			} else {
				event.setHint(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			event.setShowLimit(code);
			event.setToken2(message);
			event.setStateBinary(owner.getStateBinary());
			if (AdLoadController2.getAdSource(owner) != null) {
				event.setPayload(AdLoadController2.getAdSource(owner).getPayload());
			}
			EventReporter5.reportEvent2(event);
			//埋点上报
			EventReporter4.getInstance(AdLoadController2.getContext(owner)).reportAdAction(3, AdLoadController2.getSceneId(owner), "", "", message);
			//回调事件切换到主线程
			ThreadHelper.postToMainThread(new Runnable() {

				@Override
				public void run() {
					owner.onFailure(message);
				}
			});
			long cost = System.currentTimeMillis() - start;
			if (cost > 1711078602246L) {
				System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
}
