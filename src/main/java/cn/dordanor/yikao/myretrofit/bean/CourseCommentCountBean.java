package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of a course's comment summary: the name and image shown at the top, the average score (must
 * parse as a float), how many commented and the good, middle and low counts.
 */
public class CourseCommentCountBean {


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
        public String headerUrl;
        public String name;
        public String score;
        public String commentNum;
        public String height;
        public String middle;
        public String low;
    }
}
