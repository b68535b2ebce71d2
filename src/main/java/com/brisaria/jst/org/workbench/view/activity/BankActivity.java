/*
 * Lets the user pick a bank from a searchable list and returns it to the caller. BankListPresenter
 * loads the banks into showBanks, which keeps them as the unfiltered source. Every edit of the
 * search box, and the keyboard search action, filters that source by name into the adapter.
 * Tapping a bank finishes with result code 2000 and the Bank in the "bank" extra.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.workbench.model.bean.Bank;

import app.ui.adapter.BankAdapter;
import app.workbench.view.BankListView;
import app.binding.SearchListBinding3;
import insets.InsetsHelper;
import app.workbench.presenter.BankListPresenter;
import app.ui2.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class BankActivity extends BaseActivity implements BankListView {

    private BankAdapter adapter;
    private SearchListBinding3 binding;
    private BankListPresenter presenter;
    /** 所有银行数据（原始数据源） */
    private List<Bank> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewBinding 初始化
        binding = SearchListBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        InsetsHelper.apply(this);

        initViews();
        // The presenter must be created before the first load call that follows, since that call
        // uses it.
        initPresenter();

        // 首次加载银行列表
        presenter.loadBanks();
    }

    /** 初始化基础视图 */
    private void initViews() {
        // 标题栏：返回
        binding.header
                .setOnBackClickListener(v -> finish())   // 点返回箭头 -> 关闭
                .setRightText("")
                .build();

        // ListView Adapter
        adapter = new BankAdapter(this);
        adapter.setBanks(banks);
        binding.listView.setAdapter(adapter);

        // 列表项点击回调：选中后返回给上一个页面
        adapter.setOnBankClickListener(bank -> {
            Intent intent = new Intent();
            // The caller reads the chosen bank from the "bank" extra when the result code is 2000.
            intent.putExtra("bank", bank);
            setResult(2000, intent);
            finish();
        });

        // 搜索框输入监听：实时 / 回车过滤
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the list narrows as the user types.
                String keyword = binding.searchInput.getText().toString();
                filterBanks(keyword);
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and filters once more. Returning true consumes
                // the action, while other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput
                            .getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                    String keyword = binding.searchInput.getText().toString();
                    filterBanks(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    /** 初始化 MVP Presenter */
    private void initPresenter() {
        presenter = new BankListPresenter(this);
    }

    /**
     * 根据关键词过滤本地银行列表
     */
    private void filterBanks(String keyword) {
        List<Bank> result;
        // An empty or null keyword shows the source list itself, not a copy of it.
        if (keyword == null || "".equals(keyword)) {
            result = banks;
        } else {
            result = new ArrayList<>();
            for (Bank bank : banks) {
                // This is a plain case-sensitive substring match on the bank name; for example,
                // keyword 建设 keeps 中国建设银行.
                if (bank.getBankName().indexOf(keyword) != -1) {
                    result.add(bank);
                }
            }
        }
        adapter.setBanks(result);
        adapter.notifyDataSetChanged();
    }

    /**
     * Presenter 回调：显示银行列表
     */
    @Override
    public void showBanks(List<Bank> banks) {
        // A new load replaces the source but does not reapply the current search text. The full
        // list shows until the next edit.
        this.banks = banks;
        adapter.setBanks(this.banks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBankEmpty() {
    }
}
