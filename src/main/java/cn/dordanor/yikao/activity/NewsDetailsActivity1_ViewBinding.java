/*
 * Finds web_dataurl in the decor view, or in a given view, and assigns it to a
 * NewsDetailsActivity1. unbind clears the field and the target, so a second unbind throws.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class NewsDetailsActivity1_ViewBinding implements Unbinder {
  private NewsDetailsActivity1 target;

  @UiThread
  public NewsDetailsActivity1_ViewBinding(NewsDetailsActivity1 target) {
    // Uses the activity's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity1_ViewBinding(NewsDetailsActivity1 target, View source) {
    this.target = target;

    target.web_dataurl = Utils.findRequiredViewAsType(source, R.id.web_dataurl, "field 'web_dataurl'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity1 target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_dataurl = null;
  }
}
