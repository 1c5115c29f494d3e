/*
 * Finds the required RecyclerView, TextView and ImageView in the root view and assigns them to the
 * fragment's fields. Taps on titleRight are routed to onViewClicked through a debouncing listener.
 * The tapped view is kept in titleRightView so that unbind can remove the listener later.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MainFragment3_ViewBinding implements Unbinder {
  private MainFragment3 target;

  private View titleRightView;

  @UiThread
  public MainFragment3_ViewBinding(final MainFragment3 target, View source) {
    this.target = target;

    View view;
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", ImageView.class);
    titleRightView = view;
    // The debouncing listener guards against rapid repeated taps triggering onViewClicked more
    // than once.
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
    MainFragment3 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_left = null;
    target.titleContent = null;
    target.titleRight = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
