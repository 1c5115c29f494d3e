/*
 * Connects SchoolCourseDetailsActivity's view fields to the views in its layout and sends clicks
 * on ten of them to the activity's single onViewClicked handler, which has to tell them apart by
 * view id. The two-argument constructor searches a given root view, and the one-argument
 * constructor uses the activity window's decor view as that root. Each clickable view is also kept
 * in a private field so that unbind can detach its listener. unbind nulls the activity's view
 * fields and these references, and it may run only once per binding.
 */
package cn.dordanor.yikao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dordanor.yikao.R;
import cn.jzvd.JzvdStd;

public class SchoolCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null and later uses that null
     * to detect a second unbind.
     */
    private SchoolCourseDetailsActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners; three of them (service
     * description, player, consult) have no matching activity field, so these references are the
     * only handle on them here.
     */
    private View view2131230895;
    private View view2131230851;
    private View view2131230905;
    private View view2131230919;
    private View view2131230963;
    private View view2131230949;
    private View view2131231214;
    private View view2131230873;
    private View view2131230936;
    private View view2131230885;

    @UiThread
    public SchoolCourseDetailsActivity_ViewBinding(SchoolCourseDetailsActivity target) {
        // Looks views up under the window decor view, so it must run after the activity has set
        // its content view, otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolCourseDetailsActivity_ViewBinding(final SchoolCourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired calls throw an IllegalStateException that carries the quoted
        // description if the id is absent under source, and the typed variants also throw if the
        // view is of another class; a layout edit that drops or retypes any of these views
        // therefore fails at bind time.
        target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListView.class);
        // For a click target the view is found once, stored on the activity, remembered for unbind
        // and given a listener; the description names both the field and the method so that a
        // lookup failure points at both.
        view = Utils.findRequiredView(source, R.id.click_allcomment, "field 'click_allcomment' and method 'onViewClicked'");
        target.click_allcomment = Utils.castView(view, R.id.click_allcomment, "field 'click_allcomment'", LinearLayout.class);
        view2131230851 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier
        // debounced click's reset is still pending, so a quick double tap on this or any other
        // debounced view reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same method, so onViewClicked must branch on p0's id
                // to know which control was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_more, "field 'click_more' and method 'onViewClicked'");
        target.click_more = Utils.castView(view, R.id.click_more, "field 'click_more'", TextView.class);
        view2131230919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", JzvdStd.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_memberprice = Utils.findRequiredViewAsType(source, R.id.tv_memberprice, "field 'tv_memberprice'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_allcomment = Utils.findRequiredViewAsType(source, R.id.tv_allcomment, "field 'tv_allcomment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.click_buy, "field 'click_buy' and method 'onViewClicked'");
        target.click_buy = Utils.castView(view, R.id.click_buy, "field 'click_buy'", TextView.class);
        view2131230873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_vipbuy, "field 'click_vipbuy' and method 'onViewClicked'");
        target.click_vipbuy = Utils.castView(view, R.id.click_vipbuy, "field 'click_vipbuy'", TextView.class);
        view2131230963 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_isbuy, "field 'click_isbuy' and method 'onViewClicked'");
        target.click_isbuy = Utils.castView(view, R.id.click_isbuy, "field 'click_isbuy'", TextView.class);
        view2131230905 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_free, "field 'click_free' and method 'onViewClicked'");
        target.click_free = Utils.castView(view, R.id.click_free, "field 'click_free'", TextView.class);
        view2131230895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
        target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
        target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_vip, "field 'll_vip' and method 'onViewClicked'");
        target.ll_vip = Utils.castView(view, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
        view2131231214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        // Four separate WebView ids are each required, so the layout must contain all of them even
        // if some are never shown.
        target.web_dataurl = Utils.findRequiredViewAsType(source, R.id.web_dataurl, "field 'web_dataurl'", WebView.class);
        target.web_dataurl1 = Utils.findRequiredViewAsType(source, R.id.web_dataurl1, "field 'web_dataurl1'", WebView.class);
        target.web_dataurl2 = Utils.findRequiredViewAsType(source, R.id.web_dataurl2, "field 'web_dataurl2'", WebView.class);
        target.web_dataurl3 = Utils.findRequiredViewAsType(source, R.id.web_dataurl3, "field 'web_dataurl3'", WebView.class);
        target.ll_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'll_evaluation'", LinearLayout.class);
        // No activity field is set for this view, only the method is named in the description, and
        // afterwards it is reachable only through view2131230949.
        view = Utils.findRequiredView(source, R.id.click_servicedescription, "method 'onViewClicked'");
        view2131230949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_player, "method 'onViewClicked'");
        view2131230936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_consult, "method 'onViewClicked'");
        view2131230885 = view;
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
        // The field is copied to a local and cleared first; a second call then finds null and
        // throws instead of nulling the fields twice.
        SchoolCourseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the view tree be collected even if the
        // activity object is kept; activity code that reads these fields after unbind gets null.
        target.lv_comment = null;
        target.click_allcomment = null;
        target.click_more = null;
        target.jz_video = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_price = null;
        target.tv_memberprice = null;
        target.tv_number = null;
        target.tv_allcomment = null;
        target.click_buy = null;
        target.click_vipbuy = null;
        target.click_isbuy = null;
        target.click_free = null;
        target.t1 = null;
        target.t2 = null;
        target.t3 = null;
        target.ll_vip = null;
        target.iv_bg = null;
        target.web_dataurl = null;
        target.web_dataurl1 = null;
        target.web_dataurl2 = null;
        target.web_dataurl3 = null;
        target.ll_evaluation = null;

        // Listeners are removed before the references are dropped because each anonymous listener
        // holds the activity as target; a listener left attached would keep the activity reachable
        // from its view.
        view2131230851.setOnClickListener(null);
        view2131230851 = null;
        view2131230919.setOnClickListener(null);
        view2131230919 = null;
        view2131230873.setOnClickListener(null);
        view2131230873 = null;
        view2131230963.setOnClickListener(null);
        view2131230963 = null;
        view2131230905.setOnClickListener(null);
        view2131230905 = null;
        view2131230895.setOnClickListener(null);
        view2131230895 = null;
        view2131231214.setOnClickListener(null);
        view2131231214 = null;
        view2131230949.setOnClickListener(null);
        view2131230949 = null;
        view2131230936.setOnClickListener(null);
        view2131230936 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
    }
}
