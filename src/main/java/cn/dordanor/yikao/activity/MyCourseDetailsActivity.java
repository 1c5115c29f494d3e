/*
 * Shows one course as a video player above two tabs, with a button that saves lessons as mp4
 * files. Each presenter reply lands in onSuccess, which posts the course video URL to
 * onEventMainThread to load the player and keeps in data only lessons whose ids are not yet in the
 * course_data table; the button shows only while data is non-empty. A click sets daownload and
 * repeats the request, and that reply starts one thread per remaining lesson. Each thread saves
 * its file, records it and counts itself under a lock; the last posts runnableUi to hide the
 * dialog and button.
 */
package cn.dordanor.yikao.activity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.BasePageFragmentAdapter;
import cn.dordanor.yikao.base.CommonBasePagerActivity;
import cn.dordanor.yikao.dbhelper.DBHelper;
import cn.dordanor.yikao.dialog.AlertDialogUtil1;
import cn.dordanor.yikao.event.MainSendMoreEvent;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment1;
import cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails.MyCourseDetailsFragment2;
import cn.dordanor.yikao.myretrofit.bean.MyCourseDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import fj.dropdownmenu.lib.ion.ViewInject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *课程详情
 */

public class MyCourseDetailsActivity extends CommonBasePagerActivity implements BaseView {
    /**
     * MyCourseDetailsActivity_ViewBinding assigns this field and iv_download from the layout.
     */
    @BindView(R.id.jz_video)
    @ViewInject(R.id.jz_video)
    JzvdStd jz_video;
    @BindView(R.id.iv_download)
    ImageView iv_download;
    /**
     * Lessons of the last successful reply minus those whose id is already stored as a tid in
     * course_data; the download loop walks this list.
     */
    private List<MyCourseDetailsBean.ListsBean> data;
    /**
     * tidlist holds the stored lesson ids for this course and cidlist any user_data rows for it;
     * both are rebuilt on each reply.
     */
    private List<String> cidlist, tidlist;
    private List<Fragment> list;
    /**
     * loadzong is the number of downloads started in the last batch and loadnum the number
     * ended, saved or failed. daownload is 1 only between a download click and runnableUi (or a
     * refused request), otherwise -1.
     */
    private int loadzong = 0, loadnum = 0, daownload=-1;
    /**
     * The presenter reports back through this activity's BaseView methods, onSuccess and onFailed.
     */
    private MyPresenter myPresenter = new MyPresenter(this);
    private AlertDialogUtil1 alertDialogUtil = new AlertDialogUtil1(this);
    /**
     * Created in onCreate on the main thread; worker threads post tips and runnableUi through it
     * so that UI work runs there.
     */
    private Handler handler=null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy; onSuccess posts to this same object, so
        // the player only gets its URL while registered.
        EventBus.getDefault().register(this);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Constant.UserId);
        map.put("cid", Constant.cloudclassid);
        // First request, with daownload still -1: the reply only loads the player, filters data
        // and sets the button, then hides the dialog.
        myPresenter.MyCourseDetails(map);
        handler = new android.os.Handler();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mycoursedetails;
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_download:
                // Setting the flag before re-requesting makes onSuccess start downloads for the
                // lessons not yet stored. The dialog stays up until runnableUi or onFailed hides it.
                daownload=1;
                Map<String, Object> map = new HashMap<>();
                map.put("userId", Constant.UserId);
                map.put("cid", Constant.cloudclassid);
                myPresenter.MyCourseDetails(map);
                alertDialogUtil.show();
                break;
            default:
                break;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Lets the player take the back press first; the activity only closes when the player did
        // not use it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    protected void initFragmentList() {
        list = new ArrayList<>();
        list.add(new MyCourseDetailsFragment1());
        list.add(new MyCourseDetailsFragment2());
    }

    @Override
    protected BasePageFragmentAdapter getPagerAdapter() {
        return new BasePageFragmentAdapter(getSupportFragmentManager(), this, list) {
            @Override
            protected CharSequence getPagetitle(int position) {
                // Position 0 is the lesson list tab and any other position the homework tab,
                // matching getmTitles.
                switch (position) {
                    case 0:
                        return "目录";
                    default:
                        return "作业";
                }
            }
        };
    }

    @Override
    protected String[] getmTitles() {
        return new String[]{"目录", "作业"};
    }

    public void initData() {
    }

    @Override
    protected String getContent() {
        return "课程详情";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(Object result) {
        MyCourseDetailsBean myCourseDetailsBean = (MyCourseDetailsBean) result;
        // Only code "200" counts as success; any other code goes to the last branch.
        if (myCourseDetailsBean.getCode().equals("200")) {
            // The "上课1" tag makes onEventMainThread set the course video URL without starting
            // playback.
            EventBus.getDefault().post(new MainSendMoreEvent("上课1", myCourseDetailsBean.getData().md4Url));
            this.data = new ArrayList<>();
            this.data.addAll(myCourseDetailsBean.getData().lists);
            DBHelper dbHelper = new DBHelper(this, "oxygen", null, 1);
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Reads the lesson ids already saved for the current course, newest row first; the
            // course id is joined straight into the where text.
            Cursor cursor = db.query("course_data", new String[]{"tid"}, "cid=" + Constant.cloudclassid, null, null, null, "id desc", null);
            this.tidlist = new ArrayList<String>();
            while (cursor.moveToNext()) {
                // tid is read as an int and turned back into text, so a lesson matches only if its
                // id is written the same way, for example "7" but not "07".
                this.tidlist.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("tid"))));
            }
            Log.e("TAGtidlist", String.valueOf(tidlist.size()));
            // 去掉已下载过的课时
            if (tidlist.size() > 0) {
                // For each stored tid, every lesson with that id is removed. Example: lessons 1,
                // 2, 3 with stored tid 2 leave lessons 1 and 3, so the button stays visible.
                for (int i = 0; i < tidlist.size(); i++) {
                    Iterator<MyCourseDetailsBean.ListsBean> it = this.data.iterator();
                    while (it.hasNext()) {
                        if (it.next().id.equals(tidlist.get(i))) {
                            it.remove();
                        }
                    }
                }
            }
            Log.e("TAGdata1", String.valueOf(data.size()));
            if (data.size() > 0) {
                iv_download.setVisibility(View.VISIBLE);
            } else {
                iv_download.setVisibility(View.GONE);
            }
            // Only a reply that follows a download click starts saving.
            if(daownload==1){
                // Adds a user_data row with the course id and name when no row for this course
                // exists yet.
                Cursor cursor1 = db.query("user_data", new String[]{"cid"}, "cid=" + Constant.cloudclassid, null, null, null, "id desc", null);
                cidlist = new ArrayList<String>();
                while (cursor1.moveToNext()) {
                    cidlist.add(String.valueOf(cursor1.getInt(cursor1.getColumnIndex("cid"))));
                }
                Log.e("TAG", String.valueOf(tidlist.size()));
                if (cidlist.size() == 0) {
                    ContentValues values = new ContentValues();
                    values.put("cid", Constant.cloudclassid);
                    values.put("cname", Constant.cloudname);
                    db.replace("user_data", null, values);
                }
                // Target count for updateProgress, set before any thread starts; the count of this
                // batch starts again from 0.
                loadzong = data.size();
                loadnum = 0;
                // One thread per remaining lesson, all started at once; each lesson's values are
                // first copied into locals so its thread reads its own ones.
                for (int i = 0; i < this.data.size(); i++) {
                    String url = this.data.get(i).md4Url;
                    // The file name is the decoded title followed by the decoded id: title "a" and
                    // id "5" give "a5.mp4" at the root of external storage.
                    String name = Uri.decode(this.data.get(i).title) + Uri.decode(this.data.get(i).id);
                    String title = Uri.decode(this.data.get(i).title);
                    String tid = this.data.get(i).id;
                    String path = Environment.getExternalStorageDirectory()
                            + "/" + name + ".mp4";
                    new Thread() {
                        public void run() {
                            InputStream is = null;
                            FileOutputStream fr = null;
                            try {
                                long i = 0;
                                File fz = new File(path);
                                // Compares canonical paths, so a title holding "../" that climbs
                                // out of external storage is refused as an IOException and counted
                                // as a failed download.
                                if (!isInsideDirectory(Environment.getExternalStorageDirectory(), fz)) {
                                    throw new IOException("invalid file name: " + path);
                                }
                                URL urls = new URL(url);
                                HttpURLConnection mURLConnection = (HttpURLConnection) urls
                                        .openConnection();
                                mURLConnection.setRequestMethod("GET");
                                mURLConnection.setDoOutput(false);
                                // Connect and read each give up after 10 seconds, which ends in
                                // the catch.
                                mURLConnection.setConnectTimeout(10 * 1000);
                                mURLConnection.setReadTimeout(10 * 1000);
                                mURLConnection.setRequestProperty("Connection",
                                        "Keep-Alive");
                                mURLConnection.setRequestProperty("Charset", "UTF-8");
                                mURLConnection.setRequestProperty("Accept-Encoding",
                                        "gzip, deflate");
                                mURLConnection.connect();
                                // Used only for the logged percentage; when the server sends no
                                // length it is -1.
                                long filelength = mURLConnection.getContentLength();
                                is = mURLConnection.getInputStream();
                                fr = new FileOutputStream(fz);
                                byte buffer[] = new byte[10 * 1024];
                                int length = 0;
                                // Copies in 10 KB chunks; i is the running byte total.
                                while ((length = is.read(buffer)) != -1) {
                                    i += length;
                                    fr.write(buffer, 0, length);
                                    Log.e("TAG", String.valueOf((int) (i * 100 / filelength)));
                                }
                                // The course_data row is written only after the whole stream was
                                // copied, so a failed download leaves the lesson in data for the
                                // next attempt.
                                DBHelper dbHelper = new DBHelper(MyCourseDetailsActivity.this, "oxygen", null, 1);
                                SQLiteDatabase db = dbHelper.getReadableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("cid", Constant.cloudclassid);
                                values.put("title", title);
                                values.put("tid", tid);
                                values.put("path", path);
                                Log.e("path", path);
                                db.replace("course_data", null, values);
                            } catch (Exception e) {
                                Log.e("TAG", "download mp4 file error");
                                Log.e("TAG", String.valueOf(e.getMessage()));
                                e.printStackTrace();
                                // This runs on a worker thread, so the failure tip is posted to
                                // the main thread through handler.
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToolUtil.showTip("下载失败：" + title);
                                    }
                                });
                            } finally {
                                try {
                                    if (fr != null) {
                                        fr.close();
                                    }
                                } catch (IOException e) {
                                }
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                } catch (IOException e) {
                                }
                                // Counts ended downloads, failed ones too, one thread at a time,
                                // once the file is closed; the UI reset fires at loadzong.
                                synchronized (MyCourseDetailsActivity.this) {
                                    loadnum++;
                                    updateProgress(loadnum);
                                }
                            }
                        }
                    }.start();
                }
            }else {
                // A plain refresh starts no download and just hides the dialog.
                alertDialogUtil.hide();
            }
        } else {
            // Any other code: the dialog goes and the server's message is shown.
            alertDialogUtil.hide();
            ToolUtil.showTip(myCourseDetailsBean.getMessage());
        }
    }

    @Override
    public void onFailed(String error) {
        // A refused request starts no download: the dialog goes and the flag is reset.
        ToolUtil.showTip(error);
        alertDialogUtil.hide();
        daownload = -1;
    }

    /**
     * Called by each thread as it ends, inside the lock, with the new count. With 3 lessons the
     * counts 1 and 2 do nothing and 3 posts runnableUi once.
     */
    private void updateProgress(int loadnum) {
        if (loadzong == loadnum) {
            handler.post(runnableUi);
        }
    }

    /**
     * Adds a separator to the canonical base before the prefix test, so base /a/b does not accept
     * /a/bc/x.mp4; canonical paths also resolve ".." and links.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Runs on the main thread after every thread of the batch ended, failed ones included; the
     * button stays hidden until the next reply recomputes data.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            alertDialogUtil.hide();
            daownload=-1;
            iv_download.setVisibility(View.GONE);
        }
    };
    /**
     * Runs on the main thread. "上课" sets up a URL and starts it by clicking the player's start
     * button; "上课1", posted by onSuccess, only sets it up; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainSendMoreEvent event) {
        if (event != null) {
            if ("上课".equals(event.getStringMsgData())) {
                jz_video.setUp(event.getStringUrlData(), "");
                jz_video.startButton.performClick();
            } else if ("上课1".equals(event.getStringMsgData())) {
                jz_video.setUp(event.getStringUrlData(), "");
            }
        }
    }
}
