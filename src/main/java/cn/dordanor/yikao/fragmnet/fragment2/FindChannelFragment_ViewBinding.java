/*
 * Binds FindChannelFragment's two ListViews and its click_more TextView from a source view, and
 * forwards clicks on click_more to onViewClicked through a debouncing listener.
 */
package cn.dordanor.yikao.fragmnet.fragment2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class FindChannelFragment_ViewBinding implements Unbinder {
  private FindChannelFragment target;

  /**
   * Keeps the click_more view so that unbind can detach its click listener.
   */
  private View view2131230919;

  @UiThread
  public FindChannelFragment_ViewBinding(final FindChannelFragment target, View source) {
    this.target = target;

    View view;
    target.lv_hot = Utils.findRequiredViewAsType(source, R.id.lv_hot, "field 'lv_hot'", ListView.class);
    target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
    // findRequiredView fails with this description when click_more is missing from the layout.
    view = Utils.findRequiredView(source, R.id.click_more, "field 'click_more' and method 'onViewClicked'");
    target.click_more = Utils.castView(view, R.id.click_more, "field 'click_more'", TextView.class);
    view2131230919 = view;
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
    FindChannelFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_hot = null;
    target.lv_channel = null;
    target.click_more = null;

    // Removing the listener stops later clicks from reaching the released fragment.
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
