/*
 * Carries the status code, the message and one Data object of seven strings that together form a
 * WeChat pay request. The bean neither builds nor checks them, so each value stays exactly as
 * decoded.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of OrderWeChatPaySignature: the fields of a WeChat pay request.
 */
public class OrderWeChatPaySignatureBean {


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

        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        /**
         * timeStamp is text, not a number, so it keeps the exact form the reply gave.
         */
        public String timeStamp;
        public String sign;
    }
}
