package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * One call of an endpoint as a handler sees it: the form fields (text parts of a multipart
 * call), the uploaded files by part name, and the server's state.
 */
public class Req {

    /** An uploaded file: its part name, the file name the app gave and the bytes. */
    public static class Upload {
        public final String part;
        public final String fileName;
        public final byte[] bytes;

        public Upload(String part, String fileName, byte[] bytes) {
            this.part = part;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String endpoint;
    public final Map<String, String> params;
    public final Map<String, Upload> files;
    public final Store store;

    public Req(String endpoint, Map<String, String> params, Map<String, Upload> files, Store store) {
        this.endpoint = endpoint;
        this.params = params;
        this.files = files;
        this.store = store;
    }

    /** A field, "" when it was not sent. */
    public String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    /** A field that must be sent and not empty; refuses the call otherwise. */
    public String require(String key) {
        String value = get(key);
        if (value.isEmpty()) {
            throw new Refusal("缺少参数" + key);
        }
        return value;
    }

    /** The page asked for ("page", counted from 1; 1 when not sent). */
    public int page() {
        try {
            return Math.max(1, Integer.parseInt(get("page").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The asked page of the list. */
    public JsonArray page(JsonArray list) {
        return Store.page(list, page());
    }

    /** The calling user, by "userId"; refuses when none is signed in or the id is unknown. */
    public JsonObject user() {
        String id = get("userId");
        if (id.isEmpty()) {
            throw new Refusal("请先登录");
        }
        JsonObject user = store.find("users", "id", id);
        if (user == null) {
            throw new Refusal("404", "用户不存在");
        }
        return user;
    }
}
