/*
 * Holds one decoded course reply: code and message at the top, the course in Data, and that
 * course's evaluations as CommentBean items in Data.comment.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of TICourseDetails: a teacher's or institution's course, with album images and evaluations.
 */
public class TICourseDetailsBean {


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

    public static class Data {

        public String header;
        public String name;
        public String content;
        public String courseIntro;
        public String classNum;
        public String courseContent;
        public String courseFeature;
        public String courseRequire;
        public String time;
        public String address;
        public String courseCost;
        public String commentNum;
        /**
         * Starts as an empty list, so a reply without this key leaves an empty album rather than
         * null.
         */
        public List<String> photoImgUrls = new ArrayList<>();
        /**
         * Has no initialiser, so it is null when the reply has no comment key; check it before
         * iterating.
         */
        public List<CommentBean> comment;
    }

    /**
     * An evaluation, shaped like TICommentBean.Data.
     */
    public static class CommentBean {

        public String name;
        public String header;
        public String content;
        public String course;
        public String date;
        public String score;
    }
}
