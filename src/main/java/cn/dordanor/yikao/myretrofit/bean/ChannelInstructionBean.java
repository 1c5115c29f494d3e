package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of a channel's description: its text and whether the user follows it (isFollow "0" or "1",
 * parsed as an integer).
 */
public class ChannelInstructionBean {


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
        /** The channel's id, for a channel opened by its releationId. */
        public String id;
        public String content;
        public String isFollow;
    }
}
