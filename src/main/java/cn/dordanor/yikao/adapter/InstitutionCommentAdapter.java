/*
 * Maps the fields of an institution's comment bean onto the six getters that LatestCommentAdapter
 * calls from getView. The base URL-decodes the name, text, course and date, loads the header as
 * the avatar with a fallback drawable, and parses the score for the star bar.
 */
package cn.dordanor.yikao.adapter;

import android.content.Context;

import cn.dordanor.yikao.myretrofit.bean.InstitutionDetailsBean;

import java.util.List;

/**
 * The latest comments on an institution's page (OrganizationDetailsActivity): avatar, name,
 * stars, course, date and text of each.
 */
public class InstitutionCommentAdapter extends LatestCommentAdapter<InstitutionDetailsBean.CommentList> {

    public InstitutionCommentAdapter(List<InstitutionDetailsBean.CommentList> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    protected String getHeader(InstitutionDetailsBean.CommentList item) {
        return item.header;
    }

    @Override
    protected String getName(InstitutionDetailsBean.CommentList item) {
        return item.name;
    }

    @Override
    protected String getContent(InstitutionDetailsBean.CommentList item) {
        return item.content;
    }

    @Override
    protected String getCourse(InstitutionDetailsBean.CommentList item) {
        return item.course;
    }

    @Override
    protected String getDate(InstitutionDetailsBean.CommentList item) {
        return item.date;
    }

    @Override
    protected String getScore(InstitutionDetailsBean.CommentList item) {
        // The score text must be readable by Float.parseFloat. Null or non-numeric text makes the
        // base throw while it binds the row.
        return item.score;
    }
}
