package cn.dordanor.yikao.base;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;

/**
 * A title-bar screen of tabbed pages: the screen's layout holds a TabLayout with id tabLayout and
 * a ViewPager with id viewPager. initFragmentList() makes the pages, getPagerAdapter() gives the
 * pager's adapter over them, and getmTitles() the tab labels, in page order.
 */
public abstract class CommonBasePagerActivity extends BaseActivty {

    @Override
    protected void initView() {
        super.initView();
        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        initFragmentList();
        viewPager.setAdapter(getPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        String[] titles = getmTitles();
        for (int i = 0; i < titles.length && i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    /** Makes the pages; called before getPagerAdapter(). */
    protected abstract void initFragmentList();

    /** The adapter over the pages made by initFragmentList(). */
    protected abstract BasePageFragmentAdapter getPagerAdapter();

    /** The tab labels, in page order. */
    protected abstract String[] getmTitles();
}
