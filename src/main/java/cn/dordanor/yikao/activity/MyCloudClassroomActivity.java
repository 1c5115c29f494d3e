/*
 * Shows three cloud classroom pages as tabs inside the pager activity base, which calls these
 * overrides for the layout, the fragment list, the adapter, the tab titles and the header text.
 * getPagerAdapter hands the adapter whatever list holds at that moment, so initFragmentList has to
 * have run first or the adapter gets null.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom.MyCloudClassroomFragment1;
import cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom.MyCloudClassroomFragment2;
import cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom.MyCloudClassroomFragment3;

import java.util.ArrayList;
import java.util.List;

/**
 *云课堂
 */

public class MyCloudClassroomActivity extends CommonBasePagerActivity {
    /**
     * Holds the three page fragments in tab order; a new list is made on each initFragmentList
     * call.
     */
    private List<Fragment> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycloudlist;
    }

    @Override
    protected void initFragmentList() {
        list=new ArrayList<>();
        list.add(new MyCloudClassroomFragment1());
        list.add(new MyCloudClassroomFragment2());
        list.add(new MyCloudClassroomFragment3());
    }
    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(),this,list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                // Positions 0 and 1 have their own titles; every other position, 2 included, falls
                // to the third title.
                switch (position){
                    case 0:
                        return "我的课程";
                    case 1:
                        return "课堂作业";
                    default:
                        return "课程下载";
                }
            }
        };
    }

    @Override
    protected String[] getmTitles() {
        // The same three titles in the same order as the adapter switch and the fragment list; a
        // change to one needs the others.
        return new String[]{
                "我的课程", "课堂作业", "课程下载"};
    }
    public void initData() {
    }
    @Override
    protected String getContent() {
        return "云课堂";
    }
}
