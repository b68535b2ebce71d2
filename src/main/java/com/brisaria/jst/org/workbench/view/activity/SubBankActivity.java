/*
 * Lists the bank branches for the bank and city passed in the launch intent, filters them by name
 * as the user types, and passes a chosen branch on by posting it to the default EventBus. onCreate
 * reads the extras, wires the header, adapter and search box, then asks the presenter to load; the
 * presenter reads getBankCode and getCityCode and sends results to showSubBanks. subBanks holds
 * the full list that filterBanks searches, and the adapter shows either that list or a filtered
 * copy.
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

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.workbench.model.bean.SubBank;

import app.binding.SearchListBinding3;
import app.ui.adapter.SubBankAdapter;
import app.workbench.presenter.SubBankPresenter;
import app.workbench.view.SubBankView;

import app.ui2.StatusBarHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SubBankActivity extends BaseActivity implements SubBankView {

    private SearchListBinding3 binding;

    private SubBankAdapter adapter;

    private SubBankPresenter presenter;
    /**
     * The full, unfiltered list; showSubBanks replaces it and filterBanks only reads it.
     */
    private List<SubBank> subBanks = new ArrayList<SubBank>();

    private String bankCode;
    private String cityCode;

    /**
     * Must run before the presenter loads, since getBankCode and getCityCode only return these
     * fields; a missing extra leaves the field null.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        bankCode = intent.getStringExtra("bankCode");
        intent.getStringExtra("provinceCode");
        cityCode = intent.getStringExtra("cityCode");
    }

    private void initPresenter() {
        presenter = new SubBankPresenter(this);
    }

    private void initListeners() {
        binding.header
                .setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The right header button opens EditSubBankActivity without passing any
                        // extras.
                        Intent intent = new Intent(SubBankActivity.this, EditSubBankActivity.class);
                        startActivity(intent);
                    }
                }).build();

        adapter = new SubBankAdapter(this);

        // Until showSubBanks runs, the adapter and the filter work on this empty list.
        adapter.setSubBanks(subBanks);

        binding.listView.setAdapter(adapter);

        // 绑定监听器（设置接口监听器）
        adapter.setOnSubBankClickListener(new SubBankAdapter.OnSubBankClickListener() {
            @Override
            public void onSubBankSelected(SubBank subBank) {
                // 实现listview按钮的响应事件
                org.greenrobot.eventbus.EventBus.getDefault()
                        .post(subBank);

                ViewManager.getInstance()
                        .finishActivity(1);

            }
        });

        //监听输入开户行名称
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so clearing the box shows the full
                // list again.
                String bankName = binding.searchInput.getText()
                        .toString();
                filterBanks(bankName);
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and runs the same filter as typing, returning
                // true to consume the action; any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) binding.searchInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                    String bankName = binding.searchInput.getText()
                            .toString();
                    filterBanks(bankName);
                    return true;
                }
                return false;
            }
        });

    }

    private void filterBanks(String bankName) {

        List<SubBank> list = new ArrayList<>();

        if (bankName != null && !bankName.equals("")) {
            for (SubBank subBank : subBanks) {
                // A case-sensitive substring test on the bank name; for example, "Branch" matches
                // "East Branch" but not "east branch".
                if (subBank.getBankName()
                        .indexOf(bankName) != -1) {
                    list.add(subBank);
                }
            }
        } else {
            // An empty query shows the full list itself, not a copy.
            list = subBanks;
        }

        adapter.setSubBanks(list);

        adapter.notifyDataSetChanged();
    }

    @Override
    public String getBankCode() {
        return bankCode;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public void showSubBanks(List<SubBank> subBanks) {
        // The new list becomes the one later filtering searches; the current search text is not
        // applied again, so all rows show until the next edit.
        this.subBanks = subBanks;

        adapter.setSubBanks(subBanks);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSubBankEmpty() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchListBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Extras are read before the presenter loads, since the load reads bankCode and cityCode
        // through the getters.
        readIntentExtras();

        initListeners();
        initPresenter();
        presenter.loadSubBanks();
    }
}
