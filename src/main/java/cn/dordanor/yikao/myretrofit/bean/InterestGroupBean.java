package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of InterestGroup: the user's home columns and the columns that can be added.
 */
public class InterestGroupBean {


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

        public List<MyGroupBean> myGroup;
        public List<AddGroupBean> addGroup;
    }

    /**
     * index is a whole number as text; isEdit "1" lets the column be removed.
     */
    public static class MyGroupBean {

        public String id;
        public String name;
        public String index;
        public String isEdit;
    }

    public static class AddGroupBean {

        public String id;
        public String name;
    }
}
