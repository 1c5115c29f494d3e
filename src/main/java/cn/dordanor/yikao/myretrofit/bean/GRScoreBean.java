/*
 * Holds a status code, a message and one Data object with two lists, announcements under score and
 * courses under courses; each list is read through Data's public fields.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of GRScore: an academy's score announcements and courses.
 */
public class GRScoreBean {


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

        /**
         * Despite its name, this field holds ScoreList entries, not a numeric score.
         */
        public List<ScoreList> score;
        public List<CoursesList> courses;
    }

    /**
     * One announcement with id and title; the name ends in List, but the type is a single entry.
     */
    public static class ScoreList {

        public String id;
        public String title;
    }

    /**
     * Prices are strings; parse them before comparing.
     */
    public static class CoursesList {

        public String id;
        public String type;
        public String title;
        public String imgUrl;
        public String price;
        public String memberPrice;
    }
}
