/*
 * Butter Knife binding for SchoolDetailsActivity. The constructor looks up thirteen views under
 * the given root and assigns them to the activity's fields. It then wires five click targets to
 * one onViewClicked, which must branch on the clicked view's id. Every lookup is required, so a
 * layout missing any id fails during construction rather than later. unbind may run once and nulls
 * the same fields and listeners.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.widget.SlideHolderRecyclerView;

/**
 * Connects SchoolDetailsActivity's header, tabs and section list, and routes its five click
 * targets to onViewClicked; unbind undoes all of it.
 */
public class SchoolDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings are cleared.
   */
  private SchoolDetailsActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners; the activity keeps
   * a field for the more-info target alone.
   */
  private View clickAllView;

  private View clickAskquestionsView;

  private View clickPastexampaperView;

  private View clickSchoolcourselistView;

  private View clickMoreinfoView;

  @UiThread
  public SchoolDetailsActivity_ViewBinding(SchoolDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailsActivity_ViewBinding(final SchoolDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is absent or the
    // view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_stype = Utils.findRequiredViewAsType(source, R.id.tv_stype, "field 'tv_stype'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_scorerange = Utils.findRequiredViewAsType(source, R.id.tv_scorerange, "field 'tv_scorerange'", TextView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.lv_top2 = Utils.findRequiredViewAsType(source, R.id.lv_top2, "field 'lv_top2'", ListView.class);
    // More-info is both a field and a click target. It is looked up once as a plain View, castView
    // then checks that it is a LinearLayout for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.click_moreinfo, "field 'click_moreinfo' and method 'onViewClicked'");
    target.click_moreinfo = Utils.castView(view, R.id.click_moreinfo, "field 'click_moreinfo'", LinearLayout.class);
    clickMoreinfoView = view;
    // Debouncing drops a repeat click that comes before the first one is handled, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SlideHolderRecyclerView.class);
    // The remaining four targets are click-only: they are kept here for unbind but not stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.click_all, "method 'onViewClicked'");
    clickAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_askquestions, "method 'onViewClicked'");
    clickAskquestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_pastexampaper, "method 'onViewClicked'");
    clickPastexampaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_schoolcourselist, "method 'onViewClicked'");
    clickSchoolcourselistView = view;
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
    SchoolDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are, so a second call stops at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_collect = null;
    target.tv_type = null;
    target.tv_stype = null;
    target.tv_grade = null;
    target.tv_scorerange = null;
    target.tv_batch = null;
    target.tv_number = null;
    target.iv_header = null;
    target.lv_top2 = null;
    target.click_moreinfo = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous class that holds the activity, so these views no
    // longer keep it reachable.
    clickAllView.setOnClickListener(null);
    clickAllView = null;
    clickAskquestionsView.setOnClickListener(null);
    clickAskquestionsView = null;
    clickPastexampaperView.setOnClickListener(null);
    clickPastexampaperView = null;
    clickSchoolcourselistView.setOnClickListener(null);
    clickSchoolcourselistView = null;
    clickMoreinfoView.setOnClickListener(null);
    clickMoreinfoView = null;
  }
}
