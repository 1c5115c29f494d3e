/*
 * Binds ChannelListActivity's two title-bar image views by id, stores them on the activity, and
 * sends their clicks to onViewClicked. Each view is also kept in a field so unbind can remove its
 * listener. unbind clears the fields and listeners and throws if it has already run.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ChannelListActivity_ViewBinding implements Unbinder {
  private ChannelListActivity target;

  private View view2131231466;

  private View view2131231120;

  @UiThread
  public ChannelListActivity_ViewBinding(ChannelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelListActivity_ViewBinding(final ChannelListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the view is fetched once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    // castView throws, naming the field, if the view found is not an ImageView.
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", ImageView.class);
    view2131231466 = view;
    // The listener is debounced, so a second click before the first is handled is ignored; a quick
    // double tap on the popup button does not open and close the popup at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cart, "field 'iv_cart' and method 'onViewClicked'");
    target.iv_cart = Utils.castView(view, R.id.iv_cart, "field 'iv_cart'", ImageView.class);
    view2131231120 = view;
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
    ChannelListActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.iv_cart = null;

    // Clearing each listener releases the handler that refers to target.
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231120.setOnClickListener(null);
    view2131231120 = null;
  }
}
