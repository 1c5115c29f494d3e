/*
 * Wires four clickable views in the activity's layout to the activity's onViewClicked handler and
 * later removes that wiring. The constructor lets the parent binding run first, then finds each
 * view in the source, keeps it in a field and attaches a listener that forwards the click. unbind
 * clears these listeners and references before calling the parent, and it may run only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.HorizontaBaseRecyclerActivity_ViewBinding;

public class SchoolCourseListActivity_ViewBinding extends HorizontaBaseRecyclerActivity_ViewBinding {
  private SchoolCourseListActivity target;

  private View view7f0800d4;

  private View view7f0800de;

  private View view7f080093;

  private View view7f0800f6;

  @UiThread
  public SchoolCourseListActivity_ViewBinding(SchoolCourseListActivity target) {
    // Searches the activity window's decor view for the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolCourseListActivity_ViewBinding(final SchoolCourseListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the string describes this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.click_pastexampaper, "method 'onViewClicked'");
    view7f0800d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call this same handler, and the clicked view passed in is the only
        // thing that tells them apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_schoolcourselist, "method 'onViewClicked'");
    view7f0800de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_askquestions, "method 'onViewClicked'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_wish, "method 'onViewClicked'");
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target shows this binding was already cleared, so a second unbind fails with this
    // error.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0800d4.setOnClickListener(null);
    view7f0800d4 = null;
    view7f0800de.setOnClickListener(null);
    view7f0800de = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;

    // The parent's unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
