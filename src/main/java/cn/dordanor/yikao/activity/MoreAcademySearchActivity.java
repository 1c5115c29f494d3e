/*
 * Searches schools by keyword and lists the results page by page. A search starts from a keyword
 * passed in the intent and again on every non-empty edit of the search box, each time resetting to
 * page 1 and refresh mode. initData asks for the page in currentPage with the stored keyword.
 * onSuccess either replaces or appends results depending on refreshState and keeps data in step
 * with the adapter, so a tapped row can be looked up by position and opened in
 * ExamGeneralRuleDetailsActivity.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.AcademySearchAdapter;
import cn.dordanor.yikao.base.NoTitleBaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.AcademySearchBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 搜索学校*/
public class MoreAcademySearchActivity extends NoTitleBaseRecyclerActivity implements BaseView {
  @BindView(R.id.et_search)
  EditText et_search;
  @BindView(R.id.tv_classification)
  TextView tv_classification;
  private MyPresenter myPresenter=new MyPresenter(this);
  /**
   * Mirrors the adapter's rows in the same order, so a click position indexes it directly; it is
   * replaced on refresh and extended for later pages.
   */
  private List<AcademySearchBean.Data> data;
  /**
   * The last keyword sent, which initData reuses for later pages; it is null if the intent had
   * none and nothing has been typed.
   */
  private String search;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_moresearch;
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tv_classification.setText("学校");
    et_search.setHint("搜索学校");
    search=getIntent().getStringExtra("search");
    // The box is filled before the watcher is attached below, so setting this text does not fire a
    // second search through onTextChanged.
    if (!EmptyUtil.isEmpty(search)){
      et_search.setText(search);
      currentPage=1;
      refreshState=Constant.RefreshState.STATE_REFRESH;
      Map<String,Object> map=new HashMap<>();
      map.put("userId",Constant.UserId);
      map.put("search",search);
      map.put("page",currentPage);
      myPresenter.AcademySearch(map);
    }


    et_search.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (CheckLogin.checkLogin(MoreAcademySearchActivity.this)) {
          // Clearing the box sends nothing, so the last results stay on screen.
          if (s.length()>0){
            currentPage=1;
            refreshState=Constant.RefreshState.STATE_REFRESH;
            search=s.toString();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("search", s.toString());
            map.put("page",currentPage);
            // Replies to earlier words are dropped: they may come after this one's.
            myPresenter.onUnsubscribe();
            myPresenter.AcademySearch(map);
          }


        }

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  @Override
  public void initData() {
    // Sends currentPage with the stored keyword; refreshState, checked when the reply arrives,
    // decides whether the result replaces or appends.
    Map<String, Object> map = new HashMap<>();
    map.put("userId", Constant.UserId);
    map.put("search", search);
    map.put("page",currentPage);
    myPresenter.AcademySearch(map);

  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.click_item: {
        Intent intent = new Intent(this, ExamGeneralRuleDetailsActivity.class);
        // The name is decoded for the next screen, while gid is passed as the raw id of the same
        // row.
        intent.putExtra("name", Uri.decode(data.get(position).name));
        intent.putExtra("gid", data.get(position).id);
        startActivity(intent);
        break;
      }
    }
  }

  @Override
  @NonNull
  public BaseQuickAdapter getMineAdapter() {
    return new AcademySearchAdapter();
  }

  @OnClick({R.id.click_cancel})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.click_cancel: {
        finish();
        break;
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
  public void onSuccess(Object object) {
    if (object instanceof AcademySearchBean){
      AcademySearchBean bean=(AcademySearchBean)object;
      if (bean.getCode().equals("200")){
        // A refresh rebuilds both the list and the adapter from this reply alone and resets
        // currentPage to 1.
        if (refreshState==Constant.RefreshState.STATE_REFRESH){
          data=new ArrayList<>();
          data.addAll(bean.getData());
          mAdapter.setNewData(bean.getData());
          currentPage=1;
        }else{
          data.addAll(bean.getData());
          mAdapter.addData(bean.getData());
        }
        // A non-empty page advances currentPage and lets loading continue, while an empty page
        // ends paging. For example, a refresh with 10 schools leaves currentPage at 2, so the next
        // initData asks for page 2, and an empty page 2 calls loadMoreEnd.
        if (bean.getData().size()>0){
          mAdapter.loadMoreComplete();
          currentPage++;
        }else{
          mAdapter.loadMoreEnd();
        }
      }else{
        ToolUtil.showTip(bean.getMessage());
      }
    }
  }

  @Override
  public void onFailed(String error) {

  }
}
