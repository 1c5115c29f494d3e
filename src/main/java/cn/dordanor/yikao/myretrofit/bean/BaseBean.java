package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply envelope of the calls that send back no data: code ("200" on success) and message.
 */
public class BaseBean {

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
