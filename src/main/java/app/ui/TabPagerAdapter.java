/*
 * Serves a fixed list of fragments to a pager, taking page count and titles from the titles list.
 * Each fragment it returns gets its position as the int argument "type".
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        //用传参去拿需要的数据
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        // This replaces any arguments set earlier on the same fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count comes from titles, so fragments needs at least as many entries or getItem
        // indexes past its end.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
