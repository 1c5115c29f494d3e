/*
 * Decodes into a status code, a message and a list of Data rows, one per institution. Every field
 * is a string, helpNum included, so a caller that needs a number must parse it.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of InstitutionList: one page of institutions.
 */
public class InstitutionListBean {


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
        public String name;
        public String imgUrl;
        public String helpNum;
        public String intro;
        public String content;
        /**
         * Starts as an empty list, so it stays non-null until something assigns over it.
         */
        public List<String> photoImgUrls = new ArrayList<>();
    }
}
