/*
 * Shows a list of options, lets the user pick from it and returns the pick to the caller as a
 * result. The int "type" extra sets the mode: type 0 builds a fixed two-entry list locally, and
 * any other type asks MyPresenter.ChooseUserInfo for the options, which arrive in onSuccess. Taps
 * in onItemChildClick flip each row's isChoose flag and keep id and name current. Types 1 and 5
 * allow many picks and the rest allow one. Tapping click_right puts type, id and name into an
 * Intent and finishes.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ChooseAdapter;
import cn.dordanor.yikao.base.NoRefreshRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.ChooseUserInfoBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.Lists;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseListActivity extends NoRefreshRecyclerActivity implements BaseView {
	@BindView(R.id.click_right) TextView click_right;
	private String title = "";
	private int type = 0;
	private MyPresenter myPresenter = new MyPresenter(this);
	/**
	 * Rows that back the adapter. Its elements are the same objects the adapter shows, so flag
	 * changes made through this list reach the screen once notifyItemChanged runs.
	 */
	private List<ChooseUserInfoBean.Data> data;
	/**
	 * Ids of the chosen rows for the multi-choice types, in tap order. Ids are added and removed
	 * here together with the decoded names in choosenamelist.
	 */
	private List<String> chooselist = new ArrayList<>();
	private List<String> choosenamelist = new ArrayList<>();
	/**
	 * For types 1 and 5 both fields hold the rebuilt lists. Single-choice types other than 0 keep
	 * "" until the first tap.
	 */
	private String id = ""; // 选中Item的id
	private String name = ""; // 选中Item的名称
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_choosellist;
	}

	@Override
	protected String getContent() {
		// This is null when the caller sends no "title" extra.
		title = getIntent().getStringExtra("title");
		return title;
	}

	@Override
	@NonNull
	public BaseQuickAdapter getMineAdapter() {
		return new ChooseAdapter();
	}

	@Override
	public void initData() {
		// A missing extra gives 0, which selects the local two-entry list.
		type = getIntent().getIntExtra("type", 0);
		if (type==0){
			data=new ArrayList<>();
			ChooseUserInfoBean.Data data_=new ChooseUserInfoBean.Data();
			data_.setId("1");
			data_.setName("男");
			data_.setIsChoose("1");
			data.add(data_);
			ChooseUserInfoBean.Data data_2=new ChooseUserInfoBean.Data();
			data_2.setId("2");
			data_2.setName("女");
			data_2.setIsChoose("0");
			data.add(data_2);
			// These match the entry pre-marked with isChoose "1", so confirming without a tap
			// returns the first entry.
			id = "1";
			name = "男";
			mAdapter.setNewData(data);
		}else{
			// The request is sent only when CheckLogin.checkLogin returns true. Otherwise nothing
			// is loaded.
			if (CheckLogin.checkLogin(this)) {
				Map<String, Object> map = new HashMap<>();
				map.put("userId", Constant.UserId);
				map.put("type", type);
				myPresenter.ChooseUserInfo(map);
			}
		}
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if (view.getId() == R.id.click_item) { // 事件的点击
			if (type==0){
				// Single choice: every chosen row is cleared before the tapped one is set, so
				// tapping the row that is already chosen leaves it chosen. Setting first and
				// clearing afterwards would unset it.
				for (int i = 0; i < data.size(); i++) {
					if (data.get(i).getIsChoose().equals("1")){
						data.get(i).setIsChoose("0");
						mAdapter.notifyItemChanged(i);
					}
				}
				data.get(position).setIsChoose("1");
				id = data.get(position).id;
				name = data.get(position).name;
				mAdapter.notifyItemChanged(position);
			}else if(type==1){
				if (data.get(position).isChoose.equals("1")){
					data.get(position).setIsChoose("0");
					chooselist.remove(data.get(position).id);
					choosenamelist.remove(Uri.decode(data.get(position).name));
				}else{
					data.get(position).setIsChoose("1");
					chooselist.add(data.get(position).id);
					choosenamelist.add(Uri.decode(data.get(position).name));
				}
				// id and name are rebuilt from the full lists on every tap with a "," separator.
				// For example, tapping ids "3" then "7" leaves chooselist as ["3", "7"] before it
				// is passed in.
				Lists lists=new Lists();
				id = lists.listToString(chooselist, ",");
				lists=new Lists();
				name = lists.listToString(choosenamelist, ",");
				mAdapter.notifyItemChanged(position);
			}else if(type==5){
				if (data.get(position).isChoose.equals("1")){
					data.get(position).setIsChoose("0");
					chooselist.remove(data.get(position).id);
					choosenamelist.remove(Uri.decode(data.get(position).name));
				}else{
					data.get(position).setIsChoose("1");
					chooselist.add(data.get(position).id);
					choosenamelist.add(Uri.decode(data.get(position).name));
				}
				Lists lists=new Lists();
				id = lists.listToString(chooselist, ",");
				lists=new Lists();
				name = lists.listToString(choosenamelist, ",");
				mAdapter.notifyItemChanged(position);
			}else{
				// Every other type works like type 0 but decodes the name supplied by the server.
				for (int i = 0; i < data.size(); i++) {
				    if (data.get(i).getIsChoose().equals("1")){
						data.get(i).setIsChoose("0");
						mAdapter.notifyItemChanged(i);
					}
				}
				data.get(position).setIsChoose("1");
				id = data.get(position).id;
				name = Uri.decode(data.get(position).name) ;
				mAdapter.notifyItemChanged(position);
			}
		}
	}
	@OnClick(R.id.click_right)
	public void onViewClicked(View view) {
		if (view.getId() == R.id.click_right) {
			// Each listed type returns result code 1, not RESULT_OK, so the caller must test for
			// 1. A type other than 0 to 5 or 7 leaves the screen open.
			if (type==0){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}else if (type==1){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}else if (type==2){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}else if (type==3){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}else if (type==7){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}else if (type==4){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}else if (type==5){
				Intent intent = new Intent();
				intent.putExtra("type", type);
				intent.putExtra("id",id);
				intent.putExtra("name", name);
				this.setResult(1, intent);
				this.finish();
			}
		}
	}

	@Override
	public void onSuccess(Object response) {
		if (response instanceof ChooseUserInfoBean) {
			ChooseUserInfoBean chooseUserInfoBean = (ChooseUserInfoBean) response;
			if (chooseUserInfoBean.getCode().equals("200")) {
				// data is a new list that holds the same element objects the adapter gets, so
				// later setIsChoose calls through data change what the adapter draws.
				data = new ArrayList<>();
				data.addAll(chooseUserInfoBean.getData());
				mAdapter.setNewData(chooseUserInfoBean.getData());
				// Only type 1 seeds the chosen lists from rows the server already marked, so
				// confirming without changes returns the saved picks. Other types start empty and
				// keep "" until a tap.
				if (type==1){
					for (int i = 0; i < data.size(); i++) {
						if (data.get(i).getIsChoose().equals("1")){
							chooselist.add(data.get(i).id);
							choosenamelist.add(Uri.decode(data.get(i).name));
						}
					}
					Lists lists=new Lists();
					id = lists.listToString(chooselist, ",");
					lists=new Lists();
					name = lists.listToString(choosenamelist, ",");
				}
			} else {
				ToolUtil.showTip(chooseUserInfoBean.getMessage());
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

	}


}
