package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of Login: the user id, and isWrite "0" while the profile still has to be completed.
 */
public class LoginBean {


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

        public String id;
        public String isWrite;
    }
}
