/*
 * Uploading runs as a chain. upload() sends the picture at index imgUrls.size(). Each successful
 * UploadImgBean1 in onSuccess adds the returned name and calls upload() again, until imgUrls is as
 * long as selectList and the post itself goes out. Both kinds of request report to onSuccess,
 * which tells them apart by bean type, checking UploadImgBean1 first. content is captured on tap,
 * so the final ReleasePost sends the text as it was when publishing began.
 */
package cn.dordanor.yikao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dordanor.yikao.Constant;
import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ImgAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.event.MainSendEvent;
import cn.dordanor.yikao.myretrofit.bean.BaseBean;
import cn.dordanor.yikao.myretrofit.bean.UploadImgBean1;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.CheckLogin;
import cn.dordanor.yikao.util.EmptyUtil;
import cn.dordanor.yikao.util.Lists;
import cn.dordanor.yikao.util.PictureSelectorUtil;
import cn.dordanor.yikao.util.ToolUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 发帖: writes a post in the channel of the "cid" extra, its text and up to nine pictures from the
 * album. Publishing uploads the pictures one at a time (UploadImg1), then sends the post with the
 * uploaded names joined by "," (ReleasePost); on success the channel's lists reload
 * ("帖子发布成功") and the screen closes.
 */
public class ReleasePostActivity extends BaseActivty implements BaseView {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.gv_img)
    GridView gv_img;

    private MyPresenter myPresenter = new MyPresenter(this);
    /**
     * Read from the intent in initView and sent unchanged with the post.
     */
    private String cid = "";
    private String content = "";
    /** The pictures picked, in order. */
    private List<LocalMedia> selectList = new ArrayList<>();
    /** Their files, shown in the grid. */
    private List<String> paths = new ArrayList<>();
    /** The names the server gave the pictures uploaded so far, in the same order. */
    private List<String> imgUrls = new ArrayList<>();
    private ImgAdapter imgAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_releasepost;
    }

    @Override
    protected String getContent() {
        return "发帖";
    }

    @Override
    protected void initView() {
        cid = getIntent().getStringExtra("cid");
        imgAdapter = new ImgAdapter(paths, this);
        gv_img.setAdapter(imgAdapter);
    }

    @OnClick({R.id.click_addimg, R.id.click_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_addimg:
                // selectList is handed over with 9 as the limit; the picker's answer replaces it
                // entirely in onActivityResult.
                new PictureSelectorUtil().PhotoAlbum(this, 9, selectList);
                break;
            case R.id.click_release:
                content = et_content.getText().toString().trim();
                if (EmptyUtil.isEmpty(content)) {
                    ToolUtil.showTip("请输入帖子内容");
                    return;
                }
                if (CheckLogin.checkLogin(this)) {
                    // imgUrls is emptied before each publish, so a retry after a failed upload
                    // starts again at the first picture. Its size also serves as the upload
                    // progress index.
                    imgUrls.clear();
                    upload();
                }
                break;
        }
    }

    /** Uploads the next picture not uploaded yet; when all are, sends the post. */
    private void upload() {
        // Progress is the count of names received. For example, with 3 pictures and 1 name, index
        // 1 (the second picture) is sent next. With no pictures, the first call goes straight to
        // ReleasePost.
        if (imgUrls.size() < selectList.size()) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            // The same fields go both in map and as text parts in bodyMap, and each upload carries
            // exactly one file under the part name "fileName1".
            map.put("type", "2");
            map.put("count", "1");
            Map<String, RequestBody> bodyMap = new HashMap<>();
            bodyMap.put("userId", RequestBody.create(MediaType.parse("text/plain"), Constant.UserId));
            bodyMap.put("type", RequestBody.create(MediaType.parse("text/plain"), "2"));
            bodyMap.put("count", RequestBody.create(MediaType.parse("text/plain"), "1"));
            // The compressed path is used, which is the same file the grid shows.
            File file = new File(selectList.get(imgUrls.size()).getCompressPath());
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("fileName1", file.getName(), body);
            myPresenter.UploadImg1(map, bodyMap, builder.build().parts());
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Constant.UserId);
            map.put("cid", cid);
            map.put("content", content);
            // Names are joined in pick order, e.g. "a.jpg,b.jpg" for two pictures.
            map.put("imgUrl", new Lists().listToString(imgUrls, ","));
            myPresenter.ReleasePost(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker's result replaces the whole selection, and paths is rebuilt from it so
            // the grid shows the same compressed files.
            selectList = PictureSelector.obtainMultipleResult(data);
            paths.clear();
            for (LocalMedia media : selectList) {
                paths.add(media.getCompressPath());
            }
            imgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(Object model) {
        if (model instanceof UploadImgBean1) {
            UploadImgBean1 bean = (UploadImgBean1) model;
            if (bean.getCode().equals("200")) {
                // Only the first entry's fileName1 is taken, matching the single file each request
                // sends.
                imgUrls.add(bean.getData().get(0).fileName1);
                upload();
            } else {
                ToolUtil.showTip(bean.getMessage());
            }
        } else if (model instanceof BaseBean) {
            BaseBean bean = (BaseBean) model;
            ToolUtil.showTip(bean.getMessage());
            if (bean.getCode().equals("200")) {
                EventBus.getDefault().post(new MainSendEvent("帖子发布成功"));
                finish();
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFailed(String message) {

    }
}
