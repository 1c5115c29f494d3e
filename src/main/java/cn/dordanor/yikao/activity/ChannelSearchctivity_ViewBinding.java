/*
 * Butter Knife binder for ChannelSearchctivity. The constructor looks up nineteen views under the
 * root and stores each in the matching activity field. It attaches a debouncing listener to the
 * six more-links, and each listener calls onViewClicked, which picks the action by view id. unbind
 * nulls every field, removes the six listeners and clears target, so it can run only once per
 * binder.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ChannelSearchctivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ChannelSearchctivity target;

  /**
   * Each of the six view fields below holds one more-link so unbind can remove its listener from
   * that exact view.
   */
  private View view2131231573;

  private View view2131231572;

  private View view2131231569;

  private View view2131231570;

  private View view2131231571;

  private View view2131231574;

  @UiThread
  public ChannelSearchctivity_ViewBinding(ChannelSearchctivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelSearchctivity_ViewBinding(final ChannelSearchctivity target, View source) {
    this.target = target;

    View view;
    // Plain fields use findRequiredViewAsType, which throws if the view is missing or has the
    // wrong type.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.lv_teacher = Utils.findRequiredViewAsType(source, R.id.lv_teacher, "field 'lv_teacher'", ListView.class);
    // Tappable views are fetched once with findRequiredView and then cast for the field, so the
    // same view object receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_moreteacher, "field 'tv_moreteacher' and method 'onViewClicked'");
    target.tv_moreteacher = Utils.castView(view, R.id.tv_moreteacher, "field 'tv_moreteacher'", TextView.class);
    view2131231574 = view;
    // DebouncingOnClickListener ignores a click that arrives while another bound click is still
    // pending, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_institution = Utils.findRequiredViewAsType(source, R.id.ll_institution, "field 'll_institution'", LinearLayout.class);
    target.lv_institution = Utils.findRequiredViewAsType(source, R.id.lv_institution, "field 'lv_institution'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_moreinstitution, "field 'tv_moreinstitution' and method 'onViewClicked'");
    target.tv_moreinstitution = Utils.castView(view, R.id.tv_moreinstitution, "field 'tv_moreinstitution'", TextView.class);
    view2131231573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_academy = Utils.findRequiredViewAsType(source, R.id.ll_academy, "field 'll_academy'", LinearLayout.class);
    target.lv_academy = Utils.findRequiredViewAsType(source, R.id.lv_academy, "field 'lv_academy'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_moreacademy, "field 'tv_moreacademy' and method 'onViewClicked'");
    target.tv_moreacademy = Utils.castView(view, R.id.tv_moreacademy, "field 'tv_moreacademy'", TextView.class);
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_channel = Utils.findRequiredViewAsType(source, R.id.ll_channel, "field 'll_channel'", LinearLayout.class);
    target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_morechannel, "field 'tv_morechannel' and method 'onViewClicked'");
    target.tv_morechannel = Utils.castView(view, R.id.tv_morechannel, "field 'tv_morechannel'", TextView.class);
    view2131231571 = view;
    // The channel, post and headline links are wired like the others, and onViewClicked takes no
    // action for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_article = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'll_article'", LinearLayout.class);
    target.lv_article = Utils.findRequiredViewAsType(source, R.id.lv_article, "field 'lv_article'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_morearticle, "field 'tv_morearticle' and method 'onViewClicked'");
    target.tv_morearticle = Utils.castView(view, R.id.tv_morearticle, "field 'tv_morearticle'", TextView.class);
    view2131231570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_headline = Utils.findRequiredViewAsType(source, R.id.ll_headline, "field 'll_headline'", LinearLayout.class);
    target.lv_headline = Utils.findRequiredViewAsType(source, R.id.lv_headline, "field 'lv_headline'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_moreheadline, "field 'tv_moreheadline' and method 'onViewClicked'");
    target.tv_moreheadline = Utils.castView(view, R.id.tv_moreheadline, "field 'tv_moreheadline'", TextView.class);
    view2131231572 = view;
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
    ChannelSearchctivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.et_search = null;
    target.ll_teacher = null;
    target.lv_teacher = null;
    target.tv_moreteacher = null;
    target.ll_institution = null;
    target.lv_institution = null;
    target.tv_moreinstitution = null;
    target.ll_academy = null;
    target.lv_academy = null;
    target.tv_moreacademy = null;
    target.ll_channel = null;
    target.lv_channel = null;
    target.tv_morechannel = null;
    target.ll_article = null;
    target.lv_article = null;
    target.tv_morearticle = null;
    target.ll_headline = null;
    target.lv_headline = null;
    target.tv_moreheadline = null;

    // Listeners are removed from the stored views before those references are cleared, because the
    // views are unreachable once their fields are null.
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231572.setOnClickListener(null);
    view2131231572 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231570.setOnClickListener(null);
    view2131231570 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
  }
}
