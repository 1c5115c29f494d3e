package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.CourseDetailsBean;

import java.util.List;

/**
 * List adapter of the latest comments shown on a school course's details page
 * (SchoolCourseDetailsActivity): avatar, name, stars, course, date and text of each.
 */
public class CourseDetailsCommentAdapter extends LatestCommentAdapter<CourseDetailsBean.CommentBean> {

    public CourseDetailsCommentAdapter(List<CourseDetailsBean.CommentBean> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getHeader(CourseDetailsBean.CommentBean item) {
        return item.headerUrl;
    }

    @Override
    protected String getName(CourseDetailsBean.CommentBean item) {
        return item.name;
    }

    @Override
    protected String getContent(CourseDetailsBean.CommentBean item) {
        return item.content;
    }

    @Override
    protected String getCourse(CourseDetailsBean.CommentBean item) {
        return item.course;
    }

    @Override
    protected String getDate(CourseDetailsBean.CommentBean item) {
        return item.date;
    }

    @Override
    protected String getScore(CourseDetailsBean.CommentBean item) {
        return item.score;
    }
}
