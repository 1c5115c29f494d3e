/*
 * Lists the users tied to a given id as fans, followed accounts or people helped, depending on the
 * type extra, and opens a profile screen that matches each tapped user's identity. getContent
 * reads type and picks the title. initData sends id, type and page to the presenter, and onSuccess
 * keeps the data list and the adapter in step while paging. initData relies on getContent having
 * set type first, since no other code here assigns it.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.HelpOrFansListAdapter;
import cn.dordanor.yikao.base.HBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.HelpOrFansListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//我的粉丝列表
//帮助过的人列表
public class FansActivity extends HBaseRecyclerActivity implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);
    private String id = "";
    private String sourceType = "";
    private String type = "";
    private String page = "";
    private List<HelpOrFansListBean.Data> data;

    @Override
    protected String getContent() {
        // Requires a "type" extra, since equals is called on it directly. "2" gives the fans
        // title, "3" the following title, and any other value the helped-people title.
        type = getIntent().getStringExtra("type");
        if (type.equals("2")){
            return "TA的粉丝";
        }else if (type.equals("3")){
            return "关注";
        }else {
            return "帮助过的人";
        }
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new HelpOrFansListAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    public void initData() {
        // The id extra names whose list is loaded, and type comes from the field set in
        // getContent.
        id = getIntent().getStringExtra("id");
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("type",type);
        map.put("page",currentPage);
        myPresenter.HelpOrFansList(map);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()){
            case R.id.click_item:
                // Rows with an empty identity ignore the tap. Identity "0" opens consumer details,
                // "3" opens organization details, and anything else opens teacher details, each
                // passing the same row id under its own extra key.
                if (!EmptyUtil.isEmpty(data.get(i).identity)){
                    String identity = data.get(i).identity;
                    if (identity.equals("0")){
                        //消费者
                        Intent intent = new Intent(this,DomesticConsumerDetailsActivity.class);
                        intent.putExtra("uid",data.get(i).id);
                        startActivity(intent);
                    }else if (identity.equals("3")){
                        //机构
                        Intent intent = new Intent(this, OrganizationDetailsActivity.class);
                        intent.putExtra("iId",data.get(i).id);
                        startActivity(intent);
                    }else {
                        //教师
                        Intent intent = new Intent(this,TeacherDetailsActivity.class);
                        intent.putExtra("tid",data.get(i).id);
                        startActivity(intent);
                    }
                }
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
        if (result instanceof HelpOrFansListBean){
            HelpOrFansListBean bean = (HelpOrFansListBean) result;
            if (bean.getCode().equals("200")){
                // A refresh starts a new data list, and later pages append to both data and the
                // adapter so row positions match.
                if (refreshState == Constant.RefreshState.STATE_REFRESH){
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                }else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                // An empty page ends load-more, and otherwise the next request asks for the
                // following page.
                if (bean.getData().size() > 0){
                    mAdapter.loadMoreComplete();
                    currentPage ++;
                }else {
                    mAdapter.loadMoreEnd();
                }
            }else {
                ToolUtil.show(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String failStr) {

    }
}
