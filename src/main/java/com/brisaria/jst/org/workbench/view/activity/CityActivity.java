/*
 * Lets the user pick a city from a two-level province and city list, filtered as the search text
 * changes, and returns the pick with result code 2004. showCities stores the loaded list and
 * snapshots each province's child list. filterCities restores those snapshots before narrowing the
 * children in place, so every query starts from the full data. filteredCityList mirrors what the
 * adapter shows, and child clicks index into it.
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
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.bean.City;

import app.binding.SearchListBinding4;
import app.ui.adapter.CityExpandableAdapter;
import app.ui2.StatusBarHelper;
import app.workbench.presenter.CityPresenter;
import app.workbench.view.CityView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class CityActivity extends BaseActivity implements CityView {

    private SearchListBinding4 binding;
    private CityPresenter presenter;
    @Autowired(name = "isFiltration")
    protected String isFiltration;
    /**
     * The same list object passed to showCities. filterCities replaces the child lists of its
     * entries.
     */
    private List<City> cityList = new ArrayList<City>();
    private List<City> filteredCityList = new ArrayList<City>();
    /**
     * Runs parallel to cityList by index, and each slot holds the unfiltered child list for that
     * province.
     */
    private List<List<City>> originalCityLists = new ArrayList<List<City>>();
    private CityExpandableAdapter adapter;

    private void initViews() {
        binding.headView.setOnBackClickListener(this::onBackClick).build();
        adapter = new CityExpandableAdapter();
        binding.expandableList.setOnGroupClickListener(CityActivity::onGroupClick);
        binding.expandableList.setOnItemClickListener(CityActivity::onItemClick);
        binding.expandableList.setOnChildClickListener(this::onChildClick);
        binding.expandableList.setGroupIndicator(null);

        // Filtering runs on every edit, so clearing the field brings back the full, expanded list.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String filterText = binding.searchInput.getText().toString();
                filterCities(filterText);
            }
        });

        //软键盘回车
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key hides the keyboard and filters again. Other actions return false,
                // so their default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
                    String filterText = binding.searchInput.getText().toString();
                    filterCities(filterText);
                    return true;
                }
                return false;
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    //设置查询点击可展开所有
    private static boolean onGroupClick(ExpandableListView parent, final View clickedView, int groupPosition, long id) {
        // Returning true consumes the group click, so tapping cannot collapse the groups that
        // filterCities expanded.
        return true;
    }

    private static void onItemClick(AdapterView parent, View view, int position, long id) {
    }

    private boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Intent intent = new Intent();
        // Positions index into filteredCityList because it holds exactly the groups, with the same
        // narrowed children, that the adapter is showing.
        intent.putExtra("provice", filteredCityList.get(groupPosition));
        intent.putExtra("city", (Serializable) filteredCityList.get(groupPosition).getCityList().get(childPosition));
        setResult(2004, intent);
        finish();
        return false;
    }

    //查询过滤
    private void filterCities(String name) {
        filteredCityList.clear();
        // Earlier queries replaced each province's children with the matches only. Without this
        // restore, a new query would search only those matches.
        for (int i = 0; i < cityList.size() && i < originalCityLists.size(); i++) {
            cityList.get(i).setCityList(originalCityLists.get(i));
        }
        if (name != null && !"".equals(name)) {
            for (City level1 : cityList) {
                List<City> level2List = new ArrayList<>();
                for (City level2 : level1.getCityList()) {
                    // Matching is a case-sensitive substring test. With the query an, the children
                    // Xian, Hangzhou and Beijing leave Xian and Hangzhou, and a province with no
                    // match is dropped.
                    if (level2.getName().indexOf(name) != -1) {
                        level2List.add(level2);
                    }
                }
                if (level2List.size() > 0) {
                    level1.setCityList(level2List);
                    filteredCityList.add(level1);
                }
            }
            adapter.setCities(filteredCityList);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < filteredCityList.size(); i++) {
                binding.expandableList.expandGroup(i);
            }
        } else {
            // An empty or null query shows every province with its restored children.
            filteredCityList.addAll(cityList);
            adapter.setCities(cityList);
            adapter.notifyDataSetChanged();
            for (int i = 0; i < cityList.size(); i++) {
                binding.expandableList.expandGroup(i);
            }
        }
    }

    @Override
    public void showCityEmpty() {

    }

    @Override
    public void showCities(List<City> cities) {
        // The presenter's list is kept by reference and is changed later by filterCities.
        cityList = cities;
        originalCityLists.clear();
        for (City city : cities) {
            originalCityLists.add(city.getCityList());
        }
        // Starting filteredCityList equal to the full list keeps child clicks valid before any
        // search is made.
        filteredCityList.addAll(cities);
        adapter.setCities(cities);
        binding.expandableList.setAdapter(adapter);
        for (int i = 0; i < cities.size(); i++) {
            binding.expandableList.expandGroup(i);
        }
    }

    @Override
    public String getCityName() {
        return isFiltration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchListBinding4.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject(this);
        StatusBarHelper.create(this).setDrawable(R.drawable.title_bar_bg).apply();
        initViews();
        presenter = new CityPresenter(this);
        // Loading starts only after initViews has created the adapter, because showCities attaches
        // that adapter to the list.
        presenter.load();
    }

}
