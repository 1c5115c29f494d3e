/*
 * Lets the user pay a fee for the order whose id arrives in the launching intent, then asks the
 * server whether the payment went through. A click on the pay button reads "oid" and sends a
 * signature request through MyPresenter, choosing WeChat or Alipay from `state`. The presenter
 * answers through onSuccess, and the type of the returned bean picks the branch. The Alipay branch
 * runs the SDK on a worker thread and posts its result to a Handler, which starts the server
 * check. The WeChat branch builds a PayReq and hands it to WeChat. A check result with payState
 * "1" opens PayBackActivity.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.alipay.PayResult;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.OrderAliPaySignatureBean;
import cn.dordanor.yikao.myretrofit.bean.OrderPayCheckBean;
import cn.dordanor.yikao.myretrofit.bean.OrderWeChatPaySignatureBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PayActivity extends BaseActivty implements BaseView{
    /**
     * Created and registered again on each successful WeChat signature response.
     */
    private IWXAPI api;
    /**
     * The presenter gets this activity as its BaseView and reports back through onSuccess and
     * onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * A value of 1 selects WeChat and any other value selects Alipay; it starts at 1, so WeChat is
     * the path unless it is changed.
     */
    private int state = 1;
    /**
     * Stays empty until the first click; the signature and check requests all send whatever it
     * holds at that moment.
     */
    private String oid = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected String getContent() {
        return "支付学费";
    }

    @OnClick(R.id.click_pay)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_pay:
                // Read at click time so every later request in this flow uses the same order id;
                // if the extra is absent this becomes null.
                oid = getIntent().getStringExtra("oid");
                if (state == 1){
                    wechatpay();
                }else {
                    alipay();
                }
                break;
        }
    }

    //微信付款
    private void wechatpay() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("oid",oid);
        myPresenter.OrderWeChatPaySignature(map);
    }

    //支付宝付款
    private void alipay() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("oid",oid);
        myPresenter.OrderAliPaySignature(map);
    }

    //付款验证
    private void orderpaycheck() {
        Map<String,Object> map = new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("oid",oid);
        myPresenter.OrderPayCheck(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object model) {
        if (model instanceof OrderAliPaySignatureBean){
            final OrderAliPaySignatureBean data = (OrderAliPaySignatureBean) model;
            if (data.getCode().equals("200")){
                if (data.getCode().equals("200")){
                    // A no-argument Handler binds to the Looper of the thread running onSuccess,
                    // so handleMessage runs there rather than on the pay thread.
                    Handler mHandler = new Handler() {
                        @SuppressWarnings("unused")
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                // Matches SDK_PAY_FLAG, the only value the pay thread sends.
                                case 1: {
                                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                                    /**
                                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                                     */
                                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                                    // Both outcomes call orderpaycheck, so the screen the user
                                    // reaches depends on the server's payState, not on this local
                                    // status.
                                    String resultStatus = payResult.getResultStatus();
                                    // 判断resultStatus 为9000则代表支付成功
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                        orderpaycheck();
                                    } else {
                                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                                        orderpaycheck();
                                    }
                                    break;
                                }

                            }
                        }
                    };
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(PayActivity.this);
                            // payV2 blocks until the Alipay flow returns, which is why it runs on
                            // its own thread; the result map is passed back through mHandler.
                            Map<String, String> result = alipay.payV2(data.getData(), true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            // Using the shared constant keeps sender and receiver in step: 1 here
                            // reaches case 1 above.
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }else {
                    ToolUtil.showTip(data.getMessage());
                }
            }
        }else if (model instanceof OrderWeChatPaySignatureBean){
            OrderWeChatPaySignatureBean data = (OrderWeChatPaySignatureBean) model;
            if (data.getCode().equals("200")){
                api = WXAPIFactory.createWXAPI(PayActivity.this, null);
                // Registers the appId sent by the server and also copies it into the shared
                // Constant.APP_ID.
                api.registerApp(data.getData().appId);
                Constant.APP_ID = data.getData().appId;

                SortedMap<String, String> signparams = new TreeMap<String, String>();
                signparams.put("appid", data.getData().appId);
                signparams.put("partnerid", Uri.decode(data.getData().partnerId));
                signparams.put("prepayid", Uri.decode(data.getData().prepayId));
                signparams.put("package", Uri.decode(data.getData().packageValue));
                signparams.put("noncestr", Uri.decode(data.getData().nonceStr));
                signparams.put("timestamp", Uri.decode(data.getData().timeStamp));
                signparams.put("osign", Uri.decode(data.getData().sign));

                // Each field except appId is URL-decoded from the server response before the
                // request is handed to WeChat.
                PayReq req = new PayReq();
                req.appId = data.getData().appId;
                req.partnerId = Uri.decode(data.getData().partnerId);
                req.prepayId = Uri.decode(data.getData().prepayId);
                req.packageValue =  Uri.decode(data.getData().packageValue);
                req.nonceStr = Uri.decode(data.getData().nonceStr);
                req.timeStamp = Uri.decode(data.getData().timeStamp);
                req.sign =  Uri.decode(data.getData().sign);
                api.sendReq(req);
            }
        }else if (model instanceof OrderPayCheckBean){
            OrderPayCheckBean data = (OrderPayCheckBean) model;
            if (data.getCode().equals("200")){
                // A payState of "0" does nothing. "1" opens the result screen. "2" reaches an
                // empty branch.
                if (!data.getData().payState.equals("0")){
                    if (data.getData().payState.equals("1")){//支付成功
                        // The extra keys must match the ones PayBackActivity.initData reads.
                        Intent intent = new Intent(PayActivity.this,PayBackActivity.class);
                        intent.putExtra("payState",data.getData().payState);
                        intent.putExtra("payMoney",data.getData().payMoney);
                        intent.putExtra("courseTitle",data.getData().courseTitle);
                        intent.putExtra("paySuccessDate",data.getData().paySuccessDate);
                        startActivity(intent);
                    }else if (data.getData().payState.equals("2")){//支付失败

                    }
                }

            }else {
                // Any code other than "200" shows the server's message instead.
                ToolUtil.showTip(data.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String message) {

    }


    private static final int SDK_PAY_FLAG = 1;


}
