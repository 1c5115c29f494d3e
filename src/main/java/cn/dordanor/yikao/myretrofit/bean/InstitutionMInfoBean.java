/*
 * Holds one institution profile under data, beside the status code and message. All five profile
 * fields are plain strings, and the bean checks none of them.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of InstitutionMInfo: an institution's editable profile.
 */
public class InstitutionMInfoBean {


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

    /**
     * sex is the text "男" or "女".
     */
    public static class Data {

        public String name;
        public String mobile;
        public String sex;
        public String header;
        /**
         * teachDirection is held as one string, so splitting it into separate directions is left
         * to the reader.
         */
        public String teachDirection;
    }
}
