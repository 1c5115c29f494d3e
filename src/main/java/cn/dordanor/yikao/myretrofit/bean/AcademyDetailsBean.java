/*
 * Holds the detail response for an academy: a code and message status pair plus a Data payload.
 * Data carries descriptive string fields, a list of item titles, a ginfo list and one ItemsBean.
 * ItemsBean groups the page's sections: lists of courses, topics, scores, regulations and exam
 * papers, plus single enrollment and school-info objects. Every field is public and typed as
 * String or List. Only the outer class and RecruitStudentsBean add getters and setters.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

public class AcademyDetailsBean {


    /**
     * Status fields are kept as strings, so checks against a status value must compare strings.
     */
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
     * Values that look numeric, such as number, scoreRange and isCollect, are held as text and
     * need parsing before any arithmetic.
     */
    public static class Data {
        public String title;
        public String grade;
        public String number;
        public String name;
        public String scoreRange;
        public String batch;
        /**
         * items is a single object rather than a list; the section lists live inside it.
         */
        public ItemsBean items;
        public String type;
        public String stype;
        public String isCollect;
        /**
         * itemTitles starts as an empty mutable list, so it is non-null unless something assigns
         * null. ginfo and the other lists start null.
         */
        public List<String> itemTitles = new ArrayList<>();
        public List<GinfoBean> ginfo;
        public String logo;
    }

    public static class GinfoBean {
        public String id;
        public String title;
        public String ctype;
        public String type;
    }

    public static class ItemsBean {
        public EnrollmentBean enrollment;
        public List<CoursesBean> courses;
        public SchooleInfoBean schooleInfo;
        public List<TopicsBean> topics;
        public List<ScoresBean> scores;
        public List<RegulationsBean> regulations;
        public List<ExaminationPapersBean> examinationPapers;
    }

    /**
     * Enrollment nests two id/title lists instead of sitting flat in ItemsBean.
     */
    public static class EnrollmentBean {
        public List<ProfessionalsBean> professionals;
        public List<RecruitStudentsBean> recruitStudents;
    }

    public static class ProfessionalsBean {

        public String id;
        public String title;
    }

    public static class RecruitStudentsBean {

        public String id;
        public String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class SchooleInfoBean {
        public String introUrl;
        public String phone;
        public String address;
        /**
         * latlong holds both coordinates in one string; splitting it is left to the caller.
         */
        public String latlong;
        public String url;
    }

    public static class TopicsBean {
        public String id;
        public String content;
        public String header;
        public String name;
        public String date;
        public String commentNum;
        /**
         * imgurls starts empty, so a topic with no images can be iterated without a null check.
         */
        public List<String> imgurls = new ArrayList<>();
    }

    public static class CoursesBean {
        public String id;
        public String title;
        public String type;
        public String imgUrl;
        public String price;
        public String memberPrice;
    }

    public static class ScoresBean {

        public String id;
        public String title;
    }

    public static class RegulationsBean {

        public String id;
        public String title;
    }

    public static class ExaminationPapersBean {

        public String id;
        public String title;
    }
}
