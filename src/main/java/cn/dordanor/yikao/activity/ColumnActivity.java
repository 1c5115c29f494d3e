/*
 * Shows the user's interest-group columns in a draggable grid and the addable columns in a second
 * grid, and lets the user move columns between them while in edit mode. initData asks MyPresenter
 * for the groups. onSuccess rebuilds parallel name and id lists for both grids and wires the item
 * clicks, which move an entry's name and id together. Tapping the edit/done text switches
 * operation_state: entering edit mode reloads from the server, and leaving it sends the ids of the
 * my-column grid, in their shown order, through UpdateInterestGroup. MAdapter draws each column
 * and keeps the id list in step with drags.
 */
package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.AddColumnAdapter;
import cn.dordanor.yikao.adapter.ColumnAdapter;
import cn.dordanor.yikao.adapter.DragGridAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.InterestGroupBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.ListDataSaveUtil;
import cn.dordanor.yikao.util.Lists;
import cn.dordanor.yikao.util.ToolUtil;
import cn.dordanor.yikao.widget.DragGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColumnActivity extends BaseActivty implements BaseView {


    @BindView(R.id.gv_addcolumn)
    GridView gv_addcolumn;
    @BindView(R.id.click_operation)
    TextView click_operation; //操作（编辑，完成）


    /**
     * The presenter gets this activity as its BaseView, so request results come back through this
     * class's BaseView callbacks.
     */
    private MyPresenter myPresenter = new MyPresenter(this);

    private DragGridView gv_mycolumn;

    /**
     * label and label1 hold the names and ids of the my-column grid at matching indexes, and
     * checklabel and checklabel1 do the same for the add grid. mylabel holds the names of the
     * server's own columns at the same indexes as labels.
     */
    private List<String> label, label1, checklabel, checklabel1, mylabel;
    /**
     * data keeps the server's my-group list in its received order for the submit step; labels is
     * the same list sorted by index, and edit checks and MAdapter look names up in it.
     */
    private List<InterestGroupBean.MyGroupBean> data, labels;
    /**
     * Addable groups from the last successful load.
     */
    private List<InterestGroupBean.AddGroupBean> checklabels;

    private  AddColumnAdapter addColumnAdapter;
    private ColumnAdapter columndapter;
    private String operation;   //操作
    private ListDataSaveUtil listDataSaveUtil;

    /**
     * Comma-joined ids last sent with UpdateInterestGroup.
     */
    private String groupIds = "";

    private int operation_state = -1; //-1为非编辑状态  1为编辑状态

    @Override
    protected int setLayoutId() {
        return R.layout.activity_column;
    }

    @Override
    protected String getContent() {
        return "栏目";
    }

    private void initviews() {
        //我的栏目
        gv_mycolumn = (DragGridView) findViewById(R.id.gv_mycolumn);
    }


    @OnClick({R.id.click_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_operation:
                // The button's current text picks the branch: 编辑 means the grid is idle and this
                // tap starts editing, and any other text ends editing.
                operation = click_operation.getText().toString().trim();
                if (operation.equals("编辑")) {
                    click_operation.setText("完成");
                    operation_state = 1;
                    // Reloading rebuilds every list and listener from the server, so edit mode
                    // starts from the saved state, and operation_state is already 1 when the new
                    // adapters draw.
                    initData();
                } else {
                    click_operation.setText("编辑");
                    operation_state = -1;
                    // Only a logged-in user submits; otherwise leaving edit mode just flips the
                    // text and state.
                    if (CheckLogin.checkLogin(this)) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("userId", Constant.UserId);
                        // List.remove(Object) is used here, not removal by index, so each call
                        // drops only the first occurrence of the strings "1", "2" and "3" from the
                        // id list before it is sent.
                        label1.remove("1");
                        label1.remove("2");
                        label1.remove("3");

                        // Drops from label1 any entry equal to the URI-decoded name of a group in
                        // data.
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < label1.size(); j++) {
                                if (label1.get(j).equals(Uri.decode(data.get(i).name))) {
                                    label1.remove(j);
                                }
                            }
                        }

                        Lists lists = new Lists();
                        // The ids left in label1 are joined in grid order with "," as the
                        // separator.
                        groupIds = lists.listToString(label1, ",");
                        params.put("groupIds", groupIds);
                        myPresenter.UpdateInterestGroup(params);
                    }
                }
                break;
        }
    }

    @Override
    public void initData() {
        if (CheckLogin.checkLogin(this)) {
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Constant.UserId);
            myPresenter.InterestGroup(params);
            // gv_mycolumn is looked up here, after the request is issued; onSuccess needs it set
            // before it attaches the adapter.
            initviews();
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof InterestGroupBean) {
            InterestGroupBean bean = (InterestGroupBean) object;
            // Any code other than "200" only shows the server message and leaves the grids as they
            // were.
            if (bean.getCode().equals("200")) {
                data = new ArrayList<>();
                data.addAll(bean.getData().myGroup);

                //我的栏目
                labels = new ArrayList<>();
                labels.addAll(bean.getData().myGroup);
                // Orders my columns by their numeric index field; Integer.parseInt throws
                // NumberFormatException on a non-numeric index. For example, indexes "3" and "1"
                // give 3 - 1 = 2, so the column with "1" comes first.
                Collections.sort(labels, new Comparator<InterestGroupBean.MyGroupBean>() {

                    @Override
                    public int compare(InterestGroupBean.MyGroupBean list, InterestGroupBean.MyGroupBean t1) {
                        int k = Integer.parseInt(list.index);
                        int l = Integer.parseInt(t1.index);

                        int i = k - l;
                        return i;
                    }
                });

                //添加栏目
                checklabels = new ArrayList<>();
                checklabels.addAll(bean.getData().addGroup);

                // On every successful load, the addable list is passed to ListDataSaveUtil under
                // the name and key "column".
                listDataSaveUtil = new ListDataSaveUtil(ColumnActivity.this, "column");
                listDataSaveUtil.setDataList("column", checklabels);

                label = new ArrayList<>();
                label1 = new ArrayList<>();
                mylabel = new ArrayList<>();

                // These lists are built from the sorted list, so mylabel index j and labels index
                // j name the same group, which the removal in the edit click depends on.
                for (int i = 0; i < labels.size(); i++) {
                    mylabel.add(labels.get(i).name);

                    label.add(labels.get(i).name);
                    label1.add(labels.get(i).id);
                }


                checklabel = new ArrayList<>();
                checklabel1 = new ArrayList<>();
                for (int i = 0; i < checklabels.size(); i++) {
                    checklabel.add( checklabels.get(i).name);
                    checklabel1.add( checklabels.get(i).id);
                }

                // mAdapter is final so the click listeners below can refresh it.
                final MAdapter mAdapter = new MAdapter(label);
                gv_mycolumn.setAdapter(mAdapter);

                addColumnAdapter = new AddColumnAdapter(checklabel, ColumnActivity.this);
                gv_addcolumn.setAdapter(addColumnAdapter);

                gv_mycolumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Taps do nothing outside edit mode.
                        if (operation_state == 1) {
                            // A server column moves to the add grid only if its group has isEdit
                            // "1". Columns added in this session are not in mylabel and take the
                            // else branch.
                            if (mylabel.contains(label.get(position))) {
                                Log.e("TAG", label.size() + "");
                                for (int j = 0; j < labels.size(); j++) {
                                    if (labels.get(j).name.equals(label.get(position))) {
                                        if(labels.get(j).isEdit.equals("1")){
                                            // Name and id are appended to the add grid first, then
                                            // removed from all four my-column lists at their own
                                            // indexes: position for label and label1, j for labels
                                            // and mylabel. The break stops the loop once the list
                                            // has shifted.
                                            checklabel.add(label.get(position) );
                                            checklabel1.add(label1.get(position) );
                                            addColumnAdapter.notifyDataSetChanged();

                                            label.remove(position);
                                            label1.remove(position);
                                            labels.remove(j);
                                            mylabel.remove(j);
                                            mAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                Log.e("TAG1", label.size() + "");
                                checklabel.add(label.get(position));
                                checklabel1.add(label1.get(position));
                                addColumnAdapter.notifyDataSetChanged();

                                label.remove(position);
                                label1.remove(position);
                                mAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });

                gv_addcolumn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (operation_state == 1) {
                            // Moves the tapped add-grid entry to the end of the my-column lists,
                            // name and id together, so both pairs of lists stay index-aligned.
                            label.add(checklabel.get(position));
                            label1.add(checklabel1.get(position));
                            mAdapter.notifyDataSetChanged();

                            checklabel.remove(position);
                            checklabel1.remove(position);
                            addColumnAdapter.notifyDataSetChanged();
                        }

                    }
                });
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (object instanceof BaseBean) {
            BaseBean bean = (BaseBean) object;
            // Update results show the server message whether or not the code is "200".
            if (bean.getCode().equals("200")) {
                ToolUtil.showTip(bean.getMessage());
            } else {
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

    /**
     * Failures are not shown, and the grids keep what they last displayed.
     */
    @Override
    public void onFailed(String str) {

    }


    /**
     * 我的栏目的适配器
     */
    class MAdapter extends DragGridAdapter<String> {

        public MAdapter(List<String> list) {
            super(list);
        }

        /**
         * A drag moves the column's id along with its name, so the order saved is the one shown.
         */
        @Override
        public void reorderItems(int from, int to) {
            // With ids [a, b, c], from 0 and to 2 removes a and inserts it at index 2, giving [b,
            // c, a].
            label1.add(to, label1.remove(from));
            super.reorderItems(from, to);
        }

        @Override
        public View getItemView(int position, View convertView, ViewGroup parent) {
            String columnName = getList().get(position);
            View itemView = LayoutInflater.from(ColumnActivity.this).inflate(
                    R.layout.item_column, null);
            TextView tv_column = (TextView) itemView.findViewById(R.id.tv_column);
            ImageView iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tv_column.setCompoundDrawables(null,null,null,null);

            if (operation_state == 1) {
                // Finds the server group with this name to read its isEdit flag.
                InterestGroupBean.MyGroupBean group = null;
                for (InterestGroupBean.MyGroupBean g : labels) {
                    if (g.name.equals(columnName)) {
                        group = g;
                        break;
                    }
                }
                // Columns not among the server's columns were added in this session and always
                // show the delete icon.
                if (group == null) {
                    iv_delete.setVisibility(View.VISIBLE);
                    tv_column.setBackground(getResources().getDrawable(R.drawable.shape_rect_border_column));
                } else {
                    // isEdit "0" marks a fixed column, shown with no delete icon and no border.
                    if (group.isEdit.equals("0")) {
                        iv_delete.setVisibility(View.GONE);
                        tv_column.setBackground(null);
                    } else {
                        iv_delete.setVisibility(View.VISIBLE);
                        tv_column.setBackground(getResources().getDrawable(R.drawable.shape_rect_border_column));
                    }
                }
            }else{
                // Outside edit mode every column shows the border and no delete icon.
                iv_delete.setVisibility(View.GONE);
                tv_column.setBackground(getResources().getDrawable(R.drawable.shape_rect_border_column));

            }
            // The name is URI-decoded only for display; the lookups above compare the undecoded
            // string.
            tv_column.setText(Uri.decode(columnName));
            return itemView;

        }
    }


}
