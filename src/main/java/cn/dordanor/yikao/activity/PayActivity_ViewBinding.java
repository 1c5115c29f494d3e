/*
 * Connects the pay button in PayActivity's layout to its onViewClicked handler, and removes that
 * link on unbind.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view2131230933;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no view given, the views are looked up from the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_pay, "method 'onViewClicked'");
    view2131230933 = view;
    // The debouncing listener forwards each accepted click to onViewClicked with the clicked view.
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
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230933.setOnClickListener(null);
    view2131230933 = null;
  }
}
