/*
 * Connects GeneraRegulationsDetailsActivity to its layout. The constructor looks up each required
 * view and stores five of them in the activity's fields. It also gives eight click views a
 * debouncing listener that forwards the click to target.onViewClicked. Each view with a listener
 * is also kept in a field here, because unbind must still reach it after the activity's own
 * references are nulled. unbind is meant to run once: it clears target first, so a second call
 * throws IllegalStateException.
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
 * Connects GeneraRegulationsDetailsActivity's views and routes its eight click targets to
 * onViewClicked through a debouncing listener; unbind undoes all of it.
 */
public class GeneraRegulationsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it first to detect a repeated call.
   */
  private GeneraRegulationsDetailsActivity target;

  private View clickSearchView;

  private View clickWebView;

  private View clickMoreinfoView;

  private View clickPastexampaperView;

  private View clickSchoolcourselistView;

  private View clickScoresView;

  private View clickAllView;

  private View clickAskquestionsView;

  /**
   * Searches the whole decor view of the activity's window for each id.
   */
  @UiThread
  public GeneraRegulationsDetailsActivity_ViewBinding(GeneraRegulationsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneraRegulationsDetailsActivity_ViewBinding(final GeneraRegulationsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class. A layout change that drops one of these ids therefore fails here at bind time, rather
    // than later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SlideHolderRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.lv_top2 = Utils.findRequiredViewAsType(source, R.id.lv_top2, "field 'lv_top2'", ListView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    // click_moreinfo is both a field and a click target: the view is found once, cast to
    // LinearLayout for the field, and the same View object gets the listener.
    view = Utils.findRequiredView(source, R.id.click_moreinfo, "field 'click_moreinfo' and method 'onViewClicked'");
    target.click_moreinfo = Utils.castView(view, R.id.click_moreinfo, "field 'click_moreinfo'", LinearLayout.class);
    clickMoreinfoView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These remaining click views have no field in the activity. Each listener passes the clicked
    // View itself, so onViewClicked receives p0 carrying its own id.
    view = Utils.findRequiredView(source, R.id.click_search, "method 'onViewClicked'");
    clickSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_web, "method 'onViewClicked'");
    clickWebView = view;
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
    view = Utils.findRequiredView(source, R.id.click_scores, "method 'onViewClicked'");
    clickScoresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  /**
   * Order matters: target is read and cleared before anything else. A second call therefore throws
   * at the check, instead of dereferencing the view fields that were already nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    GeneraRegulationsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTabLayout = null;
    target.lv_top2 = null;
    target.tv_name = null;
    target.iv_head = null;
    target.click_moreinfo = null;

    // Removing each listener drops the anonymous listener that holds the activity, so views that
    // outlive it no longer keep it reachable; the fields are then nulled too.
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
    clickWebView.setOnClickListener(null);
    clickWebView = null;
    clickMoreinfoView.setOnClickListener(null);
    clickMoreinfoView = null;
    clickPastexampaperView.setOnClickListener(null);
    clickPastexampaperView = null;
    clickSchoolcourselistView.setOnClickListener(null);
    clickSchoolcourselistView = null;
    clickScoresView.setOnClickListener(null);
    clickScoresView = null;
    clickAllView.setOnClickListener(null);
    clickAllView = null;
    clickAskquestionsView.setOnClickListener(null);
    clickAskquestionsView = null;
  }
}
