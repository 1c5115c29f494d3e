package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of UploadImg1, the same endpoint as UploadImg, so it has the same shape as UploadImgBean.
 */
public class UploadImgBean1 {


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
