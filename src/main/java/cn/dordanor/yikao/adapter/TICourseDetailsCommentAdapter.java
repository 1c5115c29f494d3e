package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.TICourseDetailsBean;

import java.util.List;

/**
 * List adapter of the latest comments shown on a teacher's or institution's course page
 * (CourseDetailsActivity): avatar, name, stars, course, date and text of each.
 */
public class TICourseDetailsCommentAdapter extends LatestCommentAdapter<TICourseDetailsBean.CommentBean> {

    public TICourseDetailsCommentAdapter(List<TICourseDetailsBean.CommentBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getHeader(TICourseDetailsBean.CommentBean item) {
        return item.header;
    }

    @Override
    protected String getName(TICourseDetailsBean.CommentBean item) {
        return item.name;
    }

    @Override
    protected String getContent(TICourseDetailsBean.CommentBean item) {
        return item.content;
    }

    @Override
    protected String getCourse(TICourseDetailsBean.CommentBean item) {
        return item.course;
    }

    @Override
    protected String getDate(TICourseDetailsBean.CommentBean item) {
        return item.date;
    }

    @Override
    protected String getScore(TICourseDetailsBean.CommentBean item) {
        return item.score;
    }
}
