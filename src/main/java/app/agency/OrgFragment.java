/*
 * Shows account balances fetched by ManagePresenter and routes taps to the withdraw, withdraw
 * history, earning, daily and statistics paths through ARouter.getInstance().build(path).navigation(). The presenter
 * is created in onCreateView and asked for data in onStart and in setData. showManageData writes
 * the CmBalance amount, and shows a second PtBalance row only for account type "2".
 */
package app.agency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import app.contract.ManageView;

import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.management.model.bean.ManageData;

import app.binding.DetailRowsBinding;

import com.brisaria.jst.org.common.utils.MaskUtils;
import app.ui2.StatusBarHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import presenter2.ManagePresenter;

public class OrgFragment extends BaseFragment implements ManageView {

    private ManagePresenter presenter;
    private DetailRowsBinding binding;

    @Override
    public void onRefreshEnd() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailRowsBinding.inflate(inflater, container, false);
        // StatusBarHelper is applied for the host activity every time the view is created.
        StatusBarHelper.create(getActivity()).apply();
        initClicks();
        // The presenter has to exist before onStart, which uses it; in the fragment lifecycle
        // onCreateView runs before onStart.
        initPresenter();
        return binding.getRoot();
    }

    private void initPresenter() {
        presenter = new ManagePresenter(this);
    }

    private void initClicks() {
        // Width -1 is MATCH_PARENT; the divider's height is set to the status bar height from
        // QMUIStatusBarHelper.
        binding.divider.setLayoutParams(
                new LinearLayout.LayoutParams(-1, QMUIStatusBarHelper.getStatusbarHeight(getContext())));
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same withdraw path as noteText, but with accountType "1"; noteText passes "2".
                ARouter.getInstance().build("/jst/org/withdraw")
                        .withString("accountType", "1")
                        .navigation();
            }
        });
        binding.noteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/jst/org/withdraw")
                        .withString("accountType", "2")
                        .navigation();
            }
        });
        binding.actionRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/jst/org/withdrawhistory")
                        .navigation();
            }
        });
        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/jst/org/earning")
                        .navigation();
            }
        });
        binding.phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/jst/org/daily")
                        .navigation();
            }
        });
        binding.remarkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/jst/org/statistics")
                        .navigation();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Data is reloaded on every start, not just the first.
        presenter.loadManageData();
    }

    @Override
    public void setData() {
        super.setData();
        // setData reloads through the same presenter call as onStart.
        presenter.loadManageData();
    }

    @Override
    public void showManageData(ManageData data) {
        binding.nameText.setText(MaskUtils.formatAmount(data.getCmBalance()));
        // Comparing against the literal means a null account type falls into the GONE branch.
        if ("2".equals(data.getAccountType())) {
            binding.sectionRow.setVisibility(View.VISIBLE);
            binding.emailText.setText(MaskUtils.formatAmount(data.getPtBalance()));
        } else {
            binding.sectionRow.setVisibility(View.GONE);
        }
    }
}
