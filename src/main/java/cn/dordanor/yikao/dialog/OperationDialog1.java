/*
 * Variant of the post action sheet that reuses the same operation layout but sends every action
 * straight to MyPresenter. Collect goes out as PostCircleCollect, report as PostReport and delete
 * as DeletePost, each built from the pid, aid, action and type fields plus Constant.UserId. Every
 * action button dismisses the dialog immediately after issuing its request.
 */
package cn.dordanor.yikao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：操作弹窗（收藏、举报、删除）
 */
public class OperationDialog1 extends Dialog implements BaseView {
    private Context mContext;
    private TextView click_collection,click_report,click_delete,click_cancel;
    private MyPresenter myPresenter=new MyPresenter(this);

    /**
     * The click handlers read these values at tap time; the collect, report and delete requests
     * each send the subset they need.
     */
    private String pid="",aid="";
    private String action="";
    private String type="";

    /**
     * Leaves mContext unset; only the themed constructor stores it.
     */
    public OperationDialog1(@NonNull Context context) {
        super(context);
    }

    public OperationDialog1(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operation);
        initData();
        initView();
    }

    /**
     * description：初始化数据
     */
    private void initData() {
        // The back key cancels; touching outside does not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * description：初始化界面及控件
     */
    private void initView() {
        // Only the four main buttons are wired up. Unlike OperationDialog, no report-reason panel
        // is looked up, so report sends its request directly using the type field.
        click_collection=findViewById(R.id.click_collection);
        click_report=findViewById(R.id.click_report);
        click_delete=findViewById(R.id.click_delete);
        click_cancel=findViewById(R.id.click_cancel);

        onClick();
    }

    private void onClick() {
        click_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("pid", pid);
                params.put("aid", aid);
                params.put("action", action);
                myPresenter.PostCircleCollect(params);
                // The dialog closes right after each request, so a later reply arrives with the
                // dialog already dismissed.
                dismiss();
            }
        });
        click_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("pid", pid);
                params.put("aid", aid);
                // Report sends pid and aid plus type, whereas the delete button sends only pid.
                params.put("type", type);
                myPresenter.PostReport(params);
                dismiss();
            }
        });
        click_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("pid", pid);
                myPresenter.DeletePost(params);
                dismiss();
            }
        });
        click_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof BaseBean){
            BaseBean bb=(BaseBean)data;
            if(bb.getCode().equals("200")){

            }else{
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
