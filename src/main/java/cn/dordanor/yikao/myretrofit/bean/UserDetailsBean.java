package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of UserDetails: another user's page, with the counts, the follow state and the user's
 * posts.
 */
public class UserDetailsBean {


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
        public String mobile;
        public String province;
        public String grade;
        public String artDirection;
        /**
         * The counts are strings; the screen parses them to integers after decoding.
         */
        public String postNum;
        public String attentionNum;
        public String fansNum;
        /**
         * "1" when the signed-in user follows this user.
         */
        public String isCollect;
        public List<ChannelList> channel;
    }

    public static class ChannelList {

        /** The post's id, sent by its collect. */
        public String pid;
        public String name;
        public String content;
        public String date;
        public String commentNum;
        public String likeNum;
        public String isCollect;
        public String channelImgUrl;
        public List<String> imgUrl = new ArrayList<>();
    }
}
