/*
 * Wires ChooseListActivity's click_right view. The parent binding runs first, and then the view is
 * found, cast to TextView, stored in the activity and given a debouncing listener that calls
 * onViewClicked. unbind reverses this and may run only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.NoRefreshRecyclerActivity_ViewBinding;

public class ChooseListActivity_ViewBinding extends NoRefreshRecyclerActivity_ViewBinding {
  private ChooseListActivity target;

  private View view7f0800dd;

  @UiThread
  public ChooseListActivity_ViewBinding(ChooseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseListActivity_ViewBinding(final ChooseListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_right, "field 'click_right' and method 'onViewClicked'");
    target.click_right = Utils.castView(view, R.id.click_right, "field 'click_right'", TextView.class);
    view7f0800dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click_right = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // activity. The parent unbind runs last.
    view7f0800dd.setOnClickListener(null);
    view7f0800dd = null;

    super.unbind();
  }
}
