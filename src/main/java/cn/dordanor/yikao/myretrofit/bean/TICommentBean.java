package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of TIComment: one page of the evaluations of a teacher or institution.
 */
public class TICommentBean {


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

        public String name;
        public String header;
        public String content;
        public String course;
        public String date;
        /**
         * A string; parsed as a float for the rating stars.
         */
        public String score;
    }
}
