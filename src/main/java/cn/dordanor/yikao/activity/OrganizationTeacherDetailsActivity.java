/*
 * Shows one organization teacher's details. initData reads the "tid" extra and asks the presenter
 * for that teacher's details. The presenter answers through the BaseView callbacks, and onSuccess
 * fills the name, two text fields, the header image and a photo grid. Only a TeacherDetailsBean
 * with code "200" updates the screen. Any other code shows the server's message, and other model
 * types are ignored. The loading and failure callbacks do nothing, so a failed request leaves the
 * screen unchanged.
 */
package cn.dordanor.yikao.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.adapter.ImgAdapter;
import cn.dordanor.yikao.base.BaseActivty;
import cn.dordanor.yikao.myretrofit.bean.TeacherDetailsBean;
import cn.dordanor.yikao.myretrofit.present.MyPresenter;
import cn.dordanor.yikao.myretrofit.view.BaseView;
import cn.dordanor.yikao.util.ToolUtil;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationTeacherDetailsActivity
  extends BaseActivty
  implements BaseView
{
  @BindView(R.id.gv_photoalbum)
  NineGridView gv_photoalbum;
  private List<String> data;
  private ImgAdapter imgAdapter;
  @BindView(R.id.iv_header)
  ImageView iv_header;
  /**
   * Built with this activity as the view, so its results come back through onSuccess and onFailed
   * below.
   */
  private MyPresenter myPresenter = new MyPresenter(this);
  private String tid = "";
  @BindView(R.id.tv_content)
  TextView tv_content;
  @BindView(R.id.tv_intro)
  TextView tv_intro;
  @BindView(R.id.tv_name)
  TextView tv_name;
  
  @Override
  public void hideLoading() {}
  
  @Override
  public void initData()
  {
    // If the extra is absent, getStringExtra returns null and that null is what goes into the
    // request map.
    this.tid = getIntent().getStringExtra("tid");
    Map<String, Object> map = new HashMap<>();
    map.put("tid", this.tid);
    this.myPresenter.TeacherDetails(map);
  }
  
  @Override
  protected String getContent()
  {
    return "机构师资详情";
  }
  
  @Override
  public void onFailed(String message) {}
  
  @Override
  public void onSuccess(Object model)
  {
    if ((model instanceof TeacherDetailsBean))
    {
      TeacherDetailsBean bean = (TeacherDetailsBean)model;
      if (bean.getCode().equals("200"))
      {
        // Each text is passed through Uri.decode before display, so percent-escaped text from the
        // server shows as plain characters.
        this.tv_name.setText(Uri.decode(bean.getData().name));
        this.tv_content.setText(Uri.decode(bean.getData().intro));
        this.tv_intro.setText(Uri.decode(bean.getData().content));
        Glide.with(this).load(bean.getData().header).into(this.iv_header);
        // A non-empty album is turned into one ImageInfo per URL. Each URL serves as both the
        // thumbnail and the large image, so the preview loads the same source the grid shows.
        if (bean.getData().photoImgUrls.size() > 0)
        {
          ArrayList<ImageInfo> images = new ArrayList<>();
          int i = 0;
          while (i < bean.getData().photoImgUrls.size())
          {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(bean.getData().photoImgUrls.get(i));
            imageInfo.setBigImageUrl(bean.getData().photoImgUrls.get(i));
            images.add(imageInfo);
            i += 1;
          }
          this.gv_photoalbum.setMoreimage_position(-1);
          // The click adapter is set up with the activity context and the full image list, so
          // tapping any image can preview the whole album.
          this.gv_photoalbum.setAdapter(new NineGridViewClickAdapter(this.mContext, images));
        }
        else
        {
          // An empty album takes no space in the layout.
          this.gv_photoalbum.setVisibility(View.GONE);
        }
      }
      else
      {
        // Any non-"200" code shows the server's message and leaves the views unfilled.
        ToolUtil.showTip(bean.getMessage());
      }
    }
  }
  
  @Override
  protected int setLayoutId()
  {
    return R.layout.activity_organizationteacherdetails;
  }
  
  @Override
  public void showLoading() {}
}
