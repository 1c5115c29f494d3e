/*
 * Declares a RecyclerView adapter over CloudClassroomBean.Data rows inflated from
 * item_cloudclassroom. Its convert sets nothing, so rows show the layout exactly as inflated. The
 * holder looks up the gv_column and gv_course grids once when it is created.
 */
package cn.dordanor.yikao.adapter;

import android.view.View;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.CloudClassroomBean;
import cn.dordanor.yikao.widget.MyGridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CloudClassroomAdapter extends BaseQuickAdapter<CloudClassroomBean.Data, CloudClassroomAdapter.CloudClassroomViewHolder> {
    private List<String> data;

    public CloudClassroomAdapter() {
        super(R.layout.item_cloudclassroom, new ArrayList<CloudClassroomBean.Data>());
    }

    private CloudClassroomColumnAdapter cloudClassroomColumnAdapter;
    private CloudClassroomCourseAdapter cloudClassroomCourseAdapter;

    /**
     * Binding is empty: no row content depends on the item, and no child-click ids are registered.
     */
    @Override
    protected void convert(CloudClassroomViewHolder helper, CloudClassroomBean.Data item) {
    }


    public class CloudClassroomViewHolder extends BaseViewHolder {
        private MyGridView gv_column;
        private MyGridView gv_course;

        public CloudClassroomViewHolder(View itemView) {
            super(itemView);
            gv_column = (MyGridView) itemView.findViewById(R.id.gv_column);
            gv_course = (MyGridView) itemView.findViewById(R.id.gv_course);

        }
    }

}
