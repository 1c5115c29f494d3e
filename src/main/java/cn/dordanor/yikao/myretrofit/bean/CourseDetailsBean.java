package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of CourseDetails (an academy's course): video, texts, prices, a few evaluations and the
 * services listed under the buy buttons.
 */
public class CourseDetailsBean {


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
     * Prices are strings; parse them before comparing. comment and services are sized
     * without a null check, so the reply always carries both lists.
     */
    public static class Data {

        public String title;
        public String content;
        public String imgUrl;
        public String md4Url;
        public String servicePhone;
        public String number;
        public String commentNum;
        public String courseIntro;
        public String courseDirectory;
        public String courseWelfare;
        public String problem;
        public String isBuy;
        public String price;
        public String memberPrice;
        public List<CommentBean> comment;
        public List<ServicesBean> services;
    }

    /**
     * An evaluation, shaped like CourseCommentBean.Data (the full list behind it).
     */
    public static class CommentBean {

        public String name;
        public String headerUrl;
        public String content;
        public String course;
        public String date;
        public String score;
    }

    public static class ServicesBean {

        public String title;
    }
}
