package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.ClassmateCircleFoundBean;

import java.util.List;

/**
 * The channels of one category on the find page: name and follow button. A tap on the button is
 * passed up by position; the caller sends the follow and updates isFollow.
 */
public class FindChannelAdapter extends FollowChannelAdapter<ClassmateCircleFoundBean.ListsBean> {
    private OnFollowClick mOnFollowClick;

    public FindChannelAdapter(List<ClassmateCircleFoundBean.ListsBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getName(ClassmateCircleFoundBean.ListsBean item) {
        return item.name;
    }

    @Override
    protected String getIsFollow(ClassmateCircleFoundBean.ListsBean item) {
        return item.isFollow;
    }

    @Override
    protected void followClicked(int position) {
        if (mOnFollowClick != null) {
            mOnFollowClick.OnClick(position);
        }
    }

    public void setmOnFollowClick(OnFollowClick mOnFollowClick) {
        this.mOnFollowClick = mOnFollowClick;
    }

    /**
     * Fired when a channel's follow button is tapped, with the channel's position.
     */
    public interface OnFollowClick {
        void OnClick(int position);
    }
}
