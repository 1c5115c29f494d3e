package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of PostComment: the comments of a post, each with its author and its text.
 */
public class PostCommentBean {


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

        public UserInfo userInfo;
        public MessageInfo messageInfo;
    }

    public static class UserInfo {

        public String header;
        public String name;
        public String date;
        public String identity;
        public String sex;
    }

    /**
     * id is the comment's id, sent as higherID when replying to it; fromName is empty unless the
     * comment is a reply.
     */
    public static class MessageInfo {

        public String id;
        public String content;
        public String fromName;
    }
}
