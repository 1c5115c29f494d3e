/*
 * Shows a two-level list. On load it fetches groups and shows them in lv1 through
 * CloudClassroomAdapter1. When a sub-item under a group is tapped, it fetches that sub-item's
 * courses with ClassifyCloudClassroom. Both replies come back through onSuccess, which tells them
 * apart by type. Two maps keyed by group row carry the picked sub-item and the fetched course list
 * into the adapter. Whether the title back button shows is set through getInstance.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.CloudClassroomAdapter1;
import cn.dordanor.yikao.base.BaseRefreshFragment;
import cn.dordanor.yikao.myretrofit.bean.ClassifyCloudClassroomBean;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment2 extends BaseRefreshFragment implements BaseView {

    /**
     * The presenter is built with this fragment as its view, so each request made through it
     * answers in onSuccess or onFailed below.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    /**
     * Groups from the first reply, in the adapter's row order; the click handler reads
     * data.get(position).professionals to find the childId of the tapped sub-item.
     */
    private List<CloudClassroomBean.Data> data;
    private List<CloudClassroomBean.ListsBean> listsBeans;

    @BindView(R.id.lv1)
    ListView lv1;
    private CloudClassroomAdapter1 cloudClassroomAdapter1;
    /**
     * Course lists per group, keyed by the group's row position and handed to the adapter with
     * setMap1; a new fetch for the same row replaces the earlier list.
     */
    private Map<Integer,List<CloudClassroomBean.ListsBean>> map = new HashMap<>();

    /**
     * Row of the group whose sub-item was tapped last; the next ClassifyCloudClassroom reply is
     * filed under this key, whichever tap it answers.
     */
    private int click_position = 0;
    private boolean isCanback = false;
    private LinearLayout titleLeft;


    /**
     * Picked sub-item per group row, e.g. {2: 0} after the first sub-item of row 2 is tapped;
     * passed to the adapter with setMap.
     */
    private Map<Integer,Integer> pos = new HashMap<>();

    @Override
    protected void initData() {
        // Both maps are keyed by row position, so they are emptied before the groups are requested
        // again.
        map.clear();
        pos.clear();
        myPresenter.CloudClassroom();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_cloudclassroom;
    }

    /**
     * isCanShow controls whether the back button in the title is shown. It is stored on the
     * instance and in the arguments so initView can read it once the view exists, also after
     * the fragment is recreated.
     */
    public static MainFragment2 getInstance(boolean isCanShow){
        MainFragment2 mainFragment = new MainFragment2();
        mainFragment.isCanback = isCanShow;
        Bundle args = new Bundle();
        args.putBoolean("isCanShow", isCanShow);
        mainFragment.setArguments(args);
        return mainFragment;
    }

    @Override
    public void initView() {
        super.initView();
        titleLeft = view.findViewById(R.id.titleLeft);
        // Arguments survive recreation while the field does not; the field value is only the
        // fallback when the key is missing.
        if (getArguments() != null) {
            isCanback = getArguments().getBoolean("isCanShow", isCanback);
        }

        if (isCanback){
            titleLeft.setVisibility(View.VISIBLE);
            titleLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the back button finishes the host activity.
                    getActivity().finish();
                }
            });
        }else {
            titleLeft.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof CloudClassroomBean){
            CloudClassroomBean cloudClassroomBean = (CloudClassroomBean) o;
            // Only code "200" builds the list; any other code shows the server message and leaves
            // the earlier adapter in place.
            if (cloudClassroomBean.getCode().equals("200")){
                data = new ArrayList<>();
                data.addAll(cloudClassroomBean.getData());
                // A new adapter is made on every successful group reply, so the click listener
                // below is attached to each new one.
                cloudClassroomAdapter1 = new CloudClassroomAdapter1(data, getActivity());
                lv1.setAdapter(cloudClassroomAdapter1);
                cloudClassroomAdapter1.setItemClickListener(new CloudClassroomAdapter1.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, int pposition) {
                        // Either branch ends with position mapped to pposition, replacing any
                        // earlier choice for that row.
                        if (EmptyUtil.isEmpty(pos.get(position))){
                            pos.put(position,pposition);
                        }else {
                            pos.remove(position);
                            pos.put(position,pposition);
                        }
                        cloudClassroomAdapter1.setMap(pos);
                        click_position = position;
                        cloudClassroomAdapter1.setSeclection(position,pposition);

                        // This local map shadows the field map and only carries the childId
                        // request parameter.
                        Map<String,Object> map = new HashMap<>();
                        map.put("childId", data.get(position).professionals.get(pposition).childId);
                        myPresenter.ClassifyCloudClassroom(map);
                    }
                });
            }else {
                ToolUtil.showTip(cloudClassroomBean.getMessage());
            }
        }else if (o instanceof ClassifyCloudClassroomBean){
            ClassifyCloudClassroomBean classifyCloudClassroomBean = (ClassifyCloudClassroomBean) o;
            if (classifyCloudClassroomBean.getCode().equals("200")){
                listsBeans = new ArrayList<>();
                // Each item is copied into a CloudClassroomBean.ListsBean with id, imgUrl,
                // memberPrice, price, title and type, so it can be stored in the same map type the
                // adapter receives.
                for(ClassifyCloudClassroomBean.Data data:classifyCloudClassroomBean.getData()){
                    CloudClassroomBean.ListsBean listsBean = new CloudClassroomBean.ListsBean();
                    listsBean.setId(data.id);
                    listsBean.setImgUrl(data.imgUrl);
                    listsBean.setMemberPrice(data.memberPrice);
                    listsBean.setPrice(data.price);
                    listsBean.setTitle(data.title);
                    listsBean.setType(data.type);
                    listsBeans.add(listsBean);
                }
                // As above, both branches leave click_position mapped to the new list.
                if (EmptyUtil.isEmpty(map.get(click_position))){
                    map.put(click_position,listsBeans);
                }else {
                    map.remove(click_position);
                    map.put(click_position,listsBeans);
                }
                cloudClassroomAdapter1.setMap1(map);
                cloudClassroomAdapter1.setNotifyDataSetChanged(click_position,1,listsBeans,lv1);
            }
        }
    }

    /**
     * Failures and the loading callbacks do nothing here, so a failed request leaves the screen as
     * it was.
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
}
