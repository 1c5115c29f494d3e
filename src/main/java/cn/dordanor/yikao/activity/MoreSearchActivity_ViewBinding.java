/*
 * Fills MoreSearchActivity's et_search from its layout and clears it again on unbind; there are no
 * click bindings.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

/**
 * Binds the search field of MoreSearchActivity; unbind() clears it.
 */
public class MoreSearchActivity_ViewBinding implements Unbinder {
  private MoreSearchActivity target;

  @UiThread
  public MoreSearchActivity_ViewBinding(MoreSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSearchActivity_ViewBinding(MoreSearchActivity target, View source) {
    this.target = target;

    // Throws if et_search is missing or is not an EditText, so the field is never left null after
    // binding.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSearchActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
  }
}
