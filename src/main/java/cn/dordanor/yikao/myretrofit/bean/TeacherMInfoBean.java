/*
 * Holds one decoded editable-profile reply: code and message at the top, and the profile in Data.
 * Every field is a String, so any parsing is left to whoever reads it.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of TeacherMInfo: a teacher's own profile, for editing it.
 */
public class TeacherMInfoBean {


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

    /**
     * The fields are public and have no accessors; readers and writers touch them directly.
     */
    public static class Data {

        public String header;
        public String name;
        public String mobile;
        public String sex;
        public String teachDirection;
        public String professional;
        public String studyState;
        public String school;
    }
}
