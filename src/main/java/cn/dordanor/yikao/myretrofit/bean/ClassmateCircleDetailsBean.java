package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the classmates circle feed: one page of entries. viewType "1" is an article card (first
 * image and content), viewType "2" a post; the screen flips isLike, isCollect and likeNum in place,
 * and likeNum must parse as an integer.
 */
public class ClassmateCircleDetailsBean {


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
     * idenType picks the badge as identity does in ArticleCommentBean.Data.
     */
    public static class Data {
        public String id;
        public String viewType;
        public String header;
        public String name;
        public String date;
        public String content;
        public String commentNum;
        public String likeNum;
        public String isLike;
        public String isCollect;
        public String idenType;
        public String sex;
        public List<String> imgUrl;

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }
    }
}
