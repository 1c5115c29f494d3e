package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * A reply envelope {code, message, data}. A handler returns one when it has a message to show;
 * any other return value is the data of a plain "200" reply.
 */
public class Reply {

    public final String code;
    public final String message;
    public final Object data;

    public Reply(String code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** A "200" reply with this message and data (null for a reply without data). */
    public static Reply ok(String message, Object data) {
        return new Reply("200", message, data);
    }

    /**
     * A copy of the tree as the screens read it: text URL-encoded (UTF-8, spaces as %20), since
     * they Uri.decode it, but dates and times as they are, since many screens show them undecoded;
     * image names "Upload/..." made into full URLs under base, and full URLs left alone, since images
     * are loaded as they come.
     */
    public static JsonElement encode(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                copy.add(m.getKey(), encode(m.getValue(), base));
            }
            return copy;
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(encode(item, base));
            }
            return copy;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (!p.isString()) {
            return p;
        }
        String s = p.getAsString();
        if (s.startsWith("Upload/")) {
            return new JsonPrimitive(base + s);
        }
        if (s.startsWith("http://") || s.startsWith("https://")
                || s.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) {
            return p;
        }
        try {
            return new JsonPrimitive(URLEncoder.encode(s, "UTF-8").replace("+", "%20"));
        } catch (UnsupportedEncodingException impossible) {
            throw new IllegalStateException(impossible);
        }
    }
}
