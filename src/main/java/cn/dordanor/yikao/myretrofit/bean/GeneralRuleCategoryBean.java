/*
 * Holds a status code, a message and one Data object with two lists of id and name pairs, one for
 * unified exams and one for provinces.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of GeneralRuleCategory: the unified exams and the provinces listed as categories.
 */
public class GeneralRuleCategoryBean {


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

        /**
         * Both lists use the same id and name shape but are separate types; once an id is copied
         * out, nothing records which list it came from.
         */
        public List<UnifiedExaminationListBean> unifiedExaminationList;
        public List<ProvinceListBean> provinceList;
    }

    public static class UnifiedExaminationListBean {

        public String id;
        public String name;
    }

    public static class ProvinceListBean {

        public String id;
        public String name;
    }
}
