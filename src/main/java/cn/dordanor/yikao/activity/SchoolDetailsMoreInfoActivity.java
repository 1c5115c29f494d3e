package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.fragmnet.moreinfo.GeneralRegulationsFragment;
import cn.dordanor.yikao.fragmnet.moreinfo.GradeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * More info about an academy in two tabs: its rules (GeneralRegulationsFragment) and its scores
 * (GradeFragment), which read the academy from Constant.gid, name and head, set here from the
 * extras. The int extra "type" picks the tab shown first: 1 the rules, 2 the scores.
 */
public class SchoolDetailsMoreInfoActivity extends CommonBasePagerActivity {

    private List<Fragment> list;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_schooldetailsmoreinfo;
    }

    @Override
    protected String getContent() {
        return Uri.decode(getIntent().getStringExtra("name"));
    }

    @Override
    protected void initView() {
        Constant.gid = getIntent().getStringExtra("gid");
        Constant.name = getIntent().getStringExtra("name");
        Constant.head = getIntent().getStringExtra("head");
        super.initView();
        if (getIntent().getIntExtra("type", 1) == 2) {
            ((ViewPager) findViewById(R.id.viewPager)).setCurrentItem(1);
        }
    }

    @Override
    protected void initFragmentList() {
        list = new ArrayList<>();
        list.add(new GeneralRegulationsFragment());
        list.add(new GradeFragment());
    }

    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(), this, list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                return getmTitles()[position];
            }
        };
    }

    @Override
    protected String[] getmTitles() {
        return new String[]{"简章", "分数线"};
    }
}
