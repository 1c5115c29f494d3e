package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of CourseOrderInfo: one of my course orders, shaped like a CourseOrderListBean row;
 * state is "0" unpaid, "1" paid, "2" cancelled, "3" evaluated.
 */
public class CourseOrderInfoBean {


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
        public String state;
    }
}
