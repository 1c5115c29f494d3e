/*
 * Binds PayBackActivity's four text fields and two clickable TextViews from its layout. It sends
 * both clicks to the same onViewClicked, which tells them apart by view id. The constructor looks
 * up each view as required and casts it to TextView. It stores the clickable views so unbind can
 * remove their listeners. unbind nulls every field it set on the activity and may run only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class PayBackActivity_ViewBinding implements Unbinder {
  private PayBackActivity target;

  private View view2131230956;

  private View view2131230872;

  @UiThread
  public PayBackActivity_ViewBinding(PayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayBackActivity_ViewBinding(final PayBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView.
    target.tv_paystate = Utils.findRequiredViewAsType(source, R.id.tv_paystate, "field 'tv_paystate'", TextView.class);
    target.tv_paymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tv_paymoney'", TextView.class);
    target.tv_coursename = Utils.findRequiredViewAsType(source, R.id.tv_coursename, "field 'tv_coursename'", TextView.class);
    target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
    // Each clickable view is looked up once and used twice: cast into its field and kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.click_study, "field 'click_study' and method 'onViewClicked'");
    target.click_study = Utils.castView(view, R.id.click_study, "field 'click_study'", TextView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_back, "field 'click_back' and method 'onViewClicked'");
    target.click_back = Utils.castView(view, R.id.click_back, "field 'click_back'", TextView.class);
    view2131230872 = view;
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
    // Copied locally so this.target can be cleared before the activity's fields are nulled.
    PayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_paystate = null;
    target.tv_paymoney = null;
    target.tv_coursename = null;
    target.tv_paytime = null;
    target.click_study = null;
    target.click_back = null;

    // Listeners are removed so the views no longer call back into an unbound activity.
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230872.setOnClickListener(null);
    view2131230872 = null;
  }
}
