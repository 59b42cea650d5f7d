/*
 * Binds an interstitial-style native ad template to its views: getLayoutId names the layout
 * resource, and each getter looks up one child of rootView by id for the BaseAdView base class.
 * The description and ad-image getters return null and the image style is fixed at 1, so this
 * template relies on the icon view from getImageView and the banner container instead. initialize
 * extends the base setup by sizing a status-bar spacer to the device status-bar height. Every
 * method repeats the same try/finally timing pattern around its body.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NaiveInteractionViewHolder extends BaseAdView {

    public NaiveInteractionViewHolder(Context context, ViewGroup viewGroup) {
        // Passes both arguments straight to BaseAdView; rootView, used by every lookup below, is a
        // field of that base class.
        super(context, viewGroup);
    }


    @Override
    public TextView getTitleView() {
        // The finally block measures elapsed time even on early return and prints only when it
        // exceeds the fixed threshold; each method below follows this pattern.
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.naive_interction_title_tv);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getSubtitleView() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.naive_interction_subTitle_tv);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getDescView() {
        long a = System.currentTimeMillis();
        try {
            // Returns null rather than a view, so this template has no description field to fill.
            return null;
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getAdTagView() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.native_interction_ad_tag);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    @Override
    public View getAdClickView() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.naive_interction_ad_click_btn);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getAdImageView() {
        long a = System.currentTimeMillis();
        try {
            // Returns null; the image for this style comes from getImageView instead.
            return null;
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.advanced_view_container);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public TextView getActionTextView() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.tv_action_text);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public void initialize() {
        long a = System.currentTimeMillis();
        try {
            // super.initialize() runs first so whatever the base class sets up on rootView is in
            // place before the spacer lookup.
            super.initialize();
            View statusBarView = rootView.findViewById(R.id.tv_status_bar);
            // Sets the spacer's height to the status-bar height from ScreenUtils2, which requires
            // the layout to contain tv_status_bar with layout params already assigned.
            statusBarView.getLayoutParams().height = ScreenUtils2.getStatusBarHeight(getContext().getResources());
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public View getCloseButton() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.naive_interction_ad_close_btn);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getImageStyle() {
        long a = System.currentTimeMillis();
        try {
            // Fixed style value 1, reported to the base class regardless of the ad's content.
            return 1;
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public ImageView getImageView() {
        long a = System.currentTimeMillis();
        try {
            return rootView.findViewById(R.id.iv_ad_icon);
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getLayoutId() {
        long a = System.currentTimeMillis();
        try {
            // Every id looked up in this class must exist in this layout, or the matching getter
            // returns null.
            return R.layout.yg_sdk_interction_style_13;
        } finally {
            long x = System.currentTimeMillis() - a;
            if (x > 1711078602334L) {
                System.out.println(x + StringDecoder.decodeBid(new byte[]{}, new byte[]{}));
            }
        }
    }
}
