package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the user's own channels (the channels they follow), shown as a list on the "my channels"
 * tab.
 */
public class ClassmateCircleBean {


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
     * A followed channel, with the id, name and image a channel row carries elsewhere.
     */
    public static class Data {
        public String id;
        public String name;
        public String imgUrl;
    }
}
