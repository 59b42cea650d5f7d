/*
 * Draws coloured backdrops behind a translucent status bar and navigation bar by adding plain
 * views to the activity's decor view. The constructor works out which bars are translucent from
 * the theme and the window flags. It then builds a BarConfig that measures bar sizes and placement
 * from the device resources, and adds one initially hidden view per translucent bar, sized and
 * positioned from that config. The public setters change colour, drawable, resource, alpha or
 * visibility, and each does nothing for a bar that was not made translucent. BarConfig also offers
 * the insets that content needs to stay clear of the bars.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class TintHelper {


    public static final int SCRIM_COLOR = 0x99000000;
    private static String navBarOverride;


    // Value read through reflection; BarConfig compares it to override the nav bar flag.
    static {
        // Skipped below API 19, the same level at which the constructor starts reading
        // translucency.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            navBarOverride = null;
        } else {
            try {
                Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
                method.setAccessible(true);
                navBarOverride = (String) method.invoke(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                navBarOverride = null;
            }

        }
    }

    private final BarConfig config;
    private View navBarView;
    private View statusBarView;
    /**
     * Holds the last requested visibility, kept even when the matching bar view does not exist.
     */
    private boolean statusBarVisible;
    private boolean navBarVisible;
    /**
     * Each translucency flag also decides whether its backdrop view exists. Every setter checks
     * the flag first, so a false flag turns them into no-ops instead of touching a null view.
     */
    private boolean translucentStatus;
    private boolean translucentNav;

    @TargetApi(19)
    public TintHelper(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The attributes come back in array order, so index 0 is status and index 1 is
            // navigation. Recycling in finally releases the TypedArray even if a read throws.
            TypedArray ta = activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation});

            try {
                this.translucentStatus = ta.getBoolean(0, false);
                this.translucentNav = ta.getBoolean(1, false);
            } finally {
                ta.recycle();
            }

            WindowManager.LayoutParams winParams = win.getAttributes();
            // Window flag bits can turn translucency on even when the theme leaves it off; they
            // never turn it off.
            if ((winParams.flags & 0x4000000) != 0) {
                this.translucentStatus = true;
            }

            if ((winParams.flags & 0x8000000) != 0) {
                this.translucentNav = true;
            }
        }

        // BarConfig receives the flags before the nav flag may be cleared below, so its insets
        // still follow the requested translucency.
        this.config = new BarConfig(activity, this.translucentStatus, this.translucentNav);
        // With no measured nav bar there is nothing to tint. Clearing the flag here, before the
        // views are added, also stops addStatusBarView from reserving a right margin.
        if (!this.config.getHasNavBar()) {
            this.translucentNav = false;
        }

        if (this.translucentStatus) {
            this.addStatusBarView(activity, decorViewGroup);
        }

        if (this.translucentNav) {
            this.addNavBarView(activity, decorViewGroup);
        }

    }


    private void addStatusBarView(Context context, ViewGroup parent) {
        this.statusBarView = new View(context);
        // A width of -1 fills the parent. The height is the measured status bar height, which is 0
        // if the dimension resource was not found.
        FrameLayout.LayoutParams statusParams = new FrameLayout.LayoutParams(-1, this.config.getStatusBarHeight());
        statusParams.gravity = 48;
        // A nav bar on the right side overlaps the top strip, so the status view stops short of it
        // by the nav bar width.
        if (this.translucentNav && !this.config.isNavBarAtBottom()) {
            statusParams.rightMargin = this.config.getNavBarWidth();
        }

        this.statusBarView.setLayoutParams(statusParams);
        // This is the same value as SCRIM_COLOR. The view starts hidden until
        // setStatusBarVisible(true) is called.
        this.statusBarView.setBackgroundColor(-1728053248);
        this.statusBarView.setVisibility(View.GONE);
        parent.addView(this.statusBarView);
    }

    public static String getNavBarOverride() {
        return navBarOverride;
    }

    private void addNavBarView(Context context, ViewGroup parent) {
        this.navBarView = new View(context);
        FrameLayout.LayoutParams navParams;
        // Bottom placement gets a full-width strip of nav bar height; side placement gets a
        // full-height strip of nav bar width.
        if (this.config.isNavBarAtBottom()) {
            navParams = new FrameLayout.LayoutParams(-1, this.config.getNavBarHeight());
            navParams.gravity = 80;
        } else {
            navParams = new FrameLayout.LayoutParams(this.config.getNavBarWidth(), -1);
            navParams.gravity = 5;
        }

        this.navBarView.setLayoutParams(navParams);
        this.navBarView.setBackgroundColor(-1728053248);
        this.navBarView.setVisibility(View.GONE);
        parent.addView(this.navBarView);
    }


    public void setStatusBarBackground(Drawable drawable) {
        if (this.translucentStatus) {
            this.statusBarView.setBackgroundDrawable(drawable);
        }

    }


    public void setStatusBarBackgroundResource(int color) {
        if (this.translucentStatus) {
            this.statusBarView.setBackgroundResource(color);
        }

    }



    public boolean getNavBarVisible() {
        return this.navBarVisible;
    }


    public void setStatusBarVisible(boolean statusVisible) {
        this.statusBarVisible = statusVisible;
        if (this.translucentStatus) {
            this.statusBarView.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
        }

    }

    public BarConfig getConfig() {
        return this.config;
    }


    /**
     * Applies one alpha to both bars. Each half still checks its own translucency flag and
     * requires API 11 or later.
     */
    public void setTintAlpha(float alpha) {
        this.setStatusBarAlpha(alpha);
        this.setNavBarAlpha(alpha);
    }


    public void setNavBarBackground(Drawable drawable) {
        if (this.translucentNav) {
            this.navBarView.setBackgroundDrawable(drawable);
        }

    }


    public void setStatusBarColor(int statusColor) {
        if (this.translucentStatus) {
            this.statusBarView.setBackgroundColor(statusColor);
        }
    }


    @TargetApi(11)
    public void setNavBarAlpha(float alpha) {
        if (this.translucentNav && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.navBarView.setAlpha(alpha);
        }

    }


    public void setNavBarColor(int navColor) {
        if (this.translucentNav) {
            this.navBarView.setBackgroundColor(navColor);
        }
    }


    public void setNavBarResource(int navColor) {
        if (this.translucentNav) {
            this.navBarView.setBackgroundResource(navColor);
        }

    }


    public void setBackground(Drawable drawable) {
        this.setStatusBarBackground(drawable);
        this.setNavBarBackground(drawable);
    }


    public void setColor(int color) {
        this.setStatusBarColor(color);
        this.setNavBarColor(color);
    }


    public void setNavBarVisible(boolean navVisible) {
        this.navBarVisible = navVisible;
        if (this.translucentNav) {
            this.navBarView.setVisibility(navVisible ? View.VISIBLE : View.GONE);
        }

    }


    public void setResource(int res) {
        this.setStatusBarBackgroundResource(res);
        this.setNavBarResource(res);
    }


    @TargetApi(11)
    public void setStatusBarAlpha(float alpha) {
        if (this.translucentStatus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.statusBarView.setAlpha(alpha);
        }

    }


    public boolean getStatusBarVisible() {
        return this.statusBarVisible;
    }


    public static class BarConfig {

        private static final String UNUSED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String NAV_HEIGHT_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String NAV_HEIGHT_LANDSCAPE_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String NAV_WIDTH_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private static final String SHOW_NAV_BAR_RES = StringDecoder.decode(new byte[]{}, new byte[]{});
        private final boolean portrait;
        private final float smallestWidthDp;
        private final int statusBarHeight;
        private final int actionBarHeight;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean hasNavBar;
        private final boolean statusBarTranslucent;
        private final boolean navBarTranslucent;

        /**
         * Looks a dimension up by name and returns its size in pixels, or 0 when getIdentifier
         * finds no resource. Every caller therefore treats a missing bar size as no bar.
         */
        private int getDimenByName(Resources res, String name) {
            int resId = res.getIdentifier(name, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
        }


        @TargetApi(14)
        private boolean hasNavBarFlag(Context context) {
            Resources res = context.getResources();
            int navBarOverrideId = res.getIdentifier(SHOW_NAV_BAR_RES, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the boolean resource exists, its value is the answer unless navBarOverride
            // equals one of two fixed strings, which force false or true respectively. Without the
            // resource, a device with no permanent menu key is taken to have a nav bar.
            if (navBarOverrideId != 0) {
                boolean hasNavBarOverride = res.getBoolean(navBarOverrideId);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(TintHelper.getNavBarOverride())) {
                    hasNavBarOverride = false;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(TintHelper.getNavBarOverride())) {
                    hasNavBarOverride = true;
                }

                return hasNavBarOverride;
            } else {
                return !ViewConfiguration.get(context).hasPermanentMenuKey();
            }
        }

        @TargetApi(14)
        private int getActionBarSize(Context context) {
            int result = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                TypedValue tv = new TypedValue();
                context.getTheme().resolveAttribute(16843499, tv, true);
                result = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
            }

            return result;
        }


        @TargetApi(14)
        private int getNavBarWidthRes(Context context) {
            int result = 0;
            Resources res = context.getResources();
            // Width is 0 below API 14 or when hasNavBarFlag reports no nav bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && this.hasNavBarFlag(context)) {
                String key = NAV_WIDTH_RES;
                int resourceId1 = this.getDimenByName(res, key);
                result = resourceId1;
            }

            return result;
        }

        public int getStatusBarHeight() {
            return this.statusBarHeight;
        }


        @SuppressLint({"NewApi"})
        private float getSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            } else {
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            }

            // Smallest width is the shorter side divided by density. For example, 1080 x 1920 px
            // at density 3.0 gives 360 x 640 dp, and so 360.
            float widthDp = (float) metrics.widthPixels / metrics.density;
            float heightDp = (float) metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        @TargetApi(14)
        private int getNavBarHeightRes(Context context) {
            int result = 0;
            Resources res = context.getResources();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && this.hasNavBarFlag(context)) {
                // Picks the portrait height key in portrait, otherwise the landscape key; this
                // reads portrait, which the constructor sets first.
                String key = this.portrait ? NAV_HEIGHT_RES : NAV_HEIGHT_LANDSCAPE_RES;
                result = this.getDimenByName(res, key);
            }

            return result;
        }

        public boolean getHasNavBar() {
            return this.hasNavBar;
        }

        public boolean isNavBarAtBottom() {
            // At 600 dp or more, or in portrait, the bar counts as bottom. For example, a 360 dp
            // phone in landscape has it on the right, while an 800 dp tablet in landscape has it
            // at the bottom.
            return this.smallestWidthDp >= 600.0F || this.portrait;
        }

        public int getActionBarHeight() {
            return this.actionBarHeight;
        }

        public int getNavBarWidth() {
            return this.navBarWidth;
        }

        public int getRightInset() {
            int margin = 0;
            // Only a translucent side nav bar needs a right inset; otherwise this is 0.
            if (this.navBarTranslucent && !this.isNavBarAtBottom()) {
                margin = this.navBarWidth;
            }

            return margin;
        }

        public int getBottomInset() {
            int inset = 0;
            if (this.navBarTranslucent && this.isNavBarAtBottom()) {
                inset = this.navBarHeight;
            }

            return inset;
        }


        /**
         * Status bar height counts only when that bar is translucent, and the action bar height is
         * added on request. For example, a 72 px status bar and a 168 px action bar give 240, or
         * 168 with an opaque status bar.
         */
        public int getTopInset(boolean withActionBar) {
            int top = this.statusBarTranslucent ? this.statusBarHeight : 0;
            if (withActionBar) {
                top += this.actionBarHeight;
            }
            return top;
        }

        public int getNavBarHeight() {
            return this.navBarHeight;
        }


        private BarConfig(Activity activity, boolean translucentStatusBar, boolean traslucentNavBar) {
            Resources res = activity.getResources();
            // Field order matters here. portrait must be set before getNavBarHeightRes reads it,
            // and hasNavBar is derived from navBarHeight. A 0 height (missing resource, old API or
            // no nav bar flag) therefore means no nav bar even if a width was found.
            this.portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            this.smallestWidthDp = this.getSmallestWidthDp(activity);
            String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            this.statusBarHeight = this.getDimenByName(res, statusKey);
            this.actionBarHeight = this.getActionBarSize(activity);
            this.navBarHeight = this.getNavBarHeightRes(activity);
            this.navBarWidth = this.getNavBarWidthRes(activity);
            this.hasNavBar = this.navBarHeight > 0;
            this.statusBarTranslucent = translucentStatusBar;
            this.navBarTranslucent = traslucentNavBar;
        }

    }
}
