package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragment pages; subclasses name each page in getPagetitle.
 * State-saving, so a screen that sets a new adapter with new pages gets those pages.
 */
public abstract class BasePageFragmentAdapter extends FragmentStatePagerAdapter {

    protected Context mContext;
    private final List<Fragment> fragments;

    public BasePageFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.mContext = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPagetitle(position);
    }

    protected abstract CharSequence getPagetitle(int position);
}
