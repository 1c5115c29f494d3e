/*
 * Holds the detail response for an exam's general rules: a code and message status pair plus a
 * Data payload. Data holds the name, logo, province id, two URLs, item titles, a ginfo list and an
 * ItemsBean of section lists. Compared with the academy detail bean, recruitStudents sits directly
 * in ItemsBean, topics carry a uid, and ginfo entries carry a provinceId. Nested classes expose
 * public fields only.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

public class ExamGeneralRuleDetailsBean {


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
        public String logo;
        public String name;
        public String provinceId;
        public String resultUrl;
        public String websiteUrl;
        public ItemsBean items;
        public List<GinfoBean> ginfo;
        /**
         * itemTitles starts as an empty list, while ginfo and items start null until something
         * assigns them.
         */
        public List<String> itemTitles = new ArrayList<>();
    }

    /**
     * Every section here is a list, and each one defaults to null.
     */
    public static class ItemsBean {
        public List<TopicsBean> topics;
        public List<RecruitStudentsBean> recruitStudents;
        public List<ScoresBean> scores;
        public List<CoursesBean> courses;
        public List<ExaminationPapersBean> examinationPapers;
    }

    public static class TopicsBean {

        public String id;
        public String content;
        public String date;
        public String name;
        public String header;
        /**
         * imgurls defaults to an empty list, so a topic without images is iterable without a null
         * check.
         */
        public List<String> imgurls = new ArrayList<>();
        public String uid;
        public String commentNum;
    }

    public static class RecruitStudentsBean {

        public String id;
        public String title;
    }

    public static class ScoresBean {

        public String id;
        public String title;
    }

    public static class CoursesBean {

        public String id;
        public String title;
        public String type;
        public String imgUrl;
        public String price;
        public String memberPrice;
    }

    public static class ExaminationPapersBean {

        public String id;
        public String title;
    }

    /**
     * provinceId is repeated on each entry, so it can be read per entry as well as from Data.
     */
    public static class GinfoBean {

        public String id;
        public String provinceId;
        public String ctype;
        public String title;
        public String type;
    }
}
