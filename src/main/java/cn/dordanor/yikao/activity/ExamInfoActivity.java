/*
 * Shows a paged list of exam information on a recycler screen, with a label grid placed as a
 * header above it. The base class supplies the recycler, the adapter and the paging fields.
 * initView adds the header, and initData sends a request through the presenter, which reports back
 * through onSuccess. Responses are told apart by bean type: a question bean fills the label grid,
 * and an exam-info bean only shows its message.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.PastExamPaperAdapter;
import cn.dordanor.yikao.adapter.SchoolDetailsQuestionAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ExamInfoBean;
import cn.dordanor.yikao.myretrofit.bean.ExaminationQuestionBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyGridView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//考试资讯（招生考试）

public class ExamInfoActivity extends BaseRecyclerActivity implements BaseView {

    /**
     * The presenter is built with this activity as its view, so each request result comes back
     * through onSuccess or onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private SchoolDetailsQuestionAdapter schoolDetailsQuestionAdapter;
    private View view;
    private MyGridView gv_label;

    /**
     * Never reassigned here, so every request sends an empty gid.
     */
    private String gid = "";
    private List<String> data;
    @Override
    protected void initView() {
        super.initView();

        // Inflated against the recycler's parent with attachToRoot false, so the header gets
        // proper layout params but is added to the list only by addHeaderView below.
        view = getLayoutInflater().inflate(R.layout.layout_pastexampaper_top,(ViewGroup)recyclerView.getParent(),false);
        gv_label = view.findViewById(R.id.gv_label);

        // Keeps the header visible even when the list is empty and the empty view is showing.
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.addHeaderView(view);
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new PastExamPaperAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pastexampaper;
    }

    @Override
    protected String getContent() {
        return "浙江传媒学院";
    }

    @Override
    public void initData() {
        // The request is sent only when the login check passes, and otherwise nothing loads. Type
        // "2" and the current page are sent along with the user id.
        if (CheckLogin.checkLogin(this)){
            Map<String,Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("gid",gid);
            map.put("page",currentPage);
            map.put("type","2");
            myPresenter.ExamInfo(map);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()){
            case R.id.click_item:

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
    public void onSuccess(Object result) {
        if (result instanceof ExaminationQuestionBean){
            ExaminationQuestionBean bean = (ExaminationQuestionBean) result;
            // Only code "200" counts as success, and each such response rebuilds the grid adapter
            // from scratch.
            if (bean.getCode().equals("200")){
                schoolDetailsQuestionAdapter  = new SchoolDetailsQuestionAdapter(bean.getData(),this);
                gv_label.setAdapter(schoolDetailsQuestionAdapter);
                gv_label.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }else if (result instanceof ExamInfoBean){
            ExamInfoBean bean = (ExamInfoBean) result;
            // Both outcomes show the server message.
            if (bean.getCode().equals("200")){
                ToolUtil.showTip(bean.getMessage());
            }else {
                ToolUtil.showTip(bean.getMessage());
            }

        }
    }

    @Override
    public void onFailed(String failStr) {

    }
}
