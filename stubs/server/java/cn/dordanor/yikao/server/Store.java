package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of one server: the seed file parsed into Gson trees (a top-level array per kind of
 * thing, items with a String "id"), the verification codes issued and the uploaded files. Writes
 * change it in memory; every server starts again from the seed. Also the helpers the handlers
 * share for finding, paging, searching and toggling.
 */
public class Store {

    /** Items per page of every paged list. */
    public static final int PAGE_SIZE = 10;

    /** The seed data and everything written since. */
    public final JsonObject root;
    /** The code last issued per phone, until a login uses it. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Uploaded files by their name "Upload/...". */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    public Store(JsonObject root) {
        this.root = root;
    }

    /** Reads the seed file (UTF-8 JSON object). */
    public static Store load(String path) {
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            return new Store(new JsonParser().parse(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable: " + path, e);
        }
    }

    /** The items of one kind (a top-level array, made empty the first time it is asked for). */
    public JsonArray list(String kind) {
        if (!root.has(kind)) {
            root.add(kind, new JsonArray());
        }
        return root.getAsJsonArray(kind);
    }

    /** The first item of kind whose field equals value, or null. */
    public JsonObject find(String kind, String field, String value) {
        for (JsonElement e : list(kind)) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The item of kind with this id; refuses ("404") when there is none. */
    public JsonObject byId(String kind, String id) {
        JsonObject item = find(kind, "id", id);
        if (item == null) {
            throw new Refusal("404", "内容不存在");
        }
        return item;
    }

    /** Gives the item the next free id of its kind, appends it and returns it. */
    public JsonObject add(String kind, JsonObject item) {
        int max = 0;
        for (JsonElement e : list(kind)) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers take no part in numbering
            }
        }
        item.addProperty("id", String.valueOf(max + 1));
        list(kind).add(item);
        return item;
    }

    /** Keeps an uploaded file and returns its name, which GET answers under the server URL. */
    public String saveUpload(String fileName, byte[] bytes) {
        String ext = "";
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        if (dot >= 0 && fileName.length() - dot <= 5) {
            ext = fileName.substring(dot).toLowerCase(Locale.ROOT);
        }
        String name = "Upload/up" + (uploads.size() + 1) + ext;
        uploads.put(name, bytes);
        return name;
    }

    /** Whether some text in the state is exactly value (an image name the seed or a write uses). */
    public boolean mentions(String value) {
        return mentions(root, value);
    }

    private static boolean mentions(JsonElement e, String value) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (mentions(m.getValue(), value)) {
                    return true;
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (mentions(item, value)) {
                    return true;
                }
            }
        } else if (e.isJsonPrimitive()) {
            return e.getAsString().equals(value);
        }
        return false;
    }

    /** A field as text, "" when it is missing or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A new object with these fields of src (copies; "" for the missing ones). */
    public static JsonObject pick(JsonObject src, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            JsonElement e = src.get(f);
            out.add(f, e == null || e.isJsonNull() ? new JsonPrimitive("") : e.deepCopy());
        }
        return out;
    }

    /** One page of the list, pages counted from 1; past the end an empty list. */
    public static JsonArray page(JsonArray list, int page) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int i = from; i < list.size() && i < from + PAGE_SIZE; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** The items with the keyword in one of the fields (any case); all of them for no keyword. */
    public static JsonArray search(JsonArray list, String keyword, String... fields) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            for (String f : fields) {
                if (str(e.getAsJsonObject(), f).toLowerCase(Locale.ROOT).contains(key)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    /** Whether the set (an array of ids) holds value. */
    public static boolean has(JsonArray set, String value) {
        for (JsonElement e : set) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets or clears one membership as the screens' "action" asks: "1" adds value to the set
     * (like, collect, follow), "0" takes it out; anything else is refused. Returns the new state.
     */
    public static boolean toggle(JsonArray set, String value, String action) {
        if ("1".equals(action)) {
            if (!has(set, value)) {
                set.add(value);
            }
            return true;
        }
        if ("0".equals(action)) {
            for (Iterator<JsonElement> it = set.iterator(); it.hasNext(); ) {
                if (it.next().getAsString().equals(value)) {
                    it.remove();
                }
            }
            return false;
        }
        throw new Refusal("参数错误");
    }
}
