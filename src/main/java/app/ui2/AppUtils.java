/*
 * Static helpers for an Android app. getContext and copyToClipboard use an application context
 * that init must store first. The rest read version data from the package manager, hide the soft
 * keyboard and size a ListView to its whole content.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brisaria.jst.org.common.base.BaseApplication;

import java.util.Objects;

public class AppUtils {

    private static Context appContext;

    public static <T> T requireNonNull(T obj) {
        return Objects.requireNonNull(obj);
    }

    /**
     * 将文本复制到剪贴板
     * @param text
     */
    public static boolean copyToClipboard(String text){
        try {
            // If init has not run, appContext is null and this call throws. The catch turns that
            // into a false return, as it does for any other failure.
            ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label",text);
            clipboard.setPrimaryClip(clip);
            return true;
        }catch (Exception ignore){
            return false;
        }
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Context getContext() {
        // Throws NullPointerException with this message until init has stored a context.
        return Objects.requireNonNull(appContext, "u should init first");
    }


    public static String getVersionName() {
        try {
            PackageInfo packageInfo = BaseApplication.getInstance().getPackageManager().getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package manager does not know this package name, so callers get
        // null rather than an exception.
        return null;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns 0 on lookup failure. UpdateChecker compares a server version against this value,
        // so after a failed lookup any positive server code counts as newer.
        return 0;
    }

    public static void hideKeyboard(Activity act) {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token and nothing is hidden.
        View v = act.getWindow().peekDecorView();
        if (v != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static void init(final Context context){
        // Stores the application context rather than the passed one, so a caller's Activity is not
        // held by this static field.
        appContext = context.getApplicationContext();
    }


    //根据所有子项高度设置ListView高度
    public static void setListViewHeightByChildren(ListView listView) {
        if (listView == null) return;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) return;
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes unspecified size specs, so each row reports its natural height;
            // a fresh row view is built for each position because convertView is null.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height is the sum of row heights plus one divider between each pair: three 40 px rows
        // with a 2 px divider give 120 + 2 × 2 = 124, and an empty adapter gives 0.
        if (listAdapter.getCount() >= 1) {
            params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        } else params.height = 0;
        listView.setLayoutParams(params);
    }
}
