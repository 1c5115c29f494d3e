package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of a channel's post list (new or hot): one page of posts. The screens flip isLike,
 * isCollect and likeNum in place after a like or collect; likeNum must parse as an integer.
 */
public class ChannelDetailsBean {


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
     * identity picks the badge as in ArticleCommentBean.Data.
     */
    public static class Data {
        public String pid;
        public String header;
        public String name;
        public String date;
        public String content;
        public String commentNum;
        public String likeNum;
        public String isLike;
        public String isCollect;
        public String identity;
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
