/*
 * Wires ModifyInstitutionsDataActivity to its layout: the constructor looks up each view by id in
 * source, casts it and assigns it to the target's fields. It gives click_right, click_head and
 * click_sex debouncing listeners that all forward to onViewClicked. Those three views are kept so
 * unbind can detach their listeners; unbind clears everything once and throws on a second call.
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

public class ModifyInstitutionsDataActivity_ViewBinding implements Unbinder {
  private ModifyInstitutionsDataActivity target;

  private View view2131230941;

  private View view2131230900;

  private View view2131230953;

  @UiThread
  public ModifyInstitutionsDataActivity_ViewBinding(ModifyInstitutionsDataActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyInstitutionsDataActivity_ViewBinding(final ModifyInstitutionsDataActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_teachdirection = Utils.findRequiredViewAsType(source, R.id.tv_teachdirection, "field 'tv_teachdirection'", TextView.class);
    target.tv_professional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tv_professional'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    // click_right is both a field and a click source, so it is found once, then cast and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.click_right, "field 'click_right' and method 'onViewClicked'");
    target.click_right = Utils.castView(view, R.id.click_right, "field 'click_right'", TextView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_head, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sex, "method 'onViewClicked'");
    view2131230953 = view;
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
    ModifyInstitutionsDataActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.iv_head = null;
    target.et_phone = null;
    target.tv_sex = null;
    target.tv_teachdirection = null;
    target.tv_professional = null;
    target.tv_state = null;
    target.tv_school = null;
    target.click_right = null;

    // Listeners are removed so the views no longer hold the activity through the forwarding
    // callbacks.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
  }
}
