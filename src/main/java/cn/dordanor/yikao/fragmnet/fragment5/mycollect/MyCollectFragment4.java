/*
 * Lists the user's collected exercise papers and opens a chosen paper in a web view. A row click
 * stores the paper id in a field and sends a practise request. When a successful BaseBean comes
 * back, onSuccess builds the page URL from that stored id and the user id. List pages arrive as
 * ExerciseCollectListBean and either replace or extend both the adapter and the private data list
 * depending on refreshState.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycollect;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.MyWebViewActivity;
import cn.dordanor.yikao.adapter.PastExamPaperAdapter1;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ExerciseCollectListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectFragment4 extends BaseRecyclerFragment implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("page",currentPage);
        myPresenter.ExerciseCollectList(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new PastExamPaperAdapter1();
    }

    private List<ExerciseCollectListBean.Data> data;

    /**
     * Set on each row click and read when the practise reply arrives; if two rows are tapped
     * before the replies return, both replies use the later id.
     */
    private String id;

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                // The web view is not opened here; it waits for the presenter's reply, so the page
                // is shown only after the server answers with code "200".
                id = data.get(position).paperId;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("id",id);
                myPresenter.PractiseExaminationPaper(map);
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
    public void onSuccess(Object o) {
        // The list bean is tested before BaseBean, so an object matching both types takes this
        // branch.
        if (o instanceof ExerciseCollectListBean){
            ExerciseCollectListBean bean = (ExerciseCollectListBean) o;
            if (bean.getCode().equals("200")){
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            }else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (o instanceof BaseBean) {
            BaseBean bean = (BaseBean) o;
            // The URL joins Constant.Html_Url, "App/Paper/", the stored id, a slash and the user
            // id; with id "12" and user id "7" the path ends in App/Paper/12/7.
            if (bean.getCode().equals("200")) {
                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                intent.putExtra("title", "试题详情");
                intent.putExtra("url", Constant.Html_Url + "App/Paper/" + id + "/" + Constant.UserId);
                startActivity(intent);
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        }
    }

    @Override
    public void onFailed(String error) {

    }
}
