package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of RecommendList: one page of recommended users, teachers and institutions.
 */
public class RecommendListBean {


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

        public String id;
        /**
         * "0" a user, "3" an institution, anything else a teacher.
         */
        public String idenType;
        public String username;
        public String headImg;
        public String provinceName;
        public String directionName;
        public String content;
    }
}
