/*
 * Looks up the views of ModifyMaterialActivity inside a root view, stores them in the activity's
 * fields, and sends clicks on ten views to the activity's single onViewClicked method. The
 * two-argument constructor does every lookup and attaches every listener; the one-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is also kept
 * in a private field so that unbind can detach its listener later. unbind may run only once after
 * construction: it clears the activity's fields, removes each listener and drops the saved views.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

/**
 * Holds the activity from construction until unbind, and owns the references needed to undo the
 * bindings.
 */
public class ModifyMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ModifyMaterialActivity target;

  /**
   * This field and the nine View fields below each keep one view that was given a click listener,
   * so unbind can remove that listener; each one is assigned right where its listener is attached.
   */
  private View view7f0801dc;

  private View view7f0801ea;

  private View view7f0800c4;

  private View view7f0800b6;

  private View view7f0800b8;

  private View view7f0800a4;

  private View view7f0800b7;

  private View view7f0800ef;

  private View view7f0800ee;

  private View view7f0800b3;

  @UiThread
  public ModifyMaterialActivity_ViewBinding(ModifyMaterialActivity target) {
    // With the decor view as root, each id is searched in the whole window hierarchy, so this must
    // run after the activity's content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyMaterialActivity_ViewBinding(final ModifyMaterialActivity target, View source) {
    this.target = target;

    // Reused for every lookup that needs a listener, whether or not the view is also stored in the
    // activity.
    View view;
    // findRequiredViewAsType throws, using the quoted description in its message, when the id is
    // absent or the view is of another class, so dropping or retyping any of these ids in the
    // layout breaks the screen as soon as it binds.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    target.et_professional = Utils.findRequiredViewAsType(source, R.id.et_professional, "field 'et_professional'", EditText.class);
    target.tv_teachdirection = Utils.findRequiredViewAsType(source, R.id.tv_teachdirection, "field 'tv_teachdirection'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.et_cardnum = Utils.findRequiredViewAsType(source, R.id.et_cardnum, "field 'et_cardnum'", EditText.class);
    target.iv_idfrontphoto = Utils.findRequiredViewAsType(source, R.id.iv_idfrontphoto, "field 'iv_idfrontphoto'", ImageView.class);
    target.iv_idbackphoto = Utils.findRequiredViewAsType(source, R.id.iv_idbackphoto, "field 'iv_idbackphoto'", ImageView.class);
    target.iv_handphoto = Utils.findRequiredViewAsType(source, R.id.iv_handphoto, "field 'iv_handphoto'", ImageView.class);
    target.iv_studentcard = Utils.findRequiredViewAsType(source, R.id.iv_studentcard, "field 'iv_studentcard'", ImageView.class);
    target.iv_educationcard = Utils.findRequiredViewAsType(source, R.id.iv_educationcard, "field 'iv_educationcard'", ImageView.class);
    // For views that are both stored and clickable, the view is looked up once, cast for the
    // activity's field, saved for unbind, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.ll_studentcard, "field 'll_studentcard' and method 'onViewClicked'");
    target.ll_studentcard = Utils.castView(view, R.id.ll_studentcard, "field 'll_studentcard'", LinearLayout.class);
    view7f0801ea = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its pending
    // reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same method, which has to tell the views apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educationcard, "field 'll_educationcard' and method 'onViewClicked'");
    target.ll_educationcard = Utils.castView(view, R.id.ll_educationcard, "field 'll_educationcard'", LinearLayout.class);
    view7f0801dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_identity, "field 'click_identity' and method 'onViewClicked'");
    target.click_identity = Utils.castView(view, R.id.click_identity, "field 'click_identity'", LinearLayout.class);
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are clickable only: the activity gets no field for them, just the
    // listener, and the saved view exists only for unbind.
    view = Utils.findRequiredView(source, R.id.click_location, "method 'onViewClicked'");
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_commit, "method 'onViewClicked'");
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_type, "method 'onViewClicked'");
    view7f0800ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_teachdirection, "method 'onViewClicked'");
    view7f0800ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_idfrontphoto, "method 'onViewClicked'");
    view7f0800b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_idbackphoto, "method 'onViewClicked'");
    view7f0800b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_handphoto, "method 'onViewClicked'");
    view7f0800b3 = view;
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
    // Copying target into a local before clearing this.target marks the binding as released first,
    // while the rest of the method can still clear the activity's fields.
    ModifyMaterialActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any activity code that reads these fields after unbind sees null.
    target.et_name = null;
    target.tv_location = null;
    target.tv_type = null;
    target.et_school = null;
    target.et_professional = null;
    target.tv_teachdirection = null;
    target.tv_identity = null;
    target.et_cardnum = null;
    target.iv_idfrontphoto = null;
    target.iv_idbackphoto = null;
    target.iv_handphoto = null;
    target.iv_studentcard = null;
    target.iv_educationcard = null;
    target.ll_studentcard = null;
    target.ll_educationcard = null;
    target.tv_reason = null;
    target.click_identity = null;

    // Removing the listeners also drops the anonymous listeners' captured reference to target, so
    // a view that outlives the binding does not keep the activity reachable.
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f0801dc.setOnClickListener(null);
    view7f0801dc = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f0800ef.setOnClickListener(null);
    view7f0800ef = null;
    view7f0800ee.setOnClickListener(null);
    view7f0800ee = null;
    view7f0800b8.setOnClickListener(null);
    view7f0800b8 = null;
    view7f0800b6.setOnClickListener(null);
    view7f0800b6 = null;
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
  }
}
