package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of OrderAliPaySignature; data is the signed order string handed to the Alipay SDK.
 */
public class OrderAliPaySignatureBean {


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
