/*
 * Connects ColumnActivity's gv_addcolumn and click_operation fields to views found under a root
 * view and routes clicks on click_operation to onViewClicked; unbind reverses this.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ColumnActivity_ViewBinding implements Unbinder {
  private ColumnActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131230930;

  @UiThread
  public ColumnActivity_ViewBinding(ColumnActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnActivity_ViewBinding(final ColumnActivity target, View source) {
    this.target = target;

    View view;
    target.gv_addcolumn = Utils.findRequiredViewAsType(source, R.id.gv_addcolumn, "field 'gv_addcolumn'", GridView.class);
    view = Utils.findRequiredView(source, R.id.click_operation, "field 'click_operation' and method 'onViewClicked'");
    target.click_operation = Utils.castView(view, R.id.click_operation, "field 'click_operation'", TextView.class);
    view2131230930 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too quickly, so
    // one tap reaches onViewClicked once.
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
    ColumnActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_addcolumn = null;
    target.click_operation = null;

    view2131230930.setOnClickListener(null);
    view2131230930 = null;
  }
}
