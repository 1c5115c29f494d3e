/*
 * Connects the views of GeneralRegulationsFragment's layout to its fields and routes taps on
 * click_allcourse to onViewClicked, and unbind undoes all of that. The constructor must run on the
 * UI thread, with the inflated root as source, and unbind may be called only once.
 */
package cn.dordanor.yikao.fragmnet.moreinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;

public class GeneralRegulationsFragment_ViewBinding implements Unbinder {
    private GeneralRegulationsFragment target;

    /**
     * The click_allcourse view is also held here so that unbind can remove its listener after the
     * target's own field has been cleared.
     */
    private View view2131230852;

    @UiThread
    public GeneralRegulationsFragment_ViewBinding(final GeneralRegulationsFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent from the
        // layout or has the wrong view type.
        target.lv_latestenrollmentinfo = Utils.findRequiredViewAsType(source, R.id.lv_latestenrollmentinfo, "field 'lv_latestenrollmentinfo'", ListView.class);
        target.lv_oldadmissions = Utils.findRequiredViewAsType(source, R.id.lv_oldadmissions, "field 'lv_oldadmissions'", ListView.class);
        target.gv_course = Utils.findRequiredViewAsType(source, R.id.gv_course, "field 'gv_course'", GridView.class);
        view = Utils.findRequiredView(source, R.id.click_allcourse, "field 'click_allcourse' and method 'onViewClicked'");
        target.click_allcourse = Utils.castView(view, R.id.click_allcourse, "field 'click_allcourse'", TextView.class);
        view2131230852 = view;
        // DebouncingOnClickListener drops taps that come right after one it has already handled,
        // so a quick double tap opens the course list only once.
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
        GeneralRegulationsFragment target = this.target;
        // target is cleared before anything else, so a second unbind call throws instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv_latestenrollmentinfo = null;
        target.lv_oldadmissions = null;
        target.gv_course = null;
        target.click_allcourse = null;

        view2131230852.setOnClickListener(null);
        view2131230852 = null;
    }
}
