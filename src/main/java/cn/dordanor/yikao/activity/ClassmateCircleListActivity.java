/*
 * Lists channels page by page and lets the user follow or unfollow each one. initData sends the
 * current page to MyPresenter.ClassmateCircleList. onSuccess either replaces or appends the rows,
 * depending on refreshState, and advances currentPage while pages keep arriving. A follow tap
 * records the row in operation_position and the requested state in action, and the BaseBean reply
 * uses both to update that row's isFollow.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ChannelClassificationDetailsAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassmateCircleListActivity extends BaseRecyclerActivity implements BaseView {
	private MyPresenter myPresenter = new MyPresenter(this);
	private List<ClassmateCircleListBean.Data> data;
	private String classifyId="";
	private String cid="";
	private String action="";
	private String name ="";
	/**
	 * Row of the last follow tap. It is -1 until a follow tap happens.
	 */
	private int operation_position=-1;
	@Override
	protected int setLayoutId() {
		return R.layout.activity_channelclassificationdetails;
	}

	@Override
	protected String getContent() {
		name= getIntent().getStringExtra("name");
		return Uri.decode(name);
	}

	@Override
	@NonNull
	public BaseQuickAdapter getMineAdapter() {
		return new ChannelClassificationDetailsAdapter();
	}

	@Override
	public void initData() {
		if (CheckLogin.checkLogin(this)) {
			classifyId = getIntent().getStringExtra("classifyId");
			Map<String, Object> map = new HashMap<>();
			map.put("userId", Constant.UserId);
			// A classifyId of "-1" asks for hot entries instead of a single category.
			if (classifyId.equals("-1")){
				map.put("isHot", "1");
			}else{
				map.put("classifyId", classifyId);
			}
			// currentPage advances only in onSuccess, after a non-empty page.
			map.put("page", currentPage);
			myPresenter.ClassmateCircleList(map);
		}
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (view.getId()) {
			case R.id.click_item://点击事件
				Intent intent=new Intent(ClassmateCircleListActivity.this,ChannelListActivity.class);
				// The decoded title and id are passed to the channel list as "name" and "cid".
				intent.putExtra("name", Uri.decode(data.get(position).title));
				intent.putExtra("cid", Uri.decode(data.get(position).id));
				startActivity(intent);
				break;
			case R.id.click_focus://点击关注
				operation_position= position;
				// action is the inverse of the row's isFollow: "1" becomes "0" (unfollow), and any
				// other value becomes "1".
				action= data.get(operation_position).isFollow;
				if (action.equals("1")) {
					action = "0";
				}else{
					action = "1";
				}
				Map<String, Object> map = new HashMap<>();
				map.put("userId", Constant.UserId);
				map.put("id", data.get(position).id);
				map.put("action", action);
				myPresenter.ChannelCircleFollow(map);
				break;
		}
	}

	private void collect(){
		if (CheckLogin.checkLogin(this)) {
			Map<String, Object> map = new HashMap<>();
			map.put("userId", Constant.UserId);
			map.put("cid", cid);
			map.put("action", action);
			myPresenter.ChannelCircleCollect(map);
		}
	}
	@Override
	public void onSuccess(Object response) {
		if(response instanceof ClassmateCircleListBean){
			ClassmateCircleListBean classmateCircleListBean = (ClassmateCircleListBean) response;
			if(classmateCircleListBean.getCode().equals("200")){
				// A refresh replaces both data and the adapter contents. A load-more appends the
				// same page to both, so positions in data keep matching adapter positions.
				if (refreshState == Constant.RefreshState.STATE_REFRESH) {
					data=new ArrayList<>();
					data.addAll(classmateCircleListBean.getData());
					mAdapter.setNewData(classmateCircleListBean.getData());
				}else{
					data.addAll(classmateCircleListBean.getData());
					mAdapter.addData(classmateCircleListBean.getData());
				}
				// An empty page ends paging. For example, page 3 returning rows moves currentPage
				// to 4, while an empty page 4 calls loadMoreEnd and leaves currentPage at 4.
				if (classmateCircleListBean.getData().size() > 0) {//判断是否还有更多
					mAdapter.loadMoreComplete();
					currentPage += 1;
				} else {
					mAdapter.loadMoreEnd();
				}
			}else{
				ToolUtil.showTip(classmateCircleListBean.getMessage());
			}
		}else if(response instanceof BaseBean){
			BaseBean bean = (BaseBean) response;
			if(bean.getCode().equals("200")){
				// action still holds the value that was sent, so "0" means an unfollow succeeded:
				// isFollow becomes "0" and action flips to "1".
				if (action.equals("0")){
					action="1";
					data.get(operation_position).setIsFollow("0");
					mAdapter.notifyDataSetChanged();
				}else{
					action="0";
					data.get(operation_position).setIsFollow("1");
					mAdapter.notifyDataSetChanged();
				}
				ToolUtil.showTip(bean.getMessage());
			}else{
				ToolUtil.showTip(bean.getMessage());
			}
		}
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void onFailed(String msg) {
		ToolUtil.showTip(msg);
		// Every failure, including one from a follow request, is also reported to the adapter's
		// load-more state.
		mAdapter.loadMoreFail();
	}
}
