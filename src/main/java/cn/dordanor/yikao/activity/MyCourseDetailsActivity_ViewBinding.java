/*
 * Connects MyCourseDetailsActivity to its layout: the constructor finds jz_video and iv_download
 * under the given root, stores them in the activity's fields and sends clicks on iv_download to
 * onViewClicked. unbind undoes both steps and may run only once per binding.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.jzvd.JzvdStd;

public class MyCourseDetailsActivity_ViewBinding implements Unbinder {
  private MyCourseDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131231127;

  @UiThread
  public MyCourseDetailsActivity_ViewBinding(MyCourseDetailsActivity target) {
    // With only the activity given, the window's decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseDetailsActivity_ViewBinding(final MyCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has another type, so
    // a layout without these views fails here.
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'iv_download' and method 'onViewClicked'");
    target.iv_download = Utils.castView(view, R.id.iv_download, "field 'iv_download'", ImageView.class);
    view2131231127 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseDetailsActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jz_video = null;
    target.iv_download = null;

    view2131231127.setOnClickListener(null);
    view2131231127 = null;
  }
}
