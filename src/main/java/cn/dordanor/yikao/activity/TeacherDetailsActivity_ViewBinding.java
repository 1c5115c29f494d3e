/*
 * Wires the teacher details screen's layout into a TeacherDetailsActivity. The constructor looks
 * up each view by id and stores it in the matching activity field. It gives thirteen clickable
 * views listeners that all forward to the activity's single onViewClicked method. Those thirteen
 * views are also kept in this object's own fields, because eight of them have no activity field
 * and unbind still needs them to remove their listeners. unbind later nulls every activity field
 * the constructor set and detaches every listener; the constructors are marked for the UI thread.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.widget.MyScrollView;

import com.lzy.ninegrid.NineGridView;

/**
 * 老师详情页的视图绑定
 */
public class TeacherDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is the only sign
     * that the bindings were already cleared.
     */
    private TeacherDetailsActivity target;

    /**
     * viewSource through viewSource12 hold the views that received click listeners so unbind can
     * clear them; viewSource through viewSource4 are also cast into activity fields, while
     * viewSource5 through viewSource12 are held only here.
     */
    private View viewSource;
    private View viewSource1;
    private View viewSource2;
    private View viewSource3;
    private View viewSource4;
    private View viewSource5;
    private View viewSource6;
    private View viewSource7;
    private View viewSource8;
    private View viewSource9;
    private View viewSource10;
    private View viewSource11;
    private View viewSource12;

    /**
     * Binds against the activity's whole window; the decor view contains the content set through
     * setContentView, so this must run after the layout is set or the first required lookup fails.
     */
    @UiThread
    public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor; source may be any view whose subtree holds every id below. Lookups run in
     * order, and a missing id or a view of another class makes the Utils helper throw, which stops
     * binding partway with the earlier fields already assigned.
     */
    @UiThread
    public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
        this.target = target;

        // The quoted description strings only feed the error message raised when a view is missing
        // or has the wrong class.
        target.lv_excellentcourse = Utils.findRequiredViewAsType(source, R.id.lv_excellentcourse, "field 'lv_excellentcourse'", ListView.class);
        target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListView.class);
        target.lv_channel = Utils.findRequiredViewAsType(source, R.id.lv_channel, "field 'lv_channel'", ListView.class);
        target.gv_photoalbum = Utils.findRequiredViewAsType(source, R.id.gv_photoalbum, "field 'gv_photoalbum'", NineGridView.class);
        // Fetched first as a plain View so that one reference can both be cast into the typed
        // field and receive the listener.
        viewSource = Utils.findRequiredView(source, R.id.click_fans, "field 'click_fans' and method 'onViewClicked'");
        target.click_fans = Utils.castView(viewSource, R.id.click_fans, "field 'click_fans'", LinearLayout.class);
        // The debouncing listener ignores further clicks, on this or any other debouncing
        // listener, until the main thread runs the re-enable it posts, so a quick double tap
        // reaches onViewClicked once.
        viewSource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged, so onViewClicked gets the same call
                // from all thirteen sources and must tell them apart by the view it receives.
                target.onViewClicked(p0);
            }
        });
        viewSource1 = Utils.findRequiredView(source, R.id.click_morecomment, "field 'click_morecomment' and method 'onViewClicked'");
        target.click_morecomment = Utils.castView(viewSource1, R.id.click_morecomment, "field 'click_morecomment'", TextView.class);
        viewSource1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views from here: they get no listener and are not kept by this binder, so
        // unbind only nulls their activity fields.
        target.tv_helpnum = Utils.findRequiredViewAsType(source, R.id.tv_helpnum, "field 'tv_helpnum'", TextView.class);
        target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
        target.tv_fansnum = Utils.findRequiredViewAsType(source, R.id.tv_fansnum, "field 'tv_fansnum'", TextView.class);
        target.tv_praisenum = Utils.findRequiredViewAsType(source, R.id.tv_praisenum, "field 'tv_praisenum'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.iv_baseimg = Utils.findRequiredViewAsType(source, R.id.iv_baseimg, "field 'iv_baseimg'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_teach = Utils.findRequiredViewAsType(source, R.id.tv_teach, "field 'tv_teach'", TextView.class);
        target.tv_signature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_signature'", TextView.class);
        target.tv_personalachievement = Utils.findRequiredViewAsType(source, R.id.tv_personalachievement, "field 'tv_personalachievement'", TextView.class);
        target.tv_educationresult = Utils.findRequiredViewAsType(source, R.id.tv_educationresult, "field 'tv_educationresult'", TextView.class);
        target.tv_workexperience = Utils.findRequiredViewAsType(source, R.id.tv_workexperience, "field 'tv_workexperience'", TextView.class);
        target.iv_sex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'iv_sex'", ImageView.class);
        target.iv_attention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'iv_attention'", ImageView.class);
        target.tv_attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        // Cast to the custom MyScrollView, so the layout must declare that class here; a plain
        // ScrollView under this id would fail the type check.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.titbar = Utils.findRequiredViewAsType(source, R.id.titbar, "field 'titbar'", RelativeLayout.class);
        target.titbar1 = Utils.findRequiredViewAsType(source, R.id.titbar1, "field 'titbar1'", RelativeLayout.class);
        // back is typed as LinearLayout and right as ImageView; the layout has to declare exactly
        // these classes or castView throws.
        viewSource2 = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(viewSource2, R.id.back, "field 'back'", LinearLayout.class);
        viewSource2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource3 = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
        target.right = Utils.castView(viewSource3, R.id.right, "field 'right'", ImageView.class);
        viewSource3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_titleContent = Utils.findRequiredViewAsType(source, R.id.tv_titleContent, "field 'tv_titleContent'", TextView.class);
        target.ll_course = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'll_course'", LinearLayout.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.ll_baseinfo = Utils.findRequiredViewAsType(source, R.id.ll_baseinfo, "field 'll_baseinfo'", LinearLayout.class);
        target.ll_photoalbum = Utils.findRequiredViewAsType(source, R.id.ll_photoalbum, "field 'll_photoalbum'", LinearLayout.class);
        target.ll_personalachievement = Utils.findRequiredViewAsType(source, R.id.ll_personalachievement, "field 'll_personalachievement'", LinearLayout.class);
        target.ll_educationresult = Utils.findRequiredViewAsType(source, R.id.ll_educationresult, "field 'll_educationresult'", LinearLayout.class);
        target.ll_workexperience = Utils.findRequiredViewAsType(source, R.id.ll_workexperience, "field 'll_workexperience'", LinearLayout.class);
        // Last click target that also fills an activity field; the listener is attached after the
        // cast, so a failed cast leaves no listener behind.
        viewSource4 = Utils.findRequiredView(source, R.id.click_gambit, "field 'click_gambit' and method 'onViewClicked'");
        target.click_gambit = Utils.castView(viewSource4, R.id.click_gambit, "field 'click_gambit'", LinearLayout.class);
        viewSource4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are bound for clicks only; the description names just the method,
        // and this binder's field is the only reference kept, which is why it must be stored for
        // unbind.
        viewSource5 = Utils.findRequiredView(source, R.id.click_helped, "method 'onViewClicked'");
        viewSource5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource6 = Utils.findRequiredView(source, R.id.click_courseregistration, "method 'onViewClicked'");
        viewSource6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource7 = Utils.findRequiredView(source, R.id.click_consult, "method 'onViewClicked'");
        viewSource7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource8 = Utils.findRequiredView(source, R.id.click_authentication, "method 'onViewClicked'");
        viewSource8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource9 = Utils.findRequiredView(source, R.id.click_attention, "method 'onViewClicked'");
        viewSource9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource10 = Utils.findRequiredView(source, R.id.click_post, "method 'onViewClicked'");
        viewSource10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewSource11 = Utils.findRequiredView(source, R.id.click_praise, "method 'onViewClicked'");
        viewSource11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // titleRight is a separate view from right bound earlier; both end up in the same
        // onViewClicked.
        viewSource12 = Utils.findRequiredView(source, R.id.titleRight, "method 'onViewClicked'");
        viewSource12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes everything the constructor did; calling it a second time throws rather than silently
     * doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the null check and all the clearing below work on the same
        // reference even after the field is reset.
        TeacherDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before any field is touched, so if a later step throws, a repeat call still
        // reports that the bindings were cleared instead of running again.
        this.target = null;

        // Nulls each of the thirty-six activity fields the constructor assigned; any new bound
        // field needs a matching line here, and activity code that reads these after unbinding
        // sees null.
        target.lv_excellentcourse = null;
        target.lv_comment = null;
        target.lv_channel = null;
        target.gv_photoalbum = null;
        target.click_fans = null;
        target.click_morecomment = null;
        target.tv_helpnum = null;
        target.tv_postnum = null;
        target.tv_fansnum = null;
        target.tv_praisenum = null;
        target.iv_head = null;
        target.iv_baseimg = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv_teach = null;
        target.tv_signature = null;
        target.tv_personalachievement = null;
        target.tv_educationresult = null;
        target.tv_workexperience = null;
        target.iv_sex = null;
        target.iv_attention = null;
        target.tv_attention = null;
        target.scrollView = null;
        target.titbar = null;
        target.titbar1 = null;
        target.back = null;
        target.right = null;
        target.tv_titleContent = null;
        target.ll_course = null;
        target.ll_comment = null;
        target.ll_baseinfo = null;
        target.ll_photoalbum = null;
        target.ll_personalachievement = null;
        target.ll_educationresult = null;
        target.ll_workexperience = null;
        target.click_gambit = null;

        // Each listener captures the activity, so detaching it stops the views from keeping the
        // activity reachable; this covers the eight click views that no activity field refers to.
        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource1.setOnClickListener(null);
        viewSource1 = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
        viewSource3.setOnClickListener(null);
        viewSource3 = null;
        viewSource4.setOnClickListener(null);
        viewSource4 = null;
        // viewSource5 through viewSource12 exist only in this binder, so these lines are the only
        // place their listeners are ever removed.
        viewSource5.setOnClickListener(null);
        viewSource5 = null;
        viewSource6.setOnClickListener(null);
        viewSource6 = null;
        viewSource7.setOnClickListener(null);
        viewSource7 = null;
        viewSource8.setOnClickListener(null);
        viewSource8 = null;
        viewSource9.setOnClickListener(null);
        viewSource9 = null;
        viewSource10.setOnClickListener(null);
        viewSource10 = null;
        viewSource11.setOnClickListener(null);
        viewSource11 = null;
        // Cleared last; the order among these pairs does not matter, but each listener must be
        // detached before its reference is dropped, since afterwards the view can no longer be
        // reached here.
        viewSource12.setOnClickListener(null);
        viewSource12 = null;
    }
}
