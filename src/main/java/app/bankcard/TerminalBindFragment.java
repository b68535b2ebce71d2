/*
 * Lists a user's bound terminals and lets the user bind a new one, unbind one or change a
 * terminal's SN. The fragment acts as the presenter's view. User choices are saved in fields such
 * as pickedIndex, scannedSn, selectedChannel and policyChoice, and the presenter reads them back
 * through the getters after a submit call. Every success callback reloads the list. Scans go
 * through CodeScanActivity, and the returned SN is written into whichever dialog asked for it.
 */
package app.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.widget.CustomScrollViewPager;
import com.brisaria.jst.org.workbench.model.bean.Terminal;
import com.brisaria.jst.org.workbench.view.activity.CodeScanActivity;

import app.binding.ListPanelBinding2;
import app.dialog.MessageDialog;
import app.dialog2.ReasonInputDialog;
import app.dialog2.SnInputDialog;
import app.dialog2.YesNoDialog;
import app.ui.adapter.TerminalAdapter2;
import app.ui2.AppUtils;
import app.workbench.presenter.WorkbenchPresenter;
import com.brisaria.jst.org.common.widget.ToastHelper;
import app.workbench.view.WorkbenchView;

import java.util.List;

/**
 * 终端绑定.
 */
public class TerminalBindFragment extends BaseFragment implements WorkbenchView {
    private ListPanelBinding2 binding;
    private TerminalAdapter2 terminalAdapter;
    private CustomScrollViewPager viewPager;
    /**
     * Supplied by the presenter through setChannelNames; the change-SN dialog opens only when this
     * list is non-empty.
     */
    private List<String> channelNames;
    private String scannedSn;
    /**
     * pickedIndex is the list position of the row whose action was last tapped; pagerIndex is the
     * page slot given by setPager.
     */
    private int pickedIndex, pagerIndex;
    private String terminalNo;
    private String selectedChannel;
    /**
     * "Y" when no policy choice is needed, otherwise the answer from the yes/no dialog.
     */
    private String policyChoice;
    private WorkbenchPresenter presenter;
    private ReasonInputDialog changeSnDialog;
    private SnInputDialog bindSnDialog;
    private YesNoDialog policyDialog;

    private void setupTerminalList() {
        terminalAdapter = new TerminalAdapter2(getContext());
        terminalAdapter.setOnTerminalActionListener(new TerminalAdapter2.OnTerminalActionListener() {
            @Override
            public void onPrimaryAction(int pickedIndex) {
                // Stored before any presenter call, because the presenter reads the target through
                // getPickedIndex and getPickedTerminalId.
                TerminalBindFragment.this.pickedIndex = pickedIndex;
                // Unbinding is sent only after the user confirms; the dialog is dismissed here
                // only on the confirm path.
                new MessageDialog(getContext(), R.style.loadingDialogCustom, "解绑后无法享受交易量激活和达标奖励，是否确认解绑终端", 1, (dialog, result) -> {
                    if (result) {
                        presenter.submitUnbind();
                        dialog.dismiss();
                    }
                }).setCancelText("取消").setConfirmText("解绑").show();
            }

            @Override
            public void onSecondaryAction(int pickedIndex) {
                TerminalBindFragment.this.pickedIndex = pickedIndex;
                if (channelNames != null && channelNames.size() > 0) {
                    changeSnDialog = new ReasonInputDialog(getActivity(), R.style.loadingDialogCustom, channelNames, new ReasonInputDialog.ReasonListener() {
                        @Override
                        public void onConfirm(String channelName, String sn) {
                            // Channel and SN are saved before submitEdit so the presenter can read
                            // them through getSelectedChannel and getScannedSn.
                            TerminalBindFragment.this.selectedChannel = channelName;
                            TerminalBindFragment.this.scannedSn = sn;
                            presenter.submitEdit();
                        }

                        @Override
                        public void onScan() {
                            Intent intent = new Intent(getContext(), CodeScanActivity.class);
                            // Request code 1000 marks a scan for the change-SN dialog;
                            // onActivityResult routes it back by this code.
                            startActivityForResult(intent, 1000);
                        }
                    });
                    changeSnDialog.show();
                }
            }
        });
        binding.listView.setAdapter(terminalAdapter);
        // The list height is recalculated from its rows here and again after each data update.
        AppUtils.setListViewHeightByChildren(binding.listView);
    }

    private void initPresenter() {
        presenter = new WorkbenchPresenter(this);
    }

    private void bindListeners() {
        binding.titleView.setOnClickListener(view -> showBindDialog(view));
    }

    private void showBindDialog(View view) {
        bindSnDialog = new SnInputDialog(getContext(), R.style.loadingDialogCustom, new SnInputDialog.SnListener() {
            @Override
            public void onConfirm(String sn) {
                // The bind flow starts by loading the terminal for this SN; the presenter
                // continues by calling checkPolicy.
                scannedSn = sn;
                presenter.loadTerminal();
            }

            @Override
            public void onScan() {
                Intent intent = new Intent(getContext(), CodeScanActivity.class);
                // Request code 1001 marks a scan for the bind dialog.
                startActivityForResult(intent, 1001);
            }
        });
        bindSnDialog.show();
    }

    @Override
    public void showTerminals(List<Terminal> list) {
        terminalAdapter.setTerminals(list);
        terminalAdapter.notifyDataSetChanged();
        AppUtils.setListViewHeightByChildren(binding.listView);
    }

    @Override
    public void setChannelNames(List<String> channelNames) {
        this.channelNames = channelNames;
    }

    @Override
    public void onChangeSucceeded() {
        ToastHelper.makeText(getContext(), "更换成功", true).show();
        presenter.loadTerminals();
    }

    @Override
    public int getPickedIndex() {
        return pickedIndex;
    }

    @Override
    public String getPolicyChoice() {
        return policyChoice;
    }

    @Override
    public int getPickedTerminalId() {
        // Resolves pickedIndex against the adapter's current rows, so it must still be a valid
        // position when the presenter calls it.
        return ((Terminal) terminalAdapter.getItem(pickedIndex)).getDeviceId();
    }

    @Override
    public String getScannedSn() {
        return scannedSn;
    }

    @Override
    public void checkPolicy(Terminal terminal) {
        // When the terminal reports "Y", the user answers a yes/no dialog whose result becomes
        // policyChoice before binding. Otherwise binding proceeds at once with "Y".
        if ("Y".equals(terminal.getHasChoosePolicy())) {
            policyDialog = new YesNoDialog(getContext(), new YesNoDialog.YesNoListener() {
                @Override
                public void onResult(String result) {
                    policyChoice = result;
                    presenter.submitBinding();
                }
            });
            policyDialog.show();
        } else {
            policyChoice = "Y";
            presenter.submitBinding();
        }
    }

    @Override
    public void onUnbindFailed() {
        ToastHelper.makeText(getContext(), "解绑失败", false).show();
    }

    @Override
    public void onAddFailed() {
        ToastHelper.makeText(getContext(), "添加失败", false).show();
    }

    /**
     * Must be called before onCreateView, since only then is the root view added to the pager at
     * the given index.
     */
    public void setPager(CustomScrollViewPager viewPager, int index, String no) {
        this.viewPager = viewPager;
        pagerIndex = index;
        terminalNo = no;
    }

    @Override
    public String getSelectedChannel() {
        return selectedChannel;
    }

    @Override
    public String getTerminalNo() {
        return terminalNo;
    }

    @Override
    public void onChangeFailed() {
        ToastHelper.makeText(getContext(), "更换失败", false).show();
    }

    @Override
    public void onUnbindSucceeded() {
        ToastHelper.makeText(getContext(), "解绑成功", true).show();
        presenter.loadTerminals();
    }

    @Override
    public void onAddSucceeded() {
        ToastHelper.makeText(getContext(), "添加成功", true).show();
        // The bind dialog closes only on success, so after a failed add it stays open for another
        // try.
        bindSnDialog.dismiss();
        presenter.loadTerminals();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both scan flows expect result code 1000 and read the SN from the "sncode" extra; any
        // other result leaves the dialogs unchanged.
        if (requestCode == 1000 && resultCode == 1000) {
            if (data != null) {
                String sn = data.getStringExtra("sncode");
                changeSnDialog.setSn(sn);
            }
        } else if (requestCode == 1001 && resultCode == 1000) {
            if (data != null) {
                String sn = data.getStringExtra("sncode");
                bindSnDialog.setSn(sn);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ListPanelBinding2.inflate(inflater, container, false);
        // The root view is added to the pager only when setPager supplied one.
        if(viewPager != null) {
            viewPager.addPage(binding.getRoot(), pagerIndex);
        }
        bindListeners();
        setupTerminalList();
        // The presenter is created here rather than in onCreate, so it exists before onStart uses
        // it.
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads both the terminal list and the channel names.
        presenter.loadTerminals();
        presenter.loadNames();
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onRefreshDone() {

    }
}
