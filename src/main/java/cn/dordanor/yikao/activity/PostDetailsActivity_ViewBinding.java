/*
 * Connects PostDetailsActivity to its layout. It fills et_commentcontent and titleRight with their
 * required views, cast to their types. Clicks on click_commentcommit go to onViewClicked through a
 * listener that ignores rapid repeated taps. The submit view is held only in this binding, not in
 * the activity, so unbind can later remove its listener.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class PostDetailsActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private PostDetailsActivity target;

  private View view2131230883;

  @UiThread
  public PostDetailsActivity_ViewBinding(PostDetailsActivity target) {
    // Without an explicit source view, lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailsActivity_ViewBinding(final PostDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes these required lookups throw right here,
    // before anything else is bound.
    target.et_commentcontent = Utils.findRequiredViewAsType(source, R.id.et_commentcontent, "field 'et_commentcontent'", EditText.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click_commentcommit, "method 'onViewClicked'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostDetailsActivity target = this.target;
    // unbind may run only once; the target cleared on the first call makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_commentcontent = null;
    target.titleRight = null;

    // The submit view's listener is removed before the parent binding is unbound.
    view2131230883.setOnClickListener(null);
    view2131230883 = null;

    super.unbind();
  }
}
