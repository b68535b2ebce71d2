/*
 * Four-page tab form for a facilitator record, with swiping turned off. onCreate injects agentId
 * and builds the pages. Only when agentId is non-empty does it ask FacilitatorByIdPresenter to
 * load the record, and showFacilitator then spreads that record across the pages. Pages are looked
 * up by fixed index in fragments, so the order in initViewPager must match the casts in
 * showFacilitator and collectFacilitator. The back control and the hardware back key both step to
 * the previous page and close the screen only from the first page.
 */
package com.brisaria.jst.org.workbench.view.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.binding.TabPagerBinding;
import app.bankcard.AddBankCardFragment;
import app.bankcard.AddFacilitatorFragment;
import app.bankcard.AddFacilitatorFragment2;
import app.bankcard.FacilitatorRateEditFragment;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.TabPagerAdapter;
import app.ui2.StatusBarHelper;
import com.brisaria.jst.org.common.utils.MaskUtils;
import app.workbench.presenter.FacilitatorByIdPresenter;
import app.workbench.view.FacilitatorDetailView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;
import com.brisaria.jst.org.common.base.ViewManager;
import com.brisaria.jst.org.workbench.model.bean.Facilitator;

import java.util.ArrayList;

@Route(path = "/jst/org/addfacilitator")
public class AddFacilitatorActivity extends BaseActivity implements FacilitatorDetailView {

    /**
     * Set from the "agentId" intent extra by ARouter. It decides whether an existing record is
     * loaded, is returned to the presenter by getId, and is passed to the policy page.
     */
    @Autowired(name = "agentId")
    protected String agentId;

    private TabPagerBinding binding;
    private FacilitatorByIdPresenter presenter;
    /**
     * Page fragments in tab order. Indexes 0 to 3 are cast back to their concrete types in other
     * methods, so reordering the adds breaks those casts.
     */
    private ArrayList<Fragment>fragments;


    private void initViewPager(){
        this.fragments  = new ArrayList<>();

        AddFacilitatorFragment2 fragment2 = AddFacilitatorFragment2.newInstance();
        fragments.add(fragment2);

        AddBankCardFragment fragment3 = AddBankCardFragment.newInstance();
        fragments.add(fragment3);

        FacilitatorRateEditFragment fragment4 = FacilitatorRateEditFragment.newInstance();
        fragments.add(fragment4);

        AddFacilitatorFragment fragment5 = AddFacilitatorFragment.newInstance();
        fragments.add(fragment5);


        ArrayList<String> titles = new ArrayList<>();
        titles.add("基础信息");
        titles.add("结算信息");
        titles.add("分润设置");
        titles.add("政策设置");

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // With swiping off, moving between pages happens through code such as nextPage and
        // previousPage.
        binding.viewPager.setNoScroll(true);
        // A limit of 4 keeps all four pages alive off screen, so their form contents survive while
        // collectFacilitator reads each one.
        binding.viewPager.setOffscreenPageLimit(4);

        // The content layout acts as a back control (previous page or close), while the title text
        // always closes the screen.
        binding.contentLayout.setOnClickListener(this::onBackClicked);
        binding.titleText.setOnClickListener(this::onCloseClicked);
    }

    private void onBackClicked(View view){
        if(binding.viewPager.getCurrentItem()>0){
            previousPage();
        }else{
            finish();
        }
    }

    private void onCloseClicked(View view){
        finish();
    }

    /**
     * Fills the first two pages from the loaded record and gives the policy page the agentId. The
     * profit-share page at index 2 receives nothing here.
     */
    @Override
    public void showFacilitator(Facilitator facilitator) {
        ((AddFacilitatorFragment2) fragments.get(0)).showFacilitator(facilitator);
        ((AddBankCardFragment) fragments.get(1)).fillForm(facilitator);
        ((AddFacilitatorFragment) fragments.get(3)).setFacilitatorId(agentId);
    }

    public void previousPage(){
        if(binding.viewPager.getCurrentItem()>0){
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        }else{
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem());
        }
    }

    public void exitApp(){
        finish();
    }

    /**
     * Passes one Facilitator through the four pages in tab order, and each page returns it filled
     * or returns null. The first null ends the chain and makes the method return null, so a caller
     * gets either an object that every page has filled or null.
     */
    public Facilitator collectFacilitator(){
        Facilitator facilitator = new Facilitator();
        facilitator = ((AddFacilitatorFragment2) fragments.get(0)).fillFacilitator(facilitator);
        if(facilitator != null){
            facilitator = ((AddBankCardFragment) fragments.get(1)).fillFacilitator(facilitator);
            if(facilitator != null){
                facilitator = ((FacilitatorRateEditFragment) fragments.get(2)).fillFacilitator(facilitator);
                if(facilitator != null){
                    facilitator = ((AddFacilitatorFragment) fragments.get(3)).attachPolicies(facilitator);
                    if(facilitator != null){
                        return facilitator;
                    }
                }
            }
        }

        return null;
    }

    public void nextPage(){
        if(binding.viewPager.getCurrentItem()<4){
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
        }else{
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem());
        }
    }

    /**
     * Gives the presenter the injected agentId to look up.
     */
    @Override
    public String getId() {
        return agentId;
    }

    @Override
    public void showEditForm() {

    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ARouter.getInstance().inject(this);

        StatusBarHelper.create(this)
                .setDrawable(R.drawable.title_bar_bg)
                .apply();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initViewPager();
        presenter = new FacilitatorByIdPresenter(this);
        // When agentId is missing or empty, no load is made and every page starts blank.
        if(!MaskUtils.isEmpty(agentId)){
            presenter.loadFacilitatorById();
        }
    }

    /**
     * The back key is always consumed with true, so the default back behaviour never runs for it;
     * it moves to the previous page, or finishes on the first page. Other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(binding.viewPager.getCurrentItem()>0){

                previousPage();
            }else{
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
