/*
 * Shows a photo album as a four-column image grid. initData reads "id" and "type" from the
 * launching intent and asks MyPresenter for the album. onSuccess turns each URL in the
 * PhotoAlbumBean reply into an ImageInfo and hands the list to the grid; a code other than "200"
 * shows the server's message.
 */
package cn.dordanor.yikao.activity;

import butterknife.BindView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ImgAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.PhotoAlbumBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册
 */
public class PhotoAlbumActivity extends BaseActivty implements BaseView {
    @BindView(R.id.gv_photoalbum)
    NineGridView gv_photoalbum;
    private List<String> data;
    private ImgAdapter imgAdapter;
    private MyPresenter myPresenter = new MyPresenter(this);
    private String id = "";
    private String type = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_photoalbum;
    }

    @Override
    protected String getContent() {
        return "相册";
    }

    @Override
    public void initData() {
        // Both extras are sent to the presenter unchanged, so the launching screen sets which
        // album loads.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        myPresenter.PhotoAlbum(map);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof PhotoAlbumBean) {
            PhotoAlbumBean photoAlbumBean = (PhotoAlbumBean) o;
            // An empty URL list still sets the adapter, with no images.
            if (photoAlbumBean.getCode().equals("200")) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (int i = 0; i < photoAlbumBean.getData().size(); i++) {
                    ImageInfo info = new ImageInfo();
                    // The same URL serves as the thumbnail and the large image.
                    info.setThumbnailUrl(photoAlbumBean.getData().get(i));
                    info.setBigImageUrl(photoAlbumBean.getData().get(i));
                    imageInfo.add(info);
                }
                //网格图片控件
                gv_photoalbum.setColumnCount(4);
                gv_photoalbum.setMoreimage_position(-1);
                gv_photoalbum.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            } else {
                ToolUtil.showTip(photoAlbumBean.getMessage());
            }
        }
    }

    /**
     * Failures are not reported.
     */
    @Override
    public void onFailed(String s) {

    }
}
