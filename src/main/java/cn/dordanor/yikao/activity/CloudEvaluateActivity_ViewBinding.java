/*
 * Connects CloudEvaluateActivity's annotated fields and its submit handler to views under a root
 * view, and clears them again in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Each findRequired call throws if its view id is absent or of the wrong
 * type.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class CloudEvaluateActivity_ViewBinding implements Unbinder {
  private CloudEvaluateActivity target;

  private View view2131230884;

  @UiThread
  public CloudEvaluateActivity_ViewBinding(CloudEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudEvaluateActivity_ViewBinding(final CloudEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The submit view is kept so unbind can detach its listener; the debouncing listener forwards
    // each click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.click_commit, "method 'onViewClicked'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudEvaluateActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_title = null;
    target.et_content = null;

    view2131230884.setOnClickListener(null);
    view2131230884 = null;
  }
}
