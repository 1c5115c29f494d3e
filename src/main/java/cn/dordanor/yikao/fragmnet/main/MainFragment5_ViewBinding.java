/*
 * Connects MainFragment5's view fields and click handler to its inflated layout, following
 * ButterKnife's Unbinder contract for the fragment's @BindView and @OnClick annotations. The
 * constructor looks up each required id under the source view, casts and assigns the nine
 * field-backed views, and gives each of the thirteen clickable views a DebouncingOnClickListener
 * that forwards to target.onViewClicked. unbind reverses this once: it clears the fragment's
 * fields, removes every listener and drops the stored views.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MainFragment5_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MainFragment5 target;

  /**
   * Each clickable view is kept so unbind can remove its listener without looking the view up
   * again.
   */
  private View llVipView;
  private View applicationMaterialView;
  private View xufeiView;
  private View mywalletView;
  private View cloudClassroomView;
  private View courseOrderView;
  private View collectView;
  private View attentionView;
  private View fansView;
  private View settingView;
  private View personalDataView;
  private View classmateCircleView;
  private View phoneView;

  @UiThread
  public MainFragment5_ViewBinding(final MainFragment5 target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view in turn.
    View view;
    // A missing id or a view of another class fails here at bind time, not later as a null field.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_vip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tv_vip'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.ll_isvip = Utils.findRequiredViewAsType(source, R.id.ll_isvip, "field 'll_isvip'", LinearLayout.class);
    // ll_vip is both a field and a click target, so it is found once, cast for the field and kept
    // raw for the listener.
    view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
    target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    llVipView = view;
    // The debouncing listener drops a further click that comes before the previous one has been
    // released, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_applicationmaterial, "field 'click_applicationmaterial' and method 'onViewClicked'");
    target.click_applicationmaterial = Utils.castView(view, R.id.click_applicationmaterial, "field 'click_applicationmaterial'", LinearLayout.class);
    applicationMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xufei, "field 'xufei' and method 'onViewClicked'");
    target.xufei = Utils.castView(view, R.id.xufei, "field 'xufei'", TextView.class);
    xufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_mywallet, "field 'click_mywallet' and method 'onViewClicked'");
    target.click_mywallet = Utils.castView(view, R.id.click_mywallet, "field 'click_mywallet'", LinearLayout.class);
    mywalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks get no fragment field, just the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.click_cloudclassroom, "method 'onViewClicked'");
    cloudClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_mycourseorder, "method 'onViewClicked'");
    courseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_mycollect, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_myattention, "method 'onViewClicked'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_myfans, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_personaldata, "method 'onViewClicked'");
    personalDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_classmatecircle, "method 'onViewClicked'");
    classmateCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last clickable view; its listener sends the tap to the click_phone branch of
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.click_phone, "method 'onViewClicked'");
    phoneView = view;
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
    // Copied to a local so this.target can be cleared first while the fragment's fields are still
    // reachable.
    MainFragment5 target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment detect, through iv_head, that a late response
    // must not touch views.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_vip = null;
    target.tv_school = null;
    target.ll_isvip = null;
    target.ll_vip = null;
    target.click_applicationmaterial = null;
    target.xufei = null;
    target.click_mywallet = null;

    // Removing each listener stops the views from calling into the fragment after its view is
    // destroyed.
    llVipView.setOnClickListener(null);
    llVipView = null;
    applicationMaterialView.setOnClickListener(null);
    applicationMaterialView = null;
    xufeiView.setOnClickListener(null);
    xufeiView = null;
    mywalletView.setOnClickListener(null);
    mywalletView = null;
    cloudClassroomView.setOnClickListener(null);
    cloudClassroomView = null;
    courseOrderView.setOnClickListener(null);
    courseOrderView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    personalDataView.setOnClickListener(null);
    personalDataView = null;
    classmateCircleView.setOnClickListener(null);
    classmateCircleView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
  }
}
