/*
 * Butter Knife binding for LoginActivity. The constructor looks up et_phone, et_code and
 * click_code in the layout and assigns them to the activity's fields. It also attaches a listener
 * to four clickable views, and each listener forwards to onViewClicked. unbind undoes this: it
 * clears the fields and listeners and drops the reference to the activity, and it may run only
 * once.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners later, since the
   * activity has a field only for click_code.
   */
  private View clickCodeView;

  private View clickLoginView;

  private View clickUeragreementView;

  private View clickYinsiView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the id is missing or has another view type. The quoted text
    // names the field or method in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_code, "field 'click_code' and method 'onViewClicked'");
    target.click_code = Utils.castView(view, R.id.click_code, "field 'click_code'", TextView.class);
    clickCodeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_login, "method 'onViewClicked'");
    clickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_ueragreement, "method 'onViewClicked'");
    clickUeragreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_yinsi, "method 'onViewClicked'");
    clickYinsiView = view;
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
    LoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind call fails here with "Bindings
    // already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.click_code = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous class.
    clickCodeView.setOnClickListener(null);
    clickCodeView = null;
    clickLoginView.setOnClickListener(null);
    clickLoginView = null;
    clickUeragreementView.setOnClickListener(null);
    clickUeragreementView = null;
    clickYinsiView.setOnClickListener(null);
    clickYinsiView = null;
  }
}
