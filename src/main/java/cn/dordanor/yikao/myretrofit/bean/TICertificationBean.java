/*
 * Holds one decoded certification reply: a code string and a message at the top, with the
 * certification itself in the nested Data. Only the outer class has getters and setters; Data's
 * fields are read and written directly.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of TICertification: a teacher's or institution's certification, as the certification page
 * shows it.
 */
public class TICertificationBean {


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

        public String name;
        public String header;
        public String content;
        public String auditTime;
    }
}
