/*
 * Shows a paged list of institutions, filtered by teaching direction and location and ordered by a
 * sort choice, all picked from three dropdown columns. Until the location list has loaded, each
 * resume requests the direction list, and its answer triggers the location request. Both answers
 * return through the same presenter callback and are told apart by the type field. The sort column
 * is built locally at creation. Each choice updates professionalId, areaId or sort, resets to page
 * 1 in refresh mode and requests the list again. Institution results replace or extend the adapter
 * and the data list together, and data supplies the id and name passed to the details screen when
 * a row is tapped.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.OrganizationListdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.InstitutionListBean;
import cn.dordanor.yikao.myretrofit.bean.ScreenListBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.OpenUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.pojo.DropdownItemObject;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, receiving onSuccess and onFailed, and as the listener for every
 * dropdown column through onSingleChanged.
 */
public class OrganizationListActivity extends BaseRecyclerActivity implements BaseView, DropdownI.SingleRow {
    @BindView(R.id.titleRight)
    ImageView titleRight;
    /**
     * Each dropdown part carries annotations for both the dropdown library's injector and
     * ButterKnife, so either binder can fill the same field.
     */
    @ViewInject(R.id.btn1)
    @BindView(R.id.btn1)
    DropdownButton btn1;
    @ViewInject(R.id.btn2)
    @BindView(R.id.btn2)
    DropdownButton btn2;
    @ViewInject(R.id.btn3)
    @BindView(R.id.btn3)
    DropdownButton btn3;
    @ViewInject(R.id.lv1)
    @BindView(R.id.lv1)
    DropdownColumnView lv1;
    @ViewInject(R.id.lv2)
    @BindView(R.id.lv2)
    DropdownColumnView lv2;
    @ViewInject(R.id.lv3)
    @BindView(R.id.lv3)
    DropdownColumnView lv3;

    @BindView(R.id.mask)
    View mask;
    /**
     * Created with this activity as its view, so every screen-list and institution response
     * arrives in onSuccess.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    /**
     * Tells onSuccess which screen list a ScreenListBean answers: "1" for directions, "3" for
     * locations. It is switched to "3" before the second request goes out.
     */
    private String type = "";
    /**
     * Sent as teachDirectionId and provinceId. Each is left out of the request while
     * EmptyUtil.isEmpty reports it empty, and choosing 全部 sets it to "" for that purpose.
     */
    private String professionalId;
    private String areaId;
    /**
     * Sort code sent with every request; "0" matches the first sort item, which is preselected.
     */
    private String sort = "0";
    private String page = "0";
    /**
     * Raw screen-list entries kept so onSingleChanged can map a chosen text back to its id. area
     * also marks whether the screen lists have finished loading.
     */
    private List<ScreenListBean.Data> professional;
    private List<ScreenListBean.Data> area;
    private List<ScreenListBean.Data> sortlist;
    /**
     * All institutions loaded so far across pages, kept in step with the adapter so that a row
     * position indexes the same entry.
     */
    private List<InstitutionListBean.Data> data;
    /**
     * Dropdown items for the sort column; their ids 0 to 3 become the sort code in
     * onSingleChanged.
     */
    List<DropdownItemObject> sortitemType;

    @Override
    protected String getContent() {
        return "机构";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_organizationlist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Dropdown setup and injection both take the mask view, and they run before sort(), which
        // needs lv3 and btn3.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);
        titleRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OpenUtil.openActivity(OrganizationListActivity.this, MoreInstitutionSearchActivity.class);
            }
        });
        sort();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Until both columns are built, each resume restarts the chain: type "1" loads directions,
        // and its success requests type "3". Built again, they would show "全部" and the titles
        // while the chosen filters and sort are still sent.
        if (area == null) {
            type = "1";
            getData(type);
        }
    }

    @Override
    @NonNull
    public BaseQuickAdapter getMineAdapter() {
        return new OrganizationListdapter();
    }
    /**
     * Loads the current page with whatever filters are currently set.
     */
    @Override
    public void initData() {
        InstitutionList(professionalId, areaId, sort);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Builds the request map. page comes from currentPage, which onSuccess advances after each
     * non-empty page and every filter change resets to 1.
     */
    public void InstitutionList(String professionalId, String areaId, String sort)
    {
        Map<String, Object> map = new HashMap<>();
        if (!EmptyUtil.isEmpty(professionalId))
        {
            map.put("teachDirectionId", professionalId);
        }
        if (!EmptyUtil.isEmpty(areaId))
        {
            map.put("provinceId", areaId);
        }
        map.put("sort", sort);
        map.put("page", currentPage);
        myPresenter.InstitutionList(map);
    }

    /**
     * Builds two parallel lists in the same order with the same names. sortlist is matched by text
     * in onSingleChanged, while sortitemType is shown in lv3 and its ids are sent as sort.
     * Renaming an item in only one list would stop that choice from being recognized.
     */
    public void sort()
    {
        sortlist = new ArrayList<>();
        ScreenListBean.Data data = new ScreenListBean.Data();
        data.setId("0");
        data.setName("人气最高");
        sortlist.add(data);
        ScreenListBean.Data data1 = new ScreenListBean.Data();
        data1.setId("1");
        data1.setName("粉丝数");
        sortlist.add(data1);
        ScreenListBean.Data data2 = new ScreenListBean.Data();
        data2.setId("2");
        data2.setName("好评率");
        sortlist.add(data2);
        ScreenListBean.Data data5 = new ScreenListBean.Data();
        data5.setId("3");
        data5.setName("最新");
        sortlist.add(data5);

        sortitemType = new ArrayList<>();
        DropdownItemObject dropdownItemObject = new DropdownItemObject(0, "人气最高", "人气最高");
        sortitemType.add(dropdownItemObject);
        DropdownItemObject dropdownItemObject1 = new DropdownItemObject(1, "粉丝数", "粉丝数");
        sortitemType.add(dropdownItemObject1);
        DropdownItemObject dropdownItemObject2 = new DropdownItemObject(2, "好评率", "好评率");
        sortitemType.add(dropdownItemObject2);
        DropdownItemObject dropdownItemObject3 = new DropdownItemObject(3, "最新", "最新");
        sortitemType.add(dropdownItemObject3);

        // Index 0 preselects 人气最高, which matches the default sort "0".
        lv3.setSingleRow(this).setSingleRowList(sortitemType, 0).setButton(btn3).show();
    }
    /**
     * sourceType is always "0"; only type differs between the two screen-list requests.
     */
    public void getData(String type)
    {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("type", type);
        map1.put("sourceType", "0");
        myPresenter.ScreenList(map1);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_item:
                if (!CheckLogin.checkLogin(this)) {
                    break;
                }
                Intent intent = new Intent(this, OrganizationDetailsActivity.class);
                // position indexes data, which holds every loaded page in adapter order.
                intent.putExtra("iId", data.get(position).id);
                intent.putExtra("name", data.get(position).name);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(Object successBean) {
        if (successBean instanceof InstitutionListBean) {
            InstitutionListBean successBean1 = (InstitutionListBean) successBean;
            if (successBean1.getCode().equals("200")) {
                // In refresh mode, a new data list is built from this page alone, so earlier pages
                // disappear from both data and the adapter; otherwise the page is appended to
                // both.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    //每页返回的list和存储list分开存储
                    data = new ArrayList<>();
                    data.addAll(successBean1.getData());
                    mAdapter.setNewData(successBean1.getData());
                } else {
                    data.addAll(successBean1.getData());
                    mAdapter.addData(successBean1.getData());
                }
                // A non-empty page advances currentPage for the next load-more, and an empty page
                // ends loading. Example: page 1 returns 10 rows, so currentPage becomes 2; if page
                // 2 then returns none, loadMoreEnd runs and currentPage stays 2.
                if (successBean1.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }

            } else {
                // Non-200 codes show the server message and leave the list and page unchanged.
                ToolUtil.showTip(successBean1.getMessage());
            }
        } else if (successBean instanceof ScreenListBean) {
            ScreenListBean successBean1 = (ScreenListBean) successBean;
            if (successBean1.getCode().equals("200")) {
                // The branch depends on the type field when the answer arrives, not on what the
                // request carried.
                if (type.equals("1")) {
                    professional = new ArrayList<>();
                    professional.addAll(successBean1.getData());
                    // Switched before the next request so its answer takes the "3" branch.
                    type = "3";
                    getData(type);
                    List<DropdownItemObject> itemList = new ArrayList<>();
                    // 全部 carries "-1" as its value so onSingleChanged can tell it from real ids.
                    // Names arrive URL-encoded and are decoded for display; the direction at index
                    // 0 gets item id 1.
                    DropdownItemObject dropdownItemObject = new DropdownItemObject(0, "全部", "-1");
                    itemList.add(dropdownItemObject);
                    for (int i = 0; i < professional.size(); i++) {
                        DropdownItemObject dropdownItemObject1 = new DropdownItemObject(i + 1, Uri.decode(professional.get(i).name), professional.get(i).id);
                        itemList.add(dropdownItemObject1);
                    }
                    lv1.setSingleRow(this).setSingleRowList(itemList, 0).setButton(btn1).show();

                } else if (type.equals("3")) {
                    area = new ArrayList<>();
                    area.addAll(successBean1.getData());
                    List<DropdownItemObject> itemList = new ArrayList<>();
                    // Locations use "-2" so that choosing this 全部 clears only areaId.
                    DropdownItemObject dropdownItemObject = new DropdownItemObject(0, "全部", "-2");
                    itemList.add(dropdownItemObject);
                    for (int i = 0; i < area.size(); i++) {
                        DropdownItemObject dropdownItemObject1 = new DropdownItemObject(i + 1, Uri.decode(area.get(i).name), area.get(i).id);
                        itemList.add(dropdownItemObject1);
                    }
                    lv2.setSingleRow(this).setSingleRowList(itemList, 0).setButton(btn2).show();
                    // The button titles are set only once both filter columns exist.
                    btn1.setText("教学方向");
                    btn2.setText("所在地");
                    btn3.setText("排序");
                }
            }
        }
    }
    /**
     * Failures are dropped. If a screen-list request fails, area stays null and the next onResume
     * starts the chain again.
     */
    @Override
    public void onFailed(String error) {}

    /**
     * Identifies a choice first by the sentinels "-1" and "-2", then by 人气最高, then by decoded text
     * among the directions, locations and sort names, in that order. Each match sets one filter,
     * resets currentPage to 1 and refresh mode, and reloads.
     */
    @Override
    public void onSingleChanged(DropdownItemObject v) {
        if (v.value.equals("-1")) {
            professionalId = "";
            currentPage = 1;
            btn1.setText("教学方向");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            InstitutionList(professionalId, areaId, sort);
            return;
        }
        if (v.value.equals("-2")) {
            areaId = "";
            currentPage = 1;
            btn2.setText("所在地");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            InstitutionList(professionalId, areaId, sort);
            return;
        }
        // Checked before the name loops, so this text is taken as the sort even if a direction or
        // location had the same name.
        if (v.text.equals("人气最高")) {
            sort = "0";
            currentPage = 1;
            btn3.setText("人气最高");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            InstitutionList(professionalId, areaId, sort);
            return;
        }
        // The filter lists are only filled once their screen lists have loaded
        for (int i = 0; professional != null && i < professional.size(); i++)
        {
            // A text found in both directions and locations is taken as a direction, because this
            // loop runs first.
            if (Uri.decode(professional.get(i).name).equals(v.text))
            {
                professionalId = professional.get(i).id;
                currentPage = 1;
                btn1.setText(v.text);
                refreshState = Constant.RefreshState.STATE_REFRESH;
                InstitutionList(professionalId, areaId, sort);
                return;
            }
        }
        for (int i = 0; area != null && i < area.size(); i++)
        {
            if (Uri.decode(area.get(i).name).equals(v.text))
            {
                areaId = area.get(i).id;
                currentPage = 1;
                btn2.setText(v.text);
                refreshState = Constant.RefreshState.STATE_REFRESH;
                InstitutionList(professionalId, areaId, sort);
                return;
            }
        }
        for (int i = 0; i < sortlist.size(); i++)
        {
            if (Uri.decode(sortlist.get(i).name).equals(v.text))
            {
                // The sort code comes from the dropdown item's id, not from sortlist's id. The two
                // agree because both lists use 0 to 3 in the same order: 好评率 has id 2, so sort
                // becomes "2".
                sort = String.valueOf(v.id);
                currentPage = 1;
                btn3.setText(v.text);
                refreshState = Constant.RefreshState.STATE_REFRESH;
                InstitutionList(professionalId, areaId, sort);
                return;
            }
        }
    }
}
