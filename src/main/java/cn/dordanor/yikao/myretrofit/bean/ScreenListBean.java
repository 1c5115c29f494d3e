package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of ScreenList: the entries of one filter column (teaching directions, identities or areas).
 * The sort column is built by hand from the same item type.
 */
public class ScreenListBean {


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

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
