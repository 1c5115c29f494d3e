package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of MyCourseDownload: the courses with downloaded lessons. UserData and CourseData are also
 * built by hand from the rows of the local user_data and course_data tables.
 */
public class MyCourseDownloadBean {


    public String code;
    public String message;
    public List<UserData> data;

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

    public List<UserData> getData() {
        return data;
    }

    public void setData(List<UserData> data) {
        this.data = data;
    }

    /**
     * A downloaded course (one user_data row).
     */
    public static class UserData {

        public String cid;
        public String cname;

        public String getCid() {
            return cid;
        }
    }

    /**
     * A downloaded lesson (one course_data row); path is the local video file.
     */
    public static class CourseData {

        public String cid;
        public String title;
        public String tid;
        public String path;

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
