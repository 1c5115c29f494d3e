/*
 * Shows the detail page for one academy. onCreate asks the presenter for the details of the
 * academy named by the "gid" extra. onSuccess receives every presenter reply and fills the header,
 * the ginfo list, the tabs and seven section lists from it. A RecyclerView whose adapter reads
 * those list fields draws one section per tab plus a footer; tapping a tab scrolls to the matching
 * position, and scrolling moves the tab indicator back. Picking a professional in section 0
 * requests its recruitment list, and that reply replaces recruitStudentsBeans and rebinds. The
 * collect button sends collect_state as its action and flips it on success.
 */
package cn.dordanor.yikao.activity;

import android.annotation.TargetApi;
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
import cn.dordanor.yikao.adapter.AcademyDetailsCourseAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsExaminationPapersAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsGinfoAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsProfessionalsAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsRecruitStudentsAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsRegulationsAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsScoresAdapter;
import cn.dordanor.yikao.adapter.AcademyDetailsTopicsAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.dialog.ContactTelDialog;
import cn.dordanor.yikao.myretrofit.bean.AcademyDetailsBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.GRProfessionalListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CallPhonUtil;
import cn.dordanor.yikao.util.EmptyUtil;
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

public class ExamGeneralRuleDetailsActivity extends BaseActivty implements BaseView {

    /**
     * Created in the details branch of onSuccess, so it is null until the first successful details
     * reply; the professional-list branch calls notifyDataSetChanged on it.
     */
    private TabRecyclerAdapter mAdapter;
    /**
     * Shared by the tab listener, which scrolls it, and the scroll listener, which reads its first
     * visible position, so tab index and adapter position stay the same number.
     */
    private LinearLayoutManager mManager;
    /**
     * Decoded section titles built from itemTitles, then copied into titles; the titles array sets
     * both the tab labels and the adapter's item count.
     */
    private List<String> title;
    private String[] titles;

    @BindView(R.id.lv_top2)
    ListView lv_top2;
    @BindView(R.id.click_moreinfo)
    LinearLayout click_moreinfo;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_headerUrl)
    ImageView iv_headerUrl;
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
    @BindView(R.id.tv_batch)
    TextView tv_batch;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_scorerange)
    TextView tv_scorerange;
    @BindView(R.id.recycler_view)
    SlideHolderRecyclerView mRecyclerView;


    private AcademyDetailsGinfoAdapter academyDetailsGinfoAdapter;
    private List<AcademyDetailsBean.GinfoBean> ginfoBeans;
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Academy id from the launching intent; sent with the details, professional-list and collect
     * requests and passed on as "gid" to most child screens.
     */
    private String gid = "";
    private AcademyDetailsProfessionalsAdapter academyDetailsProfessionalsAdapter;
    private AcademyDetailsRecruitStudentsAdapter academyDetailsRecruitStudentsAdapter;
    private AcademyDetailsExaminationPapersAdapter academyDetailsExaminationPapersAdapter;
    private AcademyDetailsScoresAdapter academyDetailsScoresAdapter;
    /**
     * The section lists below are fresh copies of the response's lists, filled in the details
     * branch of onSuccess and read on every bind of the matching section.
     */
    private List<AcademyDetailsBean.ProfessionalsBean> professionalsBeans;
    /**
     * Replaced as a whole, not cleared, when a professional-list reply arrives; section 0's next
     * bind wraps the new list in a new adapter.
     */
    private List<AcademyDetailsBean.RecruitStudentsBean> recruitStudentsBeans;
    private List<AcademyDetailsBean.ExaminationPapersBean> examinationPapersBeans;
    private List<AcademyDetailsBean.ScoresBean> scoresBeans;
    private List<AcademyDetailsBean.TopicsBean> topicsBeans;
    private List<AcademyDetailsBean.RegulationsBean> regulationsBeans;
    private List<AcademyDetailsBean.CoursesBean> coursesBeans;
    private AcademyDetailsTopicsAdapter academyDetailsTopicsAdapter;
    private AcademyDetailsRegulationsAdapter academyDetailsRegulationsAdapter;
    private AcademyDetailsCourseAdapter academyDetailsCourseAdapter;

    /**
     * Taken directly from the response; section 5 checks it with EmptyUtil.isEmpty and blanks all
     * four of its text fields when that reports empty.
     */
    private AcademyDetailsBean.SchooleInfoBean schooleInfoBean;
    /**
     * Logo URL from the details reply, passed as the "head" extra to child screens; it stays null
     * if a tap happens before the details arrive.
     */
    private String head;
    /**
     * Index of the highlighted professional in section 0; -1 means none chosen yet, and the first
     * bind with a non-empty list sets it to 0. It outlives rebinds, so the highlight survives
     * notifyDataSetChanged.
     */
    private int click_position = -1;
    /**
     * Screen height in pixels, captured in onCreate from the default display's metrics.
     */
    int height;
    /**
     * Action value for the next collect request: -1 before the details load (taps ignored), 1 when
     * the academy is not collected, 0 when it is. For example, isCollect "0" gives 1; a tap sends
     * action 1, and a 200 reply sets it to 0.
     */
    private int collect_state = -1;
    /**
     * Set when a collect request is sent and cleared by the collect reply or by onFailed, so at
     * most one collect request is in flight.
     */
    private boolean collecting;
    /**
     * Raw "name" extra, kept undecoded; it is decoded for display but passed on to child screens
     * exactly as received.
     */
    private String name;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_schooldetails;
    }

    @Override
    protected String getContent() {
        name = getIntent().getStringExtra("name");
        return Uri.decode(name);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read again here, so name is set even when getContent has not run first.
        name = getIntent().getStringExtra("name");
        WindowManager wm = getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        // The gid goes into the details request below; the details reply then drives everything
        // else in onSuccess.
        gid = getIntent().getStringExtra("gid");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("gid", gid);
        // The reply arrives through onSuccess as an AcademyDetailsBean, or through onFailed, which
        // changes nothing but the collecting flag.
        myPresenter.AcademyDetails(map);
    }

    @Override
    public void initData() {

    }

    @TargetApi(23)
    @RequiresApi(api = 16)
    @Override
    public void onSuccess(Object data) {
        // Dispatches on the reply's runtime type: academy details, the professional recruitment
        // list, or any other BaseBean, which is taken as the collect toggle reply. A non-200 code
        // shows the message for details and collect, and is ignored for the professional list.
        if (data instanceof AcademyDetailsBean) {
            AcademyDetailsBean academyDetailsBean = (AcademyDetailsBean) data;
            if (academyDetailsBean.getCode().equals("200")) {
                Glide.with(mContext).load(academyDetailsBean.getData().logo).into(iv_headerUrl);
                tv_title.setText(Uri.decode(academyDetailsBean.getData().name));
                head = academyDetailsBean.getData().logo;
                // The server's isCollect sets the starting action: "0" (not collected) means the
                // next tap collects with action 1; any other value means the next tap uncollects
                // with action 0.
                if (academyDetailsBean.getData().isCollect.equals("0")) {
                    collect_state = 1;
                    tv_collect.setText("未收藏");
                    tv_collect.setBackground(getResources().getDrawable(R.drawable.shape_rect_orange_btn));
                } else {
                    collect_state = 0;
                    tv_collect.setText("已收藏");
                    tv_collect.setBackground(getResources().getDrawable(R.drawable.shape_rect_grey_btn));
                }
                tv_type.setText(Uri.decode(academyDetailsBean.getData().type));
                tv_stype.setText(Uri.decode(academyDetailsBean.getData().stype));
                tv_grade.setText(Uri.decode(academyDetailsBean.getData().grade));
                // Score range and number are put between fixed text without Uri.decode, unlike the
                // fields around them.
                tv_scorerange.setText("文化分" + academyDetailsBean.getData().scoreRange + "分");
                tv_batch.setText(Uri.decode(academyDetailsBean.getData().batch));
                tv_number.setText("招生" + academyDetailsBean.getData().number + "人");
                title = new ArrayList<>();
                // Each title is URL-decoded before use, so the tab labels show plain text.
                for (int i = 0; i < academyDetailsBean.getData().itemTitles.size(); i++) {
                    title.add(Uri.decode(academyDetailsBean.getData().itemTitles.get(i)));
                }
                titles = title.toArray(new String[title.size()]);
                // initTab reads titles[0] through titles[6], so the response needs at least seven
                // item titles; any titles past the seventh get no tab.
                initTab();


                // The adapter is installed before the section lists below are filled; its bind
                // reads those fields, so they have to be set before the first bind.
                mAdapter = new TabRecyclerAdapter();
                mManager = new LinearLayoutManager(this);
                mRecyclerView.setLayoutManager(mManager);
                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setRecyclerViewListener(new SlideHolderRecyclerView.RecyclerViewListener() {
                    @Override
                    public void onScrollChanged(SlideHolderRecyclerView mRecyclerView, int l, int t, int oldl, int oldt) {
                        // Keeps the tab indicator on the index of the first visible item, which
                        // equals its section index because positions 0 to 6 are the sections in
                        // tab order.
                        mTabLayout.setScrollPosition(mManager.findFirstVisibleItemPosition(), 0, true);
                    }
                });
                mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tab_home_sel));
                mTabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.text3), ContextCompat.getColor(this, R.color.tab_home_sel));
                mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Scrolls so the section at the tab's index sits at the top, with zero
                        // offset.
                        mManager.scrollToPositionWithOffset((int) tab.getPosition(), 0);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Reselecting a tab fires no onTabSelected, so the same scroll runs here
                        // to let a second tap return to the section after the user scrolled away.
                        mManager.scrollToPositionWithOffset((int) tab.getPosition(), 0);
                    }
                });

                ginfoBeans = new ArrayList<>();
                // A copy of the response list, so the click listener below indexes the same rows
                // the ginfo adapter shows.
                ginfoBeans.addAll(academyDetailsBean.getData().ginfo);
                academyDetailsGinfoAdapter = new AcademyDetailsGinfoAdapter(ginfoBeans, this);
                lv_top2.setAdapter(academyDetailsGinfoAdapter);
                lv_top2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //1：招生资格 2：教学课程 3：历年考试真题
                        if (ginfoBeans.get(position).type.equals("1")) {
                            Intent intent = new Intent(mContext, AdmissionsDetailsActivity.class);
                            intent.putExtra("name", "招生详情");
                            intent.putExtra("id", ginfoBeans.get(position).id);
                            intent.putExtra("gid", gid);
                            intent.putExtra("name1", name);
                            intent.putExtra("head", head);
                            mContext.startActivity(intent);
                        } else if (ginfoBeans.get(position).type.equals("2")) {
                            Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                            intent.putExtra("cid", ginfoBeans.get(position).id);
                            intent.putExtra("type", ginfoBeans.get(position).ctype);
                            intent.putExtra("title", Uri.decode(ginfoBeans.get(position).title));
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, PastExamPaperActivity.class);
                            intent.putExtra("gid", gid);
                            intent.putExtra("name", name);
                            intent.putExtra("head", head);
                            startActivity(intent);
                        }
                    }
                });

                professionalsBeans = new ArrayList<>();
                professionalsBeans.addAll(academyDetailsBean.getData().items.enrollment.professionals);

                recruitStudentsBeans = new ArrayList<>();
                recruitStudentsBeans.addAll(academyDetailsBean.getData().items.enrollment.recruitStudents);

                examinationPapersBeans = new ArrayList<>();
                examinationPapersBeans.addAll(academyDetailsBean.getData().items.examinationPapers);

                scoresBeans = new ArrayList<>();
                scoresBeans.addAll(academyDetailsBean.getData().items.scores);

                topicsBeans = new ArrayList<>();
                topicsBeans.addAll(academyDetailsBean.getData().items.topics);

                regulationsBeans = new ArrayList<>();
                regulationsBeans.addAll(academyDetailsBean.getData().items.regulations);

                coursesBeans = new ArrayList<>();
                coursesBeans.addAll(academyDetailsBean.getData().items.courses);

                schooleInfoBean = new AcademyDetailsBean.SchooleInfoBean();
                // Replaces the fresh instance from the line above with the response's object,
                // which may be absent.
                schooleInfoBean = academyDetailsBean.getData().items.schooleInfo;
            } else {
                ToolUtil.showTip(academyDetailsBean.getMessage());
            }
        } else if (data instanceof GRProfessionalListBean) {
            GRProfessionalListBean grProfessionalListBean = (GRProfessionalListBean) data;
            if (grProfessionalListBean.getCode().equals("200")) {
                // Only id and title are copied from each professional-list entry into new
                // RecruitStudentsBean objects; the rest stay at their defaults.
                recruitStudentsBeans = new ArrayList<>();
                for (int i = 0; i < grProfessionalListBean.getData().size(); i++) {
                    AcademyDetailsBean.RecruitStudentsBean recruitStudentsBean = new AcademyDetailsBean.RecruitStudentsBean();
                    recruitStudentsBean.setId(grProfessionalListBean.getData().get(i).id);
                    recruitStudentsBean.setTitle(grProfessionalListBean.getData().get(i).title);
                    recruitStudentsBeans.add(recruitStudentsBean);
                }
                // Rebinds every section; section 0's bind builds a new recruit adapter over the
                // new list and reapplies click_position as the highlight.
                mAdapter.notifyDataSetChanged();
            }
        } else if (data instanceof BaseBean) {
            BaseBean grCollectBean = (BaseBean) data;
            // Cleared before the code check so that a non-200 reply also allows another tap.
            collecting = false;
            if (grCollectBean.getCode().equals("200")) {
                // Flips the state on success: 0 (was collected) becomes 1 with the orange "not
                // collected" look, and otherwise it becomes 0 with the grey "collected" look. The
                // label tracks the new state.
                if (collect_state == 0) {
                    collect_state = 1;
                    tv_collect.setText("未收藏");
                    tv_collect.setBackground(getResources().getDrawable(R.drawable.shape_rect_orange_btn));
                    ToolUtil.showTip("取消收藏成功");
                } else {
                    collect_state = 0;
                    tv_collect.setText("已收藏");
                    tv_collect.setBackground(getResources().getDrawable(R.drawable.shape_rect_grey_btn));
                    ToolUtil.showTip("收藏成功");
                }
            } else {
                ToolUtil.showTip(grCollectBean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String s) {
        // Only the collect guard is reset; collect_state stays as it was, so the next tap retries
        // the same action.
        collecting = false;
    }

    /**
     * There is no loading indicator. Repeated taps on collect are ignored while a request is pending.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.click_schoolcourselist, R.id.click_pastexampaper, R.id.click_wish, R.id.click_moreinfo, R.id.tv_collect, R.id.click_askquestions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                // Taps are dropped until the details reply has set collect_state, and while an
                // earlier collect request is still pending.
                if (collect_state == -1 || collecting) {
                    break;
                }
                collecting = true;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("gid", gid);
                // collect_state is sent as the action: 1 to collect and 0 to uncollect, as set by
                // the details or the last collect reply.
                map.put("action", collect_state);
                myPresenter.GRCollect(map);
                break;
            case R.id.click_moreinfo:
                Intent intent1 = new Intent(ExamGeneralRuleDetailsActivity.this, SchoolDetailsMoreInfoActivity.class);
                // type 1 is sent as an int; the score section's "all" link opens the same screen
                // with type 2.
                intent1.putExtra("type", 1);
                intent1.putExtra("gid", gid);
                intent1.putExtra("name", name);
                intent1.putExtra("head", head);
                startActivity(intent1);
                break;
            case R.id.click_askquestions:
                Intent intent2 = new Intent(ExamGeneralRuleDetailsActivity.this, GRAskQuestionActivity.class);
                intent2.putExtra("gid", gid);
                // type is sent here as the String "2", not an int.
                intent2.putExtra("type", "2");
                startActivity(intent2);
                break;
            case R.id.click_wish:
                Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, WishTreePayWebViewActivity.class);
                intent.putExtra("title", "许愿树");
                // The URL is Html_Url + "App/WishTree/" + the user id + "/1"; for a user id of 42
                // the path ends in "App/WishTree/42/1".
                intent.putExtra("url", Constant.Html_Url + "App/WishTree/" + Constant.UserId + "/1");
                startActivity(intent);
                break;
            case R.id.click_schoolcourselist:
                Intent intent3 = new Intent(ExamGeneralRuleDetailsActivity.this, SchoolCourseListActivity.class);
                intent3.putExtra("gid", gid);
                // Same extras as section 1's "all courses" link, so both entry points open the
                // same course list.
                intent3.putExtra("type", "2");
                intent3.putExtra("head", head);
                intent3.putExtra("name", name);
                startActivity(intent3);
                break;
            case R.id.click_pastexampaper:
                Intent intent4 = new Intent(this, PastExamPaperActivity.class);
                intent4.putExtra("gid", gid);
                intent4.putExtra("name", name);
                intent4.putExtra("head", head);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }


    /**
     * Builds the scrolling body: positions 0 to 6 are fixed sections (admissions, courses, exam
     * papers, scores, topics, school info, regulations), and every later position is a footer.
     * Each bind builds a fresh list adapter over the activity's current list field.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter {
        public static final int VIEW_TYPE_ITEM = 0;
        /**
         * Written by every section's posted runnable, so it holds the value from whichever section
         * view measured last.
         */
        private int parentHeight;
        public static final int VIEW_TYPE_ITEM1 = 1;
        public static final int VIEW_TYPE_ITEM2 = 2;
        public static final int VIEW_TYPE_ITEM3 = 3;
        public static final int VIEW_TYPE_ITEM4 = 4;
        public static final int VIEW_TYPE_ITEM5 = 5;
        public static final int VIEW_TYPE_ITEM6 = 6;
        public static final int VIEW_TYPE_FOOTER = 7;
        /**
         * Like parentHeight, overwritten by each section as it measures; the footer does not write
         * it.
         */
        private int itemHeight;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_admissionsdetails, parent, false);
                // Heights are read in a posted runnable because a freshly inflated view reports 0
                // until it has been laid out.
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder(itemView);
            } else if (viewType == VIEW_TYPE_ITEM1) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_course, parent, false);
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder1(itemView);
            } else if (viewType == VIEW_TYPE_ITEM2) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_topic, parent, false);
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder2(itemView);
            } else if (viewType == VIEW_TYPE_ITEM3) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_grade, parent, false);
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder3(itemView);
            } else if (viewType == VIEW_TYPE_ITEM4) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_gambit, parent, false);
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder4(itemView);
            } else if (viewType == VIEW_TYPE_ITEM5) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_schoolinfo, parent, false);
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder5(itemView);
            } else if (viewType == VIEW_TYPE_ITEM6) {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_oldadmissionsprocess, parent, false);
                itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = mRecyclerView.getHeight();
                        itemHeight = itemView.getHeight();
                    }
                });
                return new ItemViewHolder6(itemView);
            } else {
                final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schooldetails_bottomsplit, parent, false);
                return new FooterViewHolder(itemView);
            }
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // A new adapter on each bind, so a rebind after a professional-list reply shows
                // the current list.
                academyDetailsProfessionalsAdapter = new AcademyDetailsProfessionalsAdapter(professionalsBeans, mContext);
                itemViewHolder.gv_admissions.setAdapter(academyDetailsProfessionalsAdapter);
                // With an empty professional list no selection is set, and click_position stays
                // -1.
                if (professionalsBeans.size() > 0) {
                    if (click_position == -1) {
                        click_position = 0;
                        academyDetailsProfessionalsAdapter.setSeclection(0);
                    } else {
                        academyDetailsProfessionalsAdapter.setSeclection(click_position);
                    }
                }
                itemViewHolder.gv_admissions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // This position is the grid row tapped, not the adapter position of the
                        // section.
                        click_position = position;
                        academyDetailsProfessionalsAdapter.setSeclection(position);
                        academyDetailsProfessionalsAdapter.notifyDataSetChanged();
                        Map<String, Object> map = new HashMap<>();
                        map.put("pid", professionalsBeans.get(position).id);
                        map.put("academyId", gid);
                        map.put("page", "1");
                        // Requests the recruitment list for the chosen professional, first page;
                        // the reply replaces recruitStudentsBeans in onSuccess and triggers a full
                        // rebind.
                        myPresenter.GRProfessionalList(map);
                    }
                });
                academyDetailsRecruitStudentsAdapter = new AcademyDetailsRecruitStudentsAdapter(recruitStudentsBeans, mContext);
                itemViewHolder.lv_admissions.setAdapter(academyDetailsRecruitStudentsAdapter);
                itemViewHolder.lv_admissions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Uses the same extras as the ginfo type "1" row, with the recruit entry's
                        // id as "id".
                        Intent intent = new Intent(mContext, AdmissionsDetailsActivity.class);
                        intent.putExtra("name", "招生详情");
                        intent.putExtra("id", recruitStudentsBeans.get(position).id);
                        intent.putExtra("gid", gid);
                        intent.putExtra("name1", name);
                        intent.putExtra("head", head);
                        mContext.startActivity(intent);
                    }
                });
            } else if (holder instanceof ItemViewHolder1) {
                ItemViewHolder1 itemViewHolder1 = (ItemViewHolder1) holder;
                academyDetailsCourseAdapter = new AcademyDetailsCourseAdapter(coursesBeans, mContext);
                itemViewHolder1.gv_course.setAdapter(academyDetailsCourseAdapter);
                itemViewHolder1.gv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(mContext, SchoolCourseDetailsActivity.class);
                        intent.putExtra("cid", coursesBeans.get(position).id);
                        intent.putExtra("type", coursesBeans.get(position).type);
                        // Titles are decoded before they are passed on, while cid and type go as
                        // received.
                        intent.putExtra("title", Uri.decode(coursesBeans.get(position).title));
                        mContext.startActivity(intent);
                    }
                });
                itemViewHolder1.click_allcourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, SchoolCourseListActivity.class);
                        intent.putExtra("gid", gid);
                        intent.putExtra("type", "2");
                        intent.putExtra("head", head);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                });
            } else if (holder instanceof ItemViewHolder2) {
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) holder;
                academyDetailsExaminationPapersAdapter = new AcademyDetailsExaminationPapersAdapter(examinationPapersBeans, mContext);
                itemViewHolder2.lv_topic.setAdapter(academyDetailsExaminationPapersAdapter);
                itemViewHolder2.lv_topic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Every exam-paper row opens the same academy-wide screen as the "all"
                        // link below; the row position is not used.
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, PastExamPaperActivity.class);
                        intent.putExtra("gid", gid);
                        intent.putExtra("name", name);
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });
                itemViewHolder2.click_allquestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, PastExamPaperActivity.class);
                        intent.putExtra("gid", gid);
                        intent.putExtra("name", name);
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });
            } else if (holder instanceof ItemViewHolder3) {
                ItemViewHolder3 itemViewHolder3 = (ItemViewHolder3) holder;
                academyDetailsScoresAdapter = new AcademyDetailsScoresAdapter(scoresBeans, mContext);
                itemViewHolder3.lv_grade.setAdapter(academyDetailsScoresAdapter);
                itemViewHolder3.lv_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, ExamDetailsActivity.class);
                        intent.putExtra("title", Uri.decode(scoresBeans.get(position).title));
                        // The URL is Html_Url + "App/NewsIndex/2/" + the score id; for id 15 it
                        // ends in "App/NewsIndex/2/15". provinceId is sent empty.
                        intent.putExtra("url", Constant.Html_Url + "App/NewsIndex/" + "2" + "/" + scoresBeans.get(position).id);
                        intent.putExtra("gid", gid);
                        intent.putExtra("provinceId", "");
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });
                itemViewHolder3.click_allscore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, SchoolDetailsMoreInfoActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("gid", gid);
                        intent.putExtra("name", name);
                        intent.putExtra("head", head);
                        startActivity(intent);
                    }
                });
            } else if (holder instanceof ItemViewHolder4) {
                ItemViewHolder4 itemViewHolder4 = (ItemViewHolder4) holder;
                academyDetailsTopicsAdapter = new AcademyDetailsTopicsAdapter(topicsBeans, mContext);
                itemViewHolder4.lv_gambit.setAdapter(academyDetailsTopicsAdapter);
                itemViewHolder4.lv_gambit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, PostDetailsActivity.class);
                        // Only the topic id goes to the post screen as "pid".
                        intent.putExtra("pid", topicsBeans.get(position).id);
                        startActivity(intent);
                    }
                });
                itemViewHolder4.click_alltopic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both "all topics" controls open the same channel list, with an empty cid
                        // and the academy id as "releationId".
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, ChannelListActivity.class);
                        intent.putExtra("cid", "");
                        intent.putExtra("releationId", gid);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                });
                itemViewHolder4.click_alltopic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, ChannelListActivity.class);
                        intent.putExtra("cid", "");
                        intent.putExtra("releationId", gid);
                        intent.putExtra("name", name);
                        startActivity(intent);
                    }
                });
            } else if (holder instanceof ItemViewHolder5) {
                // When the school info is present, each of intro, address, phone and url gets its
                // text and click handler only if that field is non-empty; empty ones are blanked.
                if (!EmptyUtil.isEmpty(schooleInfoBean)) {
                    ItemViewHolder5 itemViewHolder5 = (ItemViewHolder5) holder;
                    // The intro label always shows, built from the decoded activity name; it is
                    // clickable only when introUrl is present.
                    itemViewHolder5.tv_intro.setText(Uri.decode(name) + "简介");
                    if (!EmptyUtil.isEmpty(schooleInfoBean.introUrl)) {
                        itemViewHolder5.tv_intro.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, MyWebViewActivity.class);
                                intent.putExtra("title", Uri.decode(name) + "简介");
                                intent.putExtra("url", schooleInfoBean.introUrl);
                                startActivity(intent);
                            }
                        });
                    }
                    if (!EmptyUtil.isEmpty(schooleInfoBean.address)) {
                        itemViewHolder5.tv_address.setText(Uri.decode(schooleInfoBean.address));
                        itemViewHolder5.tv_address.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, MapWebViewActivity.class);
                                intent.putExtra("title", name);
                                // Address and phone are decoded and then URL-encoded before going
                                // into the marker string. latlong is inserted exactly as received.
                                intent.putExtra("url", "https://apis.map.qq.com/tools/poimarker?type=0&marker=coord:" + schooleInfoBean.latlong + ";title:" + Uri.encode(Uri.decode(schooleInfoBean.address)) + ";addr:联系电话" + Uri.encode(Uri.decode(schooleInfoBean.phone)) + "&key=YOUR_MAP_KEY&referer=myapp");
                                startActivity(intent);
                            }
                        });
                    } else {
                        itemViewHolder5.tv_address.setText("");
                    }
                    if (!EmptyUtil.isEmpty(schooleInfoBean.phone)) {
                        // The phone is shown as received, without the Uri.decode used for address
                        // and url.
                        itemViewHolder5.tv_phone.setText(schooleInfoBean.phone);
                        itemViewHolder5.tv_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A confirm dialog sits before the call: CallPhonUtil is invoked
                                // only from its confirm listener.
                                ContactTelDialog contactTelDialog = new ContactTelDialog(ExamGeneralRuleDetailsActivity.this, R.style.CustomDialog);
                                contactTelDialog.setContent(schooleInfoBean.phone);
                                contactTelDialog.setmOnConfirmListener(new ContactTelDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(View view) {
                                        CallPhonUtil.CallPhone(ExamGeneralRuleDetailsActivity.this, schooleInfoBean.phone);
                                    }
                                });

                                contactTelDialog.show();
                            }
                        });
                    } else {
                        itemViewHolder5.tv_phone.setText("");
                    }
                    if (!EmptyUtil.isEmpty(schooleInfoBean.url)) {
                        itemViewHolder5.tv_url.setText(Uri.decode(schooleInfoBean.url));
                        itemViewHolder5.tv_url.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ExamGeneralRuleDetailsActivity.this, MyWebViewActivity.class);
                                intent.putExtra("title", "网址");
                                // The decoded url is used both as the label and as the page opened
                                // in the web view titled "网址".
                                intent.putExtra("url", Uri.decode(schooleInfoBean.url));
                                startActivity(intent);
                            }
                        });
                    } else {
                        itemViewHolder5.tv_url.setText("");
                    }
                } else {
                    // Without school info all four fields are blanked, so the section shows empty
                    // text instead of layout defaults.
                    ItemViewHolder5 itemViewHolder5 = (ItemViewHolder5) holder;
                    itemViewHolder5.tv_intro.setText("");
                    itemViewHolder5.tv_address.setText("");
                    itemViewHolder5.tv_phone.setText("");
                    itemViewHolder5.tv_url.setText("");
                }
            } else if (holder instanceof ItemViewHolder6) {
                ItemViewHolder6 itemViewHolder6 = (ItemViewHolder6) holder;
                academyDetailsRegulationsAdapter = new AcademyDetailsRegulationsAdapter(regulationsBeans, mContext);
                itemViewHolder6.lv_oldadmissions.setAdapter(academyDetailsRegulationsAdapter);
                itemViewHolder6.lv_oldadmissions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Every regulation row opens the same more-info screen, with type 1, as
                        // the "all" link below; the row position is not passed.
                        Intent intent1 = new Intent(ExamGeneralRuleDetailsActivity.this, SchoolDetailsMoreInfoActivity.class);
                        intent1.putExtra("type", 1);
                        intent1.putExtra("gid", gid);
                        intent1.putExtra("name", name);
                        intent1.putExtra("head", head);
                        startActivity(intent1);
                    }
                });
                itemViewHolder6.click_alloldadmissions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(ExamGeneralRuleDetailsActivity.this, SchoolDetailsMoreInfoActivity.class);
                        intent1.putExtra("type", 1);
                        intent1.putExtra("gid", gid);
                        intent1.putExtra("name", name);
                        intent1.putExtra("head", head);
                        startActivity(intent1);
                    }
                });
            } else if (holder instanceof FooterViewHolder) {
            }
        }

        @Override
        public int getItemCount() {
            // One item per title plus the footer; with seven titles that gives eight items,
            // positions 0 to 7.
            return titles.length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position equals view type for the seven sections, which keeps tab index, adapter
            // position and section in step; position 7 and anything beyond map to the footer.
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
         * Holds section 0's professional grid and recruitment list; the professional grid picks
         * which recruitment list is shown below it.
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

        class ItemViewHolder1 extends RecyclerView.ViewHolder {
            private NoScrollGridView gv_course;
            private TextView click_allcourse;

            public ItemViewHolder1(View itemView) {
                super(itemView);
                gv_course = (NoScrollGridView) itemView.findViewById(R.id.gv_course);
                click_allcourse = (TextView) itemView.findViewById(R.id.click_allcourse);
            }
        }

        class ItemViewHolder2 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_topic;
            private TextView click_allquestion;

            public ItemViewHolder2(View itemView) {
                super(itemView);
                lv_topic = (NoScrollListView) itemView.findViewById(R.id.lv_topic);
                click_allquestion = (TextView) itemView.findViewById(R.id.click_allquestion);
            }
        }

        class ItemViewHolder3 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_grade;
            private TextView click_allscore;

            public ItemViewHolder3(View itemView) {
                super(itemView);
                lv_grade = (NoScrollListView) itemView.findViewById(R.id.lv_grade);
                click_allscore = (TextView) itemView.findViewById(R.id.click_allscore);
            }
        }

        class ItemViewHolder4 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_gambit;
            private LinearLayout click_alltopic;
            private TextView click_alltopic1;

            public ItemViewHolder4(View itemView) {
                super(itemView);
                lv_gambit = (NoScrollListView) itemView.findViewById(R.id.lv_gambit);
                click_alltopic = (LinearLayout) itemView.findViewById(R.id.click_alltopic);
                click_alltopic1 = (TextView) itemView.findViewById(R.id.click_alltopic1);
            }
        }

        /**
         * Holds section 5's four text fields, which are filled or blanked on each bind according
         * to the school info.
         */
        class ItemViewHolder5 extends RecyclerView.ViewHolder {
            private TextView tv_intro;
            private TextView tv_address;
            private TextView tv_url;
            private TextView tv_phone;

            public ItemViewHolder5(View itemView) {
                super(itemView);
                tv_intro = (TextView) itemView.findViewById(R.id.tv_intro);
                tv_address = (TextView) itemView.findViewById(R.id.tv_address);
                tv_url = (TextView) itemView.findViewById(R.id.tv_url);
                tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            }
        }

        class ItemViewHolder6 extends RecyclerView.ViewHolder {
            private NoScrollListView lv_oldadmissions;
            private LinearLayout click_alloldadmissions;

            public ItemViewHolder6(View itemView) {
                super(itemView);
                lv_oldadmissions = (NoScrollListView) itemView.findViewById(R.id.lv_oldadmissions);
                click_alloldadmissions = (LinearLayout) itemView.findViewById(R.id.click_alloldadmissions);
            }
        }

        /**
         * Has no fields and nothing is bound to it; it only carries the bottom-split layout.
         */
        class FooterViewHolder extends RecyclerView.ViewHolder {
            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    private void initTab() {

        // Scrollable mode lets all seven labels fit by scrolling instead of squeezing them.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Each tag equals its index, matching the adapter position of the section the tab scrolls
        // to.
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]).setTag(0));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]).setTag(1));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[2]).setTag(2));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[3]).setTag(3));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[4]).setTag(4));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[5]).setTag(5));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[6]).setTag(6));
    }
}
