/*
 * Binds the form views of ApplyInstitutionActivity and routes its clicks, then undoes both. The
 * constructor finds each view under a root, writes it into the activity's field, and gives each
 * clickable view a listener that calls target.onViewClicked with the clicked view. It keeps those
 * clickable views in fields of its own so that unbind can remove their listeners later. unbind
 * works only once per binding: it clears the activity's fields, the listeners and the stored
 * views.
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

public class ApplyInstitutionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and a later unbind uses that null to detect
   * a repeat call.
   */
  private ApplyInstitutionActivity target;

  /**
   * Each of these fields holds one clickable view, kept only so that unbind can take its listener
   * off again.
   */
  private View view2131230958;

  private View view2131230861;

  private View view2131231202;

  private View view2131230899;

  private View view2131230884;

  private View view2131230902;

  private View view2131230903;

  private View view2131230904;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be in place,
   * since every lookup below requires its view to be found.
   */
  @UiThread
  public ApplyInstitutionActivity_ViewBinding(ApplyInstitutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInstitutionActivity_ViewBinding(final ApplyInstitutionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another class, so a field is never left null after binding.
    target.et_institutionname = Utils.findRequiredViewAsType(source, R.id.et_institutionname, "field 'et_institutionname'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_adress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'et_adress'", EditText.class);
    target.tv_teachdirection = Utils.findRequiredViewAsType(source, R.id.tv_teachdirection, "field 'tv_teachdirection'", TextView.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.et_cardnum = Utils.findRequiredViewAsType(source, R.id.et_cardnum, "field 'et_cardnum'", EditText.class);
    target.iv_idfrontphoto = Utils.findRequiredViewAsType(source, R.id.iv_idfrontphoto, "field 'iv_idfrontphoto'", ImageView.class);
    target.iv_idbackphoto = Utils.findRequiredViewAsType(source, R.id.iv_idbackphoto, "field 'iv_idbackphoto'", ImageView.class);
    target.iv_handphoto = Utils.findRequiredViewAsType(source, R.id.iv_handphoto, "field 'iv_handphoto'", ImageView.class);
    target.iv_institutioncard = Utils.findRequiredViewAsType(source, R.id.iv_institutioncard, "field 'iv_institutioncard'", ImageView.class);
    // ll_institutioncard is both a field and a click target, so it is found once as a plain View
    // and then cast. The same object goes into the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_institutioncard, "field 'll_institutioncard' and method 'onViewClicked'");
    target.ll_institutioncard = Utils.castView(view, R.id.ll_institutioncard, "field 'll_institutioncard'", LinearLayout.class);
    view2131231202 = view;
    // The listener captures the final target, which is why unbind must remove it.
    // DebouncingOnClickListener also drops a click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only and the activity has no field for them.
    // onViewClicked must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.click_area, "method 'onViewClicked'");
    view2131230861 = view;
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
    view = Utils.findRequiredView(source, R.id.click_teachdirection, "method 'onViewClicked'");
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_identity, "method 'onViewClicked'");
    view2131230903 = view;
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
    ApplyInstitutionActivity target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so the check above holds even if a later step fails.
    this.target = null;

    target.et_institutionname = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_adress = null;
    target.tv_teachdirection = null;
    target.tv_identity = null;
    target.et_cardnum = null;
    target.iv_idfrontphoto = null;
    target.iv_idbackphoto = null;
    target.iv_handphoto = null;
    target.iv_institutioncard = null;
    target.ll_institutioncard = null;

    // Taking off the listeners drops their hold on the activity, in case the views outlive it. The
    // stored view is nulled too.
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230899.setOnClickListener(null);
    view2131230899 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
