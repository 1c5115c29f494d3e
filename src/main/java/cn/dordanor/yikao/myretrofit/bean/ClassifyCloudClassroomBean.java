package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the courses of one cloud-classroom subcategory. The screen copies each into a
 * CloudClassroomBean.ListsBean; prices must parse as numbers there.
 */
public class ClassifyCloudClassroomBean {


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

    public static class Data {
        public String id;
        public String title;
        public String type;
        public String imgUrl;
        public String price;
        public String memberPrice;
    }
}
