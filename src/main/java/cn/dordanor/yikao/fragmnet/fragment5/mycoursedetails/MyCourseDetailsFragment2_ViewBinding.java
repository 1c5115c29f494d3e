/*
 * Connects MyCourseDetailsFragment2's bound fields to views in the inflated layout and routes
 * clicks on click_submit to onViewClicked. The constructor looks up each view by id in source;
 * ButterKnife's Utils throws when a required view is missing or has the wrong type. It keeps the
 * submit view so that unbind can remove its listener. unbind can succeed only once, because it
 * clears target first and a second call then throws.
 */
package cn.dordanor.yikao.fragmnet.fragment5.mycoursedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MyCourseDetailsFragment2_ViewBinding implements Unbinder {
  private MyCourseDetailsFragment2 target;

  private View clickSubmitView;

  @UiThread
  public MyCourseDetailsFragment2_ViewBinding(final MyCourseDetailsFragment2 target, View source) {
    this.target = target;

    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_content1 = Utils.findRequiredViewAsType(source, R.id.et_content1, "field 'et_content1'", EditText.class);
    target.tv_feedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tv_feedback'", TextView.class);
    target.tv_feedback1 = Utils.findRequiredViewAsType(source, R.id.tv_feedback1, "field 'tv_feedback1'", TextView.class);
    target.l1 = Utils.findRequiredViewAsType(source, R.id.l1, "field 'l1'", RelativeLayout.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing view is reported for both
    // of their uses.
    view = Utils.findRequiredView(source, R.id.click_submit, "field 'click_submit' and method 'onViewClicked'");
    target.click_submit = Utils.castView(view, R.id.click_submit, "field 'click_submit'", LinearLayout.class);
    clickSubmitView = view;
    // The debouncing listener ignores a click that follows too closely on the previous one, so a
    // quick double tap does not submit twice.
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
    MyCourseDetailsFragment2 target = this.target;
    // After a successful unbind target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.et_content1 = null;
    target.tv_feedback = null;
    target.tv_feedback1 = null;
    target.l1 = null;
    target.t1 = null;
    target.click_submit = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    clickSubmitView.setOnClickListener(null);
    clickSubmitView = null;
  }
}
