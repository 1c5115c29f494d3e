/*
 * Binds the withdrawal form for Butter Knife. The constructor looks up four views into the
 * activity's fields and wires the commit button to onViewClicked. It keeps that button so unbind
 * can later detach its listener. unbind clears the fields and works only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

/**
 * Binds the withdrawal form and sends clicks on its button to onViewClicked. unbind releases them.
 */
public class ApplywithDrawcashActivity_ViewBinding implements Unbinder {
  private ApplywithDrawcashActivity target;

  /**
   * Has no field on the activity; it is kept here only so unbind can remove its listener.
   */
  private View commitView;

  @UiThread
  public ApplywithDrawcashActivity_ViewBinding(ApplywithDrawcashActivity target) {
    // Looks up from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplywithDrawcashActivity_ViewBinding(final ApplywithDrawcashActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes the lookup throw here instead of leaving a
    // null field.
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_commit, "method 'onViewClicked'");
    commitView = view;
    // Debounced, so a quick double tap calls onViewClicked once and does not submit the withdrawal
    // twice.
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
    ApplywithDrawcashActivity target = this.target;
    // A second call throws, because the button reference is already gone by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total = null;
    target.tv_limit = null;
    target.et_money = null;
    target.et_account = null;

    // Detaching the listener drops its reference to the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
