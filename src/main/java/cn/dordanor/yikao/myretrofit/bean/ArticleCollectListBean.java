/*
 * Holds the collected-articles reply: code and message make up the envelope, and data holds the
 * page. Data has the same fields as ArticleBean.Data, so a collected row binds the same way as a
 * home article row.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the user's collected articles: one page of articles shown like the home article rows.
 */
public class ArticleCollectListBean {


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
     * Every field stays a string as sent, readNum included, and is shown without being parsed.
     */
    public static class Data {
        public String id;
        public String title;
        public String source;
        public String readNum;
        public String imgUrl;
    }
}
