/*
 * Connects the three level views to UpgradeChooseActivity.onViewClicked through debouncing click
 * listeners. It keeps the views so that unbind can detach those listeners and drop the references.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class UpgradeChooseActivity_ViewBinding implements Unbinder {
  private UpgradeChooseActivity target;

  /**
   * The views are kept only so that unbind can remove their listeners.
   */
  private View clickLevel1View;

  private View clickLevel2View;

  private View clickLevel3View;

  @UiThread
  public UpgradeChooseActivity_ViewBinding(UpgradeChooseActivity target) {
    // With only a target, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeChooseActivity_ViewBinding(final UpgradeChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.click_level1, "method 'onViewClicked'");
    clickLevel1View = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one is
    // handled, so one tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_level2, "method 'onViewClicked'");
    clickLevel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_level3, "method 'onViewClicked'");
    clickLevel3View = view;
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
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners are removed first so the views no longer call into an activity that has been
    // released.
    clickLevel1View.setOnClickListener(null);
    clickLevel1View = null;
    clickLevel2View.setOnClickListener(null);
    clickLevel2View = null;
    clickLevel3View.setOnClickListener(null);
    clickLevel3View = null;
  }
}
