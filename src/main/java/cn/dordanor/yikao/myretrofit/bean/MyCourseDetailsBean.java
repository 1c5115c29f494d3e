package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of MyCourseDetails: the course video and its lessons. Lesson ids are compared with the tids
 * stored in the local course_data table to tell which lessons are not downloaded yet.
 */
public class MyCourseDetailsBean {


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

        public String md4Url;
        public List<ListsBean> lists;
    }

    public static class ListsBean {

        public String id;
        public String title;
        public String md4Url;
    }
}
