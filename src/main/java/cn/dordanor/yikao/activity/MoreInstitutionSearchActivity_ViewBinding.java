/*
 * Connects the institution search screen to its layout. It looks up the search box and the
 * classification label by id in a root view, stores them in the activity's fields, and routes
 * clicks on the cancel view to onViewClicked through a debouncing listener. unbind undoes all of
 * this and may be called only once.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class MoreInstitutionSearchActivity_ViewBinding implements Unbinder {
    private MoreInstitutionSearchActivity target;

    /**
     * Kept so that unbind can detach the click listener from the cancel view.
     */
    private View view2131230875;

    @UiThread
    public MoreInstitutionSearchActivity_ViewBinding(MoreInstitutionSearchActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreInstitutionSearchActivity_ViewBinding(final MoreInstitutionSearchActivity target, View source) {
        this.target = target;

        View view;
        // These are required lookups: a missing view or a view of the wrong type throws, and the
        // message names the quoted field.
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tv_classification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tv_classification'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_cancel, "method 'onViewClicked'");
        view2131230875 = view;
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
        MoreInstitutionSearchActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.tv_classification = null;

        view2131230875.setOnClickListener(null);
        view2131230875 = null;
    }
}
