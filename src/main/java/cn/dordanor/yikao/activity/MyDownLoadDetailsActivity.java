/*
 * Hosts a JzvdStd video player above a single-tab pager whose only page is
 * MyCourseDetailsFragment3. Playback is driven by MainSendMoreEvent posts: the activity registers
 * with EventBus in onCreate and unregisters in onDestroy. Message "本地上课" loads the event's URL and
 * starts it, and "本地上课1" only loads it. Pausing releases all players, and back presses go to the
 * player first. The presenter callbacks do nothing.
 */
package cn.dordanor.yikao.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.dialog.AlertDialogUtil;
import cn.dordanor.yikao.event.MainSendMoreEvent;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment3;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import fj.dropdownmenu.lib.ion.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDownLoadDetailsActivity extends CommonBasePagerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);
    private AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
    private List<Fragment> list;

    @Override
    protected String[] getmTitles() {
        // One title to match the one fragment added in initFragmentList.
        return new String[]{"目录"};
    }

    public void initData() {
    }

    @ViewInject(R.id.jz_video)
    @BindView(R.id.jz_video)
    JzvdStd jz_video;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // iv_download is hidden right after super.onCreate, so the view must already be bound by
        // the time that call returns.
        EventBus.getDefault().register(this);
        iv_download.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendMoreEvent event) {
        if (event != null) {
            if ("本地上课".equals(event.getStringMsgData())) {
                jz_video.setUp(event.getStringUrlData(),  "");
                // Clicking the start button programmatically begins playback as if the user had
                // tapped it.
                jz_video.startButton.performClick();
            } else if ("本地上课1".equals(event.getStringMsgData())) {
                jz_video.setUp(event.getStringUrlData(),  "");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player used the back press itself, for example to
        // leave full screen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initFragmentList() {
        // The list built here is read by getPagerAdapter, so this must run before the adapter is
        // created.
        list = new ArrayList<>();
        list.add(new MyCourseDetailsFragment3());

    }

    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(), this, list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                return "目录";
            }
        };
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    protected String getContent() {
        return "课程详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycoursedetails;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private int daownload = -1;
    private String path;
    private List<MyCourseDetailsBean.ListsBean> data;
    private List<String> tidlist;
    @BindView(R.id.iv_download)
    ImageView iv_download;



}
