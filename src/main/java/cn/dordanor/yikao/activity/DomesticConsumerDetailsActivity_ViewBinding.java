/*
 * Connects DomesticConsumerDetailsActivity's bound fields and its onViewClicked handler to the
 * views under a given root. The constructor looks up each required view and stores it in the
 * activity's matching field. For each clickable view it sets a debouncing listener that forwards
 * to onViewClicked and keeps that view in a field of its own. unbind then uses those fields to
 * null the activity's view fields and remove every listener, and it may run only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.widget.MyScrollView;

public class DomesticConsumerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it and uses that as its guard against a second call.
   */
  private DomesticConsumerDetailsActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131230784;

  private View view2131231351;

  private View view2131230896;

  private View view2131230893;

  private View view2131230870;

  private View view2131230937;

  private View view2131231466;

  private View view2131230886;

  private View view2131230869;

  @UiThread
  public DomesticConsumerDetailsActivity_ViewBinding(DomesticConsumerDetailsActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DomesticConsumerDetailsActivity_ViewBinding(final DomesticConsumerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not of the given class; the
    // description string names the field in that message.
    target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_artdirection = Utils.findRequiredViewAsType(source, R.id.tv_artdirection, "field 'tv_artdirection'", TextView.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
    target.tv_attentionnum = Utils.findRequiredViewAsType(source, R.id.tv_attentionnum, "field 'tv_attentionnum'", TextView.class);
    target.tv_fansnum = Utils.findRequiredViewAsType(source, R.id.tv_fansnum, "field 'tv_fansnum'", TextView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", RelativeLayout.class);
    target.titbar1 = Utils.findRequiredViewAsType(source, R.id.titbar1, "field 'titbar1'", RelativeLayout.class);
    // back, right and click_gambit are both fields and click targets, so each is found once, cast
    // into its field and also given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131230784 = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_titleContent = Utils.findRequiredViewAsType(source, R.id.tv_titleContent, "field 'tv_titleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_gambit, "field 'click_gambit' and method 'onViewClicked'");
    target.click_gambit = Utils.castView(view, R.id.click_gambit, "field 'click_gambit'", LinearLayout.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // click_fans, click_attention1, click_post, titleRight, click_courseregistration and
    // click_attention have no fields on the activity; only their listener is set and the view is
    // kept here.
    view = Utils.findRequiredView(source, R.id.click_fans, "method 'onViewClicked'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_attention1, "method 'onViewClicked'");
    view2131230870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_post, "method 'onViewClicked'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleRight, "method 'onViewClicked'");
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_courseregistration, "method 'onViewClicked'");
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_attention, "method 'onViewClicked'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticConsumerDetailsActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields makes the activity drop its references to the bound views.
    target.lv_channel = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_province = null;
    target.tv_artdirection = null;
    target.tv_postnum = null;
    target.tv_attentionnum = null;
    target.tv_fansnum = null;
    target.iv_attention = null;
    target.tv_attention = null;
    target.scrollView = null;
    target.titbar = null;
    target.titbar1 = null;
    target.back = null;
    target.right = null;
    target.tv_titleContent = null;
    target.click_gambit = null;

    // Removing each listener stops the view from holding the anonymous listener, which refers to
    // the activity.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
  }
}
