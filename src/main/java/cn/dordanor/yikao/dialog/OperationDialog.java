/*
 * Action sheet for one post, identified by cid, with two panels in one layout: a main panel
 * (collect toggle, report, delete, cancel) and a report-reason panel with four choices. Collect is
 * handed to an OnCollectListener supplied by the host. Delete and each report reason go to
 * MyPresenter as requests, and the presenter's reply lands in onSuccess. The del_state field ties
 * a request to its reply, so that only a successful delete broadcasts a MainSendEvent over
 * EventBus.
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
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：操作弹窗（收藏、举报、删除）
 */
public class OperationDialog extends Dialog implements BaseView {
    private Context mContext;
    private TextView click_collection,click_report,click_delete,click_cancel,
                click_l1,click_l2,click_l3,click_l4;
    private LinearLayout item,item1;
    private MyPresenter myPresenter=new MyPresenter(this);

    private String pid="",aid="";
    private String action="",cid="";
    private int state=0;//1显示“收藏”，其他显示“取消收藏”
    private int type=0;//1时隐藏删除按钮
    private int del_state=-1;//删除状态 -1默认状态  1删除

    /**
     * This themed constructor is the only one that sets type, so only it can hide the delete
     * button.
     */
    public OperationDialog(@NonNull Context context, int themeResId,String cid,int state,int type) {
        super(context, themeResId);
        mContext = context;
        this.cid=cid;
        this.state=state;
        this.type=type;
    }
    /**
     * Must be set before the collect button is tapped, because the click handler calls it without
     * a null check.
     */
    private OnCollectListener mOnCollectListener;
    public void setmOnCollectListener(OnCollectListener mOnCollectListener) {
        this.mOnCollectListener = mOnCollectListener;
    }

    /**
     * Leaves type at 0, so the delete button stays visible, and leaves mContext unset.
     */
    public OperationDialog(@NonNull Context context,String cid,int state) {
        super(context);
        this.cid=cid;
        this.state=state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_operation);
        initData();
        initView();
        // Runs after initView has looked up item and item1, which are null before that. The dialog
        // therefore always opens on the main panel with the reason panel hidden.
        item.setVisibility(View.VISIBLE);
        item1.setVisibility(View.GONE);
    }

    /**
     * description：初始化数据
     */
    private void initData() {
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * description：初始化界面及控件
     */
    private void initView() {
        click_collection=findViewById(R.id.click_collection);
        click_report=findViewById(R.id.click_report);
        click_delete=findViewById(R.id.click_delete);
        click_cancel=findViewById(R.id.click_cancel);
        if(type==1){
            click_delete.setVisibility(View.GONE);
        }

        click_l1=findViewById(R.id.click_l1);
        click_l2=findViewById(R.id.click_l2);
        click_l3=findViewById(R.id.click_l3);
        click_l4=findViewById(R.id.click_l4);
        item=findViewById(R.id.item);
        item1=findViewById(R.id.item1);

        // state is read once here. A value of 1 labels the button for collecting and any other
        // value for removing the collection; the label is not updated after a tap.
        if(state==1){
            click_collection.setText("收藏");
        }else{
            click_collection.setText("取消收藏");
        }
        onClick();
    }

    private void onClick() {
        click_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Collect state is not changed here; the host's listener does the work, and the
               // dialog stays open.
               mOnCollectListener.onClick();
            }
        });
        click_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps to the reason panel in place rather than opening another dialog.
                item.setVisibility(View.GONE);
                item1.setVisibility(View.VISIBLE);
            }
        });
        click_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the pending request as a delete so that onSuccess can broadcast the
                // removal.
                del_state=1;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                // The post id goes under the key pid, while report requests send the same cid
                // under the key id.
                params.put("pid", cid);
                myPresenter.DeletePost(params);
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
                // Resets del_state so that, after an earlier delete that failed, a successful
                // report does not announce a deletion. The four reason buttons differ only in
                // type, "1" to "4".
                del_state=-1;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("id", cid);
                params.put("type", "1");
                myPresenter.PostReport(params);
            }
        });
        click_l2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del_state=-1;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("id", cid);
                params.put("type", "2");
                myPresenter.PostReport(params);
            }
        });
        click_l3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del_state=-1;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("id", cid);
                params.put("type", "3");
                myPresenter.PostReport(params);
            }
        });
        click_l4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del_state=-1;
                Map<String, Object> params = new HashMap<>();
                params.put("userId", Constant.UserId);
                params.put("id", cid);
                params.put("type", "4");
                myPresenter.PostReport(params);
            }
        });
    }

    @Override
    public void onSuccess(Object data) {
        if(data instanceof BaseBean){
            BaseBean bb=(BaseBean)data;
            if(bb.getCode().equals("200")){
                // Example: tapping delete sets del_state to 1, and a reply with code "200" posts
                // the event, shows the message and closes the dialog. A report reply with "200"
                // skips the event. A non-200 reply keeps the dialog open for another try.
                if(del_state==1){
                    EventBus.getDefault().post(new MainSendEvent("帖子删除成功"));
                }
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

    //改变收藏状态
    public interface OnCollectListener{
        void onClick();
    }

}
