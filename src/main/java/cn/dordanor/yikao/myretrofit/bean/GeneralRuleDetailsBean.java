/*
 * Holds the detail response for a general rule: a code and message status pair plus a Data
 * payload. Data pairs summary fields and item titles with a ginfo list and a list of ItemsList
 * entries. Each entry has a title and type and may carry school info, enrollment, plain id/title
 * lists, topics or courses. ListsList is shared by ItemsList and EnrollmentData, so changing it
 * affects both.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

public class GeneralRuleDetailsBean {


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

        public String id;
        public String headerUrl;
        public String title;
        public String type;
        public String stype;
        public String batch;
        public String grade;
        public String scoreRange;
        public String number;
        public String isCollect;
        /**
         * itemTitles starts as an empty list; ginfo and items start null.
         */
        public List<String> itemTitles = new ArrayList<>();
        public List<GinfoList> ginfo;
        /**
         * items is a list of sections here, not a single object of lists as in the academy bean.
         */
        public List<ItemsList> items;
    }

    public static class GinfoList {

        public String id;
        public String title;
        public String type;
    }

    /**
     * Which of the optional members is filled is not enforced; any of them may be null for a given
     * entry.
     */
    public static class ItemsList {

        public String title;
        public String type;
        public SchooleInfoData schooleInfo;
        public EnrollmentData enrollment;
        public List<ListsList> lists;
        public List<TopicsList> topics;
        /**
         * coursesList is named differently from the other members, so its key differs from a plain
         * courses key.
         */
        public List<CoursesList> coursesList;
    }

    public static class ListsList {

        public String title;
        public String id;
    }

    public static class TopicsList {

        public String id;
        public String commentNum;
        public String content;
        public String name;
        public String date;
        /**
         * imgurls defaults to an empty list, so a topic with no images can be iterated directly.
         */
        public List<String> imgurls = new ArrayList<>();
    }

    public static class CoursesList {

        public String title;
        public String id;
        public String imgUrl;
        public String type;
        public String price;
        public String memberPrice;
    }

    public static class EnrollmentData {

        public List<ProfessionalsList> professionals;
        public List<ListsList> lists;
    }

    public static class SchooleInfoData {
        public String introUrl;
        public String phone;
        public String address;
        public String latlong;
        public String url;
        /**
         * intro sits beside introUrl, so the introduction can come as text, as a link, or as both.
         */
        public String intro;
    }

    public static class ProfessionalsList {

        public String title;
        public String id;
    }
}
