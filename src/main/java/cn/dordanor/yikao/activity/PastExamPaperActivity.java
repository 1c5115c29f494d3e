/*
 * Shows a paged list of past exam papers. Its header holds a grid of category labels plus a name
 * and avatar, and a VIP purchase entry appears below the list. Three requests start it. onCreate
 * asks for categories, initData asks for the first page of questions, and onResume asks for the
 * user's status each time the screen resumes. Every response reaches onSuccess, which dispatches
 * on the bean type. Tapping a category resets paging and reloads the list. Tapping a paper first
 * asks the server to start practice, and only a "200" reply opens the paper in a web view. The
 * data list is kept in step with the adapter so a tapped position can be mapped back to a paper
 * id.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ArtExamQuestionCategoryAdapter;
import cn.dordanor.yikao.adapter.PastExamPaperAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.dialog.AlertDialogUtil;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionCategoryBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ExaminationQuestionBean;
import cn.dordanor.yikao.myretrofit.bean.MainBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.MyGridView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PastExamPaperActivity
  extends BaseRecyclerActivity
  implements BaseView
{
  private ArtExamQuestionCategoryAdapter artExamQuestionCategoryAdapter;
  @BindView(R.id.click_buyvip)
  LinearLayout click_buyvip;
  private List<ExaminationQuestionBean.Data> data;
  private AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
  private String cid = "";
  private MyGridView gv_label;
  private String head;
  private String id;
  private ImageView iv_head;
  private MyPresenter myPresenter = new MyPresenter(this);
  private String name;
  private String provinceId = "";
  private String qid = "";
  private TextView tv_name;
  private View view;
  
  // Without a question id the list is filtered by province instead
  public void ExaminationQuestion(String questionId, String categoryId)
  {
    // userId and page are always sent. The category id is added only when it is non-empty, so the
    // first load covers every category.
    Map<String, Object> map = new HashMap<>();
    map.put("userId", Constant.UserId);
    if (!EmptyUtil.isEmpty(questionId)) {
      map.put("qid", questionId);
    } else {
      map.put("provinceId", this.provinceId);
    }
    // currentPage comes from the base class and only moves forward in onSuccess after a non-empty
    // page.
    map.put("page", this.currentPage);
    if (!EmptyUtil.isEmpty(categoryId)) {
      map.put("cid", categoryId);
    }
    this.myPresenter.ExaminationQuestion(map);
  }
  
  @Override
  public void hideLoading() {}
  
  @Override
  public void initData()
  {
    // The question id comes from the "gid" extra. The province is read only when that extra is
    // empty; with no "gid" at all, qid is null and the province extra filters the list.
    this.qid = getIntent().getStringExtra("gid");
    if (EmptyUtil.isEmpty(this.qid)) {
      this.provinceId = getIntent().getStringExtra("provinceId");
    }
    ExaminationQuestion(this.qid, this.cid);
    // The dialog stays up until a question response reaches onSuccess, which hides it.
    this.alertDialogUtil.show();
  }
  
  @Override
  protected void initView()
  {
    super.initView();
    // The header is inflated with the list's parent so it gets layout params, but it is not
    // attached there. It is added to the adapter as a header below.
    this.view = getLayoutInflater().inflate(R.layout.layout_pastexampaper_top, (ViewGroup)this.recyclerView.getParent(), false);
    this.gv_label = this.view.findViewById(R.id.gv_label);
    this.iv_head = this.view.findViewById(R.id.iv_head);
    this.tv_name = this.view.findViewById(R.id.tv_name);
    this.name = getIntent().getStringExtra("name");
    this.head = getIntent().getStringExtra("head");
    this.tv_name.setText(Uri.decode(this.name));
    if (EmptyUtil.isEmpty(this.head)) {
      Glide.with(this).load(this.head).apply(new RequestOptions().error(R.drawable.touxiang)).into(this.iv_head);
    } else {
      Glide.with(this).load(this.head).apply(new RequestOptions().error(R.drawable.touxiang)).into(this.iv_head);
    }
    // Keeps the header shown even when the adapter is displaying its empty view.
    this.mAdapter.setHeaderAndEmpty(true);
    this.mAdapter.addHeaderView(this.view);
  }
  
  @Override
  protected int setLayoutId() { return R.layout.activity_pastexampaper; }

  @Override
  protected String getContent()
  {
    // Reads the name extra itself and uses its decoded form as the screen title.
    this.name = getIntent().getStringExtra("name");
    return Uri.decode(this.name);
  }
  
  @Override
  @NonNull
  public BaseQuickAdapter getMineAdapter()
  {
    return new PastExamPaperAdapter();
  }
  
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Map<String, Object> map = new HashMap<>();
    map.put("userId", Constant.UserId);
    // Categories are requested once per creation, while the VIP status is requested again on every
    // resume.
    this.myPresenter.ArtExamQuestionCategory(map);
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState)
  {
    super.onCreate(savedInstanceState, persistentState);
  }
  
  @Override
  public void onFailed(String message) {}
  
  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View clickedView, int position)
  {
    if (clickedView.getId() == R.id.click_item)
    {
      // The paper id is kept in a field because the later BaseBean reply builds the paper URL from
      // it.
      this.id = this.data.get(position).id;
      Map<String, Object> map = new HashMap<>();
      map.put("userId", Constant.UserId);
      map.put("id", this.id);
      this.myPresenter.PractiseExaminationPaper(map);
    }
  }
  
  @OnClick(R.id.click_buyvip)
  public void onViewClicked(View clickedView)
  {
    if (clickedView.getId() == R.id.click_buyvip)
    {
      Intent intent = new Intent(this, AlipayWebViewActivity.class);
      intent.putExtra("title", "VIP购买");
      // For a user id 42 the URL ends in "App/VipIndex/42/1".
      intent.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/1");
      startActivity(intent);
    }
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    Map<String, Object> map = new HashMap<>();
    map.put("userId", Constant.UserId);
    // This runs on every resume, so returning from the purchase page re-reads the VIP flag and
    // updates the banner.
    this.myPresenter.Main(map);
  }
  
  @Override
  public void onSuccess(final Object model)
  {
    if ((model instanceof ExaminationQuestionBean))
    {
      this.alertDialogUtil.hide();
      // The category adapter exists only after the category reply, so it may still be null when
      // the first page arrives.
      if (this.artExamQuestionCategoryAdapter != null) {
        this.artExamQuestionCategoryAdapter.notifyDataSetChanged();
      }
      ExaminationQuestionBean questionBean = (ExaminationQuestionBean)model;
      if (questionBean.getCode().equals("200"))
      {
        // A refresh replaces both the local list and the adapter's data. Any other state appends
        // to both, so positions stay aligned.
        if (this.refreshState == Constant.RefreshState.STATE_REFRESH)
        {
          this.data = new ArrayList<>();
          this.data.addAll(questionBean.getData());
          this.mAdapter.setNewData(questionBean.getData());
        }
        else
        {
          this.data.addAll(questionBean.getData());
          this.mAdapter.addData(questionBean.getData());
        }
        // If page 1 returns 10 items, currentPage becomes 2. If a later page returns 0 items,
        // load-more ends and the page stays put.
        if (questionBean.getData().size() > 0)
        {
          this.mAdapter.loadMoreComplete();
          this.currentPage += 1;
        }
        else
        {
          this.mAdapter.loadMoreEnd();
        }
      }
      else
      {
        ToolUtil.showTip(questionBean.getMessage());
      }
    }
    else if ((model instanceof ArtExamQuestionCategoryBean))
    {
      ArtExamQuestionCategoryBean categoryBean = (ArtExamQuestionCategoryBean)model;
      if (categoryBean.getCode().equals("200"))
      {
        this.artExamQuestionCategoryAdapter = new ArtExamQuestionCategoryAdapter(categoryBean.getData(), this);
        this.gv_label.setAdapter(this.artExamQuestionCategoryAdapter);
        // The listener captures the category response, so a tapped grid position maps straight to
        // that category's id.
        this.gv_label.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
          @Override
          public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId)
          {
            PastExamPaperActivity.this.artExamQuestionCategoryAdapter.setSeclection(position);
            PastExamPaperActivity.this.qid = PastExamPaperActivity.this.getIntent().getStringExtra("gid");
            PastExamPaperActivity.this.cid = ((ArtExamQuestionCategoryBean)model).getData().get(position).id;
            // Resetting to refresh state at page 1 makes the next question reply replace the list
            // instead of appending to it.
            PastExamPaperActivity.this.refreshState = Constant.RefreshState.STATE_REFRESH;
            PastExamPaperActivity.this.currentPage = 1;
            PastExamPaperActivity.this.ExaminationQuestion(PastExamPaperActivity.this.qid, PastExamPaperActivity.this.cid);
            PastExamPaperActivity.this.alertDialogUtil.show();
          }
        });
      }
    }
    else if ((model instanceof BaseBean))
    {
      // This check comes after the specific bean types, so a response of any of those types is
      // handled above even if it is also a BaseBean.
      BaseBean baseBean = (BaseBean)model;
      if (baseBean.getCode().equals("200"))
      {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("title", "试题详情");
        // Uses the paper id saved when the item was tapped, together with the current user id.
        intent.putExtra("url", Constant.Html_Url + "App/Paper/" + this.id + "/" + Constant.UserId);
        startActivity(intent);
      }
      else
      {
        ToolUtil.showTip(baseBean.getMessage());
      }
    }
    else if ((model instanceof MainBean))
    {
      MainBean mainBean = (MainBean)model;
      if (mainBean.getCode().equals("200"))
      {
        // These values are copied into global Constant fields, and IdenCheck is only updated when
        // iden is not "0".
        Constant.IsVip = mainBean.getData().isVip;
        Constant.Iden = mainBean.getData().iden;
        Constant.CurrentIden = mainBean.getData().currentIden;
        if (!mainBean.getData().iden.equals("0")) {
          Constant.IdenCheck = mainBean.getData().idenCheck;
        }
        // An IsVip of "0" shows the purchase entry (0 is View.VISIBLE). Any other value hides it
        // (8 is View.GONE).
        if (Constant.IsVip.equals("0")) {
          this.click_buyvip.setVisibility(0);
        } else {
          this.click_buyvip.setVisibility(8);
        }
      }
    }
  }
  
  @Override
  public void showLoading() {}
}
