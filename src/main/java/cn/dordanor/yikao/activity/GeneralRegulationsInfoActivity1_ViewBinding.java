/*
 * Binds GeneralRegulationsInfoActivity1's iv_head and tv_name fields to their views and routes
 * clicks on click_web and click_search to onViewClicked through debouncing listeners. The
 * constructor looks the views up in the given source, which defaults to the window's decor view,
 * and keeps each clickable view in a field. unbind clears those fields and listeners. It may run
 * only once: a second call finds target null and throws.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class GeneralRegulationsInfoActivity1_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private GeneralRegulationsInfoActivity1 target;

  /**
   * Kept only so unbind can remove the listener from the click_web view; the field below does the
   * same for click_search.
   */
  private View view2131230964;

  private View view2131230947;

  @UiThread
  public GeneralRegulationsInfoActivity1_ViewBinding(GeneralRegulationsInfoActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralRegulationsInfoActivity1_ViewBinding(final GeneralRegulationsInfoActivity1 target,
      View source) {
    // The base binding runs first, so the inherited views are bound before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_web, "method 'onViewClicked'");
    view2131230964 = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_search, "method 'onViewClicked'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralRegulationsInfoActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;

    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;

    // The parent unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}
