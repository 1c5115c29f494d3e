package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of HelpOrFansList: one page of the people a user helped (type 1) or of its fans
 * (type 2).
 */
public class HelpOrFansListBean {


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
     * identity "0" user, "3" institution, anything else teacher.
     */
    public static class Data {

        public String id;
        public String identity;
        public String header;
    }
}
