package cn.dordanor.yikao.myretrofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of InstitutionDetails: an institution's page with its counts, album, courses,
 * evaluations, articles, topics and teachers.
 */
public class InstitutionDetailsBean {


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
     * Every list is sized without a null check, so the reply always carries them all.
     */
    public static class Data {

        public String id;
        public String name;
        public String header;
        public String baseImgUrl;
        public String content;
        public String teach;
        public String address;
        public String phone;
        public String mobile;
        public String intro;
        public String auditTime;
        public String isFollow;
        public String helpNum;
        public String postNum;
        public String fansNum;
        public String praiseNum;
        public String commentNum;
        public String articleNum;
        public List<String> photoImgUrls = new ArrayList<>();
        public List<CourseList> course;
        public List<CommentList> comment;
        public List<ArticleList> article;
        public List<ChannelList> channel;
        public List<TeachersList> teachers;
    }

    /**
     * A course, shaped like the rows of the course selection list.
     */
    public static class CourseList {

        public String id;
        public String title;
        public String price;
    }

    /**
     * An evaluation, shaped like TICommentBean.Data (the full list behind it).
     */
    public static class CommentList {

        public String name;
        public String header;
        public String content;
        public String course;
        public String date;
        public String score;
    }

    /**
     * An article, shaped like HeadlineListBean.Data (the full list behind it).
     */
    public static class ArticleList {

        public String id;
        public String title;
        public String source;
        public String readNum;
        public String imgUrl;
    }

    /**
     * A topic; isLike, isCollect and likeNum are changed locally after a like or collect.
     */
    public static class ChannelList {

        public String pid;
        public String name;
        public String content;
        public String date;
        public String commentNum;
        public String likeNum;
        public String isLike;
        public String isCollect;
        public String channelImgUrl;
        public List<String> imgUrl = new ArrayList<>();

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }
    }

    public static class TeachersList {

        public String id;
        public String header;
        public String name;
        public String content;
    }
}
