package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of UserChannelArticle: one page of a user's posts.
 */
public class UserChannelArticleBean {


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

        /** The post's id, sent by like and collect and opened by the post details. */
        public String pid;
        /**
         * Empty for a post without a title; name is shown then.
         */
        public String title;
        public String name;
        public String content;
        public String date;
        public String commentNum;
        public String likeNum;
        public String isLike;
        public String isCollect;
        public String channelImgUrl;
        public List<String> imgUrl = new ArrayList<>();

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
