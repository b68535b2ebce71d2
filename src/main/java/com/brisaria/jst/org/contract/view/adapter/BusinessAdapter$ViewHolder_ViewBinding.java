/*
 * Connects the two views of one approval-image grid cell to the fields of
 * BusinessAdapter.ViewHolder and later releases them. The constructor looks up each view by id in
 * the inflated cell and throws if one is missing or of the wrong class. unbind nulls both fields.
 */
package com.brisaria.jst.org.contract.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.R;

public class BusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BusinessAdapter.ViewHolder target;

    public BusinessAdapter$ViewHolder_ViewBinding(BusinessAdapter.ViewHolder target, View source) {
        this.target = target;

        target.businessInfoApprovalIv = Utils.findRequiredViewAsType(source, R.id.business_info_approval_iv, "field 'businessInfoApprovalIv'", ImageView.class);
        target.businessInfoApproval = Utils.findRequiredViewAsType(source, R.id.business_info_approval, "field 'businessInfoApproval'", QMUILinearLayout.class);
    }

    @Override
    public void unbind() {
        BusinessAdapter.ViewHolder target = this.target;
        // A second unbind on the same instance throws here, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.businessInfoApprovalIv = null;
        target.businessInfoApproval = null;
    }
}
