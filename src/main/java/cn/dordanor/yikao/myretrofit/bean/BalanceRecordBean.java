package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the wallet's balance records: one page of entries. isIncrease is "-" for money paid out;
 * any other value is money received.
 */
public class BalanceRecordBean {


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

    public static class Data {
        public String title;
        public String date;
        public String money;
        public String isIncrease;
    }
}
