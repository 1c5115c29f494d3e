/*
 * Holds the decoded certification reply in public fields, also reachable through paired getters
 * and setters. The top level carries a status code and message, and one Data object holds every
 * submitted field as a string, including the province, city, ID number and photo references.
 */
package cn.dordanor.yikao.myretrofit.bean;

/**
 * Reply of InstitutionInfo: the institution certification as submitted, with the reason when
 * it was refused.
 */
public class InstitutionInfoBean {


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

        public String name;
        public String userName;
        public String contactPhone;
        public String province;
        public String city;
        public String address;
        /**
         * The direction ids arrive as one string, not a list, so any splitting into separate ids
         * is left to whoever reads the field.
         */
        public String teachDirectionIds;
        public String identity;
        public String idNum;
        public String idFrontPhoto;
        public String idBackPhoto;
        public String handPhoto;
        public String institutionPhoto;
        public String reason;
    }
}
