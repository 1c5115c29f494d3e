/*
 * Shows the user's collected posts as a paged list in which each row can be opened, liked or
 * unliked, or removed from the collection through an operation dialog. One presenter and one
 * onSuccess serve every request: list pages arrive as PostCollectListBean, while BaseBean replies
 * are matched to the like or uncollect call through http_stste. Clicks store the row position and
 * intended action in fields that the success handler reads to update that row. The list is
 * reloaded from page one on every onResume and after a successful uncollect.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycollect;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.PostDetailsActivity;
import cn.dordanor.yikao.adapter.PostCollectListAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.dialog.OperationDialog;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.PostCollectListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectFragment2 extends BaseRecyclerFragment implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("page",currentPage);
        myPresenter.PostCollectList(map);
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new PostCollectListAdapter();
    }

    private List<PostCollectListBean.Data> data;

    private OperationDialog operationDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 with the refresh state makes onSuccess replace the list instead of
        // appending, so each time the fragment resumes the list is rebuilt from its first page.
        currentPage = 1;
        refreshState = Constant.RefreshState.STATE_REFRESH;
        Map<String, Object> map = new HashMap<>();
        map.put("userId",Constant.UserId);
        map.put("page",currentPage);
        myPresenter.PostCollectList(map);
    }

    private int likenum = -1;
    private int like_state = -1;
    private int like_position = -1;
    private int collect_state = 0;
    private int collectclick_position = -1;
    /**
     * Tells onSuccess which request a BaseBean answers. The value 1 marks the uncollect call sent
     * from the dialog, 2 a like.
     */
    private int http_stste = -1;
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                Intent intent = new Intent(getActivity(), PostDetailsActivity.class);
                intent.putExtra("pid",data.get(position).aid);
                getActivity().startActivity(intent);
                break;
            case R.id.click_like:
                like_position = position;
                // likeNum arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException.
                likenum = Integer.parseInt(data.get(position).likeNum);
                // like_state is the action sent to the server: 0 when the row is already liked
                // (isLike "1"), otherwise 1. Example: isLike "0" with likeNum "5" sends action 1,
                // and on success the row becomes isLike "1" with likeNum "6".
                like_state = data.get(position).isLike.equals("1") ? 0 : 1;
                http_stste = 2;
                Map<String, Object> likemap = new HashMap<>();
                likemap.put("userId", Constant.UserId);
                likemap.put("id", data.get(position).aid);
                likemap.put("action", like_state);
                myPresenter.PostLike(likemap);
                break;
            case R.id.iv_operation:
                collectclick_position = position;
                collect_state = 0;
                // collect_state is set to 0 before the dialog opens, and that value is sent as the
                // action when the dialog's listener fires.
                operationDialog = new OperationDialog(getActivity(),R.style.CustomDialog,data.get(position).aid,collect_state,1);
                operationDialog.show();
                operationDialog.setmOnCollectListener(new OperationDialog.OnCollectListener() {
                    @Override
                    public void onClick() {
                        http_stste = 1;
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId",Constant.UserId);
                        // The listener captures this click's position, so it targets the row that
                        // opened the dialog; the dialog stays open until the success branch
                        // dismisses it.
                        map.put("id",data.get(position).aid);
                        map.put("action",collect_state);
                        myPresenter.PostCircleCollect(map);
                    }
                });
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
        if (o instanceof PostCollectListBean) {
            PostCollectListBean bean = (PostCollectListBean) o;
            if (bean.getCode().equals("200")){
                // Unlike the append branch, this resets currentPage to 1 before the increment
                // below, so a non-empty refresh always leaves it at 2.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    currentPage = 1;
                    mAdapter.setNewData(bean.getData());
                    data.addAll(bean.getData());
                } else {
                    mAdapter.addData(bean.getData());
                    data.addAll(bean.getData());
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
            // Every BaseBean is routed by http_stste, so a reply is credited to whichever of like
            // or uncollect was sent last.
            if (((BaseBean) o).getCode().equals("200")){
                if (http_stste == 1) {
                    // After removal, the dialog is closed and the list reloaded from page 1 in the
                    // refresh state, so positions in data match the adapter again.
                    collect_state = 1;
                    ToolUtil.showTip("取消收藏成功");
                    operationDialog.dismiss();
                    currentPage = 1;
                    refreshState = Constant.RefreshState.STATE_REFRESH;
                    initData();
                } else if (http_stste == 2) {
                    // data and the adapter hold the same item objects from bean.getData(), so
                    // setting isLike and likeNum on data's element changes what the adapter draws
                    // after notifyDataSetChanged; like_state is flipped so it mirrors the row's
                    // new state.
                    if (like_state == 1) {
                        like_state = 0;
                        ToolUtil.showTip("点赞成功");
                        data.get(like_position).setIsLike("1");
                        likenum++;
                        data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    } else {
                        like_state = 1;
                        ToolUtil.showTip("取消点赞成功");
                        data.get(like_position).setIsLike("0");
                        likenum--;
                        data.get(like_position).setLikeNum(String.valueOf(likenum));
                        mAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                ToolUtil.showTip(((BaseBean) o).getMessage());
            }
        }
    }

    @Override
    public void onFailed(String error) {

    }
}
