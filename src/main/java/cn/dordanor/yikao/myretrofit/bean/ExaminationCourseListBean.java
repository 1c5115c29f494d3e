/*
 * Holds a status code, a message and a list of course entries, with getters and setters for the
 * three top-level fields; entries expose their fields directly.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of ExaminationCourseList: one page of exam courses.
 */
public class ExaminationCourseListBean {


    public String code;
    public String message;
    public List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Prices are strings; parse them before comparing.
     */
    public static class Data {

        public String id;
        public String type;
        public String title;
        public String imgUrl;
        /**
         * As text, "10" sorts before "9"; parsing both with Double.parseDouble gives 9.0 and 10.0,
         * which order correctly.
         */
        public String price;
        public String memberPrice;
    }
}
