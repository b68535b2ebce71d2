package com.brisaria.jst.org.contract.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrgMineFragment_ViewBinding implements Unbinder {
    private OrgMineFragment target;

    private View avatarIvView;
    private View userinfoView;
    private View massageView;
    private View safetyView;
    private View serviceView;
    private View feedbackView;
    private View privatePolicyView;
    private View privateUserView;

    public OrgMineFragment_ViewBinding(final OrgMineFragment target, View source) {
        this.target = target;

        target.mineStatusView = Utils.findRequiredView(source, 2131297212, "field 'mineStatusView'");
        target.mineMchName = Utils.findRequiredViewAsType(source, 2131297201, "field 'mineMchName'", TextView.class);
        target.minePhone = Utils.findRequiredViewAsType(source, 2131297202, "field 'minePhone'", TextView.class);
        target.mineAccount = Utils.findRequiredViewAsType(source, 2131297195, "field 'mineAccount'", TextView.class);
        target.mineAccountLl = Utils.findRequiredViewAsType(source, 2131297196, "field 'mineAccountLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, 2131297198, "field 'mineAvatarIv' and method 'mineUserinfo'");
        target.mineAvatarIv = Utils.castView(view, 2131297198, "field 'mineAvatarIv'", ImageView.class);
        avatarIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineUserinfo();
            }
        });
        target.mineAvatar = Utils.findRequiredViewAsType(source, 2131297197, "field 'mineAvatar'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131297214, "field 'mineUserinfo' and method 'mineUserinfo'");
        target.mineUserinfo = Utils.castView(view, 2131297214, "field 'mineUserinfo'", LinearLayout.class);
        userinfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineUserinfo();
            }
        });
        view = Utils.findRequiredView(source, 2131297200, "field 'mineMassage' and method 'mineMassage'");
        target.mineMassage = Utils.castView(view, 2131297200, "field 'mineMassage'", LinearLayout.class);
        massageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineMassage();
            }
        });
        view = Utils.findRequiredView(source, 2131297208, "field 'mineSafety' and method 'mineSafety'");
        target.mineSafety = Utils.castView(view, 2131297208, "field 'mineSafety'", LinearLayout.class);
        safetyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineSafety();
            }
        });
        view = Utils.findRequiredView(source, 2131297209, "field 'mineService' and method 'mineService'");
        target.mineService = Utils.castView(view, 2131297209, "field 'mineService'", LinearLayout.class);
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineService();
            }
        });
        view = Utils.findRequiredView(source, 2131297199, "field 'mineFeedback' and method 'mineFeedback'");
        target.mineFeedback = Utils.castView(view, 2131297199, "field 'mineFeedback'", LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mineFeedback();
            }
        });
        view = Utils.findRequiredView(source, 2131297205, "field 'minePrivatePolicy' and method 'minePrivatePolicy'");
        target.minePrivatePolicy = Utils.castView(view, 2131297205, "field 'minePrivatePolicy'", TextView.class);
        privatePolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minePrivatePolicy();
            }
        });
        view = Utils.findRequiredView(source, 2131297206, "method 'minePrivateUser'");
        privateUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minePrivateUser();
            }
        });
    }

    @Override
    public void unbind() {
        OrgMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineStatusView = null;
        target.mineMchName = null;
        target.minePhone = null;
        target.mineAccount = null;
        target.mineAccountLl = null;
        target.mineAvatarIv = null;
        target.mineAvatar = null;
        target.mineUserinfo = null;
        target.mineMassage = null;
        target.mineSafety = null;
        target.mineService = null;
        target.mineFeedback = null;
        target.minePrivatePolicy = null;

        avatarIvView.setOnClickListener(null);
        avatarIvView = null;
        userinfoView.setOnClickListener(null);
        userinfoView = null;
        massageView.setOnClickListener(null);
        massageView = null;
        safetyView.setOnClickListener(null);
        safetyView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        privatePolicyView.setOnClickListener(null);
        privatePolicyView = null;
        privateUserView.setOnClickListener(null);
        privateUserView = null;
    }
}
