/*
 * Binds GradeFragment's list and grid fields, wires the click_allcourse view to onViewClicked, and
 * undoes both in unbind. The all-courses view is looked up only for its click handler, so the
 * fragment gets no field for it, and the view is held in view2131230852 only so its listener can
 * be removed later.
 */
package cn.dordanor.yikao.fragmnet.moreinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class GradeFragment_ViewBinding implements Unbinder {
    private GradeFragment target;

    private View view2131230852;

    @UiThread
    public GradeFragment_ViewBinding(final GradeFragment target, View source) {
        this.target = target;

        View view;
        target.lv_grade = Utils.findRequiredViewAsType(source, R.id.lv_grade, "field 'lv_grade'", ListView.class);
        target.gv_course = Utils.findRequiredViewAsType(source, R.id.gv_course, "field 'gv_course'", GridView.class);
        // The description names only the method, because no field receives this view; a missing id
        // still throws.
        view = Utils.findRequiredView(source, R.id.click_allcourse, "method 'onViewClicked'");
        view2131230852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        GradeFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_grade = null;
        target.gv_course = null;

        view2131230852.setOnClickListener(null);
        view2131230852 = null;
    }
}
