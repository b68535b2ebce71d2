/*
 * Connects MchTerminalFragment to its layout. It looks up the required ListView into mchterminalLv
 * and attaches a debouncing click listener to mchterminal_btn that calls mchterminalBtn. unbind
 * undoes both steps, and the fragment calls it from onDestroyView.
 */
package com.brisaria.jst.org.workbench.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class MchTerminalFragment_ViewBinding implements Unbinder {
    private MchTerminalFragment target;

    private View mchterminalBtnView;

    public MchTerminalFragment_ViewBinding(final MchTerminalFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks mchterminal_lv or it is not a ListView.
        target.mchterminalLv = Utils.findRequiredViewAsType(source, R.id.mchterminal_lv, "field 'mchterminalLv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.mchterminal_btn, "method 'mchterminalBtn'");
        mchterminalBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mchterminalBtn();
            }
        });
    }

    @Override
    public void unbind() {
        MchTerminalFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mchterminalLv = null;

        mchterminalBtnView.setOnClickListener(null);
        mchterminalBtnView = null;
    }
}
