/*
 * Binds MyChannelFragment with ButterKnife. The constructor finds lv_foucu and the two clickable
 * views in the inflated layout and sends their clicks to onViewClicked. unbind undoes all of this
 * and may run only once.
 */
package cn.dordanor.yikao.fragmnet.fragment2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MyChannelFragment_ViewBinding implements Unbinder {
    private MyChannelFragment target;

    /**
     * These click targets are kept so that unbind can detach their listeners later.
     */
    private View view2131230877;
    private View view2131230848;

    @UiThread
    public MyChannelFragment_ViewBinding(final MyChannelFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails if the id is missing from the layout. The quoted text names the
        // field or method in that error.
        target.lv_foucu = Utils.findRequiredViewAsType(source, R.id.lv_foucu, "field 'lv_foucu'", ListView.class);
        view = Utils.findRequiredView(source, R.id.click_classmatescircle, "method 'onViewClicked'");
        view2131230877 = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_add, "method 'onViewClicked'");
        view2131230848 = view;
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
        MyChannelFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_foucu = null;

        // Removing the listeners stops these views from holding on to the fragment after
        // unbinding.
        view2131230877.setOnClickListener(null);
        view2131230877 = null;
        view2131230848.setOnClickListener(null);
        view2131230848 = null;
    }
}
