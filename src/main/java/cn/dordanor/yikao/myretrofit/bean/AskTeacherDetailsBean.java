package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of a teacher's page: profile, counts, follow state, courses, comments, channel posts and
 * photo album.
 */
public class AskTeacherDetailsBean {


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
     * Counts and flags are strings; isFollow is "1" when the user already follows the teacher, and
     * sex is "1" or "2".
     */
    public static class Data {
        public String id;
        public String name;
        public String header;
        public String baseImgUrl;
        public String sex;
        public String mobile;
        public String content;
        public String teach;
        public String signature;
        public String personalAchievement;
        public String educationResult;
        public String workExperience;
        public String auditTime;
        public String helpNum;
        public String postNum;
        public String fansNum;
        public String praiseNum;
        public String commentNum;
        public String isFollow;
        public List<CourseList> course;
        public List<CommentList> comment;
        public List<ChannelList> channel;
        public List<String> photoImgUrls;
    }

    /**
     * A course of the teacher, opened by id with its title.
     */
    public static class CourseList {
        public String id;
        public String title;
    }

    /**
     * A student's comment on the teacher, shown like a course comment: who, the score, the course
     * and the text.
     */
    public static class CommentList {
        public String headerUrl;
        public String name;
        public String score;
        public String date;
        public String content;
        public String course;
    }

    /**
     * A post of the teacher in a channel. The screen flips isLike, isCollection and likeNum in
     * place after a like or collect; likeNum must parse as an integer.
     */
    public static class ChannelList {
        public String pid;
        public String name;
        public String channelImgUrl;
        public String content;
        public String date;
        public String commentNum;
        public String likeNum;
        public String isLike;
        public String isCollection;
        public List<String> imgUrl;

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }
    }
}
