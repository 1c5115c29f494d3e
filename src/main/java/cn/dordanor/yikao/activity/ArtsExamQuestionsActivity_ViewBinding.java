/*
 * Connects ArtsExamQuestionsActivity's category list, VIP bar, title views and search icon to
 * views under a root view. Clicks on the VIP bar and the title's right icon both go to the same
 * onViewClicked, and unbind clears every field and listener.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class ArtsExamQuestionsActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private ArtsExamQuestionsActivity target;

  /**
   * Holds the VIP bar so unbind can detach its listener; the next field does the same for the
   * title's right icon.
   */
  private View view2131230961;

  private View view2131231466;

  @UiThread
  public ArtsExamQuestionsActivity_ViewBinding(ArtsExamQuestionsActivity target) {
    // The window's decor view is the root, so every required id must exist in the activity's
    // layout or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArtsExamQuestionsActivity_ViewBinding(final ArtsExamQuestionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.click_unlocking, "field 'click_unlocking' and method 'onViewClicked'");
    target.click_unlocking = Utils.castView(view, R.id.click_unlocking, "field 'click_unlocking'", LinearLayout.class);
    view2131230961 = view;
    // Both listeners are debouncing and call one handler, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleRight, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.titleRight, "field 'titleRight'", ImageView.class);
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final ArtsExamQuestionsActivity target = this.target;
    // Calling unbind twice throws. Fields are nulled first, then the listeners are removed, then
    // the base class unbinds its own views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_left = null;
    target.click_unlocking = null;
    target.titleContent = null;
    target.t1 = null;
    target.titleRight = null;

    view2131230961.setOnClickListener(null);
    view2131230961 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;

    super.unbind();
  }
}
