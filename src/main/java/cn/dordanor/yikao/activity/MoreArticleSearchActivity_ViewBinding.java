/*
 * Connects a MoreArticleSearchActivity to its layout. It stores the search field and the
 * classification label into the activity, and forwards cancel-view clicks through a
 * DebouncingOnClickListener to onViewClicked. unbind clears both fields, removes the listener from
 * the kept cancel view and drops the target. After that, any further unbind throws.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MoreArticleSearchActivity_ViewBinding implements Unbinder {
  private MoreArticleSearchActivity target;

  private View view2131230875;

  @UiThread
  public MoreArticleSearchActivity_ViewBinding(MoreArticleSearchActivity target) {
    // Looks up the views under the activity's decor view, which covers its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreArticleSearchActivity_ViewBinding(final MoreArticleSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tv_classification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_cancel, "method 'onViewClicked'");
    view2131230875 = view;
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
    MoreArticleSearchActivity target = this.target;
    // Guards against a second unbind; target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.tv_classification = null;

    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
