package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of CourseConfirmOrderInfo: the order to be confirmed before payment, shaped like a
 * CourseOrderListBean row (unit price, count, date and total as strings).
 */
public class CourseConfirmOrderInfoBean {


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

        public String oid;
        public String title;
        public String money;
        public String count;
        public String date;
        public String totalMoney;
    }
}
