/*
 * Binds ExamScoreActivity's list, avatar and name fields to views inside a source view, and routes
 * clicks on six buttons to its onViewClicked using Butter Knife helpers. Each clickable view is
 * kept in a field so that unbind can detach its listener and drop the reference. unbind also
 * clears the activity's bound fields.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

/**
 * Holds the bound activity until unbind, which sets it to null.
 */
public class ExamScoreActivity_ViewBinding implements Unbinder {
  private ExamScoreActivity target;

  private View view2131230932;

  private View view2131230867;

  private View view2131230946;

  private View view2131230942;

  private View view2131230964;

  private View view2131230947;

  @UiThread
  public ExamScoreActivity_ViewBinding(ExamScoreActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamScoreActivity_ViewBinding(final ExamScoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is absent or the view has the wrong type, so the
    // layout must contain all three views.
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_pastexampaper, "method 'onViewClicked'");
    view2131230932 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not run onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.click_web, "method 'onViewClicked'");
    view2131230964 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamScoreActivity target = this.target;
    // A second unbind call fails fast instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv1 = null;
    target.iv_head = null;
    target.tv_name = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
  }
}
