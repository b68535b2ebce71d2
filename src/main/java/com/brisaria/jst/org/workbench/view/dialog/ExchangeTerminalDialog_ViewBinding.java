/*
 * Binds ExchangeTerminalDialog's reason text, serial field and reason row from a source view, and
 * attaches click listeners to the reason row, the scan icon, cancel and confirm. Each listener's
 * override forwards to the matching dialog method; cancel and confirm both go to onClick, which
 * branches on the view id. unbind clears the three fields and all four listeners, and throws if
 * called a second time.
 */
package com.brisaria.jst.org.workbench.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.jst.org.R;

public class ExchangeTerminalDialog_ViewBinding implements Unbinder {

    private ExchangeTerminalDialog target;
    private View view2131296751;
    private View view2131296754;
    private View view2131296530;
    private View view2131297549;

    public ExchangeTerminalDialog_ViewBinding(ExchangeTerminalDialog target, View source) {
        this.target = target;

        target.exchangeReasonTv = Utils.b(source, R.id.exchange_reason_tv, "field 'exchangeReasonTv'", TextView.class);
        target.exchangeSnEt = Utils.b(source, R.id.exchange_sn_et, "field 'exchangeSnEt'", EditText.class);
        // The reason row is looked up once and kept in view2131296751. It serves both as the
        // exchangeReasonLl field and as the click target that passes the tapped view on to
        // exchangeReasonLl(View), which hands it to reasonPopup.show.
        view2131296751 = Utils.findRequiredView(source, R.id.exchange_reason_ll, "field 'exchangeReasonLl' and method 'exchangeReasonLl'");
        target.exchangeReasonLl = Utils.a(view2131296751, R.id.exchange_reason_ll, "field 'exchangeReasonLl'", LinearLayout.class);
        view2131296751.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.exchangeReasonLl(v);
            }
        });
        view2131296754 = Utils.findRequiredView(source, R.id.exchange_sn_scan, "method 'exchangeSnScan'");
        view2131296754.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.exchangeSnScan();
            }
        });
        view2131296530 = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view2131296530.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
        view2131297549 = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        view2131297549.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeTerminalDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind take the throwing branch.
            this.target = null;

            target.exchangeReasonTv = null;
            target.exchangeSnEt = null;
            target.exchangeReasonLl = null;

            // Removing each listener lets go of the anonymous classes, which hold the dialog
            // through the captured target.
            view2131296751.setOnClickListener(null);
            view2131296751 = null;
            view2131296754.setOnClickListener(null);
            view2131296754 = null;
            view2131296530.setOnClickListener(null);
            view2131296530 = null;
            view2131297549.setOnClickListener(null);
            view2131297549 = null;
        }
    }
}
