/*
 * Shows one school's detail screen. The screen has a header filled from a details request, plus a
 * seven-section scrolling list paired with a tab bar. initData sends userId and the "gid" intent
 * extra through MyPresenter. onSuccess copies the header fields and the first entry of items into
 * the activity's lists, then notifies TabRecyclerAdapter, whose bind step builds a fresh
 * sub-adapter for each section from those lists. Tabs and rows share indexes 0 to 6 taken from
 * titles: picking a tab scrolls its row to the top, and scrolling moves the tab indicator to the
 * first visible row.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.SchoolDetailsColumnAdapter;
import cn.dordanor.yikao.adapter.SchoolDetailsCourseAdapter;
import cn.dordanor.yikao.adapter.SchoolDetailsGambitAdapter;
import cn.dordanor.yikao.adapter.SchoolDetailsMajorListAdapter;
import cn.dordanor.yikao.adapter.SchoolDetailsTopicAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyGridView;
import cn.dordanor.yikao.widget.NoScrollListView;
import cn.dordanor.yikao.widget.SlideHolderRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BaseView and hands itself to MyPresenter at field initialization, so the details
 * reply is handled in onSuccess.
 */
public class SchoolDetailsActivity extends BaseActivty implements BaseView {

    /**
     * Header views; onSuccess sets their text from the top-level data object of the reply.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_collect)
    TextView tv_collect;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_stype)
    TextView tv_stype;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_scorerange)
    TextView tv_scorerange;
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    /**
     * Shows the ginfo list through SchoolDetailsTopicAdapter once a reply arrives.
     */
    @BindView(R.id.lv_top2)
    ListView lv_top2;
    /**
     * Also one of the ids routed through onViewClicked.
     */
    @BindView(R.id.click_moreinfo)
    LinearLayout click_moreinfo;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Custom RecyclerView that reports scroll changes to the listener set in onCreate, which keeps
     * the tab bar in step.
     */
    @BindView(R.id.recycler_view)
    SlideHolderRecyclerView mRecyclerView;
    private TabRecyclerAdapter mAdapter;
    /**
     * Used both to scroll a tab's row to the top and to read the first visible row.
     */
    private LinearLayoutManager mManager;
    private MyPresenter myPresenter = new MyPresenter(this);
    private SchoolDetailsTopicAdapter schoolDetailsTopicAdapter;
    private SchoolDetailsColumnAdapter schoolDetailsColumnAdapter;//专业
    private SchoolDetailsMajorListAdapter schoolDetailsMajorListAdapter;//专业
    private SchoolDetailsCourseAdapter schoolDetailsCourseAdapter;//课程
    private SchoolDetailsGambitAdapter schoolDetailsGambitAdapter;//本校话题
    /**
     * Section data lists, all null until the first successful reply; onBindViewHolder passes
     * whatever they hold at bind time to the section adapters.
     */
    private List<GeneralRuleDetailsBean.GinfoList> ginfo;
    private List<GeneralRuleDetailsBean.ProfessionalsList> professionals;
    private List<GeneralRuleDetailsBean.ListsList> lists;
    private List<GeneralRuleDetailsBean.ListsList> lists1;
    private List<GeneralRuleDetailsBean.CoursesList> courses;
    private List<GeneralRuleDetailsBean.TopicsList> topics;
    private GeneralRuleDetailsBean.SchooleInfoData schooleInfo;
    /**
     * Seven titles; their order fixes both the tab indexes and the row positions in
     * TabRecyclerAdapter, and their count sets getItemCount.
     */
    private String[] titles = {"招生详情", "校考课程", "校考真题", "分数线", "本校话题", "学校信息", "往届简章"};
    /**
     * Screen height in pixels, read from the default display in onCreate.
     */
    int height;
    private String gid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_schooldetails;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用DisplayMetrics获取分辨率
        WindowManager manage = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        manage.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        // Tabs are added before the adapter is attached, so both exist when the first scroll or
        // tab event fires.
        initTab();
        mAdapter = new TabRecyclerAdapter();
        mManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setRecyclerViewListener(new SlideHolderRecyclerView.RecyclerViewListener() {
            @Override
            public void onScrollChanged(SlideHolderRecyclerView scrollView, int x, int y, int oldx, int oldy) {
                // Moves the indicator to the tab whose index equals the topmost visible row, with
                // no partial offset; for example, when row 3 is at the top, the fourth tab (分数线)
                // is shown as selected.
                mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0, true);
            }
        });
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_home_sel));
        mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.text3), ContextCompat.getColor(this, R.color.tab_home_sel));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps one-to-one to adapter position, so tab 4 brings row 4 (the
                // topic section) to the top with zero offset.
                mManager.scrollToPositionWithOffset(tab.getPosition(), 0);//这种方式可以使Item位于顶部
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected String getContent() {
        // Returns a fixed string, whatever school id was passed in.
        return "浙江传媒学院";
    }

    @Override
    public void initData() {
        // The parameter map carries the user id from Constant and the school id.
        Map<String, Object> obj = new HashMap<>();
        // Request parameters sent with the details call: the school's id comes as the "gid" extra.
        gid = getIntent().getStringExtra("gid");
        obj.put("userId", Constant.UserId);
        obj.put("gid", gid);
        // The reply is expected back in onSuccess as a GeneralRuleDetailsBean.
        myPresenter.GeneralRuleDetails(obj);
    }

    @OnClick({R.id.click_all, R.id.click_askquestions, R.id.click_pastexampaper, R.id.click_schoolcourselist, R.id.click_moreinfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_all:
                OpenUtil.openActivity(this, SchoolDetailsMoreInfoActivity.class);
                break;
            case R.id.click_askquestions:
                OpenUtil.openActivity(this, SchoolCourseListActivity.class);
                break;
            case R.id.click_pastexampaper:
                OpenUtil.openActivity(this, PastExamPaperActivity.class);
                break;
            case R.id.click_schoolcourselist:
                OpenUtil.openActivity(this, SchoolCourseListActivity.class);
                break;
            case R.id.click_moreinfo:
                OpenUtil.openActivity(this, SchoolDetailsMoreInfoActivity.class);
                break;
        }
    }

    private void initTab() {
        // Scrollable mode lets all seven tabs keep their width and scroll sideways instead of
        // being squeezed.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each tab's tag equals its index, matching the row position it scrolls to.
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]).setTag(0));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]).setTag(1));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[2]).setTag(2));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[3]).setTag(3));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[4]).setTag(4));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[5]).setTag(5));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[6]).setTag(6));

    }

    @Override
    public void showLoading() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onSuccess(Object object) {
        // Other result types are ignored.
        if (object instanceof GeneralRuleDetailsBean) {
            GeneralRuleDetailsBean result = (GeneralRuleDetailsBean) object;
            // Only a code of "200" fills the screen; any other code shows the reply's message as a
            // tip and keeps the previous content.
            if (result.getCode().equals("200")) {
                tv_title.setText(result.getData().title);
                // isCollect "0" means not collected and gets the orange button; any other value is
                // treated as collected and gets the grey one.
                if (result.getData().isCollect.equals("0")) {
                    tv_collect.setText("未收藏");
                    tv_collect.setBackground(getResources().getDrawable(R.drawable.shape_rect_orange_btn));
                } else {
                    tv_collect.setText("已收藏");
                    tv_collect.setBackground(getResources().getDrawable(R.drawable.shape_rect_grey_btn));
                }
                tv_type.setText(result.getData().type);
                tv_stype.setText(result.getData().stype);
                tv_grade.setText(result.getData().grade);
                tv_scorerange.setText(result.getData().scoreRange);
                tv_batch.setText(result.getData().batch);
                tv_number.setText(result.getData().number);
                // Each list is copied into a new ArrayList, so the adapters hold the activity's
                // own lists rather than the reply's.
                ginfo = new ArrayList<>();
                ginfo.addAll(result.getData().ginfo);
                schoolDetailsTopicAdapter = new SchoolDetailsTopicAdapter(ginfo, this);
                lv_top2.setAdapter(schoolDetailsTopicAdapter);

                professionals = new ArrayList<>();
                // Only the first element of items is read; the section data all comes from that
                // one entry.
                professionals.addAll(result.getData().items.get(0).enrollment.professionals);
                lists = new ArrayList<>();
                lists.addAll(result.getData().items.get(0).enrollment.lists);
                courses = new ArrayList<>();
                courses.addAll(result.getData().items.get(0).coursesList);
                lists1 = new ArrayList<>();
                lists1.addAll(result.getData().items.get(0).lists);
                topics = new ArrayList<>();
                topics.addAll(result.getData().items.get(0).topics);
                // Read as is. Section 5 reads this object when it binds, and the rows are rebound
                // below once it is set.
                schooleInfo = result.getData().items.get(0).schooleInfo;
                // Rebinds every row, which rebuilds each section adapter from the lists just
                // filled.
                mAdapter.notifyDataSetChanged();
            } else {
                ToolUtil.showTip(result.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Adapter for the eight rows: seven content sections in titles order plus a footer divider,
     * each section with its own layout and holder.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter {

        /**
         * View type numbers equal the row positions 0 to 6; 7 is the footer.
         */
        public static final int VIEW_TYPE_ITEM = 0;
        public static final int VIEW_TYPE_ITEM1 = 1;
        public static final int VIEW_TYPE_ITEM2 = 2;
        public static final int VIEW_TYPE_ITEM3 = 3;
        public static final int VIEW_TYPE_ITEM4 = 4;
        public static final int VIEW_TYPE_ITEM5 = 5;
        public static final int VIEW_TYPE_ITEM6 = 6;
        public static final int VIEW_TYPE_FOOTER = 7;
        /**
         * Heights recorded after a section view is laid out; each new section view overwrites both
         * values.
         */
        private int parentHeight;
        private int itemHeight;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view;
            if (viewType == VIEW_TYPE_ITEM) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_admissionsdetails, parent, false);
                // Posting defers the read until after the current layout pass, when getHeight can
                // report the laid-out size instead of 0.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder(view);
            } else if (viewType == VIEW_TYPE_ITEM1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_course, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder1(view);
            } else if (viewType == VIEW_TYPE_ITEM2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_topic, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder2(view);
            } else if (viewType == VIEW_TYPE_ITEM3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_grade, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder3(view);
            } else if (viewType == VIEW_TYPE_ITEM4) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_gambit, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder4(view);
            } else if (viewType == VIEW_TYPE_ITEM5) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_schoolinfo, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder5(view);
            } else if (viewType == VIEW_TYPE_ITEM6) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_oldadmissionsprocess, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder6(view);
            } else {
                // Any type other than 0 to 6 gets the footer divider, which has no bound data.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_bottomsplit, parent, false);
                return new FooterViewHolder(view);
            }
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each bind creates a new sub-adapter and stores it in the activity field, so that
            // field always holds the adapter from the most recent bind of its kind.
            if (holder instanceof ItemViewHolder) {
                // Admissions section: a grid of professionals and a list built from lists.
                schoolDetailsColumnAdapter = new SchoolDetailsColumnAdapter(professionals, mContext);
                ((ItemViewHolder) holder).gv_admissions.setAdapter(schoolDetailsColumnAdapter);
                schoolDetailsMajorListAdapter = new SchoolDetailsMajorListAdapter(lists, mContext);
                ((ItemViewHolder) holder).lv_admissions.setAdapter(schoolDetailsMajorListAdapter);
            } else if (holder instanceof ItemViewHolder1) {
                schoolDetailsCourseAdapter = new SchoolDetailsCourseAdapter(courses, mContext);
                ((ItemViewHolder1) holder).gv_course.setAdapter(schoolDetailsCourseAdapter);
                ((ItemViewHolder1) holder).gv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                        intent.putExtra("cid", courses.get(position).id);
                        intent.putExtra("type", courses.get(position).type);
                        // The course title is URL-decoded before being passed on; cid and type are
                        // passed unchanged.
                        intent.putExtra("title", Uri.decode(courses.get(position).title));
                        mContext.startActivity(intent);
                    }
                });
                ((ItemViewHolder1) holder).click_allcourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OpenUtil.openActivity(SchoolDetailsActivity.this, SchoolCourseListActivity.class);
                    }
                });
            } else if (holder instanceof ItemViewHolder2) {
                // Rows 2, 3 and 6 are each bound to the same lists data through
                // SchoolDetailsMajorListAdapter.
                schoolDetailsMajorListAdapter = new SchoolDetailsMajorListAdapter(lists, mContext);
                ((ItemViewHolder2) holder).lv_topic.setAdapter(schoolDetailsMajorListAdapter);
            } else if (holder instanceof ItemViewHolder3) {
                schoolDetailsMajorListAdapter = new SchoolDetailsMajorListAdapter(lists, mContext);
                ((ItemViewHolder3) holder).lv_grade.setAdapter(schoolDetailsMajorListAdapter);
            } else if (holder instanceof ItemViewHolder4) {
                // Topic section shows topics through SchoolDetailsGambitAdapter.
                schoolDetailsGambitAdapter = new SchoolDetailsGambitAdapter(topics, mContext);
                ((ItemViewHolder4) holder).lv_gambit.setAdapter(schoolDetailsGambitAdapter);
            } else if (holder instanceof ItemViewHolder5 && schooleInfo != null) {
                ((ItemViewHolder5) holder).tv_intro.setText(schooleInfo.intro);
                ((ItemViewHolder5) holder).tv_address.setText(schooleInfo.address);
                ((ItemViewHolder5) holder).tv_phone.setText(schooleInfo.phone);
                ((ItemViewHolder5) holder).tv_url.setText(schooleInfo.url);
            } else if (holder instanceof ItemViewHolder6) {
                schoolDetailsMajorListAdapter = new SchoolDetailsMajorListAdapter(lists, mContext);
                ((ItemViewHolder6) holder).lv_oldadmissions.setAdapter(schoolDetailsMajorListAdapter);
            } else if (holder instanceof FooterViewHolder) {

            }
        }

        @Override
        public int getItemCount() {
            // Seven sections plus one footer, so eight rows.
            return titles.length + 1;
        }

        /*区分ViewType*/
        @Override
        public int getItemViewType(int position) {
            // Positions 0 to 6 map to the type of the same number, and every later position maps
            // to the footer.
            if (position == 0) {
                return VIEW_TYPE_ITEM;
            } else if (position == 1) {
                return VIEW_TYPE_ITEM1;
            } else if (position == 2) {
                return VIEW_TYPE_ITEM2;
            } else if (position == 3) {
                return VIEW_TYPE_ITEM3;
            } else if (position == 4) {
                return VIEW_TYPE_ITEM4;
            } else if (position == 5) {
                return VIEW_TYPE_ITEM5;
            } else if (position == 6) {
                return VIEW_TYPE_ITEM6;
            } else {
                return VIEW_TYPE_FOOTER;
            }
        }

        /**
         * Holder for the admissions row: a grid and a non-scrolling list inside the scrolling
         * RecyclerView.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private MyGridView gv_admissions;
            private NoScrollListView lv_admissions;

            public ItemViewHolder(View view) {
                super(view);
                gv_admissions = (MyGridView) view.findViewById(R.id.gv_admissions);
                lv_admissions = (NoScrollListView) view.findViewById(R.id.lv_admissions);
            }
        }

        /**
         * Holder for the course row: the course grid and the "all courses" link.
         */
        class ItemViewHolder1 extends RecyclerView.ViewHolder {
            private MyGridView gv_course;
            private TextView click_allcourse;

            public ItemViewHolder1(View view) {
                super(view);
                gv_course = (MyGridView) view.findViewById(R.id.gv_course);
                click_allcourse = (TextView) view.findViewById(R.id.click_allcourse);
            }
        }

        /**
         * Holder for row 2, a single non-scrolling list.
         */
        class ItemViewHolder2 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_topic;

            public ItemViewHolder2(View view) {
                super(view);
                lv_topic = (NoScrollListView) view.findViewById(R.id.lv_topic);
            }
        }

        /**
         * Holder for the score-line row, a single non-scrolling list.
         */
        class ItemViewHolder3 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_grade;

            public ItemViewHolder3(View view) {
                super(view);
                lv_grade = (NoScrollListView) view.findViewById(R.id.lv_grade);
            }
        }

        /**
         * Holder for the topic row, a single non-scrolling list.
         */
        class ItemViewHolder4 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_gambit;

            public ItemViewHolder4(View view) {
                super(view);
                lv_gambit = (NoScrollListView) view.findViewById(R.id.lv_gambit);
            }
        }

        /**
         * Holder for the school-info row: four text fields set from schooleInfo.
         */
        class ItemViewHolder5 extends RecyclerView.ViewHolder {
            private TextView tv_intro;
            private TextView tv_address;
            private TextView tv_url;
            private TextView tv_phone;

            public ItemViewHolder5(View view) {
                super(view);
                tv_intro = (TextView) view.findViewById(R.id.tv_intro);
                tv_address = (TextView) view.findViewById(R.id.tv_address);
                tv_url = (TextView) view.findViewById(R.id.tv_url);
                tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            }
        }

        /**
         * Holder for the past-brochure row, a single non-scrolling list.
         */
        class ItemViewHolder6 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_oldadmissions;

            public ItemViewHolder6(View view) {
                super(view);
                lv_oldadmissions = (NoScrollListView) view.findViewById(R.id.lv_oldadmissions);
            }
        }

        /**
         * Footer holder with no child views, used only for the divider layout.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View view) {
                super(view);

            }
        }
    }
}
