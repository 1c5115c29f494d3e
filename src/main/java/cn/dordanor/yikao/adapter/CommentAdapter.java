/*
 * Adapts a teacher's comments to LatestCommentAdapter by answering one getter per shown field.
 * Each getter returns the bean's field unchanged, so how a row is laid out is up to the base
 * class.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.AskTeacherDetailsBean;

import java.util.List;

/**
 * The latest comments on a teacher's page (TeacherDetailsActivity): avatar, name, stars, course,
 * date and text of each.
 */
public class CommentAdapter extends LatestCommentAdapter<AskTeacherDetailsBean.CommentList> {

    public CommentAdapter(List<AskTeacherDetailsBean.CommentList> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getHeader(AskTeacherDetailsBean.CommentList item) {
        // In this bean the avatar is held in headerUrl.
        return item.headerUrl;
    }

    @Override
    protected String getName(AskTeacherDetailsBean.CommentList item) {
        return item.name;
    }

    @Override
    protected String getContent(AskTeacherDetailsBean.CommentList item) {
        return item.content;
    }

    @Override
    protected String getCourse(AskTeacherDetailsBean.CommentList item) {
        return item.course;
    }

    @Override
    protected String getDate(AskTeacherDetailsBean.CommentList item) {
        return item.date;
    }

    @Override
    protected String getScore(AskTeacherDetailsBean.CommentList item) {
        // The score is passed on as the bean's string, not as a number.
        return item.score;
    }
}
