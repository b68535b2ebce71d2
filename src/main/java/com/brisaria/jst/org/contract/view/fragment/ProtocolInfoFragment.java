/*
 * Shows the details of one protocol (company, type, name, number, signing end date, pick counts,
 * check period, start and end dates) in ten TextViews, and handles two buttons. ButterKnife fills
 * the views in onCreateView, and the Unbinder kept there is released in onDestroy. Data arrives
 * through setObject, which passes a non-null ConfirmInfo to showProtocolInfo, and that method
 * reads its step-4 ProtocolInfo. The error button opens the feedback route. The confirm button
 * opens the commitment route only when both storage permissions are already granted.
 */
package com.brisaria.jst.org.contract.view.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.common.utils.MaskUtils;
import com.brisaria.jst.org.contract.model.bean.ConfirmInfo;
import com.brisaria.jst.org.contract.model.bean.ProtocolInfo;

import pub.devrel.easypermissions.EasyPermissions;

public class ProtocolInfoFragment extends BaseFragment {
    TextView protocolCompanyName;
    TextView protocolType;
    TextView protocolName;
    TextView protocolNum;
    TextView protocolSignedEndDate;
    TextView protocolFirstPick;
    TextView protocolAssess;
    TextView protocolTotalPick;
    TextView protocolStartDate;
    TextView protocolEndDate;
    /**
     * Kept from ButterKnife.bind in onCreateView so onDestroy can clear the bound fields.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the layout is inflated unattached, so the fragment framework adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_protocol_info, null, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the text view fields are null, so showProtocolInfo must not run after the
        // fragment is destroyed.
        unbinder.unbind();
    }

    public void onProtocolErrorBtnClicked() {
        ARouter.getInstance().build("/jst/org/feedbackerror").navigation();
    }

    public void onProtocolConfirmBtnClicked() {
        // Both read and write storage permission must be held. If either is missing, the method
        // requests both with request code 200 and returns without navigating, so the user has to
        // tap confirm again once they are granted.
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, "need use storage", 200, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            return;
        }
        ARouter.getInstance().build("/jst/org/commitment").navigation();
    }

    public void showProtocolInfo(ConfirmInfo confirmInfo) {
        if (confirmInfo != null) {
            // The displayed protocol fields come from step 4 of the confirm info.
            ProtocolInfo protocolInfo = confirmInfo.getStep4();
            // Every text field passes "----" as the fallback to MaskUtils.orDefault, so a field
            // with no value shows a placeholder instead of nothing.
            protocolCompanyName.setText(MaskUtils.orDefault(protocolInfo.getAgreeComName(), "----"));
            protocolType.setText(MaskUtils.orDefault(protocolInfo.getAgreementType(), "----"));
            protocolName.setText(MaskUtils.orDefault(protocolInfo.getAgreeName(), "----"));
            protocolNum.setText(MaskUtils.orDefault(protocolInfo.getAgreeNo(), "----"));
            protocolSignedEndDate.setText(MaskUtils.orDefault(protocolInfo.getAgreeSignEndDate(), "----"));
            protocolFirstPick.setText(MaskUtils.orDefault(protocolInfo.getFirstPickCount(), "----"));
            // The check period is an untyped Object, so it is tested by hand. Null, or a value
            // whose string form is empty, shows "----". Otherwise the month suffix is appended, so
            // a period of 6 shows "6月".
            Object checkPeriod = protocolInfo.getCheckPeriod();
            protocolAssess.setText(checkPeriod == null || checkPeriod.toString().isEmpty() ? "----" : checkPeriod + "月");
            protocolTotalPick.setText(MaskUtils.orDefault(protocolInfo.getAcceptPickCount(), "----"));
            protocolStartDate.setText(MaskUtils.orDefault(protocolInfo.getAgreeStartDate(), "----"));
            protocolEndDate.setText(MaskUtils.orDefault(protocolInfo.getAgreeEndDate(), "----"));
        }
    }

    @Override
    public void setObject(Object object) {
        // The cast throws ClassCastException for any other type. A null passes the cast and is
        // ignored by the check below.
        ConfirmInfo confirmInfo = (ConfirmInfo) object;
        if (confirmInfo != null) {
            showProtocolInfo(confirmInfo);
        }
    }
}
