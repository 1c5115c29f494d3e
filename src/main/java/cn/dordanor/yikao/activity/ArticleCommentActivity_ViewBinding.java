/*
 * Connects ArticleCommentActivity's fields to views found under a root view and routes clicks on
 * the commit button to onViewClicked; unbind undoes both.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class ArticleCommentActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private ArticleCommentActivity target;

  /**
   * Kept so unbind can remove the click listener from the commit view after the target fields are
   * cleared.
   */
  private View view2131230883;

  @UiThread
  public ArticleCommentActivity_ViewBinding(ArticleCommentActivity target) {
    // Uses the window's decor view as the root, so both views must be present in the activity's
    // layout or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleCommentActivity_ViewBinding(final ArticleCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_commentcontent = Utils.findRequiredViewAsType(source, R.id.et_commentcontent, "field 'et_commentcontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_commentcommit, "field 'click_commentcommit' and method 'onViewClicked'");
    target.click_commentcommit = Utils.castView(view, R.id.click_commentcommit, "field 'click_commentcommit'", TextView.class);
    view2131230883 = view;
    // A debouncing listener keeps rapid repeat taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final ArticleCommentActivity target = this.target;
    // A second unbind fails at once instead of clearing fields again; the target reference is
    // dropped before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_commentcontent = null;
    target.click_commentcommit = null;

    view2131230883.setOnClickListener(null);
    view2131230883 = null;

    super.unbind();
  }
}
