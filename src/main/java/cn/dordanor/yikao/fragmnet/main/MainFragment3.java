/*
 * Shows a two-pane browser: a left RecyclerView of categories and a right list whose adapter comes
 * from getBaseAdapter. Once the view exists it requests the categories; that reply builds the left
 * list, loads the default category and wires category taps. Each category choice sends one of
 * three presenter requests. All replies come back through onSuccess, which fills or pages the
 * right list and applies favourite toggles. Shared fields record the chosen category, whether
 * favourites are shown and the pending favourite request, so initData, taps and replies depend on
 * each other's updates.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.ExamGeneralRuleDetailsActivity;
import cn.dordanor.yikao.activity.GeneraRegulationsDetailsActivity;
import cn.dordanor.yikao.activity.MoreAcademySearchActivity;
import cn.dordanor.yikao.adapter.GeneralregulationsLeftAdapter;
import cn.dordanor.yikao.adapter.GeneralregulationsRightAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.fragmnet.fragment3.GeneralRuleCategoryList;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleListBean;
import cn.dordanor.yikao.myretrofit.bean.GeneralRuleCategoryBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment3 extends BaseRecyclerFragment implements BaseView {

    private MyPresenter myPresenter = new MyPresenter(this);

    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    public LinearLayoutManager layoutManager;


    private List<GeneralRuleCategoryList> list;
    private GeneralregulationsLeftAdapter generalregulationsLeftAdapter;

    private List<ExamGeneralRuleListBean.Data> data;

    /**
     * Becomes 1 once the category reply succeeds; until then list and the left adapter are null,
     * so initData does nothing.
     */
    private int httprequest = -1;
    private String cid = "";
    /**
     * Left row the user last tapped, or -1 before any tap; initData reloads that row, or the
     * default row when none was tapped.
     */
    private int click_position = -1;
    private int collect_position = -1;
    /**
     * Direction of the pending GRCollect call: 0 after a remove request (action "0"), 1 after an
     * add request (action "1"); the BaseBean reply reads it together with collect_position.
     */
    private int collect_state = -1;
    /**
     * 1 while the right list shows favourites, -1 otherwise; it decides which details screen a row
     * tap opens.
     */
    private int collect_click = -1;

    /**
     * Last category row shown other than favourites; the highlight goes back to it when a
     * favourites tap fails the login check.
     */
    private int select_position;

    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    private View view;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_main3;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This request starts the chain: its reply builds the left list and loads the first
        // right-hand page.
        myPresenter.GeneralRuleCategory();
        titleContent.setText("简章");
    }

    @Override
    public void initData() {
        if(httprequest == 1){
            if(click_position != -1){
                getPosData(click_position);
            }else{
                getData();
            }
        }
    }


    /**
     * Reloads the category at position with the current page, choosing the request by the row's
     * name as the click handler does, but without resetting currentPage or refreshState.
     */
    public  void getPosData(int position){
        if(list.get(position).name.equals("收藏夹")){
            if(! CheckLogin.checkLogin(getActivity())){
                // Not logged in: the highlight moves back and nothing is sent; select_position
                // stays as it was.
                generalregulationsLeftAdapter.setCheckedPosition(select_position);
                return;
            }
            collect_click = 1;
            Map<String,Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("page", currentPage);
            myPresenter.SchoolCollectList(map);
        }else if(list.get(position).name.contains("统考")){
            select_position = position;
            collect_click = -1;
            Map<String,Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("page", currentPage);
            myPresenter.ExamGeneralRuleList(map);
        }else if(list.get(position).getName().equals("全部")){
            select_position = position;
            collect_click = -1;
            Map<String,Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("page", currentPage);
            myPresenter.AcademyList(map);
        }else{
            // Province rows pass their id as provinceId to AcademyList; "全部" sends the same
            // request without it.
            select_position = position;
            collect_click = -1;
            cid = list.get(position).id;
            Map<String,Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("provinceId", cid);
            map.put("page", currentPage);
            myPresenter.AcademyList(map);
        }
    }

    @OnClick({R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.titleRight://右
                OpenUtil.openActivity(getActivity(), MoreAcademySearchActivity.class);
                break;
        }
    }


    /**
     * Loads the default category: row 1 is highlighted and select_position set to 1 before any
     * request. As onSuccess builds list, row 1 is "全部", so this normally sends AcademyList with no
     * provinceId.
     */
    public void getData(){

        select_position = 1;
        generalregulationsLeftAdapter.setCheckedPosition(1);

        if(list.get(1).name.equals("收藏夹")){
            if(! CheckLogin.checkLogin(getActivity())){
                return;
            }
            collect_click = 1;
            Map<String,Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("page", currentPage);
            myPresenter.SchoolCollectList(map);
        }else if(list.get(1).name.contains("统考")){
            collect_click = -1;
            Map<String,Object> map = new HashMap<>();
            // userId is added only when one is set, so without a user id the key is left out.
            if(! EmptyUtil.isEmpty(Constant.UserId)){
                map.put("userId", Constant.UserId);
            }
            map.put("page", currentPage);
            myPresenter.ExamGeneralRuleList(map);
        }else if(list.get(1).name.equals("全部")){
            collect_click = -1;
            Map<String,Object> map = new HashMap<>();
            if(! EmptyUtil.isEmpty(Constant.UserId)){
                map.put("userId", Constant.UserId);
            }
            map.put("page", currentPage);
            myPresenter.AcademyList(map);
        }else{
            collect_click = -1;
            cid = list.get(1).id;
            Map<String,Object> map = new HashMap<>();
            if(! EmptyUtil.isEmpty(Constant.UserId)){
                map.put("userId", Constant.UserId);
            }
            map.put("provinceId", cid);
            map.put("page", currentPage);
            myPresenter.AcademyList(map);
        }
    }

    @Override
    public void onSuccess(Object o) {
        if(o instanceof GeneralRuleCategoryBean){
            GeneralRuleCategoryBean generalRuleCategoryBean = (GeneralRuleCategoryBean) o;
            if(generalRuleCategoryBean.getCode().equals("200")){

                // Marks list and the left adapter as ready; initData checks this before touching
                // them.
                httprequest = 1;


                layoutManager = new LinearLayoutManager(getActivity());
                rv_left.setLayoutManager(layoutManager);
                // Row order is fixed: 0 is "收藏夹" with id "0", 1 is "全部" with id "1", then the
                // unified exam entries, then the provinces. getData relies on row 1, the tap
                // handler on the names.
                list = new ArrayList<>();
                GeneralRuleCategoryList bean1 = new GeneralRuleCategoryList();
                bean1.setId("0");
                bean1.setName("收藏夹");
                list.add(bean1);
                GeneralRuleCategoryList bean2 = new GeneralRuleCategoryList();
                bean2.setId("1");
                bean2.setName("全部");
                list.add(bean2);
                if(generalRuleCategoryBean.getData().unifiedExaminationList.size()>0){
                    for(GeneralRuleCategoryBean.UnifiedExaminationListBean unifiedExaminationListBean:generalRuleCategoryBean.getData().unifiedExaminationList){
                        GeneralRuleCategoryList bean = new GeneralRuleCategoryList();
                        bean.setId(unifiedExaminationListBean.id);
                        // Exam names are URI-decoded here; province names are used as received.
                        bean.setName(Uri.decode(unifiedExaminationListBean.name));
                        list.add(bean);
                    }
                }
                if(generalRuleCategoryBean.getData().provinceList.size()>0){
                    for(GeneralRuleCategoryBean.ProvinceListBean provinceListBean:generalRuleCategoryBean.getData().provinceList){
                        GeneralRuleCategoryList bean = new GeneralRuleCategoryList();
                        bean.setId(provinceListBean.id);
                        bean.setName(provinceListBean.name);
                        list.add(bean);
                    }
                }
                generalregulationsLeftAdapter = new GeneralregulationsLeftAdapter(list, getActivity());
                rv_left.setAdapter(generalregulationsLeftAdapter);

                // getData needs list and generalregulationsLeftAdapter, so it must follow their
                // creation.
                getData();

                generalregulationsLeftAdapter.setItemClickListener(new GeneralregulationsLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The previous tap is kept so that a failed login check on favourites can
                        // restore both click_position and the highlight.
                        int last_click_position = click_position;
                        click_position = position;
                        generalregulationsLeftAdapter.setCheckedPosition(position);
                        // Every tap starts again at page 1 in refresh mode, so the reply replaces
                        // the right list instead of appending to it.
                        currentPage = 1;
                        refreshState = Constant.RefreshState.STATE_REFRESH;
                        if(list.get(position).name.contains("收藏夹")){
                            if(! CheckLogin.checkLogin(getActivity())){
                                click_position = last_click_position;
                                generalregulationsLeftAdapter.setCheckedPosition(select_position);
                                return;
                            }
                            collect_click = 1;
                            Map<String,Object> map = new HashMap<>();
                            map.put("userId", Constant.UserId);
                            map.put("page", currentPage);
                            myPresenter.SchoolCollectList(map);
                        }else if(list.get(position).name.contains("统考")){
                            select_position = position;
                            collect_click = -1;
                            Map<String,Object> map = new HashMap<>();
                            if(! EmptyUtil.isEmpty(Constant.UserId)){
                                map.put("userId", Constant.UserId);
                            }
                            map.put("page", currentPage);
                            myPresenter.ExamGeneralRuleList(map);
                        }else if(list.get(position).name.equals("全部")){
                            select_position = position;
                            collect_click = -1;
                            Map<String,Object> map = new HashMap<>();
                            if(! EmptyUtil.isEmpty(Constant.UserId)){
                                map.put("userId", Constant.UserId);
                            }
                            map.put("page", currentPage);
                            myPresenter.AcademyList(map);
                        }else{
                            select_position = position;
                            collect_click = -1;
                            cid = list.get(position).id;
                            Map<String,Object> map = new HashMap<>();
                            if(! EmptyUtil.isEmpty(Constant.UserId)){
                                map.put("userId", Constant.UserId);
                            }
                            map.put("provinceId", cid);
                            map.put("page", currentPage);
                            myPresenter.AcademyList(map);
                        }
                    }
                });
            }
        }else if(o instanceof ExamGeneralRuleListBean){
            ExamGeneralRuleListBean bean = (ExamGeneralRuleListBean)o;
            if(bean.getCode().equals("200")){
                // Refresh mode replaces both data and the adapter rows; otherwise the page is
                // appended to both, keeping data aligned by index with the rows that
                // onItemChildClick receives.
                if(refreshState == Constant.RefreshState.STATE_REFRESH){
                    data = new ArrayList<>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                }else{
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }

                // A non-empty page moves the counter on for the next load, e.g. page 1 with 10
                // items sets currentPage to 2; an empty page ends loading more.
                if(bean.getData().size()>0){
                    mAdapter.loadMoreComplete();
                    currentPage = currentPage + 1;
                }else{
                    mAdapter.loadMoreEnd();
                }
            }
        }else if(o instanceof BaseBean){
            // Any other BaseBean reply is read as the answer to the last GRCollect call.
            BaseBean userBean = (BaseBean)o;
            if(userBean.getCode().equals("200")){
                // Example: a row with isCollect "1" is tapped, so collect_state is 0 and action
                // "0" is sent; on success the row becomes "0" and collect_state turns to 1.
                if(collect_state == 0){
                    collect_state = 1;
                    ToolUtil.showTip("取消收藏成功");
                    data.get(collect_position).setIsCollect("0");
                    mAdapter.notifyDataSetChanged();
                }else{
                    collect_state = 0;
                    ToolUtil.showTip("收藏成功");
                    data.get(collect_position).setIsCollect("1");
                    mAdapter.notifyDataSetChanged();
                }
            }else{
                // On a non-200 code only the server message is shown and the row keeps its state.
                ToolUtil.showTip(userBean.getMessage());
            }
        }
    }

    /**
     * Failures and the loading callbacks are ignored here; a failed request leaves both lists as
     * they were.
     */
    @Override
    public void onFailed(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Right-hand list adapter; a new instance is returned on each call.
        return new GeneralregulationsRightAdapter();
    }

    /**
     * Both actions index data with i, the tapped row, and need a login first; without one nothing
     * is sent or opened.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        switch (view.getId()) {
            case R.id.tv_collect://点击收藏
                if(! CheckLogin.checkLogin(getActivity())) {
                    return;
                }
                // collect_position and collect_state are read back when the GRCollect reply
                // arrives.
                collect_position = i;
                if(data.get(i).isCollect.equals("1")){
                    collect_state = 0;
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", Constant.UserId);
                    map.put("gid", data.get(i).id);
                    map.put("action", "0");
                    myPresenter.GRCollect(map);
                }else{
                    collect_state = 1;
                    Map<String, Object> map = new HashMap<>();
                    map.put("userId", Constant.UserId);
                    map.put("gid", data.get(i).id);
                    map.put("action", "1");
                    myPresenter.GRCollect(map);
                }
                break;
            case R.id.click_item://点击item
                if(! CheckLogin.checkLogin(getActivity())) {
                    return;
                }
                // In favourites the details screen gets the URI-decoded name, or the title when
                // name is empty.
                if(collect_click == 1){//收藏
                    Intent intent = new Intent(getActivity(), ExamGeneralRuleDetailsActivity.class);
                    if(! EmptyUtil.isEmpty(data.get(i).name)){
                        intent.putExtra("name", Uri.decode(data.get(i).name));
                    }else{
                        intent.putExtra("name", Uri.decode(data.get(i).title));
                    }
                    intent.putExtra("gid", data.get(i).id);
                    getActivity().startActivity(intent);
                }else{
                    // Outside favourites, a row without an isCollect value opens
                    // GeneraRegulationsDetailsActivity with "统考" appended to its name; other rows
                    // open ExamGeneralRuleDetailsActivity as in favourites.
                    if(EmptyUtil.isEmpty(data.get(i).isCollect)){
                        Intent intent = new Intent(getActivity(), GeneraRegulationsDetailsActivity.class);
                        intent.putExtra("name", Uri.decode(data.get(i).name) + "统考");
                        intent.putExtra("gid", data.get(i).id);
                        getActivity().startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), ExamGeneralRuleDetailsActivity.class);
                        if(! EmptyUtil.isEmpty(data.get(i).name)){
                            intent.putExtra("name", Uri.decode(data.get(i).name));
                        }else{
                            intent.putExtra("name", Uri.decode(data.get(i).title));
                        }
                        intent.putExtra("gid", data.get(i).id);
                        getActivity().startActivity(intent);
                    }
                }
                break;
        }
    }
}
