package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of MyInfo: the signed-in user's own page, with the counts and the user's posts.
 */
public class MyInfoBean {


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

        /**
         * The counts are strings; the screen parses them to integers after decoding.
         */
        public String postNum;
        public String attentionNum;
        public String fansNum;
        public String name;
        public String header;
        public String province;
        public String grade;
        public String artDirection;
        public String school;
        public List<ChannelBean> channel;
    }

    /**
     * One post of the user; like and collect state are changed in place after a successful toggle.
     */
    public static class ChannelBean {

        public String pid;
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
