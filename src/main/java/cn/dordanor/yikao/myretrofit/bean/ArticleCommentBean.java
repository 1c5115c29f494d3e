package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of an article's comment list: one page of comments. A comment with a replyName answers
 * another user; identity and sex pick the badge shown beside the name.
 */
public class ArticleCommentBean {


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
     * identity is "0" (no badge), "1" (student, labelled by sex), "2" (teacher) or anything else
     * (institution).
     */
    public static class Data {
        public String commentId;
        public String name;
        public String headerUrl;
        public String date;
        public String content;
        public String replyName;
        public String identity;
        public String sex;
    }
}
