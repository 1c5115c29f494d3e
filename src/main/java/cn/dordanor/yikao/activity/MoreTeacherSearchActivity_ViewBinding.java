/*
 * Binds the teacher search screen's views. The search box and the classification label are found
 * by id in the given root and written into the activity, and the cancel view gets a debouncing
 * click listener that calls onViewClicked. unbind nulls those fields, removes the listener and
 * refuses a second call.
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

public class MoreTeacherSearchActivity_ViewBinding implements Unbinder {
    private MoreTeacherSearchActivity target;

    /**
     * Held only so that unbind can remove the listener it was given.
     */
    private View view2131230875;

    @UiThread
    public MoreTeacherSearchActivity_ViewBinding(MoreTeacherSearchActivity target) {
        // When no root is given, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreTeacherSearchActivity_ViewBinding(final MoreTeacherSearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the view is missing or is of another type.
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
        MoreTeacherSearchActivity target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_search = null;
        target.tv_classification = null;

        view2131230875.setOnClickListener(null);
        view2131230875 = null;
    }
}
