/*
 * Binds GeneralRegulationsInfoActivity's header views, its radio group and its two radio buttons,
 * and routes clicks on six buttons to the single onViewClicked, which tells them apart by view id.
 * Every view is looked up as required, so a layout that lacks any of these ids fails here with an
 * exception naming the field or method. Each clickable view is stored so that unbind can detach
 * its listener. unbind nulls the activity's fields and these references, then defers to the base
 * binding; a second call throws because target is already null.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

public class GeneralRegulationsInfoActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private GeneralRegulationsInfoActivity target;

  /**
   * One field per clickable view, each kept only so unbind can detach that view's listener.
   */
  private View view2131230964;

  private View view2131230947;

  private View view2131230932;

  private View view2131230867;

  private View view2131230946;

  private View view2131230942;

  @UiThread
  public GeneralRegulationsInfoActivity_ViewBinding(GeneralRegulationsInfoActivity target) {
    // Without an explicit source, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralRegulationsInfoActivity_ViewBinding(final GeneralRegulationsInfoActivity target,
      View source) {
    // The base binding runs first, so the inherited views are bound before these fields.
    super(target, source);

    this.target = target;

    View view;
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // rg_main, rb1 and rb2 have to be assigned before the activity's onCreate uses them after
    // super.onCreate to attach its checked-change listener and check rb1.
    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.click_web, "method 'onViewClicked'");
    view2131230964 = view;
    // All six listeners have the same shape: each forwards the clicked view to onViewClicked,
    // which switches on the view's id.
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
    view = Utils.findRequiredView(source, R.id.click_pastexampaper, "method 'onViewClicked'");
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_askquestions, "method 'onViewClicked'");
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_scores, "method 'onViewClicked'");
    view2131230946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_schoolcourselist, "method 'onViewClicked'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GeneralRegulationsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.rg_main = null;
    target.rb1 = null;
    target.rb2 = null;

    // Removing the listeners stops these views from holding references back to the activity.
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;

    super.unbind();
  }
}
