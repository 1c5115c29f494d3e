/*
 * Connects PostCommentActivity to its layout. After the parent binding runs, it looks up the
 * required click_right view and stores it in the activity as a TextView. Clicks on that view go to
 * onViewClicked through a listener that ignores rapid repeated taps. unbind undoes these steps and
 * may be called only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.NoRefreshRecyclerActivity_ViewBinding;

public class PostCommentActivity_ViewBinding extends NoRefreshRecyclerActivity_ViewBinding {
  private PostCommentActivity target;

  private View view2131230941;

  @UiThread
  public PostCommentActivity_ViewBinding(PostCommentActivity target) {
    // With no source view given, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.click_right, "field 'click_right' and method 'onViewClicked'");
    target.click_right = Utils.castView(view, R.id.click_right, "field 'click_right'", TextView.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostCommentActivity target = this.target;
    // The target reference is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click_right = null;

    view2131230941.setOnClickListener(null);
    view2131230941 = null;

    super.unbind();
  }
}
