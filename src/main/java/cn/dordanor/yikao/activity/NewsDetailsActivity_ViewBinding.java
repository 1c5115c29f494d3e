/*
 * Connects NewsDetailsActivity to its layout. The constructor looks up each required view by id
 * and stores twenty-one of them in the activity's fields. On six of them (et_message, b2, right,
 * click_collection, click_like, click_comment) it attaches a debouncing listener that forwards the
 * click to target.onViewClicked. Each of those six is also kept in a field here, so unbind can
 * remove its listener after the activity's fields are nulled. unbind runs once; a second call
 * throws IllegalStateException.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

/**
 * Binds the views of NewsDetailsActivity (the title of the base title bar included) and routes
 * the clicks of the share, collect, like, comment, sign-up and message views to onViewClicked;
 * unbind undoes all of it.
 */
public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind reads it first to reject a repeated call.
   */
  private NewsDetailsActivity target;

  /**
   * This field and the five below are kept only so unbind can clear their listeners; the
   * activity's own fields for these views are nulled separately.
   */
  private View viewRight;

  private View viewClickCollection;

  private View viewEtMessage;

  private View viewClickLike;

  private View viewB2;

  private View viewClickComment;

  /**
   * Searches the whole decor view of the activity's window for each id.
   */
  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, so the first one that fails throws and aborts the rest of
   * the binding.
   */
  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws when the id is absent from source or the view has another
    // class. A missing view therefore fails the bind at once instead of leaving a null field.
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'titleContent'", TextView.class);
    // et_message is an EditText that also takes clicks: the same View is cast for the field and
    // given the listener, so tapping the field reaches onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.et_message, "field 'et_message' and method 'onViewClicked'");
    target.et_message = Utils.castView(view, R.id.et_message, "field 'et_message'", EditText.class);
    viewEtMessage = view;
    // The debouncing listener ignores clicks on any debounced view until a re-enable posted to the
    // main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.web_dataurl = Utils.findRequiredViewAsType(source, R.id.web_dataurl, "field 'web_dataurl'", WebView.class);
    target.b1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.b2, "field 'b2' and method 'onViewClicked'");
    target.b2 = Utils.castView(view, R.id.b2, "field 'b2'", LinearLayout.class);
    viewB2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv_relatedarticles = Utils.findRequiredViewAsType(source, R.id.lv_relatedarticles, "field 'lv_relatedarticles'", ListView.class);
    target.lv_allcomment = Utils.findRequiredViewAsType(source, R.id.lv_allcomment, "field 'lv_allcomment'", ListView.class);
    target.tv_commentnum = Utils.findRequiredViewAsType(source, R.id.tv_commentnum, "field 'tv_commentnum'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", ImageView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // click_report is bound as a field only and gets no listener, so no click on it reaches
    // onViewClicked through this binding.
    target.click_report = Utils.findRequiredViewAsType(source, R.id.click_report, "field 'click_report'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_collection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_collection, "field 'click_collection' and method 'onViewClicked'");
    target.click_collection = Utils.castView(view, R.id.click_collection, "field 'click_collection'", LinearLayout.class);
    viewClickCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_like, "field 'click_like' and method 'onViewClicked'");
    target.click_like = Utils.castView(view, R.id.click_like, "field 'click_like'", LinearLayout.class);
    viewClickLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_comment, "field 'click_comment' and method 'onViewClicked'");
    target.click_comment = Utils.castView(view, R.id.click_comment, "field 'click_comment'", LinearLayout.class);
    viewClickComment = view;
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
    // target is read and nulled before any field is touched. A second call therefore throws at the
    // check, rather than reaching the already-nulled view fields below.
    NewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContent = null;
    target.et_message = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_title = null;
    target.web_dataurl = null;
    target.b1 = null;
    target.b2 = null;
    target.lv_relatedarticles = null;
    target.lv_allcomment = null;
    target.tv_commentnum = null;
    target.iv_head = null;
    target.right = null;
    target.click_report = null;
    target.tv_count = null;
    target.iv_collection = null;
    target.iv_like = null;
    target.tv_like = null;
    target.click_collection = null;
    target.click_like = null;
    target.click_comment = null;

    // Removing each listener drops the anonymous listener that holds the activity, so these views
    // no longer keep it reachable.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewClickCollection.setOnClickListener(null);
    viewClickCollection = null;
    viewEtMessage.setOnClickListener(null);
    viewEtMessage = null;
    viewClickLike.setOnClickListener(null);
    viewClickLike = null;
    viewB2.setOnClickListener(null);
    viewB2 = null;
    viewClickComment.setOnClickListener(null);
    viewClickComment = null;
  }
}
