package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the channels in one category: one page of channels with title, post count, image and
 * follow flag ("1" when followed, flipped in place after a follow).
 */
public class ClassmateCircleListBean {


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
        public String number;
        public String imgUrl;
        public String isFollow;

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }
    }
}
