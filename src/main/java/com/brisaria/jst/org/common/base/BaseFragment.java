/*
 * Base class for fragments hosted by BaseActivity. onAttach stores the host, cast to BaseActivity,
 * and each navigation helper checks its argument and forwards to the host's matching method. It
 * shows loading, failure and error toasts in the same way as the activity. It calls the setData
 * hook whenever the fragment becomes visible after it has been attached.
 */
package com.brisaria.jst.org.common.base;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import app.dialog.LoadingDialog;

import app.loading.LoadingView;

import com.brisaria.jst.org.common.widget.ToastHelper;

import app.ui2.AppUtils;

@Keep
public abstract class BaseFragment extends Fragment implements LoadingView {

    /**
     * Set true in onAttach and never reset in this class, so it only blocks visibility calls that
     * arrive before the first attach.
     */
    protected boolean isCreated = false;
    protected BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to a host that is not a
        // BaseActivity.
        mActivity = (BaseActivity) context;
        isCreated = true;
    }

    /**
     * Null until onAttach runs, so the helpers below must not be called earlier.
     */
    protected BaseActivity getHoldingActivity() {
        return mActivity;
    }

    protected void addFragment(BaseFragment fragment, @IdRes int container) {
        AppUtils.requireNonNull(fragment);
        getHoldingActivity().addFragment(fragment, container);
    }

    protected void showFragment(BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        getHoldingActivity().showFragment(fragment);
    }
    
    protected void replaceFragment(BaseFragment fragment, @IdRes int container) {
        AppUtils.requireNonNull(fragment);
        getHoldingActivity().replaceFragment(fragment, container);
    }

    protected void removeFragment(BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        getHoldingActivity().removeFragment(fragment);
    }

    protected void hideFragment(BaseFragment fragment) {
        AppUtils.requireNonNull(fragment);
        getHoldingActivity().hideFragment(fragment);
    }

    protected void popFragment() {
        // Goes through the host's back stack logic, which finishes the whole host activity when at
        // most one entry is left.
        getHoldingActivity().popFragment();
    }

    private LoadingDialog loadingDialog;


    @Override
    public void initLoad() {
        loadingDialog = new LoadingDialog(getContext());
    }

    @Override
    public void showLoad() {
        // Like dissLoad, this needs initLoad to have run first, because loadingDialog is null
        // until then.
        loadingDialog.show();
    }

    @Override
    public void dissLoad() {
        loadingDialog.dismiss();
    }


    /**
     * Empty hooks: setData is called from setUserVisibleHint, and setObject has no caller in this
     * class.
     */
    public void setObject(Object obj){ }
    public void setData(){}


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            setData();
        }
    }

    @Override
    public void showFail(String msg) {
        ToastHelper.makeText(getContext(), msg, false).show();
    }

    public void httmError(Throwable e) {
        ToastHelper.makeText(getContext(), "网络出错了", false).show();
    }

}
