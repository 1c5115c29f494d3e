/*
 * Decodes a page as a status code, a message and Data rows, one per collected post. Counts and
 * flags are strings. Only isLike and likeNum have setters, so a like toggle can update a row in
 * place while every other field stays as decoded.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of PostCollectList: one page of the posts the user collected.
 */
public class PostCollectListBean {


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

        public String aid;
        public String header;
        public String name;
        public String date;
        public String content;
        public String commentNum;
        public String likeNum;
        public String isLike;
        /**
         * The poster's identity, which picks the badge shown.
         */
        public String type;
        /**
         * Starts empty and non-null, so a row with no images still gives a list of size zero
         * unless something replaces it.
         */
        public List<String> imgUrl = new ArrayList<>();

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }
    }
}
