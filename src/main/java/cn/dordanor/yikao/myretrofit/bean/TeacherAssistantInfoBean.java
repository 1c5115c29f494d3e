package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of TeacherAssistantInfo: the certification application of a student or teacher, for
 * changing it.
 */
public class TeacherAssistantInfoBean {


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

        public String name;
        public String province;
        public String city;
        public String studyState;
        public String school;
        public String professional;
        public String teachDirectionIds;
        public String identity;
        public String idNum;
        public String idFrontPhoto;
        public String idBackPhoto;
        public String handPhoto;
        public String studentPhoto;
        /**
         * Why the application was refused; empty when it was not.
         */
        public String reason;
    }
}
