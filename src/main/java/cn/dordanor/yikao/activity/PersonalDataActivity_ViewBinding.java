/*
 * Wires PersonalDataActivity's Butter Knife fields and click handler. The constructor finds each
 * view by id in the source view and stores it in the activity's fields. Six views also get
 * debounced listeners that forward to onViewClicked, and they are kept here so unbind can detach
 * them. unbind nulls every field and may run only once.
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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private PersonalDataActivity target;

  /**
   * Each of the six view fields keeps one clickable view so unbind can remove its listener; this
   * one holds R.id.back.
   */
  private View view2131230784;

  /**
   * Holds R.id.click_gambit.
   */
  private View view2131230896;

  /**
   * Holds R.id.click_modifyingdata.
   */
  private View view2131230918;

  /**
   * Holds R.id.click_fans.
   */
  private View view2131230893;

  /**
   * Holds R.id.click_post.
   */
  private View view2131230937;

  /**
   * Holds R.id.click_attention1.
   */
  private View view2131230870;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type.
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
    target.tv_attentionnum = Utils.findRequiredViewAsType(source, R.id.tv_attentionnum, "field 'tv_attentionnum'", TextView.class);
    target.tv_fansnum = Utils.findRequiredViewAsType(source, R.id.tv_fansnum, "field 'tv_fansnum'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_artdirection = Utils.findRequiredViewAsType(source, R.id.tv_artdirection, "field 'tv_artdirection'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", RelativeLayout.class);
    target.titbar1 = Utils.findRequiredViewAsType(source, R.id.titbar1, "field 'titbar1'", RelativeLayout.class);
    // back is both a field and a click target, so the found view is cast into the field and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131230784 = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.tv_titleContent = Utils.findRequiredViewAsType(source, R.id.tv_titleContent, "field 'tv_titleContent'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click_gambit, "field 'click_gambit' and method 'onViewClicked'");
    target.click_gambit = Utils.castView(view, R.id.click_gambit, "field 'click_gambit'", LinearLayout.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity has no field for these four click targets, so they are found only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.click_modifyingdata, "method 'onViewClicked'");
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_fans, "method 'onViewClicked'");
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_post, "method 'onViewClicked'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_attention1, "method 'onViewClicked'");
    view2131230870 = view;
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
    PersonalDataActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_postnum = null;
    target.tv_attentionnum = null;
    target.tv_fansnum = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_province = null;
    target.tv_artdirection = null;
    target.tv_school = null;
    target.lv_channel = null;
    target.scrollView = null;
    target.titbar = null;
    target.titbar1 = null;
    target.back = null;
    target.right = null;
    target.tv_titleContent = null;
    target.titleRight = null;
    target.click_gambit = null;

    // Removing the listeners stops these views from keeping the activity reachable through them.
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
  }
}
