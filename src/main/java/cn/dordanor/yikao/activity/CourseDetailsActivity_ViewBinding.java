/*
 * Binds CourseDetailsActivity's fields to their views and routes taps on the consult and
 * registration views to onViewClicked; unbind undoes both. The two clickable views are kept in
 * fields only so unbind can detach their listeners. Each listener captures the activity, so
 * detaching them stops those views from holding it. unbind works once: a second call throws.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

import com.lzy.ninegrid.NineGridView;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * Holds the consult view for unbind; the next field holds the registration view the same way.
   */
  private View view2131230885;

  private View view2131230886;

  /**
   * Searches from the window's decor view, which covers the whole activity layout.
   */
  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Reused for both click targets; each view is stored in its field before this variable moves
    // to the next one.
    View view;
    // Each lookup requires a view with that id and type; the message names the field when it is
    // missing.
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListView.class);
    target.gv_photoalbum = Utils.findRequiredViewAsType(source, R.id.gv_photoalbum, "field 'gv_photoalbum'", NineGridView.class);
    target.click_morecomment = Utils.findRequiredViewAsType(source, R.id.click_morecomment, "field 'click_morecomment'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_courseintro = Utils.findRequiredViewAsType(source, R.id.tv_courseintro, "field 'tv_courseintro'", TextView.class);
    target.tv_classnum = Utils.findRequiredViewAsType(source, R.id.tv_classnum, "field 'tv_classnum'", TextView.class);
    target.tv_coursecontent = Utils.findRequiredViewAsType(source, R.id.tv_coursecontent, "field 'tv_coursecontent'", TextView.class);
    target.tv_coursefeature = Utils.findRequiredViewAsType(source, R.id.tv_coursefeature, "field 'tv_coursefeature'", TextView.class);
    target.tv_courserequire = Utils.findRequiredViewAsType(source, R.id.tv_courserequire, "field 'tv_courserequire'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_coursecost = Utils.findRequiredViewAsType(source, R.id.tv_coursecost, "field 'tv_coursecost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_consult, "method 'onViewClicked'");
    view2131230885 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before forwarding
    // to onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_courseregistration, "method 'onViewClicked'");
    view2131230886 = view;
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
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer points at views once unbound.
    target.lv_comment = null;
    target.gv_photoalbum = null;
    target.click_morecomment = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_num = null;
    target.tv_courseintro = null;
    target.tv_classnum = null;
    target.tv_coursecontent = null;
    target.tv_coursefeature = null;
    target.tv_courserequire = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_coursecost = null;

    // Listeners come off before the stored views are dropped; clearing them releases the activity
    // that the anonymous listeners captured.
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
  }
}
