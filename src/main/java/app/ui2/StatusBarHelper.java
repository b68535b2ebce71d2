/*
 * Configures the status bar of one Activity: build with create, choose a color resource or a
 * drawable resource, then call apply. apply first lets content draw beneath the status bar, then
 * fills that strip with a colored or drawable placeholder or the window status bar color, and
 * finally adjusts top padding. Two layouts are handled: a plain content root, padded by the status
 * bar height, and a DrawerLayout whose target child is wrapped, with a placeholder above it, in a
 * vertical LinearLayout. Notch support is probed by reflection, and failures there are only
 * logged.
 */
package app.ui2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 状态栏背景设置工具：可设置背景颜色或背景资源
 */
public class StatusBarHelper {

    public StatusBarHelper(Activity activity){
        this.activity = activity;
    }

    public static StatusBarHelper create(Activity activity) {
        return new StatusBarHelper(activity);
    }

    private boolean drawerEnabled;
    private int targetViewId;
    private boolean paddingEnabled;
    private Activity activity;
    /**
     * -1 is itself a valid ARGB value (opaque white), so colorSet, not this field, tells whether
     * setColor ran.
     */
    private int color = -1;
    private boolean colorSet;
    private Drawable drawable;

    public StatusBarHelper setDrawable(int drawableId) {
        // Takes a drawable resource id; the resolved Drawable becomes the placeholder background
        // in apply.
        this.drawable = this.activity.getResources().getDrawable(drawableId);
        return this;
    }

    public StatusBarHelper setColor(int color) {
        // Takes a color resource id, not an ARGB value; the resolved color is stored and colorSet
        // marks it for apply.
        this.color = this.activity.getResources().getColor(color);
        this.colorSet = true;
        return this;
    }

    public boolean isPaddingEnabled() {
        return this.paddingEnabled;
    }

    public boolean isDrawerEnabled() {
        return this.drawerEnabled;
    }

    private void applyStatusBarColor(Activity activity,int color) {

        // 判断原生系统版本是否大于4.4
        if (Build.VERSION.SDK_INT >= 19) {

            //DrawerLayout兼容处理
            if (isDrawerEnabled()) {
                //获取根布局
                ViewGroup decorView = ((ViewGroup) activity.findViewById(android.R.id.content));
                //获取DrawerLayout
                ViewGroup drawerLayout = ((DrawerLayout)decorView.getChildAt(0));
                //创建线性布局
                LinearLayout linearLayout = new LinearLayout(activity);
                // Vertical orientation stacks the placeholder, added first, above the target view,
                // so the placeholder occupies the status bar strip.
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                //创建占位View
                View statusBarPlaceholder = new View(activity);
                //设置容器属性
                ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                statusBarPlaceholder.setBackgroundColor(color);
                //将占位View放入到容器布局中
                linearLayout.addView(statusBarPlaceholder, statusBarParams);
                //将原有内容布局放入容器布局中
                DrawerLayout drawerView = (DrawerLayout)drawerLayout;
                // targetViewId must name a direct child of the DrawerLayout. It is removed before
                // being re-added because a View that still has a parent cannot be added to another
                // one.
                View targetView = activity.findViewById(targetViewId);
                drawerView.removeView(targetView);
                linearLayout.addView(targetView,targetView.getLayoutParams());
                //将容器布局放入到DrawerLayout中
                drawerView.addView(linearLayout, 0);
            } else {
                // Padding the content root by the status bar height keeps content out of the strip
                // that setTranslucentStatusBar opened for drawing.
                ViewGroup root = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
                //内容区域留出状态栏高度，避免被状态栏遮挡
                root.setPadding(0, getStatusBarHeight(activity), 0, 0);
                // 如果系统版本高于5.0
                if (Build.VERSION.SDK_INT >= 21 && !isHuaweiNotch(activity)) {
                    // 设置状态栏颜色
                    activity.getWindow().setStatusBarColor(color);

                } else {//低于5.0版本或华为刘海屏时，新建一个和状态栏一样高度的view挡住
                    //获取根布局
                    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                    //创建占位View
                    View statusBarPlaceholder = new View(activity);
                    //设置容器属性
                    ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
                    // Below API 21, or when isHuaweiNotch is true, the window color is not used. A
                    // placeholder of status bar height added to the decor view fills the strip
                    // instead.
                    statusBarPlaceholder.setBackgroundColor(color);
                    decorView.addView(statusBarPlaceholder, statusBarParams);
                }
            }
        }


    }


    private void applyStatusBarDrawable(Activity activity,Drawable bg) {

        // 判断原生系统版本是否大于4.4
        if (Build.VERSION.SDK_INT >= 19) {

            // One placeholder is built up front for both branches and carries the drawable instead
            // of a solid color.
            View statusBarPlaceholder = new View(activity);
            ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            if (Build.VERSION.SDK_INT >= 16) {
                statusBarPlaceholder.setBackground(bg);
            } else {
                statusBarPlaceholder.setBackgroundDrawable(bg);
            }
            if (isDrawerEnabled()) {
                //获取根布局
                ViewGroup decorView = ((ViewGroup) activity.findViewById(android.R.id.content));
                ViewGroup drawerLayout = ((DrawerLayout)decorView.getChildAt(0));
                //创建线性布局
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);

                //将占位View放入到容器布局中
                linearLayout.addView(statusBarPlaceholder, statusBarParams);

                //将原有内容布局放入容器布局中
                DrawerLayout drawerView = (DrawerLayout)drawerLayout;
                View targetView = activity.findViewById(targetViewId);
                drawerView.removeView(targetView);
                linearLayout.addView(targetView,targetView.getLayoutParams());
                //将容器布局放入到DrawerLayout中
                drawerView.addView(linearLayout, 0);
            } else {
                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                // Here the placeholder goes straight into the decor view, and the content root is
                // padded by the same height so the two do not overlap.
                decorView.addView(statusBarPlaceholder, statusBarParams);
                ViewGroup content = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));
                content.setPadding(0, getStatusBarHeight(activity), 0, 0);
            }

        }

    }


    /**
     * Runs only in the drawer case. fitsSystemWindows makes the first content child apply system
     * window insets, and clipToPadding false lets a DrawerLayout draw its children into that
     * padding.
     */
    private void fitDrawerLayout(Activity activity){
        ViewGroup parent = ((ViewGroup) activity.findViewById(android.R.id.content));
        View content = parent.getChildAt(0);
        if (content != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //1、首先设置fitsSystemWindows为true
                content.setFitsSystemWindows(true);
                //2、设置DrawerLayout的属性clipToPadding为false
                if (content instanceof DrawerLayout) {
                    ((DrawerLayout) content).setClipToPadding(false);
                }
            }
        }
    }

    /**
     * 将状态栏设置为透明
     *
     * @param activity
     */
    private void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            // From API 21, the layout flags extend content under the status bar and the
            // translucent flag is cleared. The window then paints the bar background itself in
            // transparent, so later colors or placeholders show through.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // 两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //设置透明栏目
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);

                //适配刘海屏
                if(isHuaweiNotch((Context) activity)){
                    addHuaweiNotchFlag(window);
                }

            } else {
                // API 19 and 20 have no setStatusBarColor, so only the translucent flag is used;
                // it is OR-ed into the current flags and written back.
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    public void apply() {
        // Transparency runs first because the color and drawable paths expect content to reach
        // under the bar. If both a color and a drawable are set, both paths run.
        setTranslucentStatusBar(activity);
        if (colorSet) {
            applyStatusBarColor(activity,color);
        }
        if (drawable != null) {
            applyStatusBarDrawable(activity,drawable);
        }
        if(isDrawerEnabled()){
            fitDrawerLayout(activity);
        }
        if(isPaddingEnabled()){
            if (Build.VERSION.SDK_INT >= 19) {
                ViewGroup contentView = ((ViewGroup) (activity.getWindow().getDecorView().findViewById(android.R.id.content)));
                Log.e("Bar","height:"+(getStatusBarHeight(activity) + getActionBarHeight(activity)));
                // Example: a 72 px status bar and a 168 px action bar give 240 px. setPadding
                // replaces any top padding set by the earlier steps.
                contentView.setPadding(0, getStatusBarHeight(activity) + getActionBarHeight(activity), 0, 0);
            }
        }

    }

    public static int getActionBarHeight(Context activity) {
        int h = 0;
        if (Build.VERSION.SDK_INT >= 14) {
            TypedValue tv = new TypedValue();
            //actionBarSize
            activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            // The theme attribute holds a complex dimension such as a dp value, and
            // complexToDimensionPixelSize converts it to whole pixels using the display metrics.
            h = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        }
        return h;
    }


    public static int getStatusBarHeight(Activity activity) {
        // Delegates to the QMUI library helper.
        return com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(activity);
    }

    /*判断华为手机是否为刘海屏*/
    public static boolean isHuaweiNotch(Context mcontext) {
        // Loads the class by name and invokes its static no-argument method. If the class or
        // method is absent or the call fails, the error is logged and ret stays false. Because the
        // return is in finally, this method never throws.
        boolean ret = false;
        try {
            ClassLoader cl = mcontext.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void addHuaweiNotchFlag(Window window) {
        if (window == null) {
            return;
        }

        // Wraps the window's current LayoutParams in the LayoutParamsEx class and calls its
        // addHwFlags with a fixed flag. When that class is absent, each reflection failure is
        // logged and nothing further is attempted.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, 0x00010000);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hw notch screen flag api error");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hw notch screen flag api error");
        } catch (IllegalAccessException e) {
            Log.e("test", "hw notch screen flag api error");
        } catch (InstantiationException e) {
            Log.e("test", "hw notch screen flag api error");
        } catch (InvocationTargetException e) {
            Log.e("test", "hw notch screen flag api error");
        } catch (Exception e) {
            Log.e("test", "other Exception");
        }
    }
}
