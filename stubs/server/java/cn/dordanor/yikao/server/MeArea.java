package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The personal centre: the profile as each identity edits it (UserInfo, TeacherMInfo,
 * InstitutionMInfo, UserModifyInfo), the choosers' lists (ChooseUserInfo, from the seed's
 * "choices" by type, 7 being the provinces) and the address picker (ProviceCityList), the
 * certification applications ("applications": TeacherAssistantCommit/Info for a senior student
 * "1" or a teacher "2", InstitutionCommit/Info for an institution "3"; a commit puts the user's
 * application under review), the wallet (the user's "balance" and "balanceRecords": MyBalance,
 * BalanceRecord, LeastWithdraw from "withdrawRules", ApplyWithdrawal, which takes the amount off
 * the balance), the user's page (MyInfo: counts and the user's "posts"), albums (PhotoAlbum:
 * "photoImgUrls" of a teacher, institution or "tiCourses" course), follows and fans (AttentionList,
 * FanList, from the users' "follows") and the collections (PostCollectList, ArticleCollectList:
 * posts and articles whose "collects" hold the user; ExerciseCollectList: the user's
 * "paperCollects").
 */
class MeArea {

    /** The fields of a senior student's or teacher's application, as the app sends them. */
    private static final String[] TEACHER_FIELDS = {"name", "provinceId", "cityId", "studyStateId", "school",
            "professional", "teachDirectionIds", "identity", "idNum", "idFrontPhoto", "idBackPhoto", "handPhoto",
            "studentPhoto"};
    /** The fields of an institution's application. */
    private static final String[] INSTITUTION_FIELDS = {"name", "userName", "provinceId", "cityId", "address",
            "contactPhone", "teachDirectionIds", "identity", "idNum", "idFrontPhoto", "idBackPhoto", "handPhoto",
            "institutionPhoto"};

    static void register(StubServer s) {
        Store store = s.store;

        s.post("UserInfo", r -> {
            JsonObject user = r.user();
            JsonObject out = Store.pick(user, "header", "name", "artDirection", "grade", "trainedExperience",
                    "province", "targetCollege", "score", "school");
            out.addProperty("mobile", Store.str(user, "phone"));
            out.addProperty("sex", sex(user));
            return out;
        });

        s.post("TeacherMInfo", r -> {
            JsonObject user = r.user();
            JsonObject app = applicationOrNone(store, user, Store.str(user, "iden"));
            JsonObject out = Store.pick(user, "header", "name");
            out.addProperty("mobile", Store.str(user, "phone"));
            out.addProperty("sex", sex(user));
            out.addProperty("teachDirection", names(store, "5", Store.str(app, "teachDirectionIds")));
            out.addProperty("professional", Store.str(app, "professional"));
            out.addProperty("studyState", names(store, "studyState", Store.str(app, "studyStateId")));
            out.addProperty("school", Store.str(app, "school"));
            return out;
        });

        s.post("InstitutionMInfo", r -> {
            JsonObject user = r.user();
            JsonObject out = Store.pick(user, "header", "name");
            out.addProperty("mobile", Store.str(user, "phone"));
            out.addProperty("sex", sex(user));
            out.addProperty("teachDirection",
                    names(store, "5", Store.str(applicationOrNone(store, user, "3"), "teachDirectionIds")));
            return out;
        });

        // Only what is sent changes; the choices come as ids and are kept as their names.
        s.post("UserModifyInfo", r -> {
            JsonObject user = r.user();
            String sex = r.get("sex");
            if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) {
                throw new Refusal("性别参数错误");
            }
            copy(r, user, "header", "header");
            copy(r, user, "name", "name");
            copy(r, user, "sex", "sex");
            copy(r, user, "score", "score");
            copy(r, user, "school", "school");
            String[][] choices = {{"artDirectionIds", "1", "artDirection"}, {"gradeId", "2", "grade"},
                    {"trainedExperienceId", "3", "trainedExperience"}, {"targetCollegeId", "4", "targetCollege"},
                    {"provinceId", "7", "province"}};
            for (String[] c : choices) {
                if (!r.get(c[0]).isEmpty()) {
                    String names = names(store, c[1], r.get(c[0]));
                    if (names.isEmpty()) {
                        throw new Refusal("选择参数异常");
                    }
                    user.addProperty(c[2], names);
                }
            }
            return Reply.ok("修改成功", null);
        });

        // isChoose marks what the user has now (art directions, grade, training, college, province).
        s.post("ChooseUserInfo", r -> {
            JsonObject user = r.user();
            String type = r.require("type");
            String[] fields = {"", "artDirection", "grade", "trainedExperience", "targetCollege", "", "", "province"};
            int t = type.matches("[1-7]") ? Integer.parseInt(type) : 0;
            List<String> chosen = Arrays.asList(Store.str(user, fields[t]).split(","));
            JsonArray out = new JsonArray();
            for (JsonObject c : choices(store, type)) {
                JsonObject item = Store.pick(c, "id", "name");
                item.addProperty("isChoose", chosen.contains(Store.str(c, "name")) ? "1" : "0");
                out.add(item);
            }
            return out;
        });

        s.post("ProviceCityList", r -> store.list("provinces"));

        s.post("TeacherAssistantCommit", r -> {
            String type = r.require("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new Refusal("参数错误");
            }
            return commit(store, r, type, TEACHER_FIELDS);
        });

        s.post("InstitutionCommit", r -> commit(store, r, "3", INSTITUTION_FIELDS));

        s.post("TeacherAssistantInfo", r -> {
            JsonObject app = application(store, r.user(), r.require("type"));
            if (app == null) {
                throw new Refusal("404", "暂无申请资料");
            }
            JsonObject out = view(store, app);
            out.add("studentPhoto", app.get("studentPhoto"));
            return out;
        });

        s.post("InstitutionInfo", r -> {
            JsonObject app = application(store, r.user(), "3");
            if (app == null) {
                throw new Refusal("404", "暂无申请资料");
            }
            JsonObject out = view(store, app);
            out.add("userName", app.get("userName"));
            out.add("contactPhone", app.get("contactPhone"));
            out.add("address", app.get("address"));
            out.add("institutionPhoto", app.get("institutionPhoto"));
            return out;
        });

        s.post("MyBalance", r -> balance(r.user()).toPlainString());

        s.post("BalanceRecord", r -> {
            String userId = Store.str(r.user(), "id");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("balanceRecords")) {
                if (Store.str(e.getAsJsonObject(), "userId").equals(userId)) {
                    mine.add(0, e.getAsJsonObject());
                }
            }
            // Latest first; the sort is stable, so of records in the same minute the newer stays first.
            mine.sort((a, b) -> Store.str(b, "date").compareTo(Store.str(a, "date")));
            JsonArray out = new JsonArray();
            for (JsonObject record : mine) {
                out.add(Store.pick(record, "title", "date", "money", "isIncrease"));
            }
            return r.page(out);
        });

        s.post("LeastWithdraw", r -> {
            r.user();
            return least(store).toPlainString();
        });

        // MapApi's ApplyWithdraw posts here.
        s.post("ApplyWithdrawal", r -> {
            JsonObject user = r.user();
            BigDecimal money;
            try {
                money = new BigDecimal(r.require("money")).setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new Refusal("提现金额不正确");
            }
            if (money.compareTo(least(store)) < 0) {
                throw new Refusal("提现金额不能低于最低提现金额");
            }
            if (money.compareTo(balance(user)) > 0) {
                throw new Refusal("余额不足");
            }
            r.require("account");
            user.addProperty("balance", balance(user).subtract(money).toPlainString());
            JsonObject record = new JsonObject();
            record.addProperty("userId", Store.str(user, "id"));
            record.addProperty("title", "提现到支付宝");
            record.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            record.addProperty("money", money.toPlainString());
            record.addProperty("isIncrease", "-");
            store.add("balanceRecords", record);
            return Reply.ok("提现申请已提交", null);
        });

        // The user's own page: counts, profile and posts (each under its channel's name).
        s.post("MyInfo", r -> {
            JsonObject user = r.user();
            String uid = Store.str(user, "id");
            JsonObject out = Store.pick(user, "name", "header", "province", "grade", "artDirection", "school");
            out.addProperty("attentionNum", String.valueOf(set(user, "follows").size()));
            out.addProperty("fansNum", String.valueOf(fans(store, uid).size()));
            JsonArray channel = new JsonArray();
            for (JsonObject p : newest(store, "posts", "userId", uid)) {
                JsonObject c = store.find("channels", "id", Store.str(p, "channelId"));
                JsonObject item = post(store, p, uid);
                item.addProperty("name", c == null ? "" : Store.str(c, "name"));
                item.addProperty("channelImgUrl", c == null ? "" : Store.str(c, "imgUrl"));
                item.addProperty("isCollect", Store.has(set(p, "collects"), uid) ? "1" : "0");
                channel.add(item);
            }
            out.addProperty("postNum", String.valueOf(channel.size()));
            out.add("channel", channel);
            return out;
        });

        // The pictures of a teacher's or an institution's album ("1") or of a course ("2").
        s.post("PhotoAlbum", r -> {
            String id = r.require("id");
            JsonObject owner = r.get("type").equals("2") ? store.byId("tiCourses", id) : person(store, id);
            if (owner == null) {
                throw new Refusal("404", "内容不存在");
            }
            return set(owner, "photoImgUrls");
        });

        s.post("AttentionList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : set(r.user(), "follows")) {
                JsonObject p = person(store, id.getAsString());
                if (p != null) {
                    out.add(personItem(store, p));
                }
            }
            return r.page(out);
        });

        s.post("FanList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject fan : fans(store, Store.str(r.user(), "id"))) {
                out.add(personItem(store, fan));
            }
            return r.page(out);
        });

        // Collected posts, newest first, headed by their authors.
        s.post("PostCollectList", r -> {
            String uid = Store.str(r.user(), "id");
            JsonArray out = new JsonArray();
            for (JsonObject p : newest(store, "posts", null, null)) {
                if (Store.has(set(p, "collects"), uid)) {
                    JsonObject author = person(store, Store.str(p, "userId"));
                    JsonObject item = post(store, p, uid);
                    item.addProperty("aid", Store.str(p, "id"));
                    item.addProperty("header", author == null ? "" : header(author));
                    item.addProperty("name", author == null ? "" : Store.str(author, "name"));
                    item.addProperty("type", author == null ? "" : identity(store, author, "2"));
                    out.add(item);
                }
            }
            return r.page(out);
        });

        s.post("ArticleCollectList", r -> {
            String uid = Store.str(r.user(), "id");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("articles")) {
                if (Store.has(set(e.getAsJsonObject(), "collects"), uid)) {
                    out.add(Store.pick(e.getAsJsonObject(), "id", "title", "source", "readNum", "imgUrl"));
                }
            }
            return r.page(out);
        });

        // The papers collected on their practice pages.
        s.post("ExerciseCollectList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : set(r.user(), "paperCollects")) {
                JsonObject paper = store.find("papers", "id", id.getAsString());
                if (paper != null) {
                    JsonObject item = Store.pick(paper, "title", "number");
                    item.addProperty("paperId", id.getAsString());
                    out.add(item);
                }
            }
            return r.page(out);
        });
    }

    /** The user's sex as shown: 男 for "1", 女 for "2". */
    private static String sex(JsonObject user) {
        String sex = Store.str(user, "sex");
        return sex.equals("1") ? "男" : sex.equals("2") ? "女" : "";
    }

    /** Sets field of to from the request's key when it was sent and is not empty. */
    private static void copy(Req r, JsonObject to, String key, String field) {
        if (!r.get(key).isEmpty()) {
            to.addProperty(field, r.get(key));
        }
    }

    /** The items of one chooser: the provinces for "7", otherwise the seed's choices of that type. */
    private static List<JsonObject> choices(Store store, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(type.equals("7") ? "provinces" : "choices")) {
            JsonObject c = e.getAsJsonObject();
            if (type.equals("7") || Store.str(c, "type").equals(type)) {
                out.add(c);
            }
        }
        return out;
    }

    /** The names of the chosen ids ("1,3") joined as they came; "" when one is unknown. */
    static String names(Store store, String type, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (JsonObject c : choices(store, type)) {
                if (Store.str(c, "id").equals(id.trim())) {
                    names.add(Store.str(c, "name"));
                }
            }
        }
        return names.size() == ids.split(",").length ? String.join(",", names) : "";
    }

    /** The user's application of this type, or an empty one. */
    private static JsonObject applicationOrNone(Store store, JsonObject user, String type) {
        JsonObject app = application(store, user, type);
        return app == null ? new JsonObject() : app;
    }

    /** The user's application of this type ("1", "2" or "3"), or null. */
    private static JsonObject application(Store store, JsonObject user, String type) {
        for (JsonElement e : store.list("applications")) {
            JsonObject app = e.getAsJsonObject();
            if (Store.str(app, "userId").equals(Store.str(user, "id")) && Store.str(app, "type").equals(type)) {
                return app;
            }
        }
        return null;
    }

    /**
     * Files or changes an application: a new one needs every field (identity only from a teacher
     * or an institution), a change only what is sent. The user then has that identity under review.
     */
    private static Reply commit(Store store, Req r, String type, String[] fields) {
        JsonObject user = r.user();
        JsonObject app = application(store, user, type);
        if (app == null) {
            for (String f : fields) {
                if (!f.equals("identity") || !type.equals("1")) {
                    r.require(f);
                }
            }
            app = new JsonObject();
            app.addProperty("userId", Store.str(user, "id"));
            app.addProperty("type", type);
            store.add("applications", app);
        }
        for (String f : fields) {
            copy(r, app, f, f);
        }
        app.addProperty("reason", "");
        user.addProperty("iden", type);
        user.addProperty("idenCheck", "0");
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** What both application screens show: names in place of the chosen ids. */
    private static JsonObject view(Store store, JsonObject app) {
        JsonObject out = Store.pick(app, "name", "school", "professional", "idNum", "idFrontPhoto", "idBackPhoto",
                "handPhoto", "reason");
        String provinceId = Store.str(app, "provinceId");
        String province = "";
        String city = "";
        for (JsonObject p : choices(store, "7")) {
            if (Store.str(p, "id").equals(provinceId)) {
                province = Store.str(p, "name");
                for (JsonElement c : p.getAsJsonArray("city")) {
                    if (Store.str(c.getAsJsonObject(), "id").equals(Store.str(app, "cityId"))) {
                        city = Store.str(c.getAsJsonObject(), "name");
                    }
                }
            }
        }
        out.addProperty("province", province);
        out.addProperty("city", city);
        out.addProperty("studyState", names(store, "studyState", Store.str(app, "studyStateId")));
        out.addProperty("teachDirectionIds", names(store, "5", Store.str(app, "teachDirectionIds")));
        out.addProperty("identity", names(store, "identity", Store.str(app, "identity")));
        return out;
    }

    private static BigDecimal balance(JsonObject user) {
        String balance = Store.str(user, "balance");
        return new BigDecimal(balance.isEmpty() ? "0" : balance).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal least(Store store) {
        return new BigDecimal(Store.str(store.list("withdrawRules").get(0).getAsJsonObject(), "least"));
    }

    /** The array in the item's field, made empty the first time. */
    private static JsonArray set(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    /** A user, teacher or institution by id, or null. */
    private static JsonObject person(Store store, String id) {
        for (String kind : new String[]{"users", "teachers", "institutions"}) {
            JsonObject p = store.find(kind, "id", id);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    private static String header(JsonObject person) {
        return Store.str(person, person.has("headImg") ? "headImg" : "header");
    }

    /** A person's badge: a user's approved identity, teacherType for a teacher, "3" for an institution. */
    private static String identity(Store store, JsonObject person, String teacherType) {
        if (store.find("users", "id", Store.str(person, "id")) == person) {
            return Store.str(person, "currentIden");
        }
        return store.find("teachers", "id", Store.str(person, "id")) == person ? teacherType : "3";
    }

    /** A row of my follows or fans: "0" a user, "1" a senior student, "2" a teacher, "3" an institution. */
    private static JsonObject personItem(Store store, JsonObject p) {
        JsonObject item = Store.pick(p, "id", "sex", "name");
        item.addProperty("header", header(p));
        item.addProperty("type", identity(store, p, Store.str(p, "identityType")));
        item.addProperty("content", Store.str(p, p.has("content") ? "content" : "school"));
        return item;
    }

    /** The users following this id. */
    private static List<JsonObject> fans(Store store, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("users")) {
            if (Store.has(set(e.getAsJsonObject(), "follows"), id)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The items of kind (those whose field is value, all for a null field), latest "date" first. */
    private static List<JsonObject> newest(Store store, String kind, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(kind)) {
            if (field == null || Store.str(e.getAsJsonObject(), field).equals(value)) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> Store.str(b, "date").compareTo(Store.str(a, "date")));
        return out;
    }

    /** A post's text, date, counts, pictures and whether uid liked it. */
    private static JsonObject post(Store store, JsonObject p, String uid) {
        JsonObject item = Store.pick(p, "content", "date");
        item.addProperty("pid", Store.str(p, "id"));
        int comments = 0;
        for (JsonElement c : store.list("postComments")) {
            comments += Store.str(c.getAsJsonObject(), "postId").equals(Store.str(p, "id")) ? 1 : 0;
        }
        item.addProperty("commentNum", String.valueOf(comments));
        item.addProperty("likeNum", String.valueOf(set(p, "likes").size()));
        item.addProperty("isLike", Store.has(set(p, "likes"), uid) ? "1" : "0");
        item.add("imgUrl", set(p, "imgUrl").deepCopy());
        return item;
    }
}
