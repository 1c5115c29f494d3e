/*
 * Looks up the required ListView with id lv1 in the given root view and assigns it to the
 * fragment's lv1 field; unbind clears that field again.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MainFragment2_ViewBinding implements Unbinder {
  private MainFragment2 target;

  @UiThread
  public MainFragment2_ViewBinding(MainFragment2 target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment2 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv1 = null;
  }
}
