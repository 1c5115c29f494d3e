/*
 * Holds a status code, a message and one Data object with the post's author, text, flags and
 * counts, all as strings. Data has no setters, so any change to isLike, isCollect or likeNum goes
 * through the public fields directly.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of PostDetails: a post with its author, counts and images.
 */
public class PostDetailsBean {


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

        public String header;
        public String name;
        public String identity;
        public String sex;
        public String date;
        public String content;
        public String isLike;
        public String isCollect;
        public String commentNum;
        public String likeNum;
        /**
         * Starts as an empty list, so it stays non-null until an assignment replaces it.
         */
        public List<String> imgUrl = new ArrayList<>();
    }
}
