/*
 * Shows the user's collected items on four tabs inside the pager activity base, which calls these
 * overrides for the layout, the pages, the adapter, the titles and the header. The adapter
 * receives list as it stands when getPagerAdapter runs, so initFragmentList has to fill it first.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment1;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment2;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment3;
import cn.dordanor.yikao.fragmnet.fragment5.mycollect.MyCollectFragment4;

import java.util.ArrayList;
import java.util.List;

/**
 *我的收藏
 */

public class MyCollectActivity extends CommonBasePagerActivity {
    /**
     * Four page fragments in tab order; the fragment at index i is the page titled by position i.
     */
    private List<Fragment> list;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycollect;
    }
    @Override
    protected void initFragmentList() {
        list=new ArrayList<>();
        list.add(new MyCollectFragment1());
        list.add(new MyCollectFragment2());
        list.add(new MyCollectFragment3());
        list.add(new MyCollectFragment4());
    }
    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(),this,list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                // Positions 0 to 2 have their own titles, and any other position, 3 included,
                // returns the fourth.
                switch (position){
                    case 0:
                        return "学校";
                    case 1:
                        return "帖子";
                    case 2:
                        return "文章";
                    default:
                        return "练习";
                }
            }
        };
    }

    @Override
    protected String[] getmTitles() {
        // Kept in the same order as the adapter's switch and the fragment list; a change to one
        // needs the others.
        return new String[]{
                "学校", "帖子", "文章", "练习"};
    }
    public void initData() {
    }
    @Override
    protected String getContent() {
        return "收藏";
    }
}
