/*
 * Binds the organization list screen's three dropdown buttons, their three column views, the mask
 * view and the title's right-hand image onto the activity's fields, on top of the views the base
 * recycler binding already binds. Every lookup is required, so a missing id or a view of the wrong
 * type fails while the binding is being built. unbind clears these fields first and then lets the
 * base class clear its own, and a second unbind throws.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.BaseRecyclerActivity_ViewBinding;

import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

public class OrganizationListActivity_ViewBinding extends BaseRecyclerActivity_ViewBinding {
  private OrganizationListActivity target;

  @UiThread
  public OrganizationListActivity_ViewBinding(OrganizationListActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationListActivity_ViewBinding(OrganizationListActivity target, View source) {
    // The base binding runs first, so the shared recycler views are bound before this class adds
    // its own.
    super(target, source);

    this.target = target;

    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", DropdownButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", DropdownButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", DropdownButton.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", DropdownColumnView.class);
    target.lv2 = Utils.findRequiredViewAsType(source, R.id.lv2, "field 'lv2'", DropdownColumnView.class);
    target.lv3 = Utils.findRequiredViewAsType(source, R.id.lv3, "field 'lv3'", DropdownColumnView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrganizationListActivity target = this.target;
    // The target is cleared right after this check, which is what makes a repeated unbind fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.mask = null;
    target.lv1 = null;
    target.lv2 = null;
    target.lv3 = null;
    target.titleRight = null;

    // The base class's fields are released only after this class's fields have been set to null.
    super.unbind();
  }
}
