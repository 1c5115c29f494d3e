package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of WorkFeedback: the homework the user handed in for a course (empty until then) and the
 * teacher's feedback.
 */
public class WorkFeedbackBean {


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

        public String work;
        public String feedback;
    }
}
