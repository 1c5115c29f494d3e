/*
 * Loads a school's general information and shows it in three views: a news list, a list of past
 * admissions and a course grid. initData sends userid and gid from Constant to the presenter's
 * GRInfo call, and the result comes back through the BaseView callbacks. On a code of "200",
 * onSuccess builds a fresh adapter for each view and attaches row click handlers. Those handlers,
 * and the all-courses link, start detail activities and pass Constant.gid and Constant.head along.
 */
package cn.dordanor.yikao.fragmnet.moreinfo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.AdmissionsDetailsActivity;
import cn.dordanor.yikao.activity.ExamDetailsActivity;
import cn.dordanor.yikao.activity.SchoolCourseListActivity;
import cn.dordanor.yikao.adapter.GRInfoCourseAdapter;
import cn.dordanor.yikao.adapter.GRInfoEnrollmentInfoAdapter;
import cn.dordanor.yikao.adapter.GRInfoNewsInfoAdapter;
import cn.dordanor.yikao.base.BaseFragment;
import cn.dordanor.yikao.myretrofit.bean.GRInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneralRegulationsFragment extends BaseFragment implements BaseView {

    public GeneralRegulationsFragment() {

    }

    /**
     * 最新招生信息
     */
    @BindView(R.id.lv_latestenrollmentinfo)
    ListView lv_latestenrollmentinfo;

    /**
     * 历年入学成绩
     */
    @BindView(R.id.lv_oldadmissions)
    ListView lv_oldadmissions;

    /**
     * 开设课程
     */
    @BindView(R.id.gv_course)
    GridView gv_course;

    /**
     * 所有课程
     */
    @BindView(R.id.click_allcourse)
    TextView click_allcourse;

    private GRInfoNewsInfoAdapter grInfoNewsInfoAdapter;

    private GRInfoEnrollmentInfoAdapter grInfoEnrollmentInfoAdapter;

    private GRInfoCourseAdapter grInfoCourseAdapter;

    /**
     * The presenter is given this fragment as its BaseView, so GRInfo results arrive in onSuccess
     * and onFailed on this instance.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    private View view;

    Unbinder unbinder;

    private String gid = "";

    /**
     * Kept as fields because the row click listeners look up the tapped item by position in these
     * lists, so each must be the same list that was handed to its adapter.
     */
    private List<GRInfoBean.EnrollmentInfoBean> enrollmentInfos;
    private List<GRInfoBean.NewsInfoBean> newsInfos;

    @Override
    public int setLayoutId() {
        // The layout must contain all four ids bound above, or binding fails.
        return R.layout.fragment_schooldetails_moreinfo_generalregulations;
    }

    @Override
    protected void initData() {
        // Parameters are read from Constant each time initData runs, not from the gid field, so
        // the school loaded is whichever one Constant.gid names at that moment.
        Map<String, Object> map = new HashMap<>();
        map.put("userid", Constant.UserId);
        map.put("gid", Constant.gid);
        myPresenter.GRInfo(map);
    }

    @OnClick({R.id.click_allcourse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_allcourse:
                // Opens the full course list for the same school, passing type "2" together with
                // Constant's name and head.
                Intent intent=new Intent(this.getActivity(), SchoolCourseListActivity.class);
                intent.putExtra("gid",Constant.gid);
                intent.putExtra("type","2");
                intent.putExtra("name",Constant.name);
                intent.putExtra("head",Constant.head);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object model) {
        // Models of any other type are ignored, and a code other than "200" shows the server
        // message through ToolUtil.showTip instead of filling the views.
        if (model instanceof GRInfoBean) {

            GRInfoBean grInfoBean = (GRInfoBean) model;
            if (grInfoBean.getCode().equals("200")) {

                // A new list is built for each response, so a second response replaces the rows
                // shown before rather than appending to them.
                newsInfos = new ArrayList<>();
                newsInfos.addAll(grInfoBean.getData().newsInfo);
                grInfoNewsInfoAdapter = new GRInfoNewsInfoAdapter(newsInfos,
                        getActivity());
                lv_latestenrollmentinfo.setAdapter(grInfoNewsInfoAdapter);
                lv_latestenrollmentinfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), AdmissionsDetailsActivity.class);
                        intent.putExtra("name", "招生详情");
                        // position indexes newsInfos directly, which matches the tapped row as
                        // long as the adapter shows this same list in the same order.
                        intent.putExtra("id", newsInfos.get(position).id);
                        intent.putExtra("gid", Constant.gid);
                        // Titles are percent-decoded before they are passed on; for example
                        // "a%20b" becomes "a b".
                        intent.putExtra("name1", Uri.decode(newsInfos.get(position).title));
                        intent.putExtra("head", Constant.head);
                        getActivity().startActivity(intent);
                    }
                });

                enrollmentInfos = new ArrayList<>();
                enrollmentInfos.addAll(grInfoBean.getData().enrollmentInfo);
                grInfoEnrollmentInfoAdapter = new GRInfoEnrollmentInfoAdapter(enrollmentInfos,
                        getActivity());
                lv_oldadmissions.setAdapter(grInfoEnrollmentInfoAdapter);
                lv_oldadmissions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), ExamDetailsActivity.class);
                        intent.putExtra("title", Uri.decode(enrollmentInfos.get(position).title));
                        // The detail page is opened as a web URL built from the item id; for
                        // example, id 42 gives Html_Url + "App/NewsIndex/2/42". provinceId is
                        // passed as an empty string.
                        intent.putExtra("url", Constant.Html_Url + "App/NewsIndex/2/" + enrollmentInfos.get(position).id);
                        intent.putExtra("gid", Constant.gid);
                        intent.putExtra("provinceId", "");
                        intent.putExtra("head", Constant.head);
                        startActivity(intent);
                    }
                });

                // The course list goes to its adapter exactly as returned, and the grid gets no
                // item click handler.
                grInfoCourseAdapter = new GRInfoCourseAdapter(grInfoBean.getData().courses,
                        getActivity());
                gv_course.setAdapter(grInfoCourseAdapter);
            } else {
                ToolUtil.showTip(grInfoBean.getMessage());
            }
        }
    }

    /**
     * Failures are ignored, so the views keep whatever they showed before, which is nothing on the
     * first load.
     */
    @Override
    public void onFailed(String msg) {

    }
}
