/*
 * Holds a status code, a message and one Data object that groups three independent lists; the
 * caller reads each list through Data's public fields, and none of the lists depends on another.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of GRInfo: an academy's latest admissions news, past enrollment notes and courses.
 */
public class GRInfoBean {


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
         * Each list is its own field, so one list that is missing or empty leaves the other two as
         * they are.
         */
        public List<NewsInfoBean> newsInfo;
        public List<EnrollmentInfoBean> enrollmentInfo;
        public List<CoursesBean> courses;
    }

    /**
     * NewsInfoBean and EnrollmentInfoBean have the same id and title shape but are separate types,
     * so a list of one cannot be assigned to a field of the other.
     */
    public static class NewsInfoBean {

        public String id;
        public String title;
    }

    public static class EnrollmentInfoBean {

        public String id;
        public String title;
    }

    /**
     * Prices are strings; parse them before comparing.
     */
    public static class CoursesBean {

        public String id;
        public String type;
        public String title;
        public String imgUrl;
        public String price;
        public String memberPrice;
    }
}
