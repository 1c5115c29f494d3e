/*
 * Connects MainFragment1's annotated fields and its click handler to the views under a given root,
 * following ButterKnife's Unbinder contract. The constructor looks up every bound view by id,
 * failing if one is missing or of the wrong class. It gives each clickable id a debouncing
 * listener that forwards to onViewClicked and keeps that view in its own field. unbind nulls the
 * fragment's fields and removes and drops each listener, and a second call throws.
 */
package cn.dordanor.yikao.fragmnet.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

import com.youth.banner.Banner;

public class MainFragment1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private MainFragment1 target;

  /**
   * Each of these fields keeps one clickable view from the constructor so that unbind can remove
   * its listener later.
   */
  private View view2131230866;

  private View view2131230868;

  private View view2131230877;

  private View view2131230881;

  private View view2131230922;

  private View view2131230923;

  private View view2131230929;

  private View view2131230931;

  private View view2131230948;

  private View view2131230955;

  private View view2131230967;

  @UiThread
  public MainFragment1_ViewBinding(final MainFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", LinearLayout.class);
    target.recommend1 = Utils.findRequiredViewAsType(source, R.id.recommend1, "field 'recommend1'", LinearLayout.class);
    target.gv1 = Utils.findRequiredViewAsType(source, R.id.gv1, "field 'gv1'", GridView.class);
    target.gv2 = Utils.findRequiredViewAsType(source, R.id.gv2, "field 'gv2'", GridView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // click_column is both a field and a click target, so its view is looked up once, cast to
    // ImageView, and then given a listener.
    view = Utils.findRequiredView(source, R.id.click_column, "field 'click_column' and method 'onViewClicked'");
    target.click_column = Utils.castView(view, R.id.click_column, "field 'click_column'", ImageView.class);
    view2131230881 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not start the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining ids only feed the click handler, so their views are kept here for unbind and
    // not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.click_askteacher, "method 'onViewClicked'");
    view2131230868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_organization, "method 'onViewClicked'");
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_artsexamquestions, "method 'onViewClicked'");
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_nationwideexaminationbrochure, "method 'onViewClicked'");
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_shop, "method 'onViewClicked'");
    view2131230955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_classmatescircle, "method 'onViewClicked'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_morerecommended, "method 'onViewClicked'");
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_wishtree, "method 'onViewClicked'");
    view2131230967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_searchschool, "method 'onViewClicked'");
    view2131230948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_moreinstitution, "method 'onViewClicked'");
    view2131230922 = view;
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
    MainFragment1 target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields is why MainFragment1.onSuccess checks banner for null
    // before drawing.
    target.banner = null;
    target.recommend = null;
    target.recommend1 = null;
    target.gv1 = null;
    target.gv2 = null;
    target.et_search = null;
    target.click_column = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230868.setOnClickListener(null);
    view2131230868 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230955.setOnClickListener(null);
    view2131230955 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230967.setOnClickListener(null);
    view2131230967 = null;
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
  }
}
