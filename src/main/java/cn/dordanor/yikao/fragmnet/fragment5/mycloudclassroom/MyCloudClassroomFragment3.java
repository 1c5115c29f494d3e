/*
 * Lists downloaded courses from the local SQLite database "oxygen" rather than from a server.
 * initData reads all user_data rows into data1 and shows them as a single page, with load-more
 * ended. The delete button removes the course's saved files listed in course_data, deletes the
 * course's rows from both tables and reloads. Tapping an item stores the cid in
 * Constant.cloudclassid and opens MyDownLoadDetailsActivity.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycloudclassroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.view.View;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.activity.MyDownLoadDetailsActivity;
import cn.dordanor.yikao.adapter.MyCourseDownloadAdapter;
import cn.dordanor.yikao.base.BaseRecyclerFragment;
import cn.dordanor.yikao.dbhelper.DBHelper;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDownloadBean;
import cn.dordanor.yikao.util.OpenUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyCloudClassroomFragment3 extends BaseRecyclerFragment{
    @Override
    public int setLayoutId() {
        return R.layout.layout_base_recycler;
    }

    private List<MyCourseDownloadBean.UserData> data1;

    @Override
    protected void initData() {
        DBHelper dbHelper=new DBHelper(getActivity(),"oxygen", null, 1);
        SQLiteDatabase db1=dbHelper.getReadableDatabase();
        // Rows come back ordered by id from highest to lowest.
        Cursor cursor =  db1.query("user_data", new String[]{"cid","cname"},null, null, null, null, "id desc", null);
        data1 = new ArrayList<>();
        while (cursor.moveToNext()){
            MyCourseDownloadBean.UserData data0 = new MyCourseDownloadBean.UserData();
            // cid is read as an integer and stored as a string, the form the delete queries bind
            // as their argument.
            data0.cid = String.valueOf(cursor.getInt(cursor.getColumnIndex("cid")));
            data0.cname = cursor.getString(cursor.getColumnIndex("cname"));
            data1.add(data0);
        }
        cursor.close();
        dbHelper.close();
        mAdapter.setNewData(data1);
        // Every row is loaded at once, so load-more is ended right away.
        mAdapter.loadMoreEnd();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.tv_do:
                //删除数据库里的数据和本地保存的数据
                DBHelper dbHelper1 = new DBHelper(getActivity(), "oxygen",null,1);
                SQLiteDatabase db = dbHelper1.getReadableDatabase();
                // Files are deleted before the rows are removed, because their paths are read from
                // the course_data rows.
                Cursor cursor = db.query("course_data", new String[]{"cid","title","tid","path"}, "cid=?",
                        new String[]{data1.get(position).cid}, null, null  ,"id desc", null);
                while (cursor.moveToNext()){
                    deleteFile(cursor.getString(cursor.getColumnIndex("path")));
                }
                cursor.close();
                // Both tables lose every row with this cid. The following initData reads user_data
                // again, so data1 and the adapter drop the entry.
                db.delete("user_data", "cid=?", new String[]{data1.get(position).getCid()});
                db.delete("course_data", "cid=?", new String[]{data1.get(position).getCid()});
                dbHelper1.close();
                initData();
                break;
            case R.id.click_item:
                Constant.cloudclassid=data1.get(position).cid;
                OpenUtil.openActivity(getActivity(), MyDownLoadDetailsActivity.class);
                break;
        }
    }

    /**
     * Returns true only when the path names an existing regular file and deleting it succeeds.
     * Directories and missing paths return false. The caller ignores the result.
     */
    public boolean deleteFile(String path) {
        File file = new File(path);
        // 路径为文件且不为空则进行删除
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    @NonNull
    @Override
    public BaseQuickAdapter getBaseAdapter() {
        return new MyCourseDownloadAdapter();
    }

}
