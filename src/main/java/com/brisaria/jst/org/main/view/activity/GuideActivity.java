/*
 * Shows a three-page swipeable introduction and, from the last page, sends the user on to the main
 * screen. onCreate inflates the binding and hides the system bars. initViews then builds the
 * pages, hands them to PageAdapter and wires page changes to updateIndicator, which keeps the
 * three indicator views and the entry button in step with the current page. Back is swallowed, so
 * the entry button is the only exit offered here.
 */
package com.brisaria.jst.org.main.view.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.base.BaseActivity;

import app.binding.TabPagerBinding4;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui2.StatusBarHelper;

@Route(path = "/jst/org/guide")
public class GuideActivity extends BaseActivity {
    private TabPagerBinding4 binding;
    /**
     * The three inflated page views in display order; PageAdapter holds this same list, so the
     * order here is the pager order.
     */
    private List<View> pages;

    private void goToMain(View view){
        ARouter.getInstance().build("/jst/org/main").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                GuideActivity.this.finish();
            }
        });
        // LoginInterceptor sends a new user to login without calling back, so onArrival may never run
        finish();
    }

    /**
     * Clears all three indicators first so that at most one ends up selected, then marks the one
     * for this position. The entry button shows only on the last page: position 2 selects
     * fourthTextView and makes firstTextView visible. INVISIBLE keeps the button's layout space on
     * earlier pages. Any other position leaves every indicator unselected and the button as it
     * was.
     */
    private void updateIndicator(int position){
        binding.secondTextView.setSelected(false);
        binding.thirdTextView.setSelected(false);
        binding.fourthTextView.setSelected(false);
        switch (position){
            case 0:
                binding.secondTextView.setSelected(true);
                binding.firstTextView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                binding.thirdTextView.setSelected(true);
                binding.firstTextView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                binding.fourthTextView.setSelected(true);
                binding.firstTextView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * API 12 to 18 hides the status and navigation bars. From API 19, IMMERSIVE_STICKY is added so
     * that bars revealed by a swipe hide again by themselves. API 11 and below gets no flags.
     */
    protected void setFullScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < 19) { // lower api
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    protected void initViews() {
        binding.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain(v);
            }
        });
        // One typeface loaded from the app assets is shared by the headline text of all three
        // pages.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ttf.ttf");;
        pages = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(this);
        View pageOne = inflater.inflate(R.layout.layout_guide_page1, null);
        ((TextView) pageOne.findViewById(R.id.textView1)).setTypeface(typeface);
        View pageTwo = inflater.inflate(R.layout.layout_guide_page2, null);
        ((TextView) pageTwo.findViewById(R.id.textView2)).setTypeface(typeface);
        View pageThree = inflater.inflate(R.layout.layout_guide_page3, null);
        ((TextView) pageThree.findViewById(R.id.textView3)).setTypeface(typeface);
        pages.add(pageOne);
        pages.add(pageTwo);
        pages.add(pageThree);
        binding.pager.setAdapter(new PageAdapter(pages));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial page raises no onPageSelected, so the first page's indicator is set by hand.
        updateIndicator(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TabPagerBinding4.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setFullScreen();
        StatusBarHelper.create(this)
                .apply();
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the guide cannot be left before reaching the entry button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serves prebuilt views instead of creating one per position. Each page's key object is the
     * View itself, which is why isViewFromObject compares by identity.
     */
    class PageAdapter extends PagerAdapter {

        private List<View> views;

        public PageAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in the list, so instantiateItem can add the same
            // instance again when the page comes back into range.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

    }
}
