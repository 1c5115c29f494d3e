package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of TICommentCount: the head of the evaluation list, with the overall score and the number
 * of evaluations per grade.
 */
public class TICommentCountBean {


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
        public String score;
        public String commentNum;
        public String height;
        public String middle;
        public String low;
    }
}
