/*
 * Holds one decoded profile reply for the signed-in user: code and message at the top, and the
 * profile in Data, whose public fields are read and written directly.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of UserInfo: the signed-in user's profile, for editing it.
 */
public class UserInfoBean {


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
        public String mobile;
        public String sex;
        public String artDirection;
        public String grade;
        public String trainedExperience;
        public String province;
        public String targetCollege;
        /**
         * Kept as a String like every other field here, so a numeric score has to be parsed by
         * whoever reads it.
         */
        public String score;
        public String school;
    }
}
