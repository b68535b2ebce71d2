/*
 * Declares the view fields of a view-only qualification screen: eleven layout rows, their eleven
 * image views and one text view. SeeQualificationInfoFragment_ViewBinding fills and clears them
 * all and binds no click handlers.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.brisaria.jst.org.common.base.BaseFragment;
import com.brisaria.jst.org.workbench.view.fragment.contract.QualificationInfoView;

public class SeeQualificationInfoFragment extends BaseFragment implements QualificationInfoView {


    /**
     * Package-private so the binding class in the same package can assign them.
     */
    QMUILinearLayout imgCardFrontQl;
    QMUILinearLayout imgCardBackQl;
    QMUILinearLayout imgCardHeadQl;
    QMUILinearLayout imgProtocol1Ql;
    QMUILinearLayout imgProtocol2Ql;
    QMUILinearLayout imgProtocol3Ql;
    QMUILinearLayout imgLicenseQl;
    QMUILinearLayout imgCheckstandQl;
    QMUILinearLayout imgBusinessQl;
    QMUILinearLayout imgSignQl;
    QMUILinearLayout imgOtherQl;

    ImageView imgCardHead;
    ImageView imgCardFrontIv;
    ImageView imgCardBackIv;
    ImageView imgProtocol1Iv;
    ImageView imgProtocol2Iv;
    ImageView imgProtocol3Iv;
    TextView qualificationTv;
    ImageView imgLicenseIv;
    ImageView imgCheckstandIv;
    ImageView imgBusinessIv;
    ImageView imgSignIv;
    ImageView imgOtherIv;

}
