/*
 * Shows a merchant's terminals in a ListView and drives the add, exchange, unbind and join-policy
 * actions through MchTerminalPresenter. Presenter calls take no arguments, so each user action
 * first stores its inputs in fields (terminalSn, exchangeSn, clickedPosition, joinPolicy), and the
 * MchTerminalView getters expose them. The presenter answers through callbacks such as
 * showTerminals and the success and failure methods, and each success reloads the list. Barcode
 * scans go out through startActivityForResult and return in onActivityResult, where request code
 * 1000 means exchange and 1001 means add.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.dialog.ConfirmDialog;
import com.brisaria.jst.org.common.utils.ListViewUtils;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.common.widget.ToastHelper;
import com.brisaria.jst.org.mvp.presenter.MchTerminalPresenter;
import com.brisaria.jst.org.workbench.model.bean.Terminal;
import com.brisaria.jst.org.workbench.view.activity.CodeScanActivity;
import com.brisaria.jst.org.workbench.view.adapter.MchTerminalAdapter;
import com.brisaria.jst.org.workbench.view.dialog.AddTerminalDialog;
import com.brisaria.jst.org.workbench.view.dialog.ExchangeTerminalDialog;
import com.brisaria.jst.org.workbench.view.dialog.JoinPolicyMsgDialog;
import com.brisaria.jst.org.workbench.view.fragment.contract.MchTerminalView;

import java.util.List;

/*
    商户终端
 */
public class MchTerminalFragment extends BaseFragment implements MchTerminalView {
    /**
     * Filled by MchTerminalFragment_ViewBinding when the view is bound, and set back to null on
     * unbind.
     */
    ListView mchterminalLv;

    private MchTerminalAdapter terminalAdapter;
    private MchTerminalPresenter presenter;

    private JoinPolicyMsgDialog joinPolicyDialog;
    private AddTerminalDialog addTerminalDialog;
    private ExchangeTerminalDialog exchangeTerminalDialog;

    /**
     * Null unless bindPager ran before onCreateView, in which case the root view is not handed to
     * the pager.
     */
    private CustomScrollViewPager scrollViewPager;
    private int pageIndex;
    private String pageTitle;
    private String terminalSn;
    private String joinPolicy;

    /**
     * Row of the last unbind or exchange click; each click overwrites it before the presenter is
     * called.
     */
    private int clickedPosition;
    private String exchangeSn;

    /**
     * Supplied by the presenter through setTerminalCodes; the exchange dialog is shown only when
     * this list is non-empty.
     */
    private List<String> terminalCodes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mch_terminal, null, false);
        if (scrollViewPager != null) {
            scrollViewPager.setViewForPosition(rootView, pageIndex);
        }
        // Binding must come before setupAdapter, which uses mchterminalLv straight away.
        unbinder = ButterKnife.bind(this, rootView);

        setupAdapter();
        initPresenter();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list and the button listener; the binding throws IllegalStateException
        // if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the list and codes are reloaded each time the fragment becomes
        // visible again, including after returning from the scanner.
        presenter.loadTerminals();
        presenter.loadTerminalCodes();
    }

    private void setupAdapter() {
        terminalAdapter = new MchTerminalAdapter(getContext());
        terminalAdapter.setActionListener(new MchTerminalAdapter.TerminalActionListener() {
            @Override
            public void onUnbindClick(int position) {
                clickedPosition = position;
                // The prompt warns that after unbinding the terminal no longer earns
                // transaction-volume activation or target rewards; its buttons read Cancel and
                // Unbind.
                ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), R.style.custom_dialog,
                        "解绑后无法享受交易量激活和达标奖励，是否确认解绑终端", 1, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean isConfirmed) {
                        // Only a confirmation calls unbindTerminal, which relies on
                        // clickedPosition stored above.
                        if (isConfirmed) {
                            presenter.unbindTerminal();
                            dialog.dismiss();
                        }
                    }
                });
                confirmDialog.setCancelText("取消");
                confirmDialog.setConfirmText("解绑");
                confirmDialog.show();
            }

            @Override
            public void onExchangeClick(int position) {
                clickedPosition = position;
                // With null or empty codes the click does nothing.
                if (terminalCodes!=null && terminalCodes.size()>0) {
                    exchangeTerminalDialog = new ExchangeTerminalDialog(getActivity(), R.style.custom_dialog, terminalCodes, new ExchangeTerminalDialog.ExchangeListener() {
                        @Override
                        public void onConfirm(String nTerminalSn, String oTerminalSn) {
                            // The new serial goes to exchangeSn and the old one to terminalSn;
                            // both must be set before exchangeTerminal is called.
                            exchangeSn = nTerminalSn;
                            terminalSn = oTerminalSn;
                            presenter.exchangeTerminal();
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling opens the scanner with request code 1000, and its result
                            // is written back into this same dialog in onActivityResult.
                            Intent intent = new Intent(getContext(), CodeScanActivity.class);
                            startActivityForResult(intent, 1000);
                        }
                    });
                    exchangeTerminalDialog.show();
                }
            }
        });
        mchterminalLv.setAdapter(terminalAdapter);
        ListViewUtils.setListViewHeight(mchterminalLv);
    }

    private void initPresenter() {
        presenter = new MchTerminalPresenter(this);
    }

    /**
     * Called from the click listener that the binding attaches to mchterminal_btn.
     */
    public void mchterminalBtn() {
        addTerminalDialog = new AddTerminalDialog(getContext(), R.style.custom_dialog, new AddTerminalDialog.AddTerminalListener() {
            @Override
            public void onConfirm(String tsn) {
                terminalSn = tsn;
                presenter.addTerminal();
            }

            @Override
            public void onScanRequested() {
                Intent intent = new Intent(getContext(), CodeScanActivity.class);
                // Request code 1001 routes the scan result to the add dialog instead of the
                // exchange dialog.
                startActivityForResult(intent, 1001);
            }
        });
        addTerminalDialog.show();
    }

    @Override
    public void setTerminalCodes(List<String> codes) {
        terminalCodes = codes;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both scans expect result code 1000 and read the serial from the "sncode" extra; any
        // other request or result code is ignored.
        if (requestCode == 1000 && resultCode == 1000) {
            if (data != null) {
                exchangeTerminalDialog.fillSerial(data.getStringExtra("sncode"));
            }
        } else if (requestCode == 1001 && resultCode == 1000 && data != null) {
            addTerminalDialog.fillSerial(data.getStringExtra("sncode"));
        }
    }

    @Override
    public String getTerminalSn() {
        return terminalSn;
    }

    @Override
    public String getJoinPolicy() {
        return joinPolicy;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public String getExchangeSn() {
        return exchangeSn;
    }

    @Override
    public int getClickedPosition() {
        return clickedPosition;
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void showTerminals(List<Terminal> terminalList) {
        // The height is recomputed after the data changes, as setupAdapter did for the empty
        // adapter.
        terminalAdapter.setTerminals(terminalList);
        terminalAdapter.notifyDataSetChanged();
        ListViewUtils.setListViewHeight(mchterminalLv);
    }

    @Override
    public void onChangeFailed() {
        ToastHelper.make(getContext(), "更换失败", false).show();
    }

    @Override
    public void onChangeSuccess() {
        ToastHelper.make(getContext(), "更换成功", true).show();
        // Reloads the list so the exchanged terminal is shown.
        presenter.loadTerminals();
    }

    @Override
    public void onUnbindFailed() {
        ToastHelper.make(getContext(), "解绑失败", false).show();
    }

    @Override
    public void onUnbindSuccess() {
        ToastHelper.make(getContext(), "解绑成功", true).show();
        presenter.loadTerminals();
    }

    @Override
    public void onAddSuccess() {
        ToastHelper.make(getContext(), "添加成功", true).show();
        // Only a successful add closes its dialog; after a failure it stays open with the entered
        // serial.
        addTerminalDialog.dismiss();
        presenter.loadTerminals();
    }

    @Override
    public void onAddFailed() {
        ToastHelper.make(getContext(), "添加失败", false).show();
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onLoadFinished() {
    }

    Unbinder unbinder;

    @Override
    public void handleTerminalClick(Terminal terminal) {
        // When hasChoosePolicy is "Y", the user picks a policy in a dialog before it is submitted.
        // For any other value, including null, "Y" is submitted directly.
        if ("Y".equals(terminal.getHasChoosePolicy())) {
            joinPolicyDialog = new JoinPolicyMsgDialog(getContext(), new JoinPolicyMsgDialog.PolicyMsgListener() {
                @Override
                public void onAnswer(String policy) {
                    joinPolicy = policy;
                    presenter.submitJoinPolicy();
                }
            });
            joinPolicyDialog.show();
        } else {
            joinPolicy = "Y";
            presenter.submitJoinPolicy();
        }
    }

    /**
     * Must be called before onCreateView for the pager registration to happen; pageTitle is
     * returned through getPageTitle.
     */
    public void bindPager(CustomScrollViewPager scrollViewPager, int pageIndex, String pageTitle) {
        this.scrollViewPager = scrollViewPager;
        this.pageIndex = pageIndex;
        this.pageTitle = pageTitle;
    }
}
