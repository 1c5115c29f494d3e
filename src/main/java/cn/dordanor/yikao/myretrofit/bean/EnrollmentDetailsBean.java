/*
 * Holds a status code, a message and one Data record; the top-level fields are public and also
 * have getters and setters, while Data offers its three string fields directly.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of EnrollmentDetails: one admissions entry of an academy, its title and URL-encoded
 * content.
 */
public class EnrollmentDetailsBean {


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

        public String id;
        public String title;
        /**
         * Held as the raw string; nothing in this type decodes it, so whoever shows it has to
         * decode it first.
         */
        public String content;
    }
}
