/*
 * Unlike most replies here, data is a bare list of image URL strings with no wrapper rows, so each
 * entry is itself the URL. The status code and message sit beside it.
 */
package cn.dordanor.yikao.myretrofit.bean;

import java.util.List;

/**
 * Reply of PhotoAlbum: the image URLs of a teacher's or institution's album.
 */
public class PhotoAlbumBean {


    public String code;
    public String message;
    public List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
