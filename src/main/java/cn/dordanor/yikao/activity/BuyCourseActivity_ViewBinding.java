/*
 * Connects BuyCourseActivity to its layout. The constructor looks up the four text views and the
 * four clickable views by id, stores them on the activity or in private fields, and routes every
 * click to onViewClicked. unbind reverses this: it clears the activity's view fields and each
 * listener so the views no longer reach the activity. The activity's layout must be in place
 * before the constructor runs, because every lookup is required.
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

public class BuyCourseActivity_ViewBinding implements Unbinder {
  private BuyCourseActivity target;

  private View view2131230884;

  private View view2131231151;

  private View view2131231115;

  private View view2131230887;

  @UiThread
  public BuyCourseActivity_ViewBinding(BuyCourseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCourseActivity_ViewBinding(final BuyCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is of
    // another type.
    target.tv_mun = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_mun'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // All four clickable views share one handler; onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.click_commit, "method 'onViewClicked'");
    // Each clickable view is kept in its own field so unbind can detach its listener.
    view2131230884 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on submit does not send two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reduce, "method 'onViewClicked'");
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_date, "method 'onViewClicked'");
    view2131230887 = view;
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
    BuyCourseActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mun = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_date = null;

    // Removing the listeners releases the anonymous handlers that hold target.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
  }
}
