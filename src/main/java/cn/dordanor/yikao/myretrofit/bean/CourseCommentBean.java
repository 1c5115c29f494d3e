package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of a course's comment list: one page of comments with the commenter, score (must parse as a
 * float), course and text.
 */
public class CourseCommentBean {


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

    public static class Data {
        public String headerUrl;
        public String name;
        public String score;
        public String date;
        public String content;
        public String course;
    }
}
