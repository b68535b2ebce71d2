/*
 * Lets the user pick a merchant category code from a searchable list and hands it back to the
 * caller. MccPresenter loads the full list into mccList through showMccs. Each edit of the search
 * box, and the keyboard's search action, filters that list by substring. Tapping an entry ends the
 * activity with result code 2001 and the chosen MCC under "mcc".
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.ui2.StatusBarHelper;

import app.binding.EditListBinding;

import app.ui.adapter.MccAdapter;

import insets.InsetsHelper;

import app.workbench.presenter.MccPresenter;

import app.workbench.view.MccView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.MCC;

import java.util.ArrayList;
import java.util.List;

public class MCCActivity extends BaseActivity implements MccView {
    private MccAdapter adapter;
    private EditListBinding binding;
    /**
     * The full, unfiltered list; filterMccs always searches this list, never the adapter's
     * current, possibly filtered, contents.
     */
    private List<MCC> mccList = new ArrayList<>();
    private MccPresenter presenter;

    /**
     * Keeps entries whose code or name contains the keyword as an exact, case-sensitive substring;
     * for example, "58" keeps an entry whose code contains "58". A null or empty keyword hands the
     * full list itself to the adapter.
     */
    private void filterMccs(String keyword) {
        List<MCC> mccs = new ArrayList<>();
        if (keyword == null || "".equals(keyword)) {
            adapter.setMccs(mccList);
            adapter.notifyDataSetChanged();
            return;
        }
        for (MCC mcc : mccList) {
            if (mcc.getMccCode().indexOf(keyword) != -1 || mcc.getMccName().indexOf(keyword) != -1) {
                mccs.add(mcc);
            }
        }
        adapter.setMccs(mccs);
        adapter.notifyDataSetChanged();
    }

    private void initPresenter() {
        presenter = new MccPresenter(this);
    }

    private void initViews() {
        binding.header.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).build();

        adapter = new MccAdapter(this);
        adapter.setMccs(mccList);
        binding.listView.setAdapter(adapter);
        adapter.setOnMccClickListener(new MccAdapter.OnMccClickListener() {
            @Override
            public void onMccSelected(MCC mcc) {
                Intent intent = new Intent();
                intent.putExtra("mcc", mcc);
                // The caller recognises a selection by result code 2001 and reads the MCC from the
                // "mcc" extra.
                setResult(2001, intent);
                finish();
            }
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every keystroke, so the list narrows as the user types. The search
                // action below repeats the same filter and also hides the keyboard.
                String q = binding.searchInput.getText().toString();
                filterMccs(q);
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0); //强制隐藏键盘
                    String q = binding.searchInput.getText().toString();
                    filterMccs(q);
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void showMccEmpty() {
    }

    @Override
    public void showMccs(List<MCC> mccs) {
        // Replaces the master list so later searches run against the loaded data. Text already
        // typed is not reapplied, so the full list shows until the next edit.
        mccList = mccs;
        adapter.setMccs(mccs);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = EditListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(this);
        // initViews must run before the presenter loads, because showMccs writes to the adapter
        // created there.
        initViews();
        initPresenter();
        presenter.loadMccs();
    }
}
