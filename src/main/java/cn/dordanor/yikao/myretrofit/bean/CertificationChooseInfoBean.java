package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of the certification choice info call: the screens read only the result code and message.
 */
public class CertificationChooseInfoBean {


    public String code;
    public String message;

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
}
