/*
 * Holds the detail response for an examination course: a code and message status pair plus a Data
 * payload describing one course, its comments and its service items. The outer class has accessors
 * only for code and message, so the payload is reached through the public data field.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

public class ExaminationCourseDetailsBean {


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

    public static class Data {

        public String id;
        public String imgUrl;
        public String title;
        /**
         * Prices are stored as strings and must be parsed before any comparison or arithmetic.
         */
        public String price;
        public String number;
        public String memberPrice;
        public String content;
        public String commentNum;
        public String courseWelfare;
        public String problem;
        public String md4Url;
        public String courseDirectory;
        public String courseIntro;
        /**
         * comment and services start null, so a course without them needs a null check before
         * iteration.
         */
        public List<CommentBean> comment;
        public List<ServicesBean> services;
    }

    public static class CommentBean {

        public String headerUrl;
        public String name;
        public String score;
        public String date;
        public String content;
        public String course;
        public String id;
    }

    public static class ServicesBean {
        public String title;
        public String content;
    }
}
