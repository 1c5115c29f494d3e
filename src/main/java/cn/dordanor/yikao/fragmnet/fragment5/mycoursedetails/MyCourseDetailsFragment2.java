/*
 * Shows the homework and teacher feedback for the current course and lets the user submit homework
 * text. onCreateView binds the views and requests the feedback straight away. onSuccess tells the
 * two replies apart by type: a WorkFeedbackBean redraws the screen, and a BaseBean is the reply to
 * SubmitWork. A successful submit asks for the feedback again, so the screen moves to its
 * submitted state through the same path. Whether the submit button can be pressed depends only on
 * whether the server returned any work text.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.WorkFeedbackBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCourseDetailsFragment2 extends Fragment implements BaseView {
    /**
     * Holds the binding made by ButterKnife.bind; its unbind sets the view fields below back to
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_feedback1)
    TextView tv_feedback1;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_content1)
    EditText et_content1;
    @BindView(R.id.click_submit)
    LinearLayout click_submit;
    @BindView(R.id.l1)
    RelativeLayout l1;
    @BindView(R.id.t1)
    TextView t1;
    private MyPresenter myPresenter = new MyPresenter(this);
    private String content = "";
    private String cid = "";
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.layout_my_coursedetails, null);
        unbinder = ButterKnife.bind(this, view);
        // This must come after bind, because the reply is handled in onSuccess, which writes to
        // the bound views.
        WorkFeedback();
        // et_content1 is hidden every time the view is created; only et_content is read when
        // submitting.
        et_content1.setVisibility(View.GONE);
        return view;
    }

    /**
     * Reads et_content and stops with a tip if EmptyUtil reports it empty. Otherwise it sends
     * userId, cid and the text, and the reply comes back to onSuccess as a BaseBean.
     */
    private void SubmitWork() {
        content = et_content.getText().toString();
        if (EmptyUtil.isEmpty(content)) {
            ToolUtil.showTip("请填写作业内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("cid", Constant.cloudclassid);
        map.put("content", content);
        myPresenter.SubmitWork(map);
    }

    private void WorkFeedback(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("cid", Constant.cloudclassid);
        myPresenter.WorkFeedback(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof BaseBean) {
            BaseBean evaluateBean = (BaseBean) object;
            if (evaluateBean.getCode().equals("200")) {
                // Fetching the feedback again lets the returned work text drive the screen: the
                // input is hidden and the button turns gray and can no longer be clicked.
                WorkFeedback();
                ToolUtil.showTip(evaluateBean.getMessage());
                // Posted only on success, after the refresh request is sent, so other screens are
                // told the homework changed.
                EventBus.getDefault().post(new MainSendEvent("刷新作业"));
            } else {
                ToolUtil.showTip(evaluateBean.getMessage());
            }
        } else if (object instanceof WorkFeedbackBean) {
            WorkFeedbackBean workFeedbackBean = (WorkFeedbackBean) object;
            if (workFeedbackBean.getCode().equals("200")) {
                // Empty work text means nothing has been submitted yet: the input is shown and the
                // button is coloured tab_sel and made clickable. Otherwise the percent-decoded
                // text is shown in its place and the button is disabled.
                if (EmptyUtil.isEmpty(workFeedbackBean.getData().work)) {
                    et_content.setVisibility(View.VISIBLE);
                    tv_feedback.setText("");
                    l1.setBackgroundColor(getResources().getColor(R.color.tab_sel));
                    t1.setText("提交作业");
                    click_submit.setClickable(true);
                } else {
                    et_content.setVisibility(View.GONE);
                    tv_feedback.setText(Uri.decode(workFeedbackBean.getData().work));
                    l1.setBackgroundColor(getResources().getColor(R.color.font_gray));
                    t1.setText("作业已提交");
                    click_submit.setClickable(false);
                }
                // The feedback text is set in both cases, also percent-decoded with Uri.decode.
                tv_feedback1.setText(Uri.decode(workFeedbackBean.getData().feedback));
            } else {
                // A non-"200" feedback reply leaves the views unchanged and only shows the
                // message.
                ToolUtil.showTip(workFeedbackBean.getMessage());
            }
        }

    }

    @Override
    public void onFailed(String msg) {

    }

    /**
     * Reached through the click listener set up in MyCourseDetailsFragment2_ViewBinding.
     */
    @OnClick(R.id.click_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_submit:
                SubmitWork();
                break;
            default:
                break;
        }
    }
}
