package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the user's follow list: one page of followed users, teachers and institutions.
 */
public class AttentionListBean {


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
     * type "0" is a user, "1" a student (badge by sex), "2" a teacher and "3" an institution.
     */
    public static class Data {
        public String id;
        public String type;
        public String sex;
        public String header;
        public String name;
        public String content;
    }
}
