/*
 * Butter Knife binding for ReleasePostActivity. The constructor finds each required view under the
 * given root and stores it in the activity. Both buttons forward their clicks to the same
 * onViewClicked with the clicked view, so that method tells them apart by id. The binding lives
 * from setup until a single unbind call.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

/**
 * Binds the post's text box and picture grid, and sends clicks on the add-picture and publish
 * buttons to onViewClicked. unbind releases them.
 */
public class ReleasePostActivity_ViewBinding implements Unbinder {
  private ReleasePostActivity target;

  /**
   * Held only here so unbind can detach the listener; the activity has no field for this button.
   */
  private View addImgView;

  private View releaseView;

  @UiThread
  public ReleasePostActivity_ViewBinding(ReleasePostActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleasePostActivity_ViewBinding(final ReleasePostActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.gv_img = Utils.findRequiredViewAsType(source, R.id.gv_img, "field 'gv_img'", GridView.class);
    view = Utils.findRequiredView(source, R.id.click_addimg, "method 'onViewClicked'");
    addImgView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_release, "method 'onViewClicked'");
    releaseView = view;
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
    ReleasePostActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.gv_img = null;

    addImgView.setOnClickListener(null);
    addImgView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
