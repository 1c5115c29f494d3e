package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of an article's details: the page to show, sign-up state, like and collect flags, its
 * comments and related articles.
 */
public class ArticleDetailsBean {


    public String code;
    public String message;
    public Data data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Flags and counts are strings: isSignup, alreadySignup, isCollect and isLike are "0" or "1",
     * and likeCount must parse as an integer since the screen adds or takes one on a like.
     */
    public static class Data {
        public String title;
        public String detailUrl;
        public String isSignup;
        public String alreadySignup;
        public String commentNum;
        public String likeCount;
        public String isCollect;
        public String isLike;
        public List<CommentBean> comment;
        public List<ArticleBean> article;
    }

    /**
     * A comment under the article, with the same badge rules as ArticleCommentBean.Data.
     */
    public static class CommentBean {
        public String commentId;
        public String name;
        public String headerUrl;
        public String date;
        public String content;
        public String replyName;
        public String identity;
        public String sex;
    }

    /**
     * A related article, opened by id with its title.
     */
    public static class ArticleBean {
        public String id;
        public String title;
    }
}
