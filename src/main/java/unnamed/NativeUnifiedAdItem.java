/*
 * Wraps an SDK unified native ad so the app's shared native-ad base class can read its text,
 * images, icon and optional video view, and can bind it to a layout. onBindViews finds or creates
 * the SDK container and registers the clickable views. It then routes exposure and click callbacks
 * into the base class's showAd and performClickAsync, and reports errors with the stored app,
 * position and trace ids. For a video ad to be bound, getMediaView must run before onBindViews.
 * prepareView is a single-view entry point that only forwards to onBindViews when the base class
 * lacks a list-based binding method.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAdItem extends NativeAdData<NativeUnifiedADData> { private final String appId; private final String posId; private final String traceId; private VideoOption videoOption; private static final int iconSizePx = DensityUtils.dpToPx(15.0F); private MediaView mediaView; // 视频View
    /**
     * Passes a null VideoOption, so onBindViews later builds and stores a default one if a video
     * view exists.
     */
    public NativeUnifiedAdItem(NativeUnifiedADData data, String appId, String posId, String traceId, AdListener adEventListener) { this(data, null, appId, posId, traceId, adEventListener);
}


/**
 * adSource and the listener are held by the base class; the ids are kept only for error reporting.
 */
public NativeUnifiedAdItem(NativeUnifiedADData nativeAdData, VideoOption videoOption, String appId,
                           String posId, String traceId, AdListener adEventListener) { super(nativeAdData, adEventListener); this.appId = appId; this.posId = posId; this.traceId = traceId; this.videoOption = videoOption; }  @Override
    public int getIconResId() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns 0, whatever the ad, so this item supplies no local icon resource.
        return 0;
    }  @Override
    public String getButtonText() { long time = System.currentTimeMillis(); String name = StringDecoder.decode(new byte[]{}, new byte[]{}); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return name;
    }  @Override
    public String getCallToAction() { long time = System.currentTimeMillis(); String name = StringDecoder.decode(new byte[]{}, new byte[]{}); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return name;
    }  @Override
    public String getTitle() { long time = System.currentTimeMillis(); String title = adSource.getTitle(); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return title;
    }  @Override
    public String getDescription() { long time = System.currentTimeMillis(); String desc = adSource.getDesc(); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return desc;
    }  @Override
    public String getIconUrl() { long time = System.currentTimeMillis(); String iconUrl = adSource.getIconUrl(); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return iconUrl;
    }  @Override
    public List<String> getImageUrls() { long time = System.currentTimeMillis(); if (imageUrls == null) { imageUrls = new ArrayList<>();
            // The list is built once and cached in imageUrls, so later calls return the same list
            // even if the ad's data changes.
            List<String> urlList =  adSource.getImgList();
            // When the SDK gives no image list, the single image URL is used instead, so the
            // result has one entry, which may be null.
            if (urlList == null || urlList.isEmpty()) {
                imageUrls.add( adSource.getImgUrl());
            } else { imageUrls.addAll(urlList); }  } List<String> urls = imageUrls; time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return urls;
    }  @Override
    public View getMediaView() { long time = System.currentTimeMillis(); if ( adSource.getAdPatternType() == 2) {
            // A view is created only for pattern type 2, once per item, with the application
            // context; other pattern types return null and leave mediaView unset.
            if (this.mediaView == null) { this.mediaView = new MediaView( AppBootstrap.getApplication()); }  MediaView view = mediaView; time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } return view;
        } time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return null;
    }  @Override
    public boolean isValid() { long time = System.currentTimeMillis(); boolean appAd = adSource.isAppAd(); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return appAd;
    }  @Override
    public String getAppName2() { long time = System.currentTimeMillis();
        // Prefers the app name from the SDK's app info and falls back to the ad title when that
        // info is missing or its name is empty.
        String appName = ( adSource.getAppMiitInfo() == null || TextUtils.isEmpty( adSource.getAppMiitInfo().getAppName())) ?  adSource.getTitle() :  adSource.getAppMiitInfo().getAppName(); time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return appName;
    }  @Override
    public void onBindViews(@NonNull ViewGroup adContainer, @NonNull List<View> clickableList) { long time = System.currentTimeMillis(); if (adContainer == null && clickableList != null && clickableList.size() > 0) { time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } return;
        }  final Context context = adContainer.getContext();  NativeAdContainer nativeAdContainer = findAdContainer(adContainer);  final View clickableView; final List<View> finalClickableList; if (nativeAdContainer == null) { nativeAdContainer = new NativeAdContainer(context); adContainer.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT); clickableView = new View(context); final List<View> bindViewList = new ArrayList<>(); bindViewList.add(clickableView); nativeAdContainer.addView(clickableView, iconSizePx, iconSizePx); final View finalClickableView = clickableView; clickableList.get(0).setOnClickListener(v -> { long clickTime = System.currentTimeMillis(); finalClickableView.performClick(); SensorsDataAutoTrackHelper.trackViewOnClick(v); clickTime = System.currentTimeMillis() - clickTime; if (clickTime > 1711078601885L) { System.out.println(clickTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });  finalClickableList = bindViewList; } else { finalClickableList = clickableList; } LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clickableList.size());
        // 绑定广告数据并注册View和点击事件
        adSource.bindAdToView( context, nativeAdContainer, null,
                finalClickableList);   adSource.setNativeAdEventListener(new NativeADEventListener() { @Override
    public void onADExposed() {  long time = System.currentTimeMillis();  NativeUnifiedAdItem.this.showAd(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }  @Override
    public void onADClicked() {  long time = System.currentTimeMillis();  NativeUnifiedAdItem.this.performClickAsync(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }  /** * 广告状态变化 */
 // Status changes are received but cause no action here.
 @Override
    public void onADStatusChanged() {  long time = System.currentTimeMillis();  time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }  @Override
    public void onADError(AdError adError) {  long time = System.currentTimeMillis();  StringBuilder errorBuilder = new StringBuilder();
                // The message is the error code, a separator string and the SDK error text,
                // concatenated in that order.
                errorBuilder.append(adError.getErrorCode()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(adError.getErrorMsg()); EventReporter4.getInstance( AppBootstrap.getApplication()) .reportAdAction(1, NativeUnifiedAdItem.getAppId(NativeUnifiedAdItem.this), NativeUnifiedAdItem.getPosId(NativeUnifiedAdItem.this), NativeUnifiedAdItem.getTraceId(NativeUnifiedAdItem.this),
                        errorBuilder.toString());
// 1 is passed as the action type alongside this item's app, position and trace ids.
time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }  });
    // Binding happens only if getMediaView already created the view; calling it after onBindViews
    // leaves the video unbound. The video callbacks below do nothing beyond timing.
    if (this.mediaView != null) { if (this.videoOption == null) {
                // The built default is stored in the field, so it is reused on later binds.
                this.videoOption = new VideoOption.Builder().build(); } this.adSource.bindMediaView( this.mediaView, videoOption, new NativeADMediaListener() { @Override
    public void onVideoInit() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoLoading() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoReady() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoLoaded(int i) { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoStart() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoPause() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoResume() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoCompleted() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoError(AdError adError) { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoStop() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  @Override
    public void onVideoClicked() { long time = System.currentTimeMillis(); time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  }  });  }  time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }  @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View clickView) {  long time = System.currentTimeMillis();   boolean supportMulti = false;
            // getDeclaredMethod looks only at methods declared directly on NativeAdData, with a
            // ViewGroup and a List parameter; inherited methods do not count.
            try { NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{},
                    new byte[]{}), ViewGroup.class, List.class);
                // A missing method throws NoSuchMethodException, so supportMulti stays false and
                // the stack trace is printed.
                supportMulti = true; } catch (NoSuchMethodException e) { e.printStackTrace(); }
            // When the list-based method exists, nothing is bound here, so the caller must call
            // onBindViews itself.
            if (!supportMulti) { LogUtils.warn(
                    null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                // Wraps the single click view into a one-element list, so onBindViews can use
                // clickableList.get(0) in its fallback path.
                List<View> clickableList = new ArrayList<>();
                clickableList.add(clickView); onBindViews(adContainer, clickableList);
            }  time = System.currentTimeMillis() - time; if (time > 1711078601884L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }  @Override
    public void release() {  long time = System.currentTimeMillis();  if ( adSource != null) { try { adSource.destroy();
            } catch (Exception e) { } }   time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  }
    /**
     * Starts at the container's parent, not the container itself, and checks at most six ancestors
     * (i from 0 to 5). It returns the first NativeAdContainer found, or null.
     */
    private NativeAdContainer findAdContainer(@NonNull ViewGroup viewGroup) {  long time = System.currentTimeMillis();  ViewParent parent = viewGroup.getParent(); int i = 0; while (i <= 5 ) { if (parent instanceof NativeAdContainer) {
                NativeAdContainer nativeAdContainer = (NativeAdContainer) parent; time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }  return nativeAdContainer;
            } else if (parent == null) {
                // The top of the view tree was reached without a match.
                break;
            } else {
                // Moves one level up; after the sixth ancestor fails, i reaches 6 and the loop
                // ends.
                parent = parent.getParent();
                i++; } }  time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }  return null; }  public static String getTraceId(NativeUnifiedAdItem e) {  long time = System.currentTimeMillis();   String traceId = e.traceId;  time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return traceId; }  public static String getPosId(NativeUnifiedAdItem e) {  long time = System.currentTimeMillis();   String posId = e.posId;  time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return posId; }  public static String getAppId(NativeUnifiedAdItem e) {  long time = System.currentTimeMillis();   String appId = e.appId;  time = System.currentTimeMillis() - time; if (time > 1711078601885L) { System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } return appId; }   }
