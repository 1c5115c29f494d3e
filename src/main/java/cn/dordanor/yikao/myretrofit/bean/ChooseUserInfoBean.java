package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of a profile option list (chosen by type): the options, each with id, name and isChoose
 * ("1" when chosen). The screens also build options themselves and flip isChoose as the user picks.
 */
public class ChooseUserInfoBean {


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
        public String name;
        public String isChoose;

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsChoose() {
            return isChoose;
        }

        public void setIsChoose(String isChoose) {
            this.isChoose = isChoose;
        }
    }
}
