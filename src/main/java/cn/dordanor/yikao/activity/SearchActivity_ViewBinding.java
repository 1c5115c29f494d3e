/*
 * Connects SearchActivity's view fields to the views of its layout and wires seven click targets
 * to SearchActivity.onViewClicked. The constructor looks up each required view by id in a source
 * view, casts it to the field's type and assigns it to the target. For the six "more" TextViews
 * and click_cancel, it also keeps the view in a field and sets a DebouncingOnClickListener. unbind
 * reverses this by nulling the target's fields and removing those listeners, and it may run only
 * once per binding.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private SearchActivity target;

  /**
   * Clickable views are kept in these fields so unbind can remove their listeners after the
   * target's own fields have been nulled.
   */
  private View view2131231574;

  private View view2131231573;

  private View view2131231569;

  private View view2131231571;

  private View view2131231570;

  private View view2131231572;

  private View view2131230875;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once without a type so the same instance can be
    // cast for the field, stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted description when
    // the id is absent from source, so every one of these views must exist in the layout.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ll_teacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'll_teacher'", LinearLayout.class);
    target.lv_teacher = Utils.findRequiredViewAsType(source, R.id.lv_teacher, "field 'lv_teacher'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_moreteacher, "field 'tv_moreteacher' and method 'onViewClicked'");
    target.tv_moreteacher = Utils.castView(view, R.id.tv_moreteacher, "field 'tv_moreteacher'", TextView.class);
    view2131231574 = view;
    // The debouncing listener drops a click that arrives while another such click is still being
    // handled, so a quick double tap does not start the same activity twice. It forwards the
    // tapped view so onViewClicked can switch on its id.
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
    // i1 gets no click handler and is only assigned.
    target.i1 = Utils.findRequiredViewAsType(source, R.id.i1, "field 'i1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.click_cancel, "field 'click_cancel' and method 'onViewClicked'");
    target.click_cancel = Utils.castView(view, R.id.click_cancel, "field 'click_cancel'", TextView.class);
    view2131230875 = view;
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
    SearchActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, then the activity's view fields, so after unbinding
    // the activity no longer points at its views.
    this.target = null;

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
    target.i1 = null;
    target.click_cancel = null;

    // The listeners are removed from the stored views too, because each one captures the activity
    // as target; without this the views would keep the activity reachable.
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231571.setOnClickListener(null);
    view2131231571 = null;
    view2131231570.setOnClickListener(null);
    view2131231570 = null;
    view2131231572.setOnClickListener(null);
    view2131231572 = null;
    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
