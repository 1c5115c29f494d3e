package cn.dordanor.yikao.base;

import android.support.annotation.UiThread;
import android.view.View;

/**
 * Binding of HorizontaBaseRecyclerActivity, the one its subclass bindings extend. It adds no
 * views to BaseRecyclerActivity_ViewBinding.
 */
public class HorizontaBaseRecyclerActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  @UiThread
  public HorizontaBaseRecyclerActivity_ViewBinding(HorizontaBaseRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HorizontaBaseRecyclerActivity_ViewBinding(HorizontaBaseRecyclerActivity target, View source) {
    super(target, source);
  }
}
