package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of OrderPayCheck: the payment state of an order ("0" unpaid, "1" paid, "2" failed) and what
 * the result page shows.
 */
public class OrderPayCheckBean {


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

        public String payState;
        public String payMoney;
        public String courseTitle;
        public String paySuccessDate;
    }
}
