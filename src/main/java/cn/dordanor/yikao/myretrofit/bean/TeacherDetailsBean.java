/*
 * Holds one decoded teacher reply: code and message at the top, and the teacher with the teacher's
 * album in Data, whose fields are public and have no accessors.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of TeacherDetails: a teacher of an institution, with album images.
 */
public class TeacherDetailsBean {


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

        public String name;
        public String header;
        public String intro;
        public String content;
        /**
         * Starts as an empty list, so a reply without this key yields an empty album rather than
         * null.
         */
        public List<String> photoImgUrls = new ArrayList<>();
    }
}
