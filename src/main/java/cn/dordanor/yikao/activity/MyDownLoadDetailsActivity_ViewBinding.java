/*
 * Butter Knife binding that finds jz_video and iv_download under the given root view, assigns them
 * to the activity's fields, and clears them again on unbind.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.jzvd.JzvdStd;

public class MyDownLoadDetailsActivity_ViewBinding implements Unbinder {
  private MyDownLoadDetailsActivity target;

  @UiThread
  public MyDownLoadDetailsActivity_ViewBinding(MyDownLoadDetailsActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownLoadDetailsActivity_ViewBinding(MyDownLoadDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the expected type.
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDownLoadDetailsActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jz_video = null;
    target.iv_download = null;
  }
}
