package cn.dordanor.yikao.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of NoRefreshRecyclerActivity, the one the subclass bindings extend. The base finds its
 * own views itself, so there is nothing to bind here.
 */
public class NoRefreshRecyclerActivity_ViewBinding implements Unbinder {
  private NoRefreshRecyclerActivity target;

  @UiThread
  public NoRefreshRecyclerActivity_ViewBinding(NoRefreshRecyclerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoRefreshRecyclerActivity_ViewBinding(NoRefreshRecyclerActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
