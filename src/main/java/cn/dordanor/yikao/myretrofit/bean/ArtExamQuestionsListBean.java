package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply shared by the art past-paper lists (all papers, a province's papers and the collected
 * ones): one page of papers. A paper with a provinceId is a province entry shown by name; the
 * others are shown by title.
 */
public class ArtExamQuestionsListBean {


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

    /**
     * number (learners) and questionsNum (papers) are shown as they come, in front of a fixed
     * suffix.
     */
    public static class Data {
        public String id;
        public String title;
        public String name;
        public String provinceId;
        public String imgUrl;
        public String number;
        public String questionsNum;
    }
}
