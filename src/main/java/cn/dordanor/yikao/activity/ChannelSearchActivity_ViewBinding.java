/*
 * Butter Knife binder for ChannelSearchActivity. The constructor finds each required view under
 * the given root and stores it in the activity's field. It hooks the cancel button and the two
 * more-links to onViewClicked through debouncing listeners. unbind clears those fields and
 * detaches the listeners, and it can run only once per binder.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ChannelSearchActivity_ViewBinding implements Unbinder {
  private ChannelSearchActivity target;

  /**
   * These three view fields are kept only so unbind can detach the click listener from each stored
   * view.
   */
  private View view2131231570;

  private View view2131231571;

  private View view2131230875;

  @UiThread
  public ChannelSearchActivity_ViewBinding(ChannelSearchActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelSearchActivity_ViewBinding(final ChannelSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_channel = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'll_channel'", LinearLayout.class);
    target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
    // One lookup serves both the field and its click listener. A missing view throws with a
    // message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_morechannel, "field 'tv_morechannel' and method 'onViewClicked'");
    target.tv_morechannel = Utils.castView(view, R.id.tv_morechannel, "field 'tv_morechannel'", TextView.class);
    view2131231571 = view;
    // DebouncingOnClickListener ignores a click that arrives while another bound click is still
    // pending, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_article = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'll_article'", LinearLayout.class);
    target.lv_article = Utils.findRequiredViewAsType(source, R.id.lv_article, "field 'lv_article'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_morearticle, "field 'tv_morearticle' and method 'onViewClicked'");
    target.tv_morearticle = Utils.castView(view, R.id.tv_morearticle, "field 'tv_morearticle'", TextView.class);
    view2131231570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel view gets a listener but is not stored in any activity field.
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
    ChannelSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    target.et_search = null;
    target.ll_channel = null;
    target.lv_channel = null;
    target.tv_morechannel = null;
    target.ll_article = null;
    target.lv_article = null;
    target.tv_morearticle = null;

    view2131231570.setOnClickListener(null);
    view2131231570 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
