package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of ExamGeneralRuleList, AcademyList and SchoolCollectList: one page of rules or
 * academies.
 */
public class ExamGeneralRuleListBean {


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
     * Rows show name when it is set, else title. An empty isCollect marks a unified
     * exam row that cannot be collected; isCollect is flipped locally after GRCollect.
     */
    public static class Data {

        public String id;
        public String name;
        public String title;
        public String imgUrl;
        public String popularity;
        public String dateGR;
        public String isResult;
        public String isCollect;

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }
    }
}
