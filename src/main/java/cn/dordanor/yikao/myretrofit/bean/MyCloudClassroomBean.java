package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of MyCloudClassroom: one page of my bought cloud courses.
 */
public class MyCloudClassroomBean {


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
     * type "1" is a video course; isVIP "1" with money above 0 is locked for
     * non-members; evaluatetState "1" means evaluated.
     */
    public static class Data {

        public String id;
        public String orderId;
        public String type;
        public String name;
        public String content;
        public String isVIP;
        public String money;
        public String evaluatetState;
    }
}
