/*
 * Shows exam paper lists as a left column of categories and a paged list on the right whose items
 * open PastExamPaperActivity. onCreate asks for the categories, and their reply builds the left
 * column from three fixed entries ahead of the server's unified-exam and province entries, then
 * loads the first page. A category tap, or a later initData call, picks the request by the entry's
 * name and sends currentPage; list replies in onSuccess replace or extend the right list and
 * advance the page. onResume refreshes the user's VIP state, which shows or hides the unlock bar.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ArtsExamQuestionsLeftAdapter;
import cn.dordanor.yikao.adapter.ArtsExamQuestionsRightAdapter;
import cn.dordanor.yikao.adapter.GeneralregulationsLeftAdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.dialog.AlertDialogUtil;
import cn.dordanor.yikao.fragmnet.fragment3.GeneralRuleCategoryList;
import cn.dordanor.yikao.myretrofit.bean.ArtExamQuestionsListBean;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ExerciseCollectListBean;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleCategoryBean;
import cn.dordanor.yikao.myretrofit.bean.MainBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtsExamQuestionsActivity extends BaseRecyclerActivity implements BaseView {


    private MyPresenter myPresenter = new MyPresenter(this);
    private String provinceId = "";
    /**
     * Stays -1 until the category reply succeeds, then becomes 1. initData does nothing before
     * that, because list is built only in that reply.
     */
    private int httprequest = -1;
    private GeneralregulationsLeftAdapter generalregulationsLeftAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Left-column entries: "收藏夹", "全部" and "错题集" at positions 0 to 2, then the unified-exam
     * entries, then the provinces.
     */
    private List<GeneralRuleCategoryList> list;
    /**
     * Right-list items from the paper list replies, kept in adapter order so a tap position
     * indexes both.
     */
    private List<ArtExamQuestionsListBean.Data> data;
    private ArtsExamQuestionsLeftAdapter artsExamQuestionsLeftAdapter;
    /**
     * Last tapped category, -1 until a tap. initData reloads that category, or falls back to
     * getData while it is -1.
     */
    private int click_position = -1;
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.click_unlocking)
    LinearLayout click_unlocking;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.t1)
    TextView t1;
    private int collect_position = -1;
    private int collect_state = -1;
    /**
     * Id of the category last sent, overwritten on each category or province request.
     */
    private String cid = "";
    /**
     * Shown by initData after it starts a request, and hidden on list replies and on any failure.
     */
    private AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
    @BindView(R.id.titleRight)
    ImageView titleRight;

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {
        return new ArtsExamQuestionsRightAdapter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_artsexamquestions;
    }

    @Override
    protected String getContent() {
        return "艺考真题";
    }

    /**
     * The category request is sent once per creation; the left column and the first page both wait
     * for its reply.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myPresenter.GeneralRuleCategory();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Runs on every return to the screen, so the VIP bar is rechecked after, for example, the
     * purchase page opened from click_unlocking.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Constant.UserId);
        myPresenter.Main(params);
    }


    @Override
    public void initData() {
        // While httprequest is still -1 the call is ignored and no dialog is shown.
        if (httprequest == 1) {
            if (click_position != -1) {//点击item加载
                getPosData(click_position);
                alertDialogUtil.show();
            } else { //不点击加载
                getData();
                alertDialogUtil.show();
            }
        }
    }

    /**
     * Chooses the request by the name of entry 0. The category reply always puts "收藏夹" first, so
     * this sends the collect list request with userId and page; the other branches apply only to a
     * list led by another entry.
     */
    public void getData() {
        if (list.get(0).name.equals("收藏夹")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("page", currentPage);
            myPresenter.ArtExamQuestionsCollectList(params);
        } else if (list.get(0).name.contains("统考")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("page", currentPage);
            myPresenter.ProvinceArtExamQuestionsList(params);
        } else if (list.get(0).name.equals("全部")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("page", currentPage);
            myPresenter.ArtExamQuestionsList(params);
        } else {
            cid = list.get(0).id;
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("cid", cid);
            params.put("page", currentPage);
            myPresenter.ArtExamQuestionsList(params);
        }
    }

    /**
     * Same name-based dispatch as the tap handler, for the entry at position. Tests run in order:
     * exact "收藏夹", a name containing "统考", exact "全部", then any other entry, whose id is sent as
     * provinceId.
     */
    public void getPosData(int position) {
        // This entry opens a web page keyed by the user id instead of loading the right list.
        if (list.get(position).name.equals("错题集")) {
            Intent intent2 = new Intent(ArtsExamQuestionsActivity.this, MyWebViewActivity.class);
            intent2.putExtra("title", "错题集");
            intent2.putExtra("url", Constant.Img_Url + "/App/PaperError/" + Constant.UserId);
            startActivity(intent2);

        } else if (list.get(position).name.equals("收藏夹")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("page", currentPage);
            myPresenter.ArtExamQuestionsCollectList(params);
        } else if (list.get(position).name.contains("统考")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("page", currentPage);
            myPresenter.ProvinceArtExamQuestionsList(params);
        } else if (list.get(position).getName().equals("全部")) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("page", currentPage);
            myPresenter.ArtExamQuestionsList(params);
        } else {
            cid = list.get(position).id;
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            params.put("provinceId", cid);
            params.put("page", currentPage);
            myPresenter.ArtExamQuestionsList(params);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item://试卷详细
                // Items without a provinceId open by paper id ("gid") and title; items with one
                // open by province id and name. Both pass imgUrl as "head".
                if (EmptyUtil.isEmpty(data.get(position).provinceId)) {
                    Intent intent = new Intent(ArtsExamQuestionsActivity.this, PastExamPaperActivity.class);
                    intent.putExtra("gid", data.get(position).id);
                    intent.putExtra("name", data.get(position).title);
                    intent.putExtra("head", data.get(position).imgUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ArtsExamQuestionsActivity.this, PastExamPaperActivity.class);
                    intent.putExtra("provinceId", data.get(position).provinceId);
                    intent.putExtra("name", data.get(position).name);
                    intent.putExtra("head", data.get(position).imgUrl);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void onSuccess(Object result) {
        if (result instanceof GeneralRuleCategoryBean) {
            GeneralRuleCategoryBean generalRuleCategoryBean = (GeneralRuleCategoryBean) result;
            // Only a code of "200" builds the column; otherwise nothing changes and httprequest
            // stays -1.
            if (generalRuleCategoryBean.getCode().equals("200")) {
                httprequest = 1;
                layoutManager = new LinearLayoutManager(this);
                rv_left.setLayoutManager(layoutManager);
                list = new ArrayList<>();
                // The fixed entries come first so getData can rely on index 0 and positions 0 to 2
                // keep their meaning. Example: with 2 unified exams and 3 provinces the list has 8
                // entries, unified exams at 3 and 4 and provinces at 5 to 7.
                GeneralRuleCategoryList shoucang = new GeneralRuleCategoryList();
                shoucang.setId("0");
                shoucang.setName("收藏夹");
                list.add(shoucang);
                GeneralRuleCategoryList quanbu = new GeneralRuleCategoryList();
                quanbu.setId("1");
                quanbu.setName("全部");
                list.add(quanbu);
                GeneralRuleCategoryList cuoti = new GeneralRuleCategoryList();
                cuoti.setId("2");
                cuoti.setName("错题集");
                list.add(cuoti);
                if (generalRuleCategoryBean.getData().unifiedExaminationList.size() > 0) {//统考
                    for (GeneralRuleCategoryBean.UnifiedExaminationListBean item : generalRuleCategoryBean.getData().unifiedExaminationList) {
                        GeneralRuleCategoryList data = new GeneralRuleCategoryList();
                        data.setId(item.id);
                        // Unified-exam names are URL-decoded; province names are used as received.
                        data.setName(android.net.Uri.decode(item.name));
                        list.add(data);
                    }
                }
                if (generalRuleCategoryBean.getData().provinceList.size() > 0) {//省份
                    for (GeneralRuleCategoryBean.ProvinceListBean item : generalRuleCategoryBean.getData().provinceList) {
                        GeneralRuleCategoryList data = new GeneralRuleCategoryList();
                        data.setId(item.id);
                        data.setName(item.name);
                        list.add(data);
                    }
                }
                generalregulationsLeftAdapter = new GeneralregulationsLeftAdapter(list, this);
                rv_left.setAdapter(generalregulationsLeftAdapter);
                // The first page loads before the tap listener is set, while click_position is
                // still -1.
                getData();
                generalregulationsLeftAdapter.setItemClickListener(new GeneralregulationsLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Recorded so that load-more through initData stays on this category. The
                        // "错题集" entry only opens a web page, so it is not recorded.
                        if (!list.get(position).name.equals("错题集")) {
                            click_position = position;
                        }
                        // Each tap restarts at page 1 in refresh mode, so the reply replaces the
                        // right list instead of appending to it.
                        generalregulationsLeftAdapter.setCheckedPosition(position);
                        currentPage = 1;
                        refreshState = Constant.RefreshState.STATE_REFRESH;
                        // This entry only opens a web page; no request is sent, so the right list
                        // keeps its previous content.
                        if (list.get(position).name.equals("错题集")) {
                            Intent intent2 = new Intent(ArtsExamQuestionsActivity.this, MyWebViewActivity.class);
                            intent2.putExtra("title", "错题集");
                            intent2.putExtra("url", Constant.Img_Url + "/App/PaperError/" + Constant.UserId);
                            startActivity(intent2);

                        } else if (list.get(position).name.contains("收藏夹")) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("userId", Constant.UserId);
                            params.put("page", currentPage);
                            myPresenter.ArtExamQuestionsCollectList(params);
                        } else if (list.get(position).name.contains("统考")) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("userId", Constant.UserId);
                            params.put("page", currentPage);
                            myPresenter.ProvinceArtExamQuestionsList(params);
                        } else if (list.get(position).name.equals("全部")) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("userId", Constant.UserId);
                            params.put("page", currentPage);
                            myPresenter.ArtExamQuestionsList(params);
                        } else {
                            // Any entry not matched above is treated as a province and sent by its
                            // id as provinceId.
                            cid = list.get(position).id;
                            Map<String, Object> params = new HashMap<>();
                            params.put("userId", Constant.UserId);
                            params.put("provinceId", cid);
                            params.put("page", currentPage);
                            myPresenter.ArtExamQuestionsList(params);
                        }


                    }

                });

            }
        } else if (result instanceof ArtExamQuestionsListBean) {//艺术真题列表
            // The dialog closes for every paper list reply, successful or not.
            alertDialogUtil.hide();
            ArtExamQuestionsListBean artExamQuestionsListBean = (ArtExamQuestionsListBean) result;
            if (artExamQuestionsListBean.getCode().equals("200")) {
                // A refresh replaces data and the adapter contents together; load-more appends the
                // same page to both, keeping positions aligned.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    data.addAll(artExamQuestionsListBean.getData());
                    mAdapter.setNewData(artExamQuestionsListBean.getData());
                } else {
                    data.addAll(artExamQuestionsListBean.getData());
                    mAdapter.addData(artExamQuestionsListBean.getData());
                }
                // A non-empty page completes load-more and moves to the next page (page 1 with 20
                // items leaves currentPage at 2); an empty page ends load-more without changing
                // the counter.
                if (artExamQuestionsListBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(artExamQuestionsListBean.getMessage());
            }
        } else if (result instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) result;
            // Both branches only show the server message; this reply changes no state here.
            if (baseBean.getCode().equals("200")) {
                ToolUtil.showTip(baseBean.getMessage());
            } else {
                ToolUtil.showTip(baseBean.getMessage());
            }

        } else if (result instanceof ExerciseCollectListBean) {//艺术收藏
            alertDialogUtil.hide();
            ExerciseCollectListBean exerciseCollectListBean = (ExerciseCollectListBean) result;
            if (exerciseCollectListBean.getCode().equals("200")) {
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<>();
                    mAdapter.setNewData(exerciseCollectListBean.getData());
                } else {
                    mAdapter.addData(exerciseCollectListBean.getData());
                }
                // Same paging rule as the paper list reply.
                if (exerciseCollectListBean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                ToolUtil.showTip(exerciseCollectListBean.getMessage());
            }
        } else if (result instanceof MainBean) {
            MainBean mainBean = (MainBean) result;
            if (mainBean.getCode().equals("200")) {
                // The user's VIP and identity flags are stored in Constant's shared statics.
                // IdenCheck is updated only when iden is not "0"; otherwise it keeps its previous
                // value.
                Constant.IsVip = mainBean.getData().isVip;
                Constant.Iden = mainBean.getData().iden;
                Constant.CurrentIden = mainBean.getData().currentIden;
                if (!mainBean.getData().iden.equals("0")) {
                    Constant.IdenCheck = mainBean.getData().idenCheck;
                }
                // "0" shows the unlock bar and t1; any other value hides both.
                if (Constant.IsVip.equals("0")) {//开通VIP
                    click_unlocking.setVisibility(View.VISIBLE);
                    t1.setVisibility(View.VISIBLE);
                } else {
                    click_unlocking.setVisibility(View.GONE);
                    t1.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onFailed(String result) {
        // Nothing here tells requests apart, so a failure from any request hides the dialog and
        // marks load-more failed.
        alertDialogUtil.hide();
        mAdapter.loadMoreFail();
        ToolUtil.showTip(result);
    }

    @OnClick({R.id.click_unlocking, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_unlocking://购买VIP
                Intent intent = new Intent(ArtsExamQuestionsActivity.this, AlipayWebViewActivity.class);
                intent.putExtra("title", "VIP购买");
                // The purchase URL joins Html_Url, the user id and a fixed trailing segment.
                intent.putExtra("url", Constant.Html_Url + "App/VipIndex/" + Constant.UserId + "/" + 1);
                startActivity(intent);
                break;
            case R.id.titleRight://搜索界面
                OpenUtil.openActivity(ArtsExamQuestionsActivity.this, MoreAcademySearchActivity.class);
                break;
        }
    }
}
