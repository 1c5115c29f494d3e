/*
 * Holds a status code, a message and one Data object whose fields are all strings, flags included.
 * A caller therefore compares isVip, iden, currentIden and idenCheck as text, not as booleans or
 * numbers.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of Main: the signed-in user's card and status (VIP, identity and its check).
 */
public class MainBean {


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

        public String header;
        public String name;
        public String trainedExperience;
        public String artDirection;
        public String isVip;
        /**
         * Two identity fields are carried side by side, and the bean does nothing to relate them.
         */
        public String iden;
        public String currentIden;
        public String idenCheck;
    }
}
