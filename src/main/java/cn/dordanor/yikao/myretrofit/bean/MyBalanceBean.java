package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of MyBalance; data is the wallet balance as a decimal number in text.
 */
public class MyBalanceBean {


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
