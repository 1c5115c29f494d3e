/*
 * Shows a paged list of teachers filtered by four dropdown columns: teaching direction, identity
 * type, location and sort order. The sort column is built locally in onCreate. The other three are
 * filled from the server one after another: each ScreenList response stores its list, advances
 * `type`, requests the next list, and builds its column with an "all" entry whose value is "-1",
 * "-2" or "-3". Picking an entry runs onSingleChanged, which updates the matching filter field and
 * button label, goes back to page 1 in refresh mode and asks the presenter for the list. Both
 * kinds of response arrive through the single onSuccess callback and are told apart by bean class.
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
import cn.dordanor.yikao.adapter.TeacherListdapter;
import cn.dordanor.yikao.base.BaseRecyclerActivity;
import cn.dordanor.yikao.myretrofit.bean.AskTeacherListBean;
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

public class TeacherListActivity extends BaseRecyclerActivity implements BaseView, DropdownI.SingleRow {
    @BindView(R.id.btn1)
    @ViewInject(R.id.btn1)
    DropdownButton btn1;
    @BindView(R.id.btn2)
    @ViewInject(R.id.btn2)
    DropdownButton btn2;
    @BindView(R.id.btn3)
    @ViewInject(R.id.btn3)
    DropdownButton btn3;
    @BindView(R.id.btn4)
    @ViewInject(R.id.btn4)
    DropdownButton btn4;
    @BindView(R.id.mask)
            View mask;
    @BindView(R.id.lv1)
    @ViewInject(R.id.lv1)
    DropdownColumnView lv1;
    @BindView(R.id.lv2)
    @ViewInject(R.id.lv2)
    DropdownColumnView lv2;
    @BindView(R.id.lv3)
    @ViewInject(R.id.lv3)
    DropdownColumnView lv3;
    @BindView(R.id.lv4)
    @ViewInject(R.id.lv4)
    DropdownColumnView lv4;
    @BindView(R.id.titleRight)
    ImageView titleRight;

    /**
     * The presenter is given this activity as its view, so list and screen responses come back
     * through onSuccess and onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Holds the same rows as the adapter, in the same order, so a tapped position can be turned
     * into a teacher name and id. It is rebuilt on refresh and appended to on load-more.
     */
    private List<AskTeacherListBean.Data> data;
    /**
     * An empty value means the screen-list chain has not started. It ends at "3", so onResume does
     * not start the chain again.
     */
    private String type="";//筛选类型：1教学方向 2身份类型 3所在地
    private List<ScreenListBean.Data> professional;//教学方向列表
    private List<ScreenListBean.Data> school;//身份类型列表
    private List<ScreenListBean.Data> area;//所在地列表
    private List<ScreenListBean.Data> sortlist;//排序列表
    private String sourceType="";

    /**
     * The three filter ids stay unset until an entry is chosen and become "" when an "all" entry
     * is picked. askTeacherList only sends the ids that EmptyUtil does not count as empty.
     */
    private String professionalId;//教学方向id
    private String schoolId;//身份类型id
    private String areaId;//所在地id
    /**
     * "0" matches the first sort entry, which lv4 shows as selected at start.
     */
    private String sort = "0";//排序方式
    /**
     * The value of each sort item is its display text, not its code, so a sort pick is resolved by
     * the name match at the end of onSingleChanged.
     */
    List<DropdownItemObject> sortitemType;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_teacherlist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the dropdown library with the mask view and then fills the @ViewInject fields,
        // so the columns can open over the list.
        DropdownUtils.init(this, mask);
        ViewUtils.injectViews(this, mask);

        HashMap<String, Object> map = new HashMap<>();
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenUtil.openActivity(TeacherListActivity.this,MoreTeacherSearchActivity.class);
            }
        });
        // The sort column needs no server data, so it is built at once and can be used before the
        // other three columns load.
        sort();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the chain 1 → 2 → 3 on the first resume only, so the three server columns and
        // the button labels are built once and keep the selected filters.
        if (type.equals("")) {
            type = "1";
            getData(type);
        }

    }

    @Override
    protected String getContent() {
        return "问老师";
    }

    @NonNull
    @Override
    public BaseQuickAdapter getMineAdapter() {

        return new TeacherListdapter();
    }

    @Override
    public void initData() {
        // Requests the page held in currentPage with the current filters. onSuccess advances
        // currentPage after each non-empty page.
        askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
    }

    public void sort() {

        /**
         *排序筛选内容
         */

        sortlist = new ArrayList<ScreenListBean.Data>();
        // The ids "0" to "3" are the sort codes sent to the server. Each name must equal the text
        // of the matching dropdown item, because onSingleChanged matches sort picks by name.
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
        ScreenListBean.Data data3 = new ScreenListBean.Data();
        data3.setId("3");
        data3.setName("最新");
        sortlist.add(data3);
        //排序下拉列表数据
        sortitemType = new ArrayList<>();
        DropdownItemObject itemSortType1 = new DropdownItemObject(0, "人气最高", "人气最高");
        sortitemType.add(itemSortType1);
        DropdownItemObject itemSortType2 = new DropdownItemObject(1, "粉丝数", "粉丝数");
        sortitemType.add(itemSortType2);
        DropdownItemObject itemSortType3 = new DropdownItemObject(2, "好评率", "好评率");
        sortitemType.add(itemSortType3);
        DropdownItemObject itemSortType4 = new DropdownItemObject(3, "最新", "最新");
        sortitemType.add(itemSortType4);

        // Index 0 (人气最高) starts as the selected entry, which agrees with the default sort "0".
        lv4.setSingleRow(this).setSingleRowList(sortitemType, 0).setButton(btn4).show();
    }

    /**
     * 问老师列表数据
     * @param directionId      可选 教学方向ID
     * @param identityType     可选 身份类型ID
     * @param provinceId       可选 所在地ID
     * @param sortType         排序方式  0人气最高 1粉丝数 2好评率 3最新
     * @param page             页码
     */
    public void askTeacherList(String directionId, String identityType, String provinceId,String sortType, int page) {
        // Only non-empty optional values are added, while sort and page are always sent. Example:
        // direction "5", identity and location unset, sort "2", page 1 gives directionId=5,
        // sort=2, page=1, plus userId when one is stored.
        Map<String, Object> map = new HashMap<>();
        if (!EmptyUtil.isEmpty(Constant.UserId)){
            map.put("userId", Constant.UserId);
        }

        if (!EmptyUtil.isEmpty(directionId)){
            map.put("directionId", directionId);
        }
        if (!EmptyUtil.isEmpty(identityType)){
            map.put("identityType", identityType);
        }
        if (!EmptyUtil.isEmpty(provinceId)){
            map.put("provinceId", provinceId);
        }
        map.put("sort", sortType);
        map.put("page", page);
        myPresenter.AskTeacherList(map);
    }

    public void getData(String type) {
        Map<String, Object> screenList = new HashMap<>();
        screenList.put("type", type);
        // sourceType is sent as "0" here whatever the field of the same name holds.
        screenList.put("sourceType", "0");
        myPresenter.ScreenList(screenList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()){
            case R.id.click_item:

                // If checkLogin returns false, the tap ends here and no detail screen opens.
                if (!CheckLogin.checkLogin(this)) {
                    return;
                }
                Intent intent = new Intent(this, TeacherDetailsActivity.class);
                // The position indexes `data`, which stays in step with the adapter because
                // onSuccess updates both together.
                intent.putExtra("name",data.get(position).name);
                intent.putExtra("tid",data.get(position).id);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof AskTeacherListBean) {
            AskTeacherListBean bean = (AskTeacherListBean) o;
            if (bean.getCode().equals("200")){
                // On a refresh, `data` is replaced with a new list that is separate from the one
                // handed to the adapter. Otherwise the new page is appended to both.
                if (refreshState == Constant.RefreshState.STATE_REFRESH) {
                    data = new ArrayList<AskTeacherListBean.Data>();
                    data.addAll(bean.getData());
                    mAdapter.setNewData(bean.getData());
                } else {
                    data.addAll(bean.getData());
                    mAdapter.addData(bean.getData());
                }

                // A non-empty page completes the load-more and advances currentPage. An empty page
                // marks the end. Example: page 1 returns 10 rows so currentPage becomes 2; if page
                // 2 returns 0 rows, loadMoreEnd runs and currentPage stays 2.
                if (bean.getData().size() > 0) {
                    mAdapter.loadMoreComplete();
                    currentPage++;
                } else {
                    mAdapter.loadMoreEnd();
                }
            }else {
                // For a code other than "200", only the message is shown; the rows and currentPage
                // are left as they were.
                ToolUtil.showTip(bean.getMessage());
            }

        }else if (o instanceof ScreenListBean) {
            ScreenListBean bean = (ScreenListBean) o;
            if (bean.getCode().equals("200")){
                // `type` is advanced before the next request is sent, so the next response is
                // handled by the next branch. Each request is sent only after the previous
                // response arrives, so the three responses come back in order. A code other than
                // "200" stops the chain and leaves `type` at its current value.
                if (type.equals("1")) {
                    professional = new ArrayList<ScreenListBean.Data>();
                    professional.addAll(bean.getData());
                    type = "2";
                    getData(type);
                    List<DropdownItemObject> professionalList = new ArrayList<>();
                    //添加顶部全部选项
                    professionalList.add(new DropdownItemObject(0, "全部", "-1"));
                    for (int i = 0; i < professional.size(); i++) {
                        // Entries start at index 1 because 0 is the "all" entry. Names are
                        // URL-decoded here, and onSingleChanged decodes them the same way when it
                        // compares them.
                        professionalList.add(new DropdownItemObject(i + 1, Uri.decode(professional.get(i).name), professional.get(i).id));
                    }
                    lv1.setSingleRow(this).setSingleRowList(professionalList, 0).setButton(btn1).show();
                } else if (type.equals("2")) {
                    school = new ArrayList<ScreenListBean.Data>();
                    school.addAll(bean.getData());
                    List<DropdownItemObject> schoolList = new ArrayList<>();
                    type = "3";
                    getData(type);
                    // "-2" is the "all" value that onSingleChanged treats as clearing the identity
                    // filter.
                    schoolList.add(new DropdownItemObject(0, "全部", "-2"));
                    for (int i = 0; i < school.size(); i++) {
                        schoolList.add(new DropdownItemObject(i + 1, Uri.decode(school.get(i).name), school.get(i).id));
                    }
                    lv2.setSingleRow(this).setSingleRowList(schoolList, 0).setButton(btn2).show();
                } else if (type.equals("3")) {
                    area = new ArrayList<ScreenListBean.Data>();
                    area.addAll(bean.getData());
                    List<DropdownItemObject> areaList = new ArrayList<>();
                    // "-3" clears the location filter in the same way.
                    areaList.add(new DropdownItemObject(0, "全部", "-3"));
                    for (int i = 0; i < area.size(); i++) {
                        areaList.add(new DropdownItemObject(i + 1, Uri.decode(area.get(i).name), area.get(i).id));
                    }
                    lv3.setSingleRow(this).setSingleRowList(areaList, 0).setButton(btn3).show();
                    // Once all three server columns are shown, every button gets its column title
                    // as its label. No further request is sent after this branch.
                    btn1.setText("教学方向");
                    btn2.setText("身份类型");
                    btn3.setText("所在地");
                    btn4.setText("排序");
                }
            }
        }
    }

    @Override
    public void onFailed(String s) {
        // There is one failure callback for both request kinds, so a failed screen-list request
        // also marks the list's load-more as failed.
        ToolUtil.showTip(s);
        mAdapter.loadMoreFail();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onSingleChanged(DropdownItemObject item) {
        // Each branch changes one filter and then sets currentPage to 1 and refreshState to
        // refresh, so onSuccess replaces the list instead of appending to it.
        if (item.value.equals("-1")){
            professionalId = "";
            currentPage = 1;
            btn1.setText("教学方向");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
        }else if (item.value.equals("-2")){
            schoolId = "";
            currentPage = 1;
            btn2.setText("身份类型");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
        }else if (item.value.equals("-3")){
            areaId = "";
            currentPage = 1;
            btn3.setText("所在地");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
        }else if (item.value.equals("排序")){
            sort = "0";
            currentPage = 1;
            btn4.setText("排序");
            refreshState = Constant.RefreshState.STATE_REFRESH;
            askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
        }else{
            // Other values are matched by display text, trying direction, identity type, location,
            // then sort. Screen entries must also match by id, so a shared name goes to the list
            // the entry came from. Screen lists that have not loaded yet are skipped.
            for (int i = 0; professional != null && i < professional.size(); i++) {
                if (Uri.decode(professional.get(i).name).equals(item.text) && item.value.equals(professional.get(i).id)){
                    professionalId = professional.get(i).id;
                    currentPage = 1;
                    btn1.setText(item.text);
                    refreshState = Constant.RefreshState.STATE_REFRESH;
                    askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
                    return;
                }
            }
            for (int i = 0; school != null && i < school.size(); i++) {
                if (Uri.decode(school.get(i).name).equals(item.text) && item.value.equals(school.get(i).id)){
                    schoolId = school.get(i).id;
                    currentPage = 1;
                    btn2.setText(item.text);
                    refreshState = Constant.RefreshState.STATE_REFRESH;
                    askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
                    return;
                }
            }
            for (int i = 0; area != null && i < area.size(); i++) {
                if (Uri.decode(area.get(i).name).equals(item.text) && item.value.equals(area.get(i).id)){
                    areaId = area.get(i).id;
                    currentPage = 1;
                    btn3.setText(item.text);
                    refreshState = Constant.RefreshState.STATE_REFRESH;
                    askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
                    return;
                }
            }
            // Sort entries are matched by plain name, with no decoding and no id check. Example:
            // picking "好评率" sets sort to "2".
            for (int i = 0; i < sortlist.size(); i++) {
                if (sortlist.get(i).name.equals(item.text)){
                    sort = String.valueOf(sortlist.get(i).id);
                    currentPage = 1;
                    btn4.setText(item.text);
                    refreshState = Constant.RefreshState.STATE_REFRESH;
                    askTeacherList(professionalId, schoolId, areaId,sort, currentPage);
                    return;
                }
            }
        }
    }
}
