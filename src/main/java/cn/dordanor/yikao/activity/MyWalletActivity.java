/*
 * Shows the wallet balance over a paged list of balance records and decides whether withdrawal may
 * open. Every initData call sends two requests, one for a page of records and one for the balance,
 * and onSuccess tells them apart by response type. Tapping the withdraw button asks for the
 * minimum withdrawal amount. When that reply arrives, the stored balance is compared with it, and
 * ApplywithDrawcashActivity opens only when the balance is not below the limit. onResume resets to
 * page 1 in refresh mode.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyBalancerecordAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.BalanceRecordBean;
import cn.dordanor.yikao.myretrofit.bean.LeastWithdrawBean;
import cn.dordanor.yikao.myretrofit.bean.MyBalanceBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWalletActivity extends BaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);
    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new MyBalancerecordAdapter();
    }

    @Override
    public void initData() {
        Map<String,Object> map=new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("page",currentPage);
        myPresenter.BalanceRecord(map);

        // The balance is requested on every initData call, so it is fetched again along with each
        // records page.
        Map<String,Object> map1=new HashMap<>();
        map1.put("userId",Constant.UserId);
        myPresenter.MyBalance(map1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.click_item:
                // An empty total means the balance has not arrived yet; "0" or "0.00" both parse
                // to 0. Either case shows the tip and stops.
                if (total.isEmpty() || Double.parseDouble(total)==0){
                    ToolUtil.showTip("当前暂无金额可以提现");
                    return;
                }
                break;
        }
    }

    @Override
    protected String getContent() {
        return "钱包";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mywallet;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @BindView(R.id.tv_total)
    TextView tv_total;

    @OnClick(R.id.click_applywithdrawcash)
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.click_applywithdrawcash:
                Map<String,Object> map=new HashMap<>();
                map.put("userId",Constant.UserId);
                // Only fetches the limit; the decision to open the withdrawal screen is made when
                // the LeastWithdrawBean reply reaches onSuccess.
                myPresenter.LeastWithdraw(map);
                break;
        }
    }



    private List<BalanceRecordBean.Data> data;
    /**
     * An empty string means no reply has arrived yet; both values are stored as the raw strings
     * from the server.
     */
    private String limit="";//最低提现金额
    private String total="";//总金额
    @Override
    public void onSuccess(Object response) {
        if (response instanceof BalanceRecordBean) {
            BalanceRecordBean bean = (BalanceRecordBean) response;
            if (bean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    // A refresh answers page 1 (onCreate and onResume each ask for it).
                    currentPage = 1;
                    data=new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // A non-empty page advances currentPage, and an empty one ends load-more.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }else if (response instanceof MyBalanceBean){
            MyBalanceBean bean= (MyBalanceBean) response;
            if (bean.getCode().equals("200")){
                // The raw string is kept for parsing later and shown as is.
                total=bean.getData();
                tv_total.setText(bean.getData());
            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        }else if (response instanceof LeastWithdrawBean){
            LeastWithdrawBean bean= (LeastWithdrawBean) response;
            if (bean.getCode().equals("200")){
                limit=bean.getData();
                // If the balance has not arrived yet, the tap ends here without any message.
                if (total.isEmpty()){
                    return;
                }
                // With total "50.5" and limit "100" the tip shows; with total "150" the withdrawal
                // screen opens.
                if (Double.parseDouble(total)<Double.parseDouble(limit)){
                    ToolUtil.showTip("当前金额低于最低提现金额");
                    return;
                }
                Intent intent=new Intent(this,ApplywithDrawcashActivity.class);
                intent.putExtra("total",total);
                // total is passed on as a String and limit as an Integer.
                intent.putExtra("limit",Integer.valueOf(limit));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads page 1 and the balance, replacing the records list.
        currentPage =1;
        refreshState= Constant.RefreshState.STATE_REFRESH;
        initData();
    }
}
