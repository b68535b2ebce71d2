/*
 * Base class for the app's screens. It locks each screen to portrait, registers it with
 * ViewManager for its lifetime, and keeps the most recently started one in a static field that
 * getActivity returns. It wraps the support FragmentManager in add, replace, show, hide and remove
 * helpers, the add and replace helpers keyed by the fragment's simple class name. It implements
 * LoadingView with a LoadingDialog that initLoad must create before it is shown, and reports
 * failures as toasts.
 */
package com.brisaria.jst.org.common.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import app.dialog.LoadingDialog;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.widget.ToastHelper;

import app.ui2.AppUtils;

@Keep
public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

    /**
     * Set in onStart and cleared in onDestroy only by the same instance, so it holds the last
     * started screen, or null before any start and after that screen is destroyed.
     */
    private static BaseActivity activity;

    public static Activity getActivity(){
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Paired with finishActivity in onDestroy, so the registration lasts as long as this
        // instance does.
        ViewManager.getInstance().addActivity(this);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int id) {
        // Unchecked: the caller's target type is not verified, so a mismatch shows up as
        // ClassCastException at the caller's assignment, and an id with no matching view gives
        // null.
        return (T) super.findViewById(id);
    }

    protected void addFragment(BaseFragment fragment, @IdRes int container) {
        AppUtils.requireNonNull(fragment);
        // The simple class name is both the tag and the back-stack name, so two fragments of the
        // same class share one tag.
        getSupportFragmentManager().beginTransaction().add(container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    protected void showFragment(BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        getSupportFragmentManager().beginTransaction().show(fragment).commit();
    }

    protected void replaceFragment(BaseFragment fragment, @IdRes int container) {
        AppUtils.requireNonNull(fragment);
        getSupportFragmentManager().beginTransaction().replace(container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    protected void removeFragment(BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }

    protected void hideFragment(BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        getSupportFragmentManager().beginTransaction().hide(fragment).commit();
    }

    /**
     * With more than one back-stack entry the top entry is popped; with one or none the activity
     * finishes instead, so a stack of 1 closes the screen rather than leaving its container empty.
     */
    protected void popFragment() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        }else {
            finish();
        }
    }

    private LoadingDialog loadingDialog;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public void initLoad() {
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void showLoad() {
        // Requires initLoad to have run first; until then loadingDialog is null and this call
        // throws NullPointerException.
        loadingDialog.show();
    }

    @Override
    public void dissLoad() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showFail(String msg) {
        ToastHelper.makeText(this, msg, false).show();
    }

    public boolean loadIsShowing() {
        // Same precondition as showLoad: initLoad must have created the dialog.
        return loadingDialog.isShowing();
    }

    public void httmError(Throwable e) {
        ToastHelper.makeText(this, "网络出错了", false).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on start rather than on create, so returning to an older screen makes it the current
        // one again.
        activity = this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any showing dialog so it is not left open after the screen stops.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ViewManager.getInstance().finishActivity(this);
        // The check stops a destroyed older screen from clearing the reference to a newer one that
        // started after it.
        if (activity == this) {
            activity = null;
        }
    }

}
