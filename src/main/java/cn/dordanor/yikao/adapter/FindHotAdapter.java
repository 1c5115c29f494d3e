package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;

import java.util.List;

/**
 * The hot channels on the find page: name and follow button. A tap on the button is
 * passed up by position; the caller sends the follow and updates isFollow.
 */
public class FindHotAdapter extends FollowChannelAdapter<ClassmateCircleFoundBean.HotListBean> {
    private onFollowClick mOnFollowClick;

    public FindHotAdapter(List<ClassmateCircleFoundBean.HotListBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getName(ClassmateCircleFoundBean.HotListBean item) {
        return item.name;
    }

    @Override
    protected String getIsFollow(ClassmateCircleFoundBean.HotListBean item) {
        return item.isFollow;
    }

    @Override
    protected void followClicked(int position) {
        if (mOnFollowClick != null) {
            mOnFollowClick.onClick(position);
        }
    }

    public void setMonFollowClick(onFollowClick mOnFollowClick) {
        this.mOnFollowClick = mOnFollowClick;
    }

    /**
     * Fired when a channel's follow button is tapped, with the channel's position.
     */
    public interface onFollowClick {
        void onClick(int position);
    }
}
