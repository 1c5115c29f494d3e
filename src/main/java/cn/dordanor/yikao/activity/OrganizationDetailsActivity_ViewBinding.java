/*
 * Binds the views of an OrganizationDetailsActivity layout into the activity's fields and wires
 * fourteen clickable views to the activity's single onViewClicked method. The constructor does
 * every lookup at once, so the layout must already be in place. A missing view or a view of the
 * wrong type stops binding with an exception. The same View references are also kept in private
 * fields so that unbind can later detach their listeners, and unbind clears every field it set on
 * the activity. Clicks pass through debouncing listeners, and the activity tells them apart only
 * by the View it receives.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.widget.MyScrollView;

import com.lzy.ninegrid.NineGridView;

/**
 * One-shot: once unbind has cleared target, a second unbind throws instead of doing nothing.
 */
public class OrganizationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private OrganizationDetailsActivity target;

  /**
   * Each view field below keeps one view that was given a click listener, so unbind can remove
   * that listener. The click_helped, click_courseregistration, click_consult,
   * click_authentication, click_attention, click_post, click_praise and titleRight views are held
   * only here, with no matching field on the activity.
   */
  private View view2131230893;

  private View view2131230920;

  private View view2131230865;

  private View view2131230784;

  private View view2131231351;

  private View view2131230896;

  private View view2131230901;

  private View view2131230886;

  private View view2131230885;

  private View view2131230871;

  private View view2131230869;

  private View view2131230937;

  private View view2131230938;

  private View view2131231466;

  /**
   * Uses the activity's decor view as the search root, so lookups cover the whole window;
   * setContentView must have run before this is built.
   */
  @UiThread
  public OrganizationDetailsActivity_ViewBinding(OrganizationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings happen in the order of the statements below. The first failed lookup throws, leaving
   * every later field unset while target is already assigned.
   */
  @UiThread
  public OrganizationDetailsActivity_ViewBinding(final OrganizationDetailsActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once, then cast into its field, stored
    // for unbind and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted text only names the field in that message.
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_excellentcourse, "field 'lv_course'", ListView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListView.class);
    target.lv_article = Utils.findRequiredViewAsType(source, R.id.lv_article, "field 'lv_article'", ListView.class);
    target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
    target.gv_photoalbum = Utils.findRequiredViewAsType(source, R.id.gv_photoalbum, "field 'gv_photoalbum'", NineGridView.class);
    target.rv_teachershow = Utils.findRequiredViewAsType(source, R.id.rv_teachershow, "field 'rv_teachershow'", RecyclerView.class);
    // The plain lookup plus castView lets one found view serve both the field and the listener,
    // and the description names both uses so a failure reports each.
    view = Utils.findRequiredView(source, R.id.click_fans, "field 'click_fans' and method 'onViewClicked'");
    target.click_fans = Utils.castView(view, R.id.click_fans, "field 'click_fans'", LinearLayout.class);
    view2131230893 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, across every listener of that type, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same method with the clicked view, so onViewClicked has
        // to tell the targets apart by the view or its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_morecomment, "field 'click_morecomment' and method 'onViewClicked'");
    target.click_morecomment = Utils.castView(view, R.id.click_morecomment, "field 'click_morecomment'", TextView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_articlenumum, "field 'click_articlenumum' and method 'onViewClicked'");
    target.click_articlenumum = Utils.castView(view, R.id.click_articlenumum, "field 'click_articlenumum'", TextView.class);
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only lookups: no listener is attached, so these have no view field, and unbind only
    // nulls them on the activity.
    target.tv_helpnum = Utils.findRequiredViewAsType(source, R.id.tv_helpnum, "field 'tv_helpnum'", TextView.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
    target.tv_fansnum = Utils.findRequiredViewAsType(source, R.id.tv_fansnum, "field 'tv_fansnum'", TextView.class);
    target.tv_praisenum = Utils.findRequiredViewAsType(source, R.id.tv_praisenum, "field 'tv_praisenum'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_baseimg = Utils.findRequiredViewAsType(source, R.id.iv_baseimg, "field 'iv_baseimg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_teach = Utils.findRequiredViewAsType(source, R.id.tv_teach, "field 'tv_teach'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
    target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    // Typed as MyScrollView, so the layout must use that class for this id; a plain ScrollView
    // would fail the cast check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", RelativeLayout.class);
    target.titbar1 = Utils.findRequiredViewAsType(source, R.id.titbar1, "field 'titbar1'", RelativeLayout.class);
    // back and right are both fields and click targets, so unbind clears them twice: once as
    // activity fields and once as stored views.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    view2131231351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts looked up by id; because each lookup is required, the layout must contain
    // all six.
    target.tv_titleContent = Utils.findRequiredViewAsType(source, R.id.tv_titleContent, "field 'tv_titleContent'", TextView.class);
    target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
    target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
    target.ll_baseinfo = Utils.findRequiredViewAsType(source, R.id.ll_baseinfo, "field 'll_baseinfo'", LinearLayout.class);
    target.ll_teachershow = Utils.findRequiredViewAsType(source, R.id.ll_teachershow, "field 'll_teachershow'", LinearLayout.class);
    target.ll_photoalbum = Utils.findRequiredViewAsType(source, R.id.ll_photoalbum, "field 'll_photoalbum'", LinearLayout.class);
    target.ll_articlenumum = Utils.findRequiredViewAsType(source, R.id.ll_articlenumum, "field 'll_articlenumum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.click_gambit, "field 'click_gambit' and method 'onViewClicked'");
    target.click_gambit = Utils.castView(view, R.id.click_gambit, "field 'click_gambit'", LinearLayout.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only: the view is not stored on the activity, and the description leaves
    // out a field to match.
    view = Utils.findRequiredView(source, R.id.click_helped, "method 'onViewClicked'");
    view2131230901 = view;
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
    view = Utils.findRequiredView(source, R.id.click_consult, "method 'onViewClicked'");
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_authentication, "method 'onViewClicked'");
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_attention, "method 'onViewClicked'");
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_post, "method 'onViewClicked'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_praise, "method 'onViewClicked'");
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleRight is the last click target. Since the earlier lookups run first, a layout without
    // it fails only after every other field has been set.
    view = Utils.findRequiredView(source, R.id.titleRight, "method 'onViewClicked'");
    view2131231466 = view;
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
    // Reads and clears target before touching any field, so a repeated call fails the null check
    // instead of working on a cleared activity.
    OrganizationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the thirty-six activity fields set in the constructor so the activity no
    // longer holds views after unbinding; any later use of them sees null.
    target.lv_course = null;
    target.lv_comment = null;
    target.lv_article = null;
    target.lv_channel = null;
    target.gv_photoalbum = null;
    target.rv_teachershow = null;
    target.click_fans = null;
    target.click_morecomment = null;
    target.click_articlenumum = null;
    target.tv_helpnum = null;
    target.tv_postnum = null;
    target.tv_fansnum = null;
    target.tv_praisenum = null;
    target.iv_head = null;
    target.iv_baseimg = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_teach = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_intro = null;
    target.iv_attention = null;
    target.tv_attention = null;
    target.scrollView = null;
    target.titbar = null;
    target.titbar1 = null;
    target.back = null;
    target.right = null;
    target.tv_titleContent = null;
    target.ll_course = null;
    target.ll_comment = null;
    target.ll_baseinfo = null;
    target.ll_teachershow = null;
    target.ll_photoalbum = null;
    target.ll_articlenumum = null;
    target.click_gambit = null;

    // Detaches each listener before dropping the reference. The listeners capture target and would
    // otherwise keep calling onViewClicked from views that outlive the binding.
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
  }
}
