/*
 * Binds the views of ModifyDataActivity and wires its click handlers. The constructor looks up
 * each required view in the source tree, stores it in the activity's field, and gives the eight
 * clickable ids a debouncing listener that forwards to onViewClicked. The clickable views are also
 * kept here so unbind can detach their listeners and null every field it set; a second unbind
 * throws.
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

public class ModifyDataActivity_ViewBinding implements Unbinder {
  private ModifyDataActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; click_right is also stored in
   * the activity field, the other seven are not.
   */
  private View viewClickRight;

  private View viewClickHead;

  private View viewClickSex;

  private View viewClickArtdirectionids;

  private View viewClickGradeid;

  private View viewClickTrainexperience;

  private View viewClickProvinceid;

  private View viewClickTargetcollegeid;

  @UiThread
  public ModifyDataActivity_ViewBinding(ModifyDataActivity target) {
    // Binding from an Activity searches its whole window decor view, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyDataActivity_ViewBinding(final ModifyDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the string names the field in that error message.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_artdirectionids = Utils.findRequiredViewAsType(source, R.id.tv_artdirectionids, "field 'tv_artdirectionids'", TextView.class);
    target.tv_gradeid = Utils.findRequiredViewAsType(source, R.id.tv_gradeid, "field 'tv_gradeid'", TextView.class);
    target.tv_trainexperience = Utils.findRequiredViewAsType(source, R.id.tv_trainexperience, "field 'tv_trainexperience'", TextView.class);
    target.tv_provinceid = Utils.findRequiredViewAsType(source, R.id.tv_provinceid, "field 'tv_provinceid'", TextView.class);
    target.tv_targetcollegeid = Utils.findRequiredViewAsType(source, R.id.tv_targetcollegeid, "field 'tv_targetcollegeid'", TextView.class);
    target.et_score = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'et_score'", TextView.class);
    target.et_school = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'et_school'", EditText.class);
    // click_right is needed both as a field and as a click source, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.click_right, "field 'click_right' and method 'onViewClicked'");
    target.click_right = Utils.castView(view, R.id.click_right, "field 'click_right'", TextView.class);
    viewClickRight = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
    // save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_school = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'll_school'", LinearLayout.class);
    // click_head and the ids after it only feed onViewClicked and have no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.click_head, "method 'onViewClicked'");
    viewClickHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sex, "method 'onViewClicked'");
    viewClickSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_artdirectionids, "method 'onViewClicked'");
    viewClickArtdirectionids = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clicl_gradeid, "method 'onViewClicked'");
    viewClickGradeid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clcik_trainexperience, "method 'onViewClicked'");
    viewClickTrainexperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clcik_provinceid, "method 'onViewClicked'");
    viewClickProvinceid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clcik_targetcollegeid, "method 'onViewClicked'");
    viewClickTargetcollegeid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyDataActivity target = this.target;
    // Clearing target first makes unbind usable once; a second call fails here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_phone = null;
    target.tv_sex = null;
    target.tv_artdirectionids = null;
    target.tv_gradeid = null;
    target.tv_trainexperience = null;
    target.tv_provinceid = null;
    target.tv_targetcollegeid = null;
    target.et_score = null;
    target.et_school = null;
    target.click_right = null;
    target.iv_head = null;
    target.ll_school = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, which keep a reference to target.
    viewClickRight.setOnClickListener(null);
    viewClickRight = null;
    viewClickHead.setOnClickListener(null);
    viewClickHead = null;
    viewClickSex.setOnClickListener(null);
    viewClickSex = null;
    viewClickArtdirectionids.setOnClickListener(null);
    viewClickArtdirectionids = null;
    viewClickGradeid.setOnClickListener(null);
    viewClickGradeid = null;
    viewClickTrainexperience.setOnClickListener(null);
    viewClickTrainexperience = null;
    viewClickProvinceid.setOnClickListener(null);
    viewClickProvinceid = null;
    viewClickTargetcollegeid.setOnClickListener(null);
    viewClickTargetcollegeid = null;
  }
}
