/*
 * Binds general-exam entries into rows through BaseQuickAdapter, starting from an empty list.
 * convert fills in the avatar, popularity, an optional date, a results badge and a title, and may
 * show a collect button depending on the entry's fields. Taps on the row and on the collect button
 * go to the base class's child-click listener, so the caller decides what each tap does.
 */
package cn.dordanor.yikao.adapter;

import android.net.Uri;
import android.widget.ImageView;

import cn.dordanor.yikao.R;
import cn.dordanor.yikao.myretrofit.bean.ExamGeneralRuleListBean;
import cn.dordanor.yikao.util.EmptyUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GeneralregulationsRightAdapter extends BaseQuickAdapter<ExamGeneralRuleListBean.Data, BaseViewHolder> {
    public GeneralregulationsRightAdapter() {
        super(R.layout.item_generalregulations, new ArrayList<ExamGeneralRuleListBean.Data>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamGeneralRuleListBean.Data item) {
        // Both the whole row and the collect label are registered, so the caller's listener can
        // tell a row tap from a collect tap by view id.
        helper.addOnClickListener(R.id.click_item);
        helper.addOnClickListener(R.id.tv_collect);
        // With no image URL the default avatar is loaded directly; with a URL the same drawable is
        // the fallback if loading fails.
        if (EmptyUtil.isEmpty(item.imgUrl)) {
            Glide.with(mContext).load(R.drawable.touxiang).into((ImageView) helper.getView(R.id.iv_head));
        } else {
            Glide.with(mContext).load(item.imgUrl).apply(new RequestOptions().error(R.drawable.touxiang)).into((ImageView) helper.getView(R.id.iv_head));
        }
        helper.setText(R.id.tv_popularity, Uri.decode(item.popularity));
        // An empty date hides its view, and a non-empty one re-shows it, because recycled rows may
        // have been hidden earlier.
        if (EmptyUtil.isEmpty(item.dateGR)) {
            helper.setVisible(R.id.tv_dategr, false);
        } else {
            helper.setVisible(R.id.tv_dategr, true);
            helper.setText(R.id.tv_dategr, Uri.decode(item.dateGR));
        }
        // isResult must be non-null, since equals is called on it; only "0" counts as unpublished,
        // and any other value shows the published badge.
        if (item.isResult.equals("0")) {
            helper.setText(R.id.tv_isresult, "未发布成绩");
            helper.setTextColor(R.id.tv_isresult, mContext.getResources().getColor(R.color.text1));
            helper.setBackgroundRes(R.id.tv_isresult, R.drawable.shape_rect_grey_btn1);
        } else {
            helper.setText(R.id.tv_isresult, "已发布成绩");
            helper.setTextColor(R.id.tv_isresult, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_isresult, R.drawable.shape_rect_blue_btn);
        }
        // An empty isCollect puts "统考" after the title and hides the collect button; for example,
        // name "美术" gives "美术统考". Otherwise the title has no suffix and the button is shown.
        if (EmptyUtil.isEmpty(item.isCollect)) {
            // name takes priority and title is used only when name is empty; the same choice is
            // made in the branch below.
            if (EmptyUtil.isEmpty(item.name)) {
                helper.setText(R.id.tv_title, Uri.decode(item.title) + "统考");
            } else {
                helper.setText(R.id.tv_title, Uri.decode(item.name) + "统考");
            }
            helper.setVisible(R.id.tv_collect, false);
        } else {
            if (EmptyUtil.isEmpty(item.name)) {
                helper.setText(R.id.tv_title, Uri.decode(item.title));
            } else {
                helper.setText(R.id.tv_title, Uri.decode(item.name));
            }
            helper.setVisible(R.id.tv_collect, true);
            // Only "0" reads as not collected, with grey text and border; any other value shows
            // collected in the tab_home_sel colour with a yellow border.
            if (item.isCollect.equals("0")) {
                helper.setText(R.id.tv_collect, "未收藏");
                helper.setTextColor(R.id.tv_collect, mContext.getResources().getColor(R.color.text1));
                helper.setBackgroundRes(R.id.tv_collect, R.drawable.shape_rect_border_grey);
            } else {
                helper.setText(R.id.tv_collect, "已收藏");
                helper.setTextColor(R.id.tv_collect, mContext.getResources().getColor(R.color.tab_home_sel));
                helper.setBackgroundRes(R.id.tv_collect, R.drawable.shape_rect_border_yellow);
            }
        }
    }
}
