/*
 * Lists the lessons of the current course that are stored in the local SQLite table course_data,
 * with no server call. initData reads the rows whose cid equals Constant.cloudclassid, sorted by
 * tid, and turns each into a CourseData. If any rows exist it posts the first lesson's path, then
 * gives the list to the adapter. A tap on a row's click_evaluate child posts that row's path under
 * a different tag.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.MyCourseDownloadAdapter1;
import cn.dordanor.yikao.base.BaseRecyclerFragment2;
import cn.dordanor.yikao.dbhelper.DBHelper;
import cn.dordanor.yikao.event.MainSendMoreEvent;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDownloadBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCourseDetailsFragment3 extends BaseRecyclerFragment2 {
    private String cid = "";
    private List<MyCourseDownloadBean.CourseData> data1;

    @Override
    protected void initData() {
        // Opens the database "oxygen", version 1, through DBHelper, which supplies the table
        // layout.
        DBHelper dbHelper = new DBHelper(getActivity(), "oxygen", null, 1);
        SQLiteDatabase database1 = dbHelper.getReadableDatabase();
        // The course id is bound as the string argument for "cid=?", so a cloudclassid of 7
        // matches rows where cid is 7.
        Cursor cursor = database1.query("course_data", new String[]{"cid", "title", "tid", "path"}, "cid=?", new String[]{String.valueOf(Constant.cloudclassid)}, null, null, "tid asc", null);
        // Read the locally downloaded lessons of this course
        data1 = new ArrayList<>();
        while (cursor.moveToNext()) {
            MyCourseDownloadBean.CourseData item = new MyCourseDownloadBean.CourseData();
            // cid and tid are read as integers and stored in the bean as strings, so a tid of 3
            // becomes "3".
            item.setCid(String.valueOf(cursor.getInt(cursor.getColumnIndex("cid"))));
            item.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            item.setTid(String.valueOf(cursor.getInt(cursor.getColumnIndex("tid"))));
            item.setPath(cursor.getString(cursor.getColumnIndex("path")));
            data1.add(item);
        }
        // The beans hold copied values, so the cursor and helper can be closed before the list is
        // shown.
        cursor.close();
        dbHelper.close();
        // When the course has no stored lessons no event is posted, and the list is shown empty.
        if (!data1.isEmpty()) {
            EventBus.getDefault().post(new MainSendMoreEvent("本地上课1", data1.get(0).path));
        }
        // data1 itself becomes the adapter's list, so a position in onItemChildClick points at the
        // same item.
        mAdapter.setNewData(data1);
        mAdapter.loadMoreEnd();
    }

    @Override
    public int setLayoutId() {
        return R.layout.layout_recycler1;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new MyCourseDownloadAdapter1();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.click_evaluate:
                EventBus.getDefault().post(new MainSendMoreEvent("本地上课", data1.get(position).path));
                break;
        }
    }

}
