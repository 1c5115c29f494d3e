package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the cloud classroom: the top categories, each with its subcategories (professionals) and
 * its first courses (lists).
 */
public class CloudClassroomBean {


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
        public String parentName;
        public List<ProfessionalsBean> professionals;
        public List<ListsBean> lists;
    }

    /**
     * A subcategory; its childId asks for its courses.
     */
    public static class ProfessionalsBean {
        public String childId;
        public String childName;
    }

    /**
     * A course card. Prices are strings that must parse as numbers ("0" is free). The screen also
     * builds cards from ClassifyCloudClassroomBean through the setters.
     */
    public static class ListsBean {
        public String id;
        public String title;
        public String type;
        public String imgUrl;
        public String price;
        public String memberPrice;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setMemberPrice(String memberPrice) {
            this.memberPrice = memberPrice;
        }
    }
}
