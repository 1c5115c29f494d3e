/*
 * Drives a ListView of course categories. Each row shows a decoded parent name, a TagFlowLayout of
 * its professionals' child names and a NoScrollGridView of courses. The host supplies map, which
 * holds each row's selected tag index, and map1, which holds course lists that replace a row's own
 * lists, and it receives tag taps through OnItemClickListener. setNotifyDataSetChanged swaps one
 * visible row's course grid in place, and the static setListViewHeightBasedOnChildren sizes a
 * three-column GridView to its content.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomBean;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.widget.NoScrollGridView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CloudClassroomAdapter1 extends BaseAdapter {
    private Context mContext;
    private List<CloudClassroomBean.Data> data;
    private List<CloudClassroomBean.ProfessionalsBean> professionalsBeans;
    private List<CloudClassroomBean.ListsBean> listsBeans;
    private CloudClassroomColumnAdapter cloudClassroomColumnAdapter;
    private CloudClassroomCourseAdapter cloudClassroomCourseAdapter;
    private TagAdapter tagAdapter;
    private int click_position = 0;
    private int click_position1 = 0;
    private List<String> childNamelist;
    private List<String> childIdlist;
    private int http_state = -1;
    private int http_position = -1;
    /**
     * Row index to selected tag index; a row with no entry shows tag 0 selected.
     */
    private Map<Integer, Integer> map;
    /**
     * Row index to the course list shown in that row, used in place of the row's own lists when
     * present.
     */
    private Map<Integer, List<CloudClassroomBean.ListsBean>> map1;

    public CloudClassroomAdapter1(List<CloudClassroomBean.Data> data, Context context) {
        this.data = data;
        this.mContext = context;
    }

    public void setSeclection(int position, int position1) {
        this.click_position = position;
        this.click_position1 = position1;
    }

    public void setMap1(Map<Integer, List<CloudClassroomBean.ListsBean>> map) {
        this.map1 = map;
    }

    public void setMap(Map<Integer, Integer> map) {
        this.map = map;
    }

    /**
     * Replaces the course grid of row position directly in its on-screen view, so the row must be
     * visible. Its child index is position minus the first visible position: row 7 with row 5 at
     * the top is child 2. The copied list is not stored in map1, so the next getView for this row
     * restores what map1 or the row's data gives.
     */
    public void setNotifyDataSetChanged(int position, int state, List<CloudClassroomBean.ListsBean> listsBeans, ListView list_item) {
        this.http_position = position;
        this.http_state = state;
        this.listsBeans = new ArrayList<>();
        this.listsBeans.addAll(listsBeans);
        int visiblePosition = list_item.getFirstVisiblePosition();
        View view = list_item.getChildAt(position - visiblePosition);
        ViewHolder holder = (ViewHolder) view.getTag();
        cloudClassroomCourseAdapter = new CloudClassroomCourseAdapter(this.listsBeans, mContext);
        holder.gv_course.setAdapter(cloudClassroomCourseAdapter);
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        ViewHolder holder = null;
        final LayoutInflater mInflater = LayoutInflater.from(mContext);

        // Inflates and tags a holder only for new rows; recycled rows reuse the holder stored in
        // their tag.
        if (contentView == null) {
            contentView = mInflater.inflate(R.layout.item_cloudclassroom, parent, false);
            holder = new ViewHolder(contentView);

            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.tv_title.setText(Uri.decode(data.get(position).parentName));
        // These fields are rebuilt on every call and shared by all rows; each row keeps its own
        // adapters through the views they were set on.
        professionalsBeans = new ArrayList<>();
        professionalsBeans.addAll(data.get(position).professionals);
        childNamelist = new ArrayList<>();
        childIdlist = new ArrayList<>();
        for (int i = 0; i < professionalsBeans.size(); i++) {
            childNamelist.add(professionalsBeans.get(i).childName);
            childIdlist.add(professionalsBeans.get(i).childId);
        }

        final ViewHolder finalHolder = holder;
        tagAdapter = new TagAdapter<String>(childNamelist) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_schooldetails_column1, finalHolder.gv_column, false);
                tv.setText(Uri.decode(o));
                return tv;
            }
        };
        // 本行自己的标签适配器，供点击回调使用
        final TagAdapter rowTagAdapter = tagAdapter;
        holder.gv_column.setAdapter(tagAdapter);
        // Restores this row's selection. If map is null or has no entry for position, tag 0 is
        // selected; with map {3→2}, row 3 shows its third tag selected and the other rows show
        // their first.
        if (map != null) {
            if (EmptyUtil.isEmpty(map.get(position))) {
                tagAdapter.setSelectedList(0);
            } else {
                tagAdapter.setSelectedList(map.get(position));
            }
        } else {
            tagAdapter.setSelectedList(0);
        }
        holder.gv_column.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                if (map != null) {
                    if (EmptyUtil.isEmpty(map.get(position))) {
                        mItemClickListener.onItemClick(position, position1);
                    } else {
                        // Tapping the tag already stored for this row re-marks it selected in this
                        // row's adapter and fires no callback. Any other tap goes to
                        // mItemClickListener, which must have been set.
                        if (map.get(position) == position1) {
                            rowTagAdapter.setSelectedList(position1);
                        } else {
                            mItemClickListener.onItemClick(position, position1);
                        }
                    }
                } else {
                    mItemClickListener.onItemClick(position, position1);
                }
                return true;
            }
        });
        // Course grid source: map1's list for this row when present, otherwise the row's own
        // lists. With map1 {0→filtered}, row 0 shows filtered and row 1 shows its own lists.
        if (map1 != null) {
            if (map1.get(position) != null) {
                cloudClassroomCourseAdapter = new CloudClassroomCourseAdapter(map1.get(position), mContext);
                holder.gv_course.setAdapter(cloudClassroomCourseAdapter);
            } else {
                cloudClassroomCourseAdapter = new CloudClassroomCourseAdapter(data.get(position).lists, mContext);
                holder.gv_course.setAdapter(cloudClassroomCourseAdapter);
            }
        } else {
            cloudClassroomCourseAdapter = new CloudClassroomCourseAdapter(data.get(position).lists, mContext);
            holder.gv_course.setAdapter(cloudClassroomCourseAdapter);
        }

        return contentView;
    }

    class ViewHolder {
        private TextView tv_title;
        private TagFlowLayout gv_column;
        private NoScrollGridView gv_course;

        public ViewHolder(View itemView) {
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            gv_column = (TagFlowLayout) itemView.findViewById(R.id.gv_column);
            gv_course = (NoScrollGridView) itemView.findViewById(R.id.gv_course);
        }
    }

    /**
     * 设置监听
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private OnItemClickListener mItemClickListener;

    /**
     * position is the ListView row; position_main is the tapped tag's index within that row.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position, int position_main);
    }

    /**
     * 动态计算GridView高度
     */
    public static void setListViewHeightBasedOnChildren(GridView gridView) {
        android.widget.ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        int totalHeight = 0;
        // 步长 3 对应每行的列数
        int size = listAdapter.getCount();
        // Measures only the first item of each row of three and adds up their heights. For 7 items
        // it measures items 0, 3 and 6, giving three rows.
        for (int i = 0; i < size; i += 3) {
            View listItem = listAdapter.getView(i, null, gridView);
            // Passing 0 for both specs means UNSPECIFIED, so each item reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        // The params must be MarginLayoutParams for the cast below, which depends on the grid's
        // parent; the margins are 10 pixels on each side.
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        ((ViewGroup.MarginLayoutParams) params).setMargins(10, 10, 10, 10);
        gridView.setLayoutParams(params);
    }
}
