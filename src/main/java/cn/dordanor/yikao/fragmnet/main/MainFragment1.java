/*
 * Builds the app's home screen: it inflates the layout, binds views through ButterKnife, and on
 * each resume asks the presenter for home data, which comes back through onSuccess. A HomeBean
 * fills the banner carousel and the two recommendation grids. An InterestGroupBean rebuilds the
 * tab pager with one ListFragment1 per group. Both are accepted only with code "200" and otherwise
 * show the server message. Taps on banners, grid items and shortcut buttons open other activities
 * or post MainSendEvent strings on the default EventBus, several of them only after CheckLogin
 * passes, and the Unbinder taken in onCreateView is released in onDestroyView.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.AlipayWebViewActivity;
import cn.dordanor.yikao.activity.ArtsExamQuestionsActivity;
import cn.dordanor.yikao.activity.ClassmatesCircleActivity;
import cn.dordanor.yikao.activity.ColumnActivity;
import cn.dordanor.yikao.activity.DomesticConsumerDetailsActivity;
import cn.dordanor.yikao.activity.NationwideExaminationBrochureActivity;
import cn.dordanor.yikao.activity.NewsDetailsActivity1;
import cn.dordanor.yikao.activity.OrganizationDetailsActivity;
import cn.dordanor.yikao.activity.OrganizationListActivity;
import cn.dordanor.yikao.activity.RecommendListActivity;
import cn.dordanor.yikao.activity.SearchActivity;
import cn.dordanor.yikao.activity.ShopActivity;
import cn.dordanor.yikao.activity.TeacherDetailsActivity;
import cn.dordanor.yikao.activity.TeacherListActivity;
import cn.dordanor.yikao.activity.WishTreePayWebViewActivity;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.adapter.RecommendAdapter;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.fragmnet.fragment1.ListFragment1;
import cn.dordanor.yikao.myretrofit.bean.HomeBean;
import cn.dordanor.yikao.myretrofit.bean.InterestGroupBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
public class MainFragment1 extends Fragment implements BaseView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recommend)
    LinearLayout recommend;
    @BindView(R.id.recommend1)
    LinearLayout recommend1;
    @BindView(R.id.gv1)
    GridView gv1;
    @BindView(R.id.gv2)
    GridView gv2;
    /**
     * Image URLs copied from the HomeBean banners in server order, rebuilt on each successful
     * response, so banner position i shows banner entry i.
     */
    private ArrayList<String> list_path;
    private View view1;
    /**
     * Built at field initialization with this fragment as its BaseView, so every presenter result
     * is delivered to onSuccess or onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    private ViewPager viewPager;
    private SlidingTabLayout mtabLayout;
    /**
     * Pager pages, one ListFragment1 per interest group, null until the first InterestGroupBean
     * arrives; getPagerAdapter hands this list to the adapter.
     */
    private List<Fragment> list;
    /**
     * Decoded group names in the same order as list; mTitles is the array form passed to
     * SlidingTabLayout.
     */
    private List<String> title;
    private String[] mTitles;
    /**
     * These views are found with findViewById in initViewPager rather than bound by annotation, so
     * they stay null until initViewPager has run.
     */
    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader header;
    private AppBarLayout appbar;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which nulls the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.click_column)
    ImageView click_column;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; view1 is kept because initViewPager searches it for the views
        // it needs.
        view1 = View.inflate(getActivity(), R.layout.fragment_main1, null);
        // Binding must come before et_search is used below, or that field would still be null.
        unbinder = ButterKnife.bind(this, view1);
        //建议在此处上传极光推送Token
        if (!EmptyUtil.isEmpty(Constant.UserId) && !EmptyUtil.isEmpty(jpushToken)) {
            // The request map holds userId, jpushToken and deviceType, the last always the string
            // "1".
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("jpushToken", jpushToken);
            map.put("deviceType", "1");
            myPresenter.UpdateJpushToken(map);
        }

        et_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenUtil.openActivity(getActivity(), SearchActivity.class);
            }
        });
        // initViewPager must run before the refresh listener is set, because it is what assigns
        // refreshLayout.
        initViewPager();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh does not reload this fragment itself: it posts "shuaxin1" for
                // any EventBus subscriber and closes the header at once, without waiting for a
                // reload.
                EventBus.getDefault().post(new MainSendEvent("shuaxin1"));
                refreshLayout.finishRefresh();
            }
        });
        return view1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so a response that arrives later finds banner null
        // and onSuccess returns early.
        unbinder.unbind();
    }

    /**
     * Read by the push-token check in onCreateView.
     */
    private String jpushToken = "";

    @Override
    public void onResume() {
        super.onResume();
        // Home data is requested on every resume, not only at creation, so coming back from
        // another activity redraws the banner and grids.
        homemerge();
    }

    /**
     * userId is added only when Constant.UserId is non-empty, so a logged-out user sends an empty
     * map; the HomeBean result is handled in onSuccess.
     */
    public void homemerge() {
        Map<String, Object> map = new HashMap<>();
        if (!EmptyUtil.isEmpty(Constant.UserId)) {
            map.put("userId", Constant.UserId);
        }

        myPresenter.HomeMerge(map);
    }


    /**
     * Shared by both grids: the gv2 adapter overwrites this reference, so after a full response it
     * points at the institution adapter.
     */
    private RecommendAdapter recommendAdapter;
    /**
     * Copies of the recommend and recommendInstitution lists; the grid click handlers index them
     * by position, which matches the adapters because both come from the same source lists.
     */
    private List<HomeBean.RecommendList> data;
    private List<HomeBean.RecommendList> data1;

    /**
     * Looks up the pager, tab strip, refresh layout, header and app bar and ties the header's
     * visibility to the pull; the pager adapter is attached later, in onSuccess.
     */
    private void initViewPager() {
        viewPager = view1.findViewById(R.id.viewPager);
        mtabLayout = view1.findViewById(R.id.vptable);
        refreshLayout = view1.findViewById(R.id.refreshLayout);
        header = view1.findViewById(R.id.header);
        appbar = view1.findViewById(R.id.appbar);
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int bottomHeight, int extendHeight) {
                // Offset 0 means no pull, so the header is hidden; any pull above 0 shows it.
                if (offset == 0) {
                    // MainFragment1.this is needed because the callback parameter is also named
                    // header and would shadow the field.
                    MainFragment1.this.header.setVisibility(View.GONE);
                } else {
                    MainFragment1.this.header.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int bottomHeight, int extendHeight) {
                // On release the header is only hidden, never shown, and only once it is back at
                // offset 0.
                if (offset == 0) {
                    MainFragment1.this.header.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Gives the app bar's behavior a drag callback whose canDrag always returns true, so drags
     * started on the app bar are never refused. Needs appbar set by initViewPager and
     * CoordinatorLayout params holding an AppBarLayout.Behavior, or the cast or the call on
     * behavior fails.
     */
    public void initAppbar() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                appbar.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams
                .getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * Uses the child fragment manager, so the group pages are nested in this fragment. Titles come
     * from a fixed table by position, not from the group names: position 6 gives 话题, and position
     * 9 falls through to default. The tab strip is given mTitles directly.
     */
    protected BasePageFragmentAdapter getPagerAdapter() {
        BasePageFragmentAdapter adapter = new BasePageFragmentAdapter(getChildFragmentManager(), getContext(), list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                switch (position) {

                    case 0:
                        return "关注";
                    case 1:
                        return "推荐";
                    case 2:
                        return "报考";
                    case 3:
                        return "教程";
                    case 4:
                        return "院校";
                    case 5:
                        return "推荐";
                    case 6:

                        return "话题";

                    default:
                        return "专业";
                }
            }


        };
        return adapter;
    }

    /**
     * The loading hooks are empty, so requests from this fragment show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(final Object model) {
        // The presenter reports every request through this one method, so the result is told apart
        // by its runtime type.
        if (model instanceof HomeBean) {
            HomeBean bean = (HomeBean) model;
            // The view may already be unbound when a late response arrives; banner is then null
            // and nothing is drawn.
            if (banner == null) return;
            // Only the string code "200" counts as success; any other code shows bean.getMessage()
            // through ToolUtil instead.
            if (bean.getCode().equals("200")) {
                list_path = new ArrayList<>();
                for (int i = 0; i < bean.getData().banner.size(); i++) {
                    list_path.add(bean.getData().banner.get(i).imgUrl);
                }
                banner.setBannerStyle(1);
                banner.setImageLoader(new MyLoader());
                banner.setImages(list_path);
                banner.setBannerAnimation(Transformer.Default);
                // 3 * 1000 gives a 3000 ms gap between slides, with autoplay switched on.
                banner.setDelayTime(3 * 1000);
                banner.isAutoPlay(true);
                // start() runs after the images, loader and timing are set, so the first slide
                // already uses them.
                banner.setIndicatorGravity(6).start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The handler reads the captured model, so it uses the response that built
                        // this banner. Type "1" opens a web page only when url is non-empty. Type
                        // "2" needs login and builds Constant.Html_Url + "App/VipIndex/" + user id
                        // + "/1"; user 42 gives …App/VipIndex/42/1. Type "3" posts "tiaozhuan1",
                        // and any other type opens nothing.
                        if (((HomeBean) model).getData().banner.get(position).type.equals("1")) {//链接
                            if (!EmptyUtil.isEmpty(((HomeBean) model).getData().banner.get(position).url)) {
                                Intent intent = new Intent(getActivity(), NewsDetailsActivity1.class);
                                intent.putExtra("title", Uri.decode(((HomeBean) model).getData().banner.get(position).title));
                                intent.putExtra("url", ((HomeBean) model).getData().banner.get(position).url);
                                startActivity(intent);
                            }
                        } else if (((HomeBean) model).getData().banner.get(position).type.equals("2")) {//VIP
                            if (CheckLogin.checkLogin(getActivity())) {
                                Intent intent = new Intent(getActivity(), AlipayWebViewActivity.class);//VIP
                                intent.putExtra("title", "VIP购买");
                                intent.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
                                startActivity(intent);
                            }
                        } else if (((HomeBean) model).getData().banner.get(position).type.equals("3")) {//报考
                            EventBus.getDefault().post(new MainSendEvent("tiaozhuan1"));
                        } else if (((HomeBean) model).getData().banner.get(position).type.equals("4")) {//意向院校
                        }


                    }
                });
                // The adapter gets the original list and data gets a copy, with the same
                // positions, so data.get(position) is the tapped item.
                data = new ArrayList<>();
                data.addAll(bean.getData().recommend);
                // gv2 is set up separately below, so an empty recommend list still lets the
                // institution grid be filled.
                if (data.size() > 0) {
                    // The section is shown only when it has items; an empty list hides it, so an
                    // older grid is not left on screen.
                    recommend.setVisibility(View.VISIBLE);
                    recommendAdapter = new RecommendAdapter(bean.getData().recommend, getActivity());
                    gv1.setAdapter(recommendAdapter);
                    gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A tap does nothing unless CheckLogin passes.
                            if (!CheckLogin.checkLogin(getActivity()))
                                return;
                            // idenType "0" opens the personal page with extra "uid", "3" the
                            // organization page with "iId", and every other value the teacher page
                            // with "tid". Each passes username as "name".
                            if (data.get(position).idenType.equals("0")) {//个人
                                Intent intent = new Intent(getActivity(), DomesticConsumerDetailsActivity.class);
                                intent.putExtra("uid", data.get(position).id);
                                intent.putExtra("name", data.get(position).username);
                                startActivity(intent);
                            } else if (data.get(position).idenType.equals("3")) {//机构
                                Intent intent = new Intent(getActivity(), OrganizationDetailsActivity.class);
                                intent.putExtra("iId", data.get(position).id);
                                intent.putExtra("name", data.get(position).username);
                                startActivity(intent);
                            } else {//老师
                                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                                intent.putExtra("tid", data.get(position).id);
                                intent.putExtra("name", data.get(position).username);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    recommend.setVisibility(View.GONE);
                }
                    // data1 copies recommendInstitution for the gv2 click handler, which looks
                    // items up by position.
                    data1 = new ArrayList<>();
                    data1.addAll(bean.getData().recommendInstitution);
                    if (bean.getData().recommendInstitution.size() > 0) {
                        recommend1.setVisibility(View.VISIBLE);
                        recommendAdapter = new RecommendAdapter(bean.getData().recommendInstitution, getActivity());
                        gv2.setAdapter(recommendAdapter);
                        gv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (!CheckLogin.checkLogin(getActivity()))
                                    return;
                                // The routing and extra keys are the same as for gv1, applied to
                                // the institution list.
                                if (data1.get(position).idenType.equals("0")) {//普通用户

                                    Intent intent = new Intent(getActivity(), DomesticConsumerDetailsActivity.class);
                                    intent.putExtra("uid", data1.get(position).id);
                                    intent.putExtra("name", data1.get(position).username);
                                    startActivity(intent);
                                } else if (data1.get(position).idenType.equals("3")) {//机构
                                    Intent intent = new Intent(getActivity(), OrganizationDetailsActivity.class);
                                    intent.putExtra("iId", data1.get(position).id);
                                    intent.putExtra("name", data1.get(position).username);
                                    startActivity(intent);
                                } else {//老师
                                    Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                                    intent.putExtra("tid", data1.get(position).id);
                                    intent.putExtra("name", data1.get(position).username);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else {
                        recommend1.setVisibility(View.GONE);
                    }

            } else {
                // Failure messages come from the server response.
                ToolUtil.show(bean.getMessage());
            }
        } else if (model instanceof InterestGroupBean) {
            InterestGroupBean bean = (InterestGroupBean) model;
            if (bean.getCode().equals("200")) {
                // Each successful group response replaces the whole pager: one ListFragment1 is
                // built from each myGroup id, and its URI-decoded name becomes the tab title.
                list = new ArrayList<>();
                title = new ArrayList<>();
                for (int i = 0; i < bean.getData().myGroup.size(); i++) {
                    list.add(ListFragment1.getInstance(bean.getData().myGroup.get(i).id));
                    title.add(Uri.decode(bean.getData().myGroup.get(i).name));
                }
                // list and title are filled in the same loop, so tab i and page i refer to the
                // same group.
                mTitles = title.toArray(new String[title.size()]);
                BasePageFragmentAdapter adapter = getPagerAdapter();
                viewPager.setAdapter(adapter);
                mtabLayout.setViewPager(viewPager, mTitles);
                // Marks the first tab as selected, matching the pager's start on page 0.
                mtabLayout.onPageSelected(0);
                // Runs only once the pager exists; appbar was already assigned in initViewPager.
                initAppbar();
            } else {
                ToolUtil.show(bean.getMessage());
            }
        }

    }


    @Override
    public void onFailed(String failed) {
    }


    /**
     * One handler for all listed ids, chosen by the clicked view's id. Column, classmates circle,
     * question bank and wish tree need login and otherwise break without opening anything. The
     * other pages open directly, and school search only posts "tiaozhuan".
     */
    @OnClick({R.id.click_searchschool, R.id.click_column, R.id.click_classmatescircle, R.id.click_artsexamquestions, R.id.click_nationwideexaminationbrochure, R.id.click_wishtree, R.id.click_shop, R.id.click_askteacher, R.id.click_organization, R.id.click_morerecommended, R.id.click_moreinstitution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_column://栏目
                if (!CheckLogin.checkLogin(getActivity())) break;
                OpenUtil.openActivity(getActivity(), ColumnActivity.class);
                break;
            case R.id.click_classmatescircle://同窗圈
                if (!CheckLogin.checkLogin(getActivity())) break;
                OpenUtil.openActivity(getActivity(), ClassmatesCircleActivity.class);
                break;
            case R.id.click_artsexamquestions://真题库
                if (!CheckLogin.checkLogin(getActivity())) break;
                OpenUtil.openActivity(getActivity(), ArtsExamQuestionsActivity.class);
                break;
            case R.id.click_nationwideexaminationbrochure://全国报考简章
                OpenUtil.openActivity(getActivity(), NationwideExaminationBrochureActivity.class);
                break;
            case R.id.click_wishtree://许愿树
                if (!CheckLogin.checkLogin(getActivity())) break;
                Intent intent = new Intent(getActivity(), WishTreePayWebViewActivity.class);
                intent.putExtra("title", "许愿树");
                // The URL ends with the user id: user 42 gives Constant.Html_Url +
                // "App/WishTree/42/1".
                intent.putExtra("url", Constant.Html_Url + "App/WishTree/" + Constant.UserId + "/1");
                startActivity(intent);
                break;
            case R.id.click_shop://商城
                OpenUtil.openActivity(getActivity(), ShopActivity.class);
                break;
            case R.id.click_askteacher://问老师
                OpenUtil.openActivity(getActivity(), TeacherListActivity.class);
                break;
            // click_organization and click_moreinstitution both open OrganizationListActivity.
            case R.id.click_organization:
                OpenUtil.openActivity(getActivity(), OrganizationListActivity.class);
                break;
            case R.id.click_morerecommended://更多专家
                OpenUtil.openActivity(getActivity(), RecommendListActivity.class);
                break;
            case R.id.click_moreinstitution://更多机构
                OpenUtil.openActivity(getActivity(), OrganizationListActivity.class);
                break;
            case R.id.click_searchschool://点击搜索学校
                EventBus.getDefault().post(new MainSendEvent("tiaozhuan"));
                break;
        }
    }

    /**
     * Draws each banner entry: the path is cast to String, since list_path holds Strings, and
     * loaded with Glide. With a null context nothing is loaded and the ImageView keeps its old
     * content.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //建议使用Glide，Picasso等图片加载器
            if (context != null)
                Glide.with(context)
                        .load((String) path)
                        .into(imageView);
        }
    }


}
