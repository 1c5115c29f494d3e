package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of CourseOrderList: one page of my course orders.
 */
public class CourseOrderListBean {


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
     * uid and type name the seller (type "0" user, "3" institution, else teacher);
     * state is "0" unpaid, "1" paid, "2" cancelled, "3" evaluated.
     */
    public static class Data {

        public String oid;
        public String uid;
        public String type;
        public String name;
        public String header;
        public String title;
        public String money;
        public String count;
        public String totalMoney;
        public String date;
        public String state;
    }
}
