/*
 * Sheet offering to block or report an object given by objectId, built from a layout with a main
 * panel and a four-reason report panel. Blocking hands off to a separate ShieldingDialog given the
 * same objectId. Reporting swaps panels and, on a reason tap, sends objectId with type "2" and an
 * accusationType of "1" to "4" through MyPresenter.ShieldingAndReport. The presenter's reply comes
 * back to onSuccess, which shows the server message and closes the dialog only on code "200".
 */
package cn.dordanor.yikao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：屏蔽和举报弹窗
 */
public class ShieldingAndReportDialog extends Dialog implements BaseView {
    private Context mContext;
    private TextView click_shielding,click_report,click_cancel,click_l1,click_l2,click_l3,click_l4;
    private LinearLayout item,item1;
    private MyPresenter myPresenter=new MyPresenter(this);

    private String pid="",aid="";
    private String action="";
    private String objectId="";
    private int state=0;

    /**
     * Both constructors store mContext, which the block button needs to build the follow-up
     * dialog.
     */
    public ShieldingAndReportDialog(@NonNull Context context, int themeResId,String objectId,int state) {
        super(context, themeResId);
        mContext = context;
        this.objectId=objectId;
        this.state=state;
    }

    public ShieldingAndReportDialog(@NonNull Context context,String objectId,int state) {
        super(context);
        mContext = context;
        this.objectId=objectId;
        this.state=state;
    }

    private OnCollectListener mOnCollectListener;
    public void setmOnCollectListener(OnCollectListener mOnCollectListener) {
        this.mOnCollectListener = mOnCollectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shieldingandreport);
        initData();
        initView();
        // Set after initView has looked up the panels, so the sheet always opens with the main
        // panel shown and the reason panel gone.
        item.setVisibility(View.VISIBLE);
        item1.setVisibility(View.GONE);
    }

    /**
     * description：初始化数据
     */
    private void initData() {
        // The back key cancels; touches outside do not.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * description：初始化界面及控件
     */
    private void initView() {
        click_shielding=findViewById(R.id.click_shielding);
        click_report=findViewById(R.id.click_report);
        click_cancel=findViewById(R.id.click_cancel);

        click_l1=findViewById(R.id.click_l1);
        click_l2=findViewById(R.id.click_l2);
        click_l3=findViewById(R.id.click_l3);
        click_l4=findViewById(R.id.click_l4);
        item=findViewById(R.id.item);
        item1=findViewById(R.id.item1);

        onClick();
    }

    private void onClick() {
        click_shielding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new dialog uses the CustomDialog style, is built on mContext, and is shown
                // before this one is dismissed, so the user moves straight from one dialog to the
                // next.
                ShieldingDialog shieldingDialog=new ShieldingDialog(mContext,R.style.CustomDialog);
                shieldingDialog.setObjectId(objectId);
                shieldingDialog.show();
                dismiss();
            }
        });
        click_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches panels in place; the reasons can only be reached after this tap.
                item.setVisibility(View.GONE);
                item1.setVisibility(View.VISIBLE);
            }
        });
        click_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        click_l1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each reason button sends the same request and changes only accusationType; type
                // stays "2" for all four. The dialog is not dismissed here, because onSuccess
                // closes it on success.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("objectId", objectId);
                params.put("type", "2");
                params.put("accusationType", "1");
                myPresenter.ShieldingAndReport(params);
            }
        });
        click_l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("objectId", objectId);
                params.put("type", "2");
                params.put("accusationType", "2");
                myPresenter.ShieldingAndReport(params);
            }
        });
        click_l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("objectId", objectId);
                params.put("type", "2");
                params.put("accusationType", "3");
                myPresenter.ShieldingAndReport(params);
            }
        });
        click_l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("objectId", objectId);
                params.put("type", "2");
                params.put("accusationType", "4");
                myPresenter.ShieldingAndReport(params);
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof BaseBean){
            BaseBean bb=(BaseBean)data;
            // Example: tapping the third reason sends accusationType "3". A reply with code "200"
            // shows its message and closes the dialog. Any other code shows the message and keeps
            // the reason panel open for a retry.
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

    public interface OnCollectListener{
        void onClick();
    }

}
