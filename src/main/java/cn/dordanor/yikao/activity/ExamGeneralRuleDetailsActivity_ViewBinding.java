/*
 * Binds ExamGeneralRuleDetailsActivity for Butter Knife. The constructor fills thirteen view
 * fields on the activity by id. It puts a debounced listener on six views, and every one calls the
 * single onViewClicked, which gets the clicked view to tell them apart. Each of the six is also
 * kept in a field here, because four have no field on the activity and unbind needs all six.
 * unbind nulls the activity's fields, then detaches the listeners, and may run only once.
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
 * Connects ExamGeneralRuleDetailsActivity's header, tabs and section list, and routes its six
 * click targets (collect among them) to onViewClicked; unbind undoes all of it.
 */
public class ExamGeneralRuleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private ExamGeneralRuleDetailsActivity target;

  /**
   * These six are the listened views kept for unbind. click_moreinfo and tv_collect are also
   * activity fields; the other four exist only here.
   */
  private View clickSchoolcourselistView;

  private View clickPastexampaperView;

  private View clickWishView;

  private View clickMoreinfoView;

  private View tvCollectView;

  private View clickAskquestionsView;

  @UiThread
  public ExamGeneralRuleDetailsActivity_ViewBinding(ExamGeneralRuleDetailsActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamGeneralRuleDetailsActivity_ViewBinding(final ExamGeneralRuleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is of another type.
    target.lv_top2 = Utils.findRequiredViewAsType(source, R.id.lv_top2, "field 'lv_top2'", ListView.class);
    // One lookup serves two roles. The view is cast to LinearLayout for the field and kept as a
    // plain View for the listener. The message names both, so a missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.click_moreinfo, "field 'click_moreinfo' and method 'onViewClicked'");
    target.click_moreinfo = Utils.castView(view, R.id.click_moreinfo, "field 'click_moreinfo'", LinearLayout.class);
    clickMoreinfoView = view;
    // Debounced: a second tap that comes before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.iv_headerUrl = Utils.findRequiredViewAsType(source, R.id.iv_headerUrl, "field 'iv_headerUrl'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This follows the same pattern as click_moreinfo: a TextView field the activity can update,
    // which is also a click target.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tv_collect' and method 'onViewClicked'");
    target.tv_collect = Utils.castView(view, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_stype = Utils.findRequiredViewAsType(source, R.id.tv_stype, "field 'tv_stype'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_batch, "field 'tv_batch'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_scorerange = Utils.findRequiredViewAsType(source, R.id.tv_scorerange, "field 'tv_scorerange'", TextView.class);
    // The id must be a SlideHolderRecyclerView; a plain RecyclerView with this id fails the type
    // check.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SlideHolderRecyclerView.class);
    // From here on the ids are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.click_schoolcourselist, "method 'onViewClicked'");
    clickSchoolcourselistView = view;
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
    view = Utils.findRequiredView(source, R.id.click_wish, "method 'onViewClicked'");
    clickWishView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    ExamGeneralRuleDetailsActivity target = this.target;
    // A second call throws here instead of touching listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds the views after unbinding.
    target.lv_top2 = null;
    target.click_moreinfo = null;
    target.mTabLayout = null;
    target.iv_headerUrl = null;
    target.tv_title = null;
    target.tv_collect = null;
    target.tv_type = null;
    target.tv_stype = null;
    target.tv_grade = null;
    target.tv_batch = null;
    target.tv_number = null;
    target.tv_scorerange = null;
    target.mRecyclerView = null;

    // Each anonymous listener holds the activity, so detaching it from all six kept views also
    // drops that link.
    clickSchoolcourselistView.setOnClickListener(null);
    clickSchoolcourselistView = null;
    clickPastexampaperView.setOnClickListener(null);
    clickPastexampaperView = null;
    clickWishView.setOnClickListener(null);
    clickWishView = null;
    clickMoreinfoView.setOnClickListener(null);
    clickMoreinfoView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    clickAskquestionsView.setOnClickListener(null);
    clickAskquestionsView = null;
  }
}
