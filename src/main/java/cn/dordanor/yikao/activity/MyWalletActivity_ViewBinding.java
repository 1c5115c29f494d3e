/*
 * Butter Knife binding that first lets the base binding bind its own views, then binds tv_total
 * and attaches a debounced click listener on the withdraw button that calls onViewClicked. unbind
 * clears this class's field and listener before calling the base unbind.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class MyWalletActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private MyWalletActivity target;

  /**
   * The button is kept so unbind can remove its listener.
   */
  private View view2131230860;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_applywithdrawcash, "method 'onViewClicked'");
    view2131230860 = view;
    // The debouncing listener stops several rapid taps from each firing a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_total = null;

    view2131230860.setOnClickListener(null);
    view2131230860 = null;

    // The base unbind runs last, after this class's own references are cleared.
    super.unbind();
  }
}
