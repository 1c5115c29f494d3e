/*
 * Binds the teacher details screen's photo grid, name, two text views and header image onto the
 * activity's fields. It implements Unbinder directly rather than extending a base binding, so the
 * constructor binds only these five views and unbind clears only them.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

import com.lzy.ninegrid.NineGridView;

public class OrganizationTeacherDetailsActivity_ViewBinding
  implements Unbinder
{
  private OrganizationTeacherDetailsActivity target;
  
  @UiThread
  public OrganizationTeacherDetailsActivity_ViewBinding(OrganizationTeacherDetailsActivity target)
  {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }
  
  @UiThread
  public OrganizationTeacherDetailsActivity_ViewBinding(OrganizationTeacherDetailsActivity target, View source)
  {
    // Each required lookup fails during construction if its id is missing or the view has another
    // type.
    this.target = target;
    target.gv_photoalbum = Utils.findRequiredViewAsType(source, R.id.gv_photoalbum, "field 'gv_photoalbum'", NineGridView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    OrganizationTeacherDetailsActivity target = this.target;
    // A second unbind finds the target already nulled and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.gv_photoalbum = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_intro = null;
    target.iv_header = null;
  }
}
