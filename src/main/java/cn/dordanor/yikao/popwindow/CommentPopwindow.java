/*
 * Popup with a text field for writing a comment on an article, optionally tied to an existing
 * comment id. Submitting sends userId, articleId, an optional commentId and the trimmed text
 * through MyPresenter. The popup is itself the presenter's BaseView, so the answer comes back to
 * onSuccess. On code "200" that posts MainSendEvent("artcomment") on EventBus, shows the server
 * message and closes the popup. The constructor also focuses the field and schedules the soft
 * keyboard.
 */
package cn.dordanor.yikao.popwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论
 */

public class CommentPopwindow extends PopupWindow implements View.OnClickListener, BaseView {

    private Context mContext;
    private TextView click_commentcommit;
    /**
     * Built during field initialization, before the constructor body runs, with this popup as the
     * view that receives the callbacks.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private String articleId="";
    private String commentId="";
    private String content="";
    private EditText et_commentcontent;
    private String name;

    public CommentPopwindow(Context context, String aticleId, String tcommentId) {
        mContext = context;
        this.articleId=aticleId;
        this.commentId=tcommentId;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout buttonll = new LinearLayout(context);
        View rootView = inflater.inflate(R.layout.popwindow_comment, buttonll, false);
        setContentView(rootView);

        click_commentcommit = (TextView) rootView.findViewById(R.id.click_commentcommit);
        et_commentcontent = (EditText) rootView.findViewById(R.id.et_commentcontent);
        click_commentcommit.setOnClickListener(this);

        // Touch-mode focusability lets requestFocus succeed, so the keyboard opened below targets
        // this field.
        et_commentcontent.setFocusable(true);
        et_commentcontent.setFocusableInTouchMode(true);
        et_commentcontent.requestFocus();
        // name is always null here, because only setName assigns it and that needs a constructed
        // popup. The "回复" (reply) hint therefore comes from setName.
        if (EmptyUtil.isEmpty(name)){
            et_commentcontent.setHint("发表评论");
        }else {
            et_commentcontent.setHint("回复"+Uri.decode(name));
        }
        setWidth(ScreenUtils.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        // A focusable window is required for the EditText to receive keyboard input.
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Runs once, 200 ms later, on the Timer's own thread, then stops the Timer. showSoftInput
        // keeps the keyboard showing if it is already up.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_commentcontent, 0);
                timer.cancel();
            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_commentcommit:
                // Trimmed, so whitespace-only input counts as empty: it shows the "请输入评论内容" (enter
                // comment content) tip and sends nothing.
                content = et_commentcontent.getText().toString().trim();
                if (EmptyUtil.isEmpty(content)){
                    ToolUtil.showTip("请输入评论内容");
                    return;
                }
                Map<String,Object> map=new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("articleId",articleId);
                // The key is omitted when commentId is empty. For example, new
                // CommentPopwindow(ctx, "5", "") sends only userId, articleId and content.
                if (!EmptyUtil.isEmpty(commentId)){
                    map.put("commentId",commentId);
                }
                map.put("content",content);
                myPresenter.MakeComment(map);
                break;
        }
    }

    /**
     * Call after construction. Overwrites the hint with "回复" plus the percent-decoded name, e.g.
     * "a%20b" becomes "回复a b".
     */
    public void setName(String tname) {
        this.name=tname;
        et_commentcontent.setHint("回复"+Uri.decode(tname));
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void onSuccess(Object response) {
        // Other response types are ignored. A non-"200" code keeps the popup open and only shows
        // the server message.
        if (response instanceof BaseBean){
            BaseBean bean= (BaseBean) response;
            if (bean.getCode().equals("200")){
                // Posted before dismissing, so subscribers to MainSendEvent learn that the comment
                // request succeeded.
                EventBus.getDefault().post(new MainSendEvent("artcomment"));
                ToolUtil.showTip(bean.getMessage());
                dismiss();
            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }

    }

    @Override
    public void onFailed(String errorMsg) {

    }
}
