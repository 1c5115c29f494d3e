/*
 * Shows a confirmation dialog that, on confirm, sends a shield request for the object id the
 * caller set and closes itself when the server answers with code "200". The dialog is its own
 * BaseView, so MyPresenter hands the response back to onSuccess. Cancel only dismisses.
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
import cn.dordanor.yikao.util.ToolUtil;

import java.util.HashMap;
import java.util.Map;

public class ShieldingDialog extends Dialog implements BaseView {

    private Context mContext;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_title;
    /**
     * Built with this dialog as the view, so results of ShieldingAndReport come back through the
     * BaseView callbacks below.
     */
    private MyPresenter myPresenter=new MyPresenter(this);
    private String objectId;

    public ShieldingDialog(@NonNull Context context) {
        super(context);
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public ShieldingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById finds nothing until the
        // content view exists.
        setContentView(R.layout.dialog_shielding);
        initData();
        initView();
    }

    private void initData() {
        // The back key may cancel, but a tap outside the dialog will not, so the user has to pick
        // cancel, confirm or back.
        setCancelable(true);
        setCanceledOnTouchOutside(false);}

    private void initView() {
        tv_content=findViewById(R.id.tv_content);
        tv_cancel=findViewById(R.id.tv_cancel);
        tv_confirm=findViewById(R.id.tv_confirm);
        tv_title=findViewById(R.id.tv_title);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map=new HashMap<>();
                map.put("userId",Constant.UserId);
                // objectId is read at tap time, so a setObjectId call made after show still takes
                // effect; if it was never set, the map holds null here.
                map.put("objectId",objectId);
                map.put("type","1");
                myPresenter.ShieldingAndReport(map);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object data) {
        if (data instanceof BaseBean){
            BaseBean bean= (BaseBean) data;
            // Only code "200" closes the dialog; any other code shows the server message and
            // leaves it open, so confirm can be tapped again.
            if (bean.getCode().equals("200")){
                ToolUtil.showTip(bean.getMessage());
                dismiss();

            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String msg) {

    }


    public interface OnCollectListener {
        void onClick();
    }
}
