/*
 * Connects the comment list activity's header, filter and rating fields to their views, and later
 * releases them. The constructor lets BaseRecyclerActivity_ViewBinding bind the inherited views
 * first, then looks up each view by id. unbind clears this class's fields before passing on to the
 * parent's unbind.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;
import cn.dordanor.yikao.widget.RatingBar;

public class CourseCommentListActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private CourseCommentListActivity target;

  /**
   * Uses the window's decor view as the root, so each id is searched for in the activity's whole
   * view tree.
   */
  @UiThread
  public CourseCommentListActivity_ViewBinding(CourseCommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseCommentListActivity_ViewBinding(CourseCommentListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist with the named type; the quoted field name goes into
    // the error raised otherwise.
    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RatingBar.class);
  }

  @Override
  public void unbind() {
    CourseCommentListActivity target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_main = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_num = null;
    target.rb = null;

    super.unbind();
  }
}
