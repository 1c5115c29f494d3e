/*
 * Shows a school's grade ranking list and course grid as a plain support Fragment. onCreateView
 * inflates the layout, binds the fields with ButterKnife and immediately sends the GRScore
 * request, and onDestroyView unbinds, which sets the view fields to null. onSuccess fills both
 * views on a code of "200" and skips any response that arrives after lv_grade has been cleared.
 * Row taps open a web detail page, and the all-courses link opens the course list.
 */
package cn.dordanor.yikao.fragmnet.moreinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ExamDetailsActivity;
import cn.dordanor.yikao.activity.SchoolCourseListActivity;
import cn.dordanor.yikao.adapter.GRScoreAdapter;
import cn.dordanor.yikao.adapter.GRScoreCourseAdapter;
import cn.dordanor.yikao.myretrofit.bean.GRScoreBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GradeFragment extends Fragment implements BaseView{

    private List<String> data;

    public GradeFragment() {

    }

    /**
     * 年级排名
     */
    @BindView(R.id.lv_grade)
    ListView lv_grade;

    /**
     * 开设课程
     */
    @BindView(R.id.gv_course)
    GridView gv_course;

    private GRScoreAdapter grScoreAdapter;
    private GRScoreCourseAdapter grScoreCourseAdapter;

    /**
     * The presenter holds this fragment as its BaseView, so GRScore results come back to onSuccess
     * and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    private View view;

    Unbinder unbinder;

    private  String gid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied at this
        // point.
        view = View.inflate(getActivity(), R.layout.fragment_schooldetails_moreinfo_grade, null);
        unbinder = ButterKnife.bind(this, view);
        // The request is sent only after binding, so the result can reach views that are already
        // bound; any result handled while lv_grade is still null is skipped.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if binding never happened, and it is reset to null here so a repeated
        // call does not unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid",Constant.UserId);
        map.put("gid", Constant.gid);
        myPresenter.GRScore(map);
    }

    @OnClick({R.id.click_allcourse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_allcourse:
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
        // lv_grade is null before binding and again after onDestroyView, so this check drops
        // responses that arrive when no view exists.
        if (model instanceof GRScoreBean && lv_grade != null) {

            GRScoreBean grScoreBean = (GRScoreBean) model;
            if (grScoreBean.getCode().equals("200")) {
                /**
                 * 年级排名
                 */
                grScoreAdapter = new GRScoreAdapter(grScoreBean.getData().score,
                    getActivity());
                lv_grade.setAdapter(grScoreAdapter);
               lv_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(getActivity(), ExamDetailsActivity.class);
                        // The item is read by row position from the response captured here; for
                        // example, position 0 gives the first score entry's title and id.
                        intent.putExtra("title", Uri.decode(grScoreBean.getData().score.get(position).title));
                        intent.putExtra("url", Constant.Html_Url + "App/NewsIndex/2/" + grScoreBean.getData().score.get(position).id);
                        intent.putExtra("gid", Constant.gid);
                        intent.putExtra("provinceId", "");
                        intent.putExtra("head", Constant.head);
                        startActivity(intent);
                    }
                });

                grScoreCourseAdapter = new GRScoreCourseAdapter(grScoreBean.getData().courses,
                    getActivity());
                gv_course.setAdapter(grScoreCourseAdapter);
            } else {
                ToolUtil.showTip(grScoreBean.getMessage());
            }
        }
    }

    /**
     * Failures are ignored, and the views keep their previous contents.
     */
    @Override
    public void onFailed(String msg) {

    }
}
