/*
 * Holds a status code, a message and a list of fan entries; the top-level fields have getters and
 * setters, and entries expose their strings directly.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of FanList: one page of my fans.
 */
public class FanListBean {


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
     * type "0" user, "1" senior (sex "1" male), "2" teacher, anything else
     * institution.
     */
    public static class Data {

        public String id;
        /**
         * Matched as text against the codes above, so "01" is not "1" and falls through to the
         * institution case.
         */
        public String type;
        public String sex;
        public String name;
        public String header;
        public String content;
    }
}
