/*
 * Connects ModifyPersonDataActivity's fields to views in its layout and sends clicks on eight
 * views to its onViewClicked, then undoes both on unbind. The constructor looks each view up in
 * source, which defaults to the activity window's decor view. It assigns eleven fields on the
 * activity and keeps each clickable view in a field of its own, so unbind can later detach that
 * view's listener. Lookups are required: a missing id or a view of the wrong type fails during
 * construction rather than later. unbind may run once per instance; it clears the activity's
 * fields, removes every listener and drops its own references.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ModifyPersonDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were already cleared.
   */
  private ModifyPersonDataActivity target;

  /**
   * Each of these view fields holds one clicked view so unbind can remove the listener it was
   * given; the activity never sees them.
   */
  private View view2131230941;

  private View view2131230900;

  private View view2131230953;

  private View view2131230864;

  private View view2131230972;

  private View view2131230844;

  private View view2131230842;

  private View view2131230843;

  @UiThread
  public ModifyPersonDataActivity_ViewBinding(ModifyPersonDataActivity target) {
    // Binding against the decor view lets the lookups search the whole window, not only the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPersonDataActivity_ViewBinding(final ModifyPersonDataActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, stored in its own field, then given a
    // listener.
    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_artdirectionids = Utils.findRequiredViewAsType(source, R.id.tv_artdirectionids, "field 'tv_artdirectionids'", TextView.class);
    target.tv_gradeid = Utils.findRequiredViewAsType(source, R.id.tv_gradeid, "field 'tv_gradeid'", TextView.class);
    target.tv_trainexperience = Utils.findRequiredViewAsType(source, R.id.tv_trainexperience, "field 'tv_trainexperience'", TextView.class);
    target.tv_provinceid = Utils.findRequiredViewAsType(source, R.id.tv_provinceid, "field 'tv_provinceid'", TextView.class);
    target.tv_targetcollegeid = Utils.findRequiredViewAsType(source, R.id.tv_targetcollegeid, "field 'tv_targetcollegeid'", TextView.class);
    target.et_score = Utils.findRequiredViewAsType(source, R.id.et_score, "field 'et_score'", EditText.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    // click_right is both a field and a click source, so it is found once as a plain View and then
    // cast, which checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.click_right, "field 'click_right' and method 'onViewClicked'");
    target.click_right = Utils.castView(view, R.id.click_right, "field 'click_right'", TextView.class);
    view2131230941 = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven views are only click sources and are not assigned to the activity; all
    // share onViewClicked, which must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.click_head, "method 'onViewClicked'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sex, "method 'onViewClicked'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_artdirectionids, "method 'onViewClicked'");
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids such as clicl_gradeid and clcik_trainexperience are used exactly as spelled in the
    // layout; renaming one side alone makes this required lookup throw.
    view = Utils.findRequiredView(source, R.id.clicl_gradeid, "method 'onViewClicked'");
    view2131230972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clcik_trainexperience, "method 'onViewClicked'");
    view2131230844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clcik_provinceid, "method 'onViewClicked'");
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clcik_targetcollegeid, "method 'onViewClicked'");
    view2131230843 = view;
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
    ModifyPersonDataActivity target = this.target;
    // A second unbind fails loudly here instead of silently clearing an activity that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so nothing may touch them once
    // unbind has run.
    target.et_username = null;
    target.et_phone = null;
    target.tv_sex = null;
    target.tv_artdirectionids = null;
    target.tv_gradeid = null;
    target.tv_trainexperience = null;
    target.tv_provinceid = null;
    target.tv_targetcollegeid = null;
    target.et_score = null;
    target.tv_school = null;
    target.click_right = null;

    // Each listener holds the activity through target, so it is removed before the reference to
    // its view is dropped.
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230972.setOnClickListener(null);
    view2131230972 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
