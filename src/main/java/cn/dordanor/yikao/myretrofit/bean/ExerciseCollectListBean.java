/*
 * Holds a status code, a message and a list of collected paper entries, with getters and setters
 * for the top-level fields.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of ExerciseCollectList: one page of collected exam papers.
 */
public class ExerciseCollectListBean {


    public String code;
    public String message;
    public List<Data> data;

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

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Keyed by paperId, not id as in ExaminationQuestionBean.Data, so code that handles both
         * kinds of entry has to read different fields.
         */
        public String paperId;
        public String title;
        public String number;
    }
}
