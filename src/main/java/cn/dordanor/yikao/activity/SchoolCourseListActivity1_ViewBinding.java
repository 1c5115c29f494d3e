/*
 * Binds four shortcut buttons of SchoolCourseListActivity1 to its onViewClicked, on top of the
 * bindings made by HorizontaBaseRecyclerActivity_ViewBinding. The parent constructor runs first on
 * the same source view. unbind clears this class's listeners and then calls the parent's unbind,
 * so the parent's cleanup comes last. None of the four views is stored on the activity, so only
 * the private references here can detach them.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.base.HorizontaBaseRecyclerActivity_ViewBinding;

public class SchoolCourseListActivity1_ViewBinding extends HorizontaBaseRecyclerActivity_ViewBinding {
    /**
     * Separate from the parent's own target reference; cleared in unbind to detect a second unbind
     * at this level.
     */
    private SchoolCourseListActivity1 target;

    private View view2131230932;
    private View view2131230867;
    private View view2131230946;
    private View view2131230942;

    @UiThread
    public SchoolCourseListActivity1_ViewBinding(SchoolCourseListActivity1 target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolCourseListActivity1_ViewBinding(final SchoolCourseListActivity1 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.click_pastexampaper, "method 'onViewClicked'");
        view2131230932 = view;
        // Each listener captures the activity, so unbind must remove it to release the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_askquestions, "method 'onViewClicked'");
        view2131230867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_scores, "method 'onViewClicked'");
        view2131230946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_schoolcourselist, "method 'onViewClicked'");
        view2131230942 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here, before the parent's unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131230932.setOnClickListener(null);
        view2131230932 = null;
        view2131230867.setOnClickListener(null);
        view2131230867 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
        view2131230942.setOnClickListener(null);
        view2131230942 = null;

        // Runs after this class's listeners are removed, so the parent's bindings are cleared
        // last.
        super.unbind();
    }
}
