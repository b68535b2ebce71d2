/*
 * Shows a layout with a sized placeholder view and opens the statistics route when onViewClicked
 * is called.
 */
package com.brisaria.jst.org.management.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.d.h_2;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.StatusBarHelper;

public class SalesManageFragment extends BaseFragment {
    View manageStatusView;
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131493062, null, false);
        StatusBarHelper.with(getActivity()).apply();
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind because manageStatusView is filled in by the binding.
        manageStatusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h_2.a(getContext())));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let onDestroyView run more than once without unbinding twice,
        // which the generated binders reject.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void onViewClicked() {
        // Uses the same statistics path as ManagementFragment's statistics entry.
        ARouter.getInstance().build("/jst/org/statistics").navigation();
    }
}
