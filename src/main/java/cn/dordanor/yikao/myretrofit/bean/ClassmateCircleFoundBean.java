package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of the "discover channels" tab: the hot channels and the channel categories with their
 * channels.
 */
public class ClassmateCircleFoundBean {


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
        public List<HotListBean> hotList;
        public List<ClassifyListBean> classifyList;
    }

    /**
     * A hot channel; isFollow is "1" when followed and is flipped in place after a follow.
     */
    public static class HotListBean {
        public String id;
        public String name;
        public String isFollow;

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }
    }

    /**
     * A category, opened as a list by classifyId, with some of its channels.
     */
    public static class ClassifyListBean {
        public String classifyId;
        public String name;
        public List<ListsBean> lists;
    }

    /**
     * A channel of a category, with the same follow flag as HotListBean.
     */
    public static class ListsBean {
        public String id;
        public String name;
        public String isFollow;

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }
    }
}
