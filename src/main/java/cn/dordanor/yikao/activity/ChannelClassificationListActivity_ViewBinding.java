/*
 * Binds ChannelClassificationListActivity's search field and grid by id and wires the cancel
 * button to onViewClicked. The button is kept in a field so unbind can remove its listener. unbind
 * clears the two view fields and that listener, and calling it twice throws IllegalStateException.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class ChannelClassificationListActivity_ViewBinding implements Unbinder {
  private ChannelClassificationListActivity target;

  private View view2131230875;

  @UiThread
  public ChannelClassificationListActivity_ViewBinding(ChannelClassificationListActivity target) {
    // Views are looked up under the window's decor view, so the content view has to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelClassificationListActivity_ViewBinding(final ChannelClassificationListActivity target,
      View source) {
    this.target = target;

    View view;
    // These lookups throw, naming the field, when the id is missing or the view has another type.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.lv_classification = Utils.findRequiredViewAsType(source, R.id.lv_classification, "field 'lv_classification'", GridView.class);
    view = Utils.findRequiredView(source, R.id.click_cancel, "method 'onViewClicked'");
    view2131230875 = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a double tap does not call finish twice.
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
    ChannelClassificationListActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.lv_classification = null;

    view2131230875.setOnClickListener(null);
    view2131230875 = null;
  }
}
