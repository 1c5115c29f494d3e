package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of LeastWithdraw; data is the least amount that may be withdrawn, a whole number as
 * text.
 */
public class LeastWithdrawBean {


    public String code;
    public String message;
    public String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
