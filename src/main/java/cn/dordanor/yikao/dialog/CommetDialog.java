/*
 * Comment entry dialog. The submit button reads the trimmed text and rejects empty input with a
 * tip. Otherwise it sends userId, articleId, content and an optional commentId through
 * MyPresenter.MakeComment. Because the dialog implements BaseView, the presenter reports back to
 * onSuccess, which shows the server message. Only the three-argument constructor supplies the
 * article and comment ids; the themed constructor leaves both empty.
 */
package cn.dordanor.yikao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：评论弹窗
 */
public class CommetDialog extends Dialog implements BaseView {
    private Context mContext;
    private TextView click_commentcommit;
    private EditText et_commentcontent;
    private MyPresenter myPresenter=new MyPresenter(this);

    private String articleId="";
    private String commentId="";

    private String content="";

    public CommetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * 评论
     */
    public CommetDialog(@NonNull Context context,String articleId,String commentId) {
        super(context);
        this.articleId=articleId;
        this.commentId=commentId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        initData();
        initView();
    }

    /**
     * description：初始化数据
     */
    private void initData() {
        // The back key closes the dialog, but taps outside it do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * description：初始化界面及控件
     */
    private void initView() {
        click_commentcommit=findViewById(R.id.click_commentcommit);
        et_commentcontent=findViewById(R.id.et_commentcontent);
        onClick();
    }

    private void onClick() {
        click_commentcommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed, input of only spaces counts as empty and is
                // refused.
                content=et_commentcontent.getText().toString().trim();
                if(EmptyUtil.isEmpty(content)){
                    ToolUtil.showTip("请输入评论");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("articleId", articleId);
                // commentId is sent only when non-empty, so with the default "" the request
                // carries no commentId key at all.
                if(!EmptyUtil.isEmpty(commentId))params.put("commentId", commentId);
                params.put("content", content);
                myPresenter.MakeComment(params);
                // The dialog closes right after the request is issued, without waiting for the
                // result.
                dismiss();
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof BaseBean){
            BaseBean bb=(BaseBean)data;
            // Only a code of "200" counts as success and closes the dialog. Any other code shows
            // the message and leaves the dialog open.
            if(bb.getCode().equals("200")){
                ToolUtil.showTip(bb.getMessage());
                dismiss();
            }else{
                ToolUtil.showTip(bb.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
