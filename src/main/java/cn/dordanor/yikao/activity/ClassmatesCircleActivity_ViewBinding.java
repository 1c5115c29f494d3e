/*
 * Binds ClassmatesCircleActivity's views from a source view, which by default is the window's
 * decor view. The three radio views are only looked up and cast. titRight and titleLeft also get
 * debouncing click listeners that both call onViewClicked, which tells them apart by view id. The
 * two clickable views are kept in fields so that unbind can detach their listeners.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ClassmatesCircleActivity_ViewBinding implements Unbinder {
  private ClassmatesCircleActivity target;

  private View view7f0802e3;

  private View view7f0802e9;

  @UiThread
  public ClassmatesCircleActivity_ViewBinding(ClassmatesCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassmatesCircleActivity_ViewBinding(final ClassmatesCircleActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when its id is missing from the layout, and the error message
    // names the field.
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.titRight, "field 'titRight' and method 'onViewClicked'");
    target.titRight = Utils.castView(view, R.id.titRight, "field 'titRight'", LinearLayout.class);
    view7f0802e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLeft, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.titleLeft, "field 'titleLeft'", LinearLayout.class);
    view7f0802e9 = view;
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
    ClassmatesCircleActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb0 = null;
    target.rb1 = null;
    target.rg = null;
    target.titRight = null;
    target.titleLeft = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0802e3.setOnClickListener(null);
    view7f0802e3 = null;
    view7f0802e9.setOnClickListener(null);
    view7f0802e9 = null;
  }
}
