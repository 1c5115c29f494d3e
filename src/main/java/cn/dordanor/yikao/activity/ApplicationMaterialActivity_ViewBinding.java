/*
 * Binds ApplicationMaterialActivity's widgets from a view tree into its fields and sends clicks on
 * ten views to its single onViewClicked handler; unbind undoes both. The constructor looks up each
 * view. It stores the view in a field of the target, in a private field kept only for unbinding,
 * or in both, and attaches debounced listeners that pass on the clicked view. unbind may run once,
 * after construction. It nulls the target's sixteen widget fields and removes every listener the
 * constructor attached.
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

public class ApplicationMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; kept until unbind, which sets it to null so a second unbind
   * can tell that the bindings are already gone.
   */
  private ApplicationMaterialActivity target;

  /**
   * These view fields hold the views that got click listeners, only so unbind can detach them; the
   * three views also stored on the activity are held here as well.
   */
  private View view2131231210;

  private View view2131231196;

  private View view2131230903;

  private View view2131230916;

  private View view2131230884;

  private View view2131230959;

  private View view2131230958;

  private View view2131230904;

  private View view2131230902;

  private View view2131230899;

  @UiThread
  public ApplicationMaterialActivity_ViewBinding(ApplicationMaterialActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationMaterialActivity_ViewBinding(final ApplicationMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field description in its
    // message, when the id is absent from source or the view is not of the given class; binding
    // stops at the first such failure.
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
    // One lookup serves both the activity field and the click listener, so the same view object
    // ends up in ll_studentcard and in view2131231210.
    view = Utils.findRequiredView(source, R.id.ll_studentcard, "field 'll_studentcard' and method 'onViewClicked'");
    target.ll_studentcard = Utils.castView(view, R.id.ll_studentcard, "field 'll_studentcard'", LinearLayout.class);
    view2131231210 = view;
    // All ten listeners forward to the one onViewClicked, which must tell views apart by the view
    // it receives. The debouncing base class drops a click that arrives while an earlier click's
    // re-enable is still pending, so a rapid double tap leads to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_educationcard, "field 'll_educationcard' and method 'onViewClicked'");
    target.ll_educationcard = Utils.castView(view, R.id.ll_educationcard, "field 'll_educationcard'", LinearLayout.class);
    view2131231196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_identity, "field 'click_identity' and method 'onViewClicked'");
    target.click_identity = Utils.castView(view, R.id.click_identity, "field 'click_identity'", LinearLayout.class);
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a listener and the activity keeps no field for them, so they
    // are reachable only through these private fields.
    view = Utils.findRequiredView(source, R.id.click_location, "method 'onViewClicked'");
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_commit, "method 'onViewClicked'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_type, "method 'onViewClicked'");
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_teachdirection, "method 'onViewClicked'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_idfrontphoto, "method 'onViewClicked'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_idbackphoto, "method 'onViewClicked'");
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_handphoto, "method 'onViewClicked'");
    view2131230899 = view;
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
    // Reading target into a local first lets the method clear this.target before it touches the
    // activity's fields.
    ApplicationMaterialActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the sixteen fields assigned in the constructor are cleared; the activity's other fields
    // keep their values.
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
    target.click_identity = null;

    // Removing each listener matters because every anonymous listener captured target; a view
    // still held elsewhere would otherwise keep the activity reachable.
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231196.setOnClickListener(null);
    view2131231196 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
  }
}
