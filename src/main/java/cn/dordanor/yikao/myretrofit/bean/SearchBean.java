/*
 * Holds the search response: a code and message status pair plus a Data payload holding one result
 * list per kind of hit. The kinds are headlines, channels, articles, academies, institutions and
 * teachers. Every entry carries an id and a few display strings. All lists start null, so a kind
 * with no results must be null-checked before iteration.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

public class SearchBean {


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
     * Each list is independent, so one search can return hits in several kinds at once.
     */
    public static class Data {
        public List<HeadlineListBean> headlineList;
        public List<ChannelListBean> channelList;
        public List<ArticleListBean> articleList;
        public List<AcademyListBean> academyList;
        public List<InstitutionListBean> institutionList;
        public List<TeacherListBean> teacherList;
    }

    public static class HeadlineListBean {

        public String id;
        public String image;
        public String title;
        public String promulgatorName;
        /**
         * clickRate is text, not a number, and must be parsed before sorting or arithmetic.
         */
        public String clickRate;
    }

    public static class ChannelListBean {

        public String id;
        public String imgUrl;
        public String name;
        /**
         * articleCount is likewise a string count.
         */
        public String articleCount;
    }

    public static class ArticleListBean {

        public String id;
        public String introduce;
        public String date;
    }

    public static class AcademyListBean {

        public String id;
        public String logo;
        public String name;
        public String city;
    }

    public static class InstitutionListBean {

        public String id;
        public String headImg;
        public String name;
        public String city;
        /**
         * directionName is kept as display text beside the name and city.
         */
        public String directionName;
    }

    public static class TeacherListBean {

        public String id;
        public String headImg;
        public String name;
        public String school;
        public String professional;
    }
}
