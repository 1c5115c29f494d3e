package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of Home: the banner and the recommended people and institutions of the home page.
 */
public class HomeBean {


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

        public List<BannerList> banner;
        public List<RecommendList> recommend;
        public List<RecommendList> recommendInstitution;
    }

    /**
     * type "1" opens url, "2" the VIP page, "3" the second main tab, "4" nothing.
     */
    public static class BannerList {

        public String imgUrl;
        public String type;
        public String title;
        public String url;
    }

    /**
     * idenType "0" user, "3" institution, anything else teacher.
     */
    public static class RecommendList {

        public String id;
        public String idenType;
        public String username;
        public String headImg;
        public String provinceName;
        public String directionName;
        public String content;
    }
}
