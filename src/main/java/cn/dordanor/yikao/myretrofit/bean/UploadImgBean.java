package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of UploadImg: the stored names of the uploaded files, sent back later as photo or header
 * values.
 */
public class UploadImgBean {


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

        public String fileName1;
    }
}
