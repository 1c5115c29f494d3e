/*
 * Shows the detail page for the entry named by the gid intent extra. initData asks MyPresenter for
 * the details, and onSuccess copies the response into per-section lists, fills the header and the
 * top list, builds the tabs and installs TabRecyclerAdapter. The RecyclerView holds five fixed
 * sections plus a footer, and TabLayout and RecyclerView are kept in step both ways because tab
 * index i and adapter position i name the same section. Header buttons and section rows open other
 * activities with gid, name, head, provinceId and the two URLs that onSuccess stores in fields, so
 * those extras keep their initial values until a successful response arrives.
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
import cn.dordanor.yikao.adapter.ExamGeneralRuleDetailsCourseAdapter;
import cn.dordanor.yikao.adapter.ExamGeneralRuleDetailsExaminationPapersAdapter;
import cn.dordanor.yikao.adapter.ExamGeneralRuleDetailsGambitAdapter;
import cn.dordanor.yikao.adapter.ExamGeneralRuleDetailsRecruitStudentsAdapter;
import cn.dordanor.yikao.adapter.ExamGeneralRuleDetailsScoresAdapter;
import cn.dordanor.yikao.adapter.ExamGeneralRuleDetailsTopicAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyGridView;
import cn.dordanor.yikao.widget.NoScrollGridView;
import cn.dordanor.yikao.widget.NoScrollListView;
import cn.dordanor.yikao.widget.SlideHolderRecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own BaseView, so the presenter created below reports back through onSuccess,
 * onFailed and the loading hooks of this class.
 */
public class GeneraRegulationsDetailsActivity extends BaseActivty implements BaseView {
    @BindView(R.id.recycler_view)
    SlideHolderRecyclerView mRecyclerView;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    /**
     * Created only in onSuccess; until then the RecyclerView has no adapter, so getItemCount,
     * which reads titles, is not reached before titles exists.
     */
    private TabRecyclerAdapter mAdapter;
    private LinearLayoutManager mManager;
    /**
     * Tab labels decoded from the response's itemTitles. initTab reads indices 0 to 4 and
     * getItemCount sizes the list from its length.
     */
    private String[] titles;
    private List<String> title;
    /**
     * Built with this activity as its view, which is how the details request ends up in onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * The course adapter is built once in onSuccess and reused by every bind of position 1; the
     * other section adapters are rebuilt on each bind of their row.
     */
    private ExamGeneralRuleDetailsCourseAdapter examGeneralRuleDetailsCourseListAdapter;
    private ExamGeneralRuleDetailsGambitAdapter examGeneralRuleDetailsGambitAdapter;
    private ExamGeneralRuleDetailsRecruitStudentsAdapter examGeneralRuleDetailsRecruitStudentsAdapter;
    private ExamGeneralRuleDetailsScoresAdapter examGeneralRuleDetailsScoresAdapter;
    private ExamGeneralRuleDetailsTopicAdapter examGeneralRuleDetailsTopicAdapter;
    private ExamGeneralRuleDetailsExaminationPapersAdapter examGeneralRuleDetailsExaminationPapersAdapter;
    @BindView(R.id.lv_top2)
    ListView lv_top2;

    /**
     * Replaced with new lists on each successful response. Row click listeners index into them
     * with the clicked row, so each list must match the adapter currently showing it.
     */
    private List<ExamGeneralRuleDetailsBean.GinfoBean> ginfoBeans;
    private List<ExamGeneralRuleDetailsBean.CoursesBean> coursesBeans;
    private List<ExamGeneralRuleDetailsBean.RecruitStudentsBean> recruitStudentsBeans;
    private List<ExamGeneralRuleDetailsBean.ScoresBean> scoresBeans;
    private List<ExamGeneralRuleDetailsBean.TopicsBean> topicsBeans;
    private List<ExamGeneralRuleDetailsBean.ExaminationPapersBean> examinationPapersBeans;
    /**
     * Set from the gid extra in initData and forwarded by most click handlers.
     */
    private String gid = "";
    private String provinceId;
    /**
     * websiteUrl and resultUrl start as empty strings and are overwritten in onSuccess; a click
     * before that forwards the empty string.
     */
    private String websiteUrl = "";
    private String resultUrl = "";
    /**
     * Holds the raw name extra. Only tv_name and getContent show the Uri-decoded form; intents
     * forward the undecoded value.
     */
    private String name = "";
    private String img = "";
    /**
     * head and img both receive the logo URL in onSuccess and stay null or empty before it.
     */
    private String head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.click_moreinfo)
    LinearLayout click_moreinfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_generalregulationsdetails;
    }

    /**
     * Re-reads the name extra and returns it Uri-decoded, for example "a%20b" becomes "a b".
     */
    @Override
    protected String getContent() {

        name = getIntent().getStringExtra("name");
        return Uri.decode(name);
    }

    /**
     * Screen height in pixels from the default display, filled in onCreate.
     */
    int height;

    /**
     * Reads the display height and shows the decoded name in the header. The name extra is read
     * again here rather than taken from getContent.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;

        name = getIntent().getStringExtra("name");
        tv_name.setText(Uri.decode(name));


    }


    /**
     * Sends the details request only when CheckLogin.checkLogin returns true; otherwise nothing is
     * fetched, onSuccess never runs, and the tabs and the section list stay empty.
     */
    @Override
    public void initData() {
        if (CheckLogin.checkLogin(this)) {
            gid = getIntent().getStringExtra("gid");


            // The request carries the current user id and the gid taken from the intent just
            // above.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("gid", gid);

            myPresenter.ExamGeneralRuleDetails(map);


        }
    }

    /**
     * One handler for eight header buttons. Each case builds its intent from the fields that
     * onSuccess fills, so the values sent depend on whether a response has arrived.
     */
    @OnClick({R.id.click_search, R.id.click_web, R.id.click_moreinfo, R.id.click_pastexampaper, R.id.click_schoolcourselist, R.id.click_scores, R.id.click_all, R.id.click_askquestions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the result-query page in the in-app web view at resultUrl.
            case R.id.click_search://成绩查询
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "成绩查询");
                intent.putExtra("url", resultUrl);
                startActivity(intent);
                break;
            // Opens the official site in the same web view at websiteUrl.
            case R.id.click_web://官网
                Intent intent1 = new Intent(this, MyWebViewActivity.class);
                intent1.putExtra("title", "官网");
                intent1.putExtra("url", websiteUrl);
                startActivity(intent1);
                break;
            // Sends the logo under "img"; the more-info case below sends head under both "head"
            // and "img". Both fields hold the same logo URL, so the two targets get equal values.
            case R.id.click_all://更多
                Intent intent2 = new Intent(this, GeneralRegulationsInfoActivity.class);
                intent2.putExtra("name", name);
                intent2.putExtra("gid", gid);
                intent2.putExtra("provinceId", provinceId);
                intent2.putExtra("websiteUrl", websiteUrl);
                intent2.putExtra("resultUrl", resultUrl);
                intent2.putExtra("img", img);
                startActivity(intent2);
                break;
            case R.id.click_moreinfo://更多介绍
                Intent intent3 = new Intent(this, GeneralRegulationsInfoActivity.class);
                intent3.putExtra("name", name);
                intent3.putExtra("gid", gid);
                intent3.putExtra("head", head);
                intent3.putExtra("provinceId", provinceId);
                intent3.putExtra("websiteUrl", websiteUrl);
                intent3.putExtra("resultUrl", resultUrl);
                intent3.putExtra("img", head);
                startActivity(intent3);
                break;
            // Re-reads the raw name extra before sending it. "head" is put twice with the same
            // value, so the second put leaves the extra unchanged.
            case R.id.click_scores://更多成绩
                Intent intent4 = new Intent(this, ExamScoreActivity.class);
                name = getIntent().getStringExtra("name");
                intent4.putExtra("name", name);
                intent4.putExtra("gid", gid);
                intent4.putExtra("head", head);
                intent4.putExtra("provinceId", provinceId);
                intent4.putExtra("websiteUrl", websiteUrl);
                intent4.putExtra("resultUrl", resultUrl);
                intent4.putExtra("head", head);
                startActivity(intent4);
                break;
            // Sends gid as an empty string, with provinceId, name and head alongside.
            case R.id.click_pastexampaper://更多试卷
                Intent intent5 = new Intent(this, PastExamPaperActivity.class);
                intent5.putExtra("gid", "");
                intent5.putExtra("provinceId", provinceId);
                intent5.putExtra("name", name);
                intent5.putExtra("head", head);
                startActivity(intent5);
                break;
            // Same extras as the all-courses link inside the course section, with type "1".
            case R.id.click_schoolcourselist://课程列表
                Intent intent6 = new Intent(this, SchoolCourseListActivity1.class);
                intent6.putExtra("gid", gid);
                intent6.putExtra("type", "1");
                intent6.putExtra("head", head);
                intent6.putExtra("name", name);
                intent6.putExtra("provinceId", provinceId);
                intent6.putExtra("websiteUrl", websiteUrl);
                intent6.putExtra("resultUrl", resultUrl);
                startActivity(intent6);
                break;
            // The question screen receives only gid and type "1".
            case R.id.click_askquestions://提问
                Intent intent7 = new Intent(this, GRAskQuestionActivity.class);
                intent7.putExtra("gid", gid);
                intent7.putExtra("type", "1");
                startActivity(intent7);
                break;

        }
    }

    /**
     * Adds five tabs tagged 0 to 4, one per non-footer section of TabRecyclerAdapter. With fewer
     * than five titles the array access throws ArrayIndexOutOfBoundsException; titles past the
     * fifth get no tab.
     */
    private void initTab() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]).setTag(0));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]).setTag(1));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[2]).setTag(2));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[3]).setTag(3));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[4]).setTag(4));
    }


    /**
     * Ignores any data that is not ExamGeneralRuleDetailsBean. The order matters: fields and lists
     * first, then the top list, then titles, then tabs, then the RecyclerView, because initTab and
     * the adapter both read titles.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onSuccess(Object data) {
        if (data instanceof ExamGeneralRuleDetailsBean) {
            ExamGeneralRuleDetailsBean examGeneralRuleDetailsBean = (ExamGeneralRuleDetailsBean) data;
            // Any code other than "200" only shows the server message, leaving earlier lists, tabs
            // and fields as they were.
            if (examGeneralRuleDetailsBean.getCode().equals("200")) {
                // Fresh lists on every success, so a repeated response replaces entries instead of
                // appending to old ones.
                coursesBeans = new ArrayList<>();
                ginfoBeans = new ArrayList<>();
                scoresBeans = new ArrayList<>();
                topicsBeans = new ArrayList<>();
                recruitStudentsBeans = new ArrayList<>();
                examinationPapersBeans = new ArrayList<>();

                // These three fields feed almost every outgoing intent from here on.
                websiteUrl = examGeneralRuleDetailsBean.getData().websiteUrl;
                resultUrl = examGeneralRuleDetailsBean.getData().resultUrl;
                provinceId = examGeneralRuleDetailsBean.getData().provinceId;

                // Glide loads the logo into the header image; the same URL is kept in img and head
                // for later intents.
                Glide.with(mContext).load(examGeneralRuleDetailsBean.getData().logo).into(iv_head);
                img = examGeneralRuleDetailsBean.getData().logo;
                head = examGeneralRuleDetailsBean.getData().logo;


                // Each section list is copied from its part of the response; ginfo feeds the top
                // list and the five item groups feed the RecyclerView sections.
                ginfoBeans.addAll(examGeneralRuleDetailsBean.getData().ginfo);
                coursesBeans.addAll(examGeneralRuleDetailsBean.getData().items.courses);
                scoresBeans.addAll(examGeneralRuleDetailsBean.getData().items.scores);
                topicsBeans.addAll(examGeneralRuleDetailsBean.getData().items.topics);
                recruitStudentsBeans.addAll(examGeneralRuleDetailsBean.getData().items.recruitStudents);
                examinationPapersBeans.addAll(examGeneralRuleDetailsBean.getData().items.examinationPapers);


                // The top list shows the ginfo entries with a listener that routes by entry type.
                examGeneralRuleDetailsTopicAdapter = new ExamGeneralRuleDetailsTopicAdapter(ginfoBeans, this);
                lv_top2.setAdapter(examGeneralRuleDetailsTopicAdapter);

                lv_top2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Type "1" opens ExamDetailsActivity at Html_Url +
                        // "App/RecruitStudentIndex/" + id, so id "42" gives a URL ending in
                        // "RecruitStudentIndex/42". Type "2" opens course details with the entry's
                        // ctype, and any other type opens the past-paper list.
                        if (ginfoBeans.get(position).type.equals("1")) {
                            Intent intent = new Intent(mContext, ExamDetailsActivity.class);
                            intent.putExtra("title", Uri.decode(ginfoBeans.get(position).title));
                            intent.putExtra("url", Constant.Html_Url + "App/RecruitStudentIndex/" + ginfoBeans.get(position).id);
                            intent.putExtra("gid", gid);
                            intent.putExtra("provinceId", provinceId);
                            intent.putExtra("head", head);
                            mContext.startActivity(intent);
                        } else if (ginfoBeans.get(position).type.equals("2")) {

                            Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                            intent.putExtra("cid", ginfoBeans.get(position).id);
                            intent.putExtra("type", ginfoBeans.get(position).ctype);
                            intent.putExtra("title", Uri.decode(ginfoBeans.get(position).title));
                            mContext.startActivity(intent);

                        } else {
                            Intent intent5 = new Intent(mContext, PastExamPaperActivity.class);
                            intent5.putExtra("gid", "");
                            intent5.putExtra("provinceId", provinceId);
                            intent5.putExtra("name", name);
                            intent5.putExtra("head", head);
                            startActivity(intent5);

                        }
                    }
                });


                // Each item title is Uri-decoded before it becomes a tab label.
                title = new ArrayList<>();
                for (int i = 0; i < examGeneralRuleDetailsBean.getData().itemTitles.size(); i++) {
                    title.add(Uri.decode(examGeneralRuleDetailsBean.getData().itemTitles.get(i)));
                }
                // titles must be assigned before initTab and before the adapter below, since both
                // read it.
                titles = title.toArray(new String[title.size()]);

                initTab();

                // The adapter reads the section lists filled above when its rows bind.
                mAdapter = new TabRecyclerAdapter();
                mManager = new LinearLayoutManager(this);
                mRecyclerView.setLayoutManager(mManager);
                mRecyclerView.setAdapter(mAdapter);
                // On scroll, the tab indicator moves to the first visible adapter position. For
                // example, when the score section at position 3 reaches the top, tab 3 is marked.
                mRecyclerView.setRecyclerViewListener(new SlideHolderRecyclerView.RecyclerViewListener() {
                    @Override
                    public void onScrollChanged(SlideHolderRecyclerView rv, int dx, int dy, int oldx, int oldy) {
                        mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0F, true);
                    }
                });
                mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_home_sel));
                mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.text3), ContextCompat.getColor(this, R.color.tab_home_sel));
                // Selecting tab i scrolls adapter position i to the top with offset 0. Reselect
                // does the same, so tapping the current tab after scrolling away jumps back to its
                // section.
                mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        mManager.scrollToPositionWithOffset(tab.getPosition(), 0);
                    }
                });
                // Position 1 reads this field when it binds, so it must be set before that row's
                // first bind.
                examGeneralRuleDetailsCourseListAdapter = new ExamGeneralRuleDetailsCourseAdapter(coursesBeans, this);


            } else {
                ToolUtil.showTip(examGeneralRuleDetailsBean.getMessage());

            }
        }
    }

    /**
     * No loading indicator is shown during the request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A failed request leaves the page unfilled and shows no message.
     */
    @Override
    public void onFailed(String msg) {

    }


    /**
     * Fixed layout: positions 0 to 4 are one section each (recruitment, courses, exam papers,
     * scores, topics), and every later position is a footer.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter {
        public static final int VIEW_TYPE_ITEM = 0;
        public static final int VIEW_TYPE_ITEM1 = 1;
        public static final int VIEW_TYPE_ITEM2 = 2;
        public static final int VIEW_TYPE_ITEM3 = 3;
        public static final int VIEW_TYPE_ITEM4 = 4;
        public static final int VIEW_TYPE_FOOTER = 5;
        /**
         * Written by the runnables posted in onCreateViewHolder; each section view overwrites the
         * values, so they reflect whichever view ran last.
         */
        private int parentHeight;
        private int itemHeight;

        /**
         * Inflates one layout per view type. Each section view posts a runnable, so its height is
         * read after the view has been laid out, when getHeight no longer returns 0.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_admissionsdetails, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // 记录Recycler与Item的高度
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder(view);
            } else if (viewType == VIEW_TYPE_ITEM1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_generalregulations_course, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // 记录Recycler与Item的高度
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder1(view);
            } else if (viewType == VIEW_TYPE_ITEM2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_generalregulations_topic, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // 记录Recycler与Item的高度
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder2(view);
            } else if (viewType == VIEW_TYPE_ITEM3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_generalregulations_grade, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // 记录Recycler与Item的高度
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder3(view);
            } else if (viewType == VIEW_TYPE_ITEM4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_generalregulations_gambit, parent, false);
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // 记录Recycler与Item的高度
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder4(view);
            } else {
                // Any other type, and getItemViewType returns only VIEW_TYPE_FOOTER beyond the
                // sections, gets the bottom split layout and no height tracking.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_bottomsplit, parent, false);
                return new FooterViewHolder(view);
            }
        }

        /**
         * Dispatches on the holder's class. Every bind sets a new list adapter and new listeners,
         * so a recycled row shows the current lists.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).gv_admissions.setVisibility(View.GONE);
                examGeneralRuleDetailsRecruitStudentsAdapter = new ExamGeneralRuleDetailsRecruitStudentsAdapter(recruitStudentsBeans, mContext);
                ((ItemViewHolder) holder).lv_admissions.setAdapter(examGeneralRuleDetailsRecruitStudentsAdapter);

                ((ItemViewHolder) holder).lv_admissions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // The listener's position is the row within lv_admissions, not the adapter
                        // position it shadows. The URL is Html_Url + "App/RecruitStudentIndex/" +
                        // the row id.
                        Intent intent = new Intent(mContext, GeneralRegulationDetailsActivity.class);
                        intent.putExtra("title", Uri.decode(recruitStudentsBeans.get(position).title));
                        intent.putExtra("url", Constant.Html_Url + "App/RecruitStudentIndex/" + recruitStudentsBeans.get(position).id);
                        intent.putExtra("gid", gid);
                        intent.putExtra("provinceId", provinceId);
                        intent.putExtra("name", name);
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });


            } else if (holder instanceof ItemViewHolder1) {
                ((ItemViewHolder1) holder).gv_course.setAdapter(examGeneralRuleDetailsCourseListAdapter);


                ((ItemViewHolder1) holder).click_allcourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same extras as the header's course-list button, with type "1".
                        Intent intent = new Intent(GeneraRegulationsDetailsActivity.this, SchoolCourseListActivity1.class);
                        intent.putExtra("gid", gid);
                        intent.putExtra("type", "1");
                        intent.putExtra("head", head);
                        intent.putExtra("name", name);
                        intent.putExtra("provinceId", provinceId);
                        intent.putExtra("websiteUrl", websiteUrl);
                        intent.putExtra("resultUrl", resultUrl);
                        startActivity(intent);
                    }
                });

            } else if (holder instanceof ItemViewHolder2) {
                // Position 2 shows exam papers in lv_topic. Any row, and the "more" link, opens
                // the past-paper list with an empty gid, whichever row is tapped.
                examGeneralRuleDetailsExaminationPapersAdapter = new ExamGeneralRuleDetailsExaminationPapersAdapter(examinationPapersBeans, mContext);
                ((ItemViewHolder2) holder).lv_topic.setAdapter(examGeneralRuleDetailsExaminationPapersAdapter);
                ((ItemViewHolder2) holder).lv_topic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent5 = new Intent(GeneraRegulationsDetailsActivity.this, PastExamPaperActivity.class);
                        intent5.putExtra("gid", "");
                        intent5.putExtra("provinceId", provinceId);
                        intent5.putExtra("name", name);
                        intent5.putExtra("head", head);
                        startActivity(intent5);
                    }
                });

                ((ItemViewHolder2) holder).click_examinationquestionnore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GeneraRegulationsDetailsActivity.this, PastExamPaperActivity.class);
                        intent.putExtra("gid", "");
                        intent.putExtra("provinceId", provinceId);
                        intent.putExtra("name", name);
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });


            } else if (holder instanceof ItemViewHolder3) {

                // Position 3 shows scores; a row opens a web detail page built from the row id.
                examGeneralRuleDetailsScoresAdapter = new ExamGeneralRuleDetailsScoresAdapter(scoresBeans, mContext);
                ((ItemViewHolder3) holder).lv_grade.setAdapter(examGeneralRuleDetailsScoresAdapter);
                ((ItemViewHolder3) holder).lv_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, GeneralRegulationDetailsActivity.class);
                        intent.putExtra("title", Uri.decode(scoresBeans.get(position).title));
                        // Scores use the news path, for example id "7" gives Html_Url +
                        // "App/NewsIndex/1/7".
                        intent.putExtra("url", Constant.Html_Url + "App/NewsIndex/1/" + scoresBeans.get(position).id);
                        intent.putExtra("gid", gid);
                        intent.putExtra("name", name);
                        intent.putExtra("provinceId", provinceId);
                        intent.putExtra("head", head);
                        mContext.startActivity(intent);
                    }
                });

                ((ItemViewHolder3) holder).click_score.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GeneraRegulationsDetailsActivity.this, ExamScoreActivity.class);
                        // Re-reads the raw name extra, as the header's score button does.
                        name = getIntent().getStringExtra("name");
                        intent.putExtra("name", name);
                        intent.putExtra("gid", gid);
                        intent.putExtra("provinceId", provinceId);
                        intent.putExtra("websiteUrl", websiteUrl);
                        intent.putExtra("resultUrl", resultUrl);
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });

            } else if (holder instanceof ItemViewHolder4) {
                // Position 4 shows topics; a row opens PostDetailsActivity with that topic's id as
                // pid.
                examGeneralRuleDetailsGambitAdapter = new ExamGeneralRuleDetailsGambitAdapter(topicsBeans, mContext);
                ((ItemViewHolder4) holder).lv_gambit.setAdapter(examGeneralRuleDetailsGambitAdapter);
                ((ItemViewHolder4) holder).lv_gambit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(GeneraRegulationsDetailsActivity.this, PostDetailsActivity.class);
                        intent.putExtra("pid", topicsBeans.get(position).id);
                        startActivity(intent);
                    }
                });

                ((ItemViewHolder4) holder).click_gambit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The section header and the "all" link both open ChannelListActivity with
                        // an empty cid and gid as releationId.
                        Intent intent = new Intent(GeneraRegulationsDetailsActivity.this, ChannelListActivity.class);
                        intent.putExtra("cid", "");
                        intent.putExtra("releationId", gid);
                        intent.putExtra("name", name);
                        startActivity(intent);


                    }
                });

                ((ItemViewHolder4) holder).click_allgambit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(GeneraRegulationsDetailsActivity.this, ChannelListActivity.class);
                        intent.putExtra("cid", "");
                        intent.putExtra("releationId", gid);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                });


            } else if (holder instanceof FooterViewHolder) {

            }
        }

        /**
         * Five titles give six items: positions 0 to 4 for the sections and 5 for the footer.
         */
        @Override
        public int getItemCount() {
            // 末尾添加一个占位Item
            return titles.length + 1;
        }

        /**
         * Maps the first five positions to their section types. Every position from 5 up is a
         * footer, so extra titles add extra footers rather than extra sections.
         */
        @Override
        public int getItemViewType(int position) {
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
            } else {
                return VIEW_TYPE_FOOTER;
            }

        }

        /**
         * Recruitment section. gv_admissions is hidden on every bind, and only lv_admissions shows
         * data.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            private MyGridView gv_admissions;
            private NoScrollListView lv_admissions;

            public ItemViewHolder(View itemView) {
                super(itemView);
                gv_admissions = (MyGridView) itemView.findViewById(R.id.gv_admissions);
                lv_admissions = (NoScrollListView) itemView.findViewById(R.id.lv_admissions);
            }
        }

        /**
         * Course section: a grid of courses and a link to the full course list.
         */
        class ItemViewHolder1 extends RecyclerView.ViewHolder {
            private NoScrollGridView gv_course;
            private TextView click_allcourse;

            public ItemViewHolder1(View itemView) {
                super(itemView);
                gv_course = (NoScrollGridView) itemView.findViewById(R.id.gv_course);
                click_allcourse = (TextView) itemView.findViewById(R.id.click_allcourse);
            }
        }

        /**
         * Exam-paper section; its layout and view ids are named topic, but it binds
         * examinationPapersBeans.
         */
        class ItemViewHolder2 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_topic;
            private TextView click_examinationquestionnore;

            public ItemViewHolder2(View itemView) {
                super(itemView);
                lv_topic = (NoScrollListView) itemView.findViewById(R.id.lv_topic);
                click_examinationquestionnore = (TextView) itemView.findViewById(R.id.click_examinationquestionnore);
            }
        }

        /**
         * Score section: list of scores and a link to the score screen.
         */
        class ItemViewHolder3 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_grade;
            private TextView click_score;

            public ItemViewHolder3(View itemView) {
                super(itemView);
                lv_grade = (NoScrollListView) itemView.findViewById(R.id.lv_grade);
                click_score = (TextView) itemView.findViewById(R.id.click_score);
            }
        }

        /**
         * Topic section; click_gambit and click_allgambit open the same channel list.
         */
        class ItemViewHolder4 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_gambit;
            private LinearLayout click_gambit;
            private TextView click_allgambit;

            public ItemViewHolder4(View itemView) {
                super(itemView);
                lv_gambit = (NoScrollListView) itemView.findViewById(R.id.lv_gambit);
                click_gambit = (LinearLayout) itemView.findViewById(R.id.click_gambit);
                click_allgambit = (TextView) itemView.findViewById(R.id.click_allgambit);
            }
        }

        /**
         * Footer row. Nothing is bound to it.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }

    }


}
