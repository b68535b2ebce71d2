/*
 * Shows a popup listing provinces taken from a comma-separated string, one row per name, and
 * closes when its close control is tapped. Touching outside the popup does not close it. The
 * constructor splits the string. onCreate sets the layout, binds provinceLl and the click handler
 * through ButterKnife, and then builds the rows in code.
 */
package com.brisaria.jst.org.contract.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisaria.jst.org.R;

public class ProvincesDialog extends Dialog {
    /**
     * Filled by ProvincesDialog_ViewBinding in onCreate, so it is null before that.
     */
    LinearLayout provinceLl;
    /**
     * Stays null for null or empty input, in which case onCreate adds no rows.
     */
    private String[] provinces;
    private Context context;

    public ProvincesDialog(Context context, String provinces) {
        super(context, R.style.CustomDialog);
        this.context = context;
        if (provinces != null && !provinces.isEmpty()) {
            this.provinces = provinces.split(",");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_provinces);
        // Binding has to follow setContentView, because the views are looked up in the dialog's
        // content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        if (provinces != null && provinces.length > 0) {
            // Clears any children the layout itself put in the container before the generated rows
            // are added.
            provinceLl.removeAllViews();
            // one text row per province, each followed by a divider line
            for (String name : provinces) {
                TextView textView = new TextView(context);
                // Row height, text size and divider thickness are read as pixel values from
                // dimension resources, which is why setTextSize uses COMPLEX_UNIT_PX instead of
                // the default sp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.contract_row_height));
                textView.setLayoutParams(layoutParams);
                textView.setText(name);
                textView.setTextColor(context.getResources().getColor(R.color.contract_text));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.contract_text_size));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                provinceLl.addView(textView);
                View view = new View(context);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.contract_line));
                view.setLayoutParams(layoutParams1);
                view.setBackgroundResource(R.color.contract_line);
                provinceLl.addView(view);

            }
        }

    }

    public void onViewClicked() {
        dismiss();
    }
}
