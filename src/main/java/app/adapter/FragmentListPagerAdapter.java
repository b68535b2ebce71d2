/*
 * Hands a fixed list of fragments to a ViewPager and stores each page's index in that fragment's
 * arguments when the page is requested. getItemPosition always returns POSITION_NONE, so every
 * page counts as gone whenever the adapter is notified, and the pager recreates it.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brisaria.jst.org.common.base.BaseFragment;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        // the page index is handed to the fragment as "type"
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
