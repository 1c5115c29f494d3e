/*
 * Registers request handlers on the given StubServer: post handlers read request parameters and
 * return JSON or a paged array, and page handlers take the path segments and return HTML, or null
 * when the segments don't fit. All of them work on the one Store taken from the server, reading
 * its lists and changing its objects in place, so a follow, shield, collect or practice made
 * through one handler shows in later lists and counts. The set helper adds an empty array to an
 * object the first time it is read, so even handlers that only read can add empty fields to stored
 * entries. Counts such as a paper's number are kept as strings and parsed when used.
 */
package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Past papers, teachers, institutions, the shop and the wish tree (the entries of the home tab).
 * Past papers: "papers" (by academy "gid" or unified exam "provinceId", category "cid" from the
 * "choices" of type 5, "vip" papers for VIP users only) listed per academy and unified exam
 * (ArtExamQuestionsList, ProvinceArtExamQuestionsList, ArtExamQuestionsCollectList: the ones
 * holding a paper the user collected), ArtExamQuestionCategory, ExaminationQuestion,
 * PractiseExaminationPaper and the pages App/Paper/{id}/{userId} (collect through
 * App/PaperCollect/{id}/{userId}) and App/PaperError/{userId}. Teachers and institutions:
 * "teachers", "institutions", "institutionTeachers", their "tiComments" and "tiCourses" (by
 * "ownerType" 1 or 2 and "ownerId"), their "posts" (by "userId"; liked and collected in
 * ChannelArea) and an institution's "articles"; ScreenList (directions and identities from
 * "choices", areas from "provinces"), AskTeacherList, InstitutionList, AskTeacherDetails,
 * InstitutionDetails, TeacherDetails, UserFollow (the user's "follows": users, teachers or
 * institutions), ShieldingAndReport (the user's "shielded", which the teacher list then leaves
 * out, or a row in "reports") and HelpOrFansList (type 1 the "helped" users, 2 the followers, 3
 * the followed). SmallShop: "shopItems". App/WishTree/{userId}/1: the "wishes"; making one is
 * paid through App/WishTreePay/{userId}, which never reports a payment.
 */
class DiscoverArea {

    static void register(StubServer s) {
        Store store = s.store;

        // Past papers.

        s.post("ArtExamQuestionCategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("choices")) {
                if (Store.str(e.getAsJsonObject(), "type").equals("5")) {
                    out.add(Store.pick(e.getAsJsonObject(), "id", "name"));
                }
            }
            return out;
        });

        s.post("ArtExamQuestionsList", r -> {
            String province = r.get("provinceId");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("academies")) {
                JsonObject a = e.getAsJsonObject();
                if (province.isEmpty() || Store.str(a, "provinceId").equals(province)) {
                    addSet(out, store, a, "gid");
                }
            }
            return r.page(out);
        });

        s.post("ProvinceArtExamQuestionsList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("unifiedExams")) {
                addSet(out, store, e.getAsJsonObject(), "provinceId");
            }
            return r.page(out);
        });

        s.post("ArtExamQuestionsCollectList", r -> {
            JsonArray collects = set(r.user(), "paperCollects");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("academies")) {
                if (holdsCollected(store, e.getAsJsonObject(), "gid", collects)) {
                    addSet(out, store, e.getAsJsonObject(), "gid");
                }
            }
            for (JsonElement e : store.list("unifiedExams")) {
                if (holdsCollected(store, e.getAsJsonObject(), "provinceId", collects)) {
                    addSet(out, store, e.getAsJsonObject(), "provinceId");
                }
            }
            return r.page(out);
        });

        s.post("ExaminationQuestion", r -> {
            String qid = r.get("qid");
            String key = qid.isEmpty() ? "provinceId" : "gid";
            String value = qid.isEmpty() ? r.require("provinceId") : qid;
            String cid = r.get("cid");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("papers")) {
                JsonObject p = e.getAsJsonObject();
                if (Store.str(p, key).equals(value) && (cid.isEmpty() || Store.str(p, "cid").equals(cid))) {
                    out.add(Store.pick(p, "id", "title", "number"));
                }
            }
            return r.page(out);
        });

        s.post("PractiseExaminationPaper", r -> {
            JsonObject user = r.user();
            JsonObject paper = store.byId("papers", r.require("id"));
            if (!mayRead(user, paper)) {
                throw new Refusal("该试卷为VIP专享，请先开通VIP");
            }
            JsonArray learners = set(paper, "learners");
            if (!Store.has(learners, Store.str(user, "id"))) {
                learners.add(Store.str(user, "id"));
                paper.addProperty("number", String.valueOf(Integer.parseInt(Store.str(paper, "number")) + 1));
            }
            return Reply.ok("开始练习", null);
        });

        s.page("App/Paper", args -> args.size() == 2 ? paperPage(store, args.get(0), args.get(1)) : null);

        s.page("App/PaperCollect", args -> {
            if (args.size() != 2 || store.find("papers", "id", args.get(0)) == null) {
                return null;
            }
            JsonObject user = store.find("users", "id", args.get(1));
            if (user != null) {
                JsonArray collects = set(user, "paperCollects");
                Store.toggle(collects, args.get(0), Store.has(collects, args.get(0)) ? "0" : "1");
            }
            return paperPage(store, args.get(0), args.get(1));
        });

        s.page("App/PaperError", args -> PageArea.html("错题集", "<p>暂无错题</p>\n"));

        // Teachers and institutions.

        s.post("ScreenList", r -> {
            String type = r.require("type");
            if (type.equals("3")) {
                return picks(store.list("provinces"));
            }
            JsonArray out = new JsonArray();
            String choice = type.equals("1") ? "1" : "identity";
            for (JsonElement e : store.list("choices")) {
                if (Store.str(e.getAsJsonObject(), "type").equals(choice)) {
                    out.add(Store.pick(e.getAsJsonObject(), "id", "name"));
                }
            }
            return out;
        });

        s.post("AskTeacherList", r -> {
            JsonObject user = r.get("userId").isEmpty() ? null : store.find("users", "id", r.get("userId"));
            JsonArray shielded = user == null ? new JsonArray() : set(user, "shielded");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("teachers")) {
                JsonObject t = e.getAsJsonObject();
                if (matches(t, "directionId", r.get("directionId")) && matches(t, "identityType", r.get("identityType"))
                        && matches(t, "provinceId", r.get("provinceId")) && !Store.has(shielded, Store.str(t, "id"))) {
                    found.add(t);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject t : sorted(store, found, r.get("sort"), "1")) {
                JsonObject item = Store.pick(t, "id", "name", "intro", "photoImgUrls");
                item.addProperty("header", Store.str(t, "headImg"));
                item.addProperty("helpNum", String.valueOf(set(t, "helped").size()));
                out.add(item);
            }
            return r.page(out);
        });

        s.post("InstitutionList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("institutions")) {
                JsonObject i = e.getAsJsonObject();
                if (matches(i, "teachDirectionId", r.get("teachDirectionId")) && matches(i, "provinceId", r.get("provinceId"))) {
                    found.add(i);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject i : sorted(store, found, r.get("sort"), "2")) {
                JsonObject item = Store.pick(i, "id", "name", "intro", "content", "photoImgUrls");
                item.addProperty("imgUrl", Store.str(i, "headImg"));
                item.addProperty("helpNum", String.valueOf(set(i, "helped").size()));
                out.add(item);
            }
            return r.page(out);
        });

        s.post("AskTeacherDetails", r -> {
            JsonObject user = r.user();
            JsonObject t = store.byId("teachers", r.require("tId"));
            JsonObject data = profile(store, user, t, "1");
            for (String f : new String[]{"sex", "signature", "personalAchievement", "educationResult", "workExperience"}) {
                data.addProperty(f, Store.str(t, f));
            }
            data.add("photoImgUrls", set(t, "photoImgUrls").deepCopy());
            JsonArray course = new JsonArray();
            for (JsonElement e : owned(store, "tiCourses", "ownerId", Store.str(t, "id"))) {
                course.add(Store.pick(e.getAsJsonObject(), "id", "title"));
            }
            data.add("course", course);
            return data;
        });

        s.post("InstitutionDetails", r -> {
            JsonObject user = r.get("userId").isEmpty() ? null : store.find("users", "id", r.get("userId"));
            JsonObject i = store.byId("institutions", r.require("iId"));
            String id = Store.str(i, "id");
            JsonObject data = profile(store, user, i, "2");
            data.addProperty("address", Store.str(i, "address"));
            data.addProperty("phone", Store.str(i, "contactPhone"));
            data.addProperty("intro", Store.str(i, "intro"));
            data.add("photoImgUrls", set(i, "photoImgUrls").deepCopy());
            JsonArray course = new JsonArray();
            for (JsonElement e : owned(store, "tiCourses", "ownerId", id)) {
                course.add(Store.pick(e.getAsJsonObject(), "id", "title", "price"));
            }
            data.add("course", course);
            JsonArray article = new JsonArray();
            for (JsonElement e : owned(store, "articles", "institutionId", id)) {
                article.add(Store.pick(e.getAsJsonObject(), "id", "title", "source", "readNum", "imgUrl"));
            }
            data.addProperty("articleNum", String.valueOf(article.size()));
            data.add("article", article);
            JsonArray teachers = new JsonArray();
            for (JsonElement e : owned(store, "institutionTeachers", "institutionId", id)) {
                teachers.add(Store.pick(e.getAsJsonObject(), "id", "header", "name", "content"));
            }
            data.add("teachers", teachers);
            return data;
        });

        s.post("TeacherDetails", r ->
                Store.pick(store.byId("institutionTeachers", r.require("tid")), "name", "header", "intro", "content", "photoImgUrls"));

        s.post("UserFollow", r -> {
            JsonObject user = r.user();
            String forUserId = r.require("forUserId");
            if (person(store, forUserId) == null) {
                throw new Refusal("404", "用户不存在");
            }
            if (forUserId.equals(Store.str(user, "id"))) {
                throw new Refusal("不能关注自己");
            }
            boolean on = Store.toggle(set(user, "follows"), forUserId, r.get("action"));
            return Reply.ok(on ? "关注成功" : "取消关注成功", null);
        });

        s.post("ShieldingAndReport", r -> {
            JsonObject user = r.user();
            String objectId = r.require("objectId");
            if (r.get("type").equals("1")) {
                JsonArray shielded = set(user, "shielded");
                if (!Store.has(shielded, objectId)) {
                    shielded.add(objectId);
                }
                return Reply.ok("屏蔽成功", null);
            }
            if (!r.get("type").equals("2") || !r.get("accusationType").matches("[1-4]")) {
                throw new Refusal("参数错误");
            }
            JsonObject report = new JsonObject();
            report.addProperty("userId", Store.str(user, "id"));
            report.addProperty("objectId", objectId);
            report.addProperty("accusationType", r.get("accusationType"));
            store.add("reports", report);
            return Reply.ok("举报成功", null);
        });

        s.post("HelpOrFansList", r -> {
            String id = r.require("id");
            String type = r.require("type");
            List<String> ids = new ArrayList<>();
            if (type.equals("2")) {
                for (JsonElement e : store.list("users")) {
                    if (Store.has(set(e.getAsJsonObject(), "follows"), id)) {
                        ids.add(Store.str(e.getAsJsonObject(), "id"));
                    }
                }
            } else {
                // Follows are kept on a user; whom one helped, on the teacher or institution
                // entry whose page counts them.
                JsonObject owner = type.equals("3") ? person(store, id) : helper(store, id);
                if (owner == null) {
                    throw new Refusal("404", "用户不存在");
                }
                for (JsonElement e : set(owner, type.equals("3") ? "follows" : "helped")) {
                    ids.add(e.getAsString());
                }
            }
            JsonArray out = new JsonArray();
            for (String personId : ids) {
                JsonObject p = person(store, personId);
                if (p != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", personId);
                    item.addProperty("identity", identity(store, p));
                    item.addProperty("header", p.has("headImg") ? Store.str(p, "headImg") : Store.str(p, "header"));
                    out.add(item);
                }
            }
            return r.page(out);
        });

        // The shop and the wish tree.

        s.post("SmallShop", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("shopItems")) {
                out.add(Store.pick(e.getAsJsonObject(), "title", "imgUrl", "soldNum"));
            }
            return r.page(out);
        });

        s.page("App/WishTree", args -> {
            if (args.isEmpty()) {
                return null;
            }
            StringBuilder body = new StringBuilder("<ul>\n");
            for (JsonElement e : store.list("wishes")) {
                JsonObject w = e.getAsJsonObject();
                body.append("<li>").append(PageArea.escape(Store.str(w, "content"))).append("（")
                        .append(PageArea.escape(Store.str(w, "date"))).append("）</li>\n");
            }
            body.append("</ul>\n<p><a href=\"/App/WishTreePay/").append(PageArea.escape(args.get(0)))
                    .append("\">支付并许愿</a></p>\n");
            return PageArea.html("许愿树", body.toString());
        });

        s.page("App/WishTreePay", args -> args.isEmpty() ? null
                : PageArea.html("许愿树", "<p>支付未完成，许愿未提交</p>\n"));
    }

    /** Adds the academy or unified exam as a paper set when it has papers (key: "gid" or "provinceId"). */
    private static void addSet(JsonArray out, Store store, JsonObject owner, String key) {
        String value = Store.str(owner, key.equals("gid") ? "id" : "provinceId");
        int papers = 0;
        int learners = 0;
        for (JsonElement e : store.list("papers")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, key).equals(value)) {
                papers++;
                learners += Integer.parseInt(Store.str(p, "number"));
            }
        }
        if (papers == 0) {
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", Store.str(owner, "id"));
        item.addProperty("title", key.equals("gid") ? Store.str(owner, "name") : "");
        item.addProperty("name", Store.str(owner, "name"));
        item.addProperty("provinceId", key.equals("gid") ? "" : value);
        item.addProperty("imgUrl", Store.str(owner, "logo"));
        item.addProperty("number", String.valueOf(learners));
        item.addProperty("questionsNum", String.valueOf(papers));
        out.add(item);
    }

    private static boolean holdsCollected(Store store, JsonObject owner, String key, JsonArray collects) {
        String value = Store.str(owner, key.equals("gid") ? "id" : "provinceId");
        for (JsonElement id : collects) {
            JsonObject p = store.find("papers", "id", id.getAsString());
            if (p != null && Store.str(p, key).equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user may open the paper: VIP papers only for VIP users. */
    private static boolean mayRead(JsonObject user, JsonObject paper) {
        return !Store.str(paper, "vip").equals("1") || (user != null && Store.str(user, "isVip").equals("1"));
    }

    /** The paper's page for this user: its questions and the collect link. */
    private static String paperPage(Store store, String id, String userId) {
        JsonObject paper = store.find("papers", "id", id);
        if (paper == null) {
            return null;
        }
        JsonObject user = store.find("users", "id", userId);
        String title = Store.str(paper, "title");
        if (!mayRead(user, paper)) {
            return PageArea.html(title, "<p>该试卷为VIP专享，请先开通VIP</p>\n");
        }
        StringBuilder body = new StringBuilder();
        body.append("<p>").append(PageArea.escape(Store.str(paper, "number"))).append("人已学习</p>\n<ol>\n");
        for (JsonElement q : set(paper, "questions")) {
            body.append("<li>").append(PageArea.escape(q.getAsString())).append("</li>\n");
        }
        body.append("</ol>\n");
        if (user != null) {
            boolean collected = Store.has(set(user, "paperCollects"), id);
            body.append("<p><a href=\"/App/PaperCollect/").append(PageArea.escape(id)).append("/")
                    .append(PageArea.escape(userId)).append("\">").append(collected ? "取消收藏" : "收藏").append("</a></p>\n");
        }
        return PageArea.html(title, body.toString());
    }

    /**
     * The part of a teacher's (sourceType "1") or institution's ("2") page they share: counts,
     * follow state, the latest comments and the posts with this user's like and collect state.
     */
    private static JsonObject profile(Store store, JsonObject user, JsonObject owner, String sourceType) {
        String id = Store.str(owner, "id");
        String userId = user == null ? "" : Store.str(user, "id");
        JsonObject data = Store.pick(owner, "id", "name", "baseImgUrl", "content", "teach", "auditTime");
        data.addProperty("header", Store.str(owner, "headImg"));
        data.addProperty("mobile", Store.str(owner, "phone"));
        data.addProperty("isFollow", user != null && Store.has(set(user, "follows"), id) ? "1" : "0");
        data.addProperty("helpNum", String.valueOf(set(owner, "helped").size()));
        data.addProperty("fansNum", String.valueOf(fans(store, id)));
        JsonArray comment = new JsonArray();
        int comments = 0;
        // The latest first.
        JsonArray all = owned(store, "tiComments", "ownerId", id);
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (Store.str(c, "ownerType").equals(sourceType)) {
                comments++;
                if (comment.size() < 3) {
                    JsonObject item = Store.pick(c, "name", "score", "date", "content", "course");
                    item.addProperty(sourceType.equals("1") ? "headerUrl" : "header", Store.str(c, "header"));
                    comment.add(item);
                }
            }
        }
        data.addProperty("commentNum", String.valueOf(comments));
        data.addProperty("praiseNum", String.valueOf(comments));
        data.add("comment", comment);
        JsonArray channel = new JsonArray();
        for (JsonElement e : owned(store, "posts", "userId", id)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("pid", Store.str(p, "id"));
            item.addProperty("name", Store.str(owner, "name"));
            item.addProperty("channelImgUrl", Store.str(owner, "headImg"));
            item.addProperty("content", Store.str(p, "content"));
            item.addProperty("date", Store.str(p, "date"));
            item.addProperty("commentNum", String.valueOf(owned(store, "postComments", "postId", Store.str(p, "id")).size()));
            item.addProperty("likeNum", String.valueOf(set(p, "likes").size()));
            item.addProperty("isLike", Store.has(set(p, "likes"), userId) ? "1" : "0");
            item.addProperty(sourceType.equals("1") ? "isCollection" : "isCollect", Store.has(set(p, "collects"), userId) ? "1" : "0");
            item.add("imgUrl", set(p, "imgUrl").deepCopy());
            channel.add(item);
        }
        data.addProperty("postNum", String.valueOf(channel.size()));
        data.add("channel", channel);
        return data;
    }

    /**
     * The list sorted as the list screens ask: "1" by followers, "2" by the average comment score
     * (comments of sourceType), "3" the latest certified first, else by popularity.
     */
    private static List<JsonObject> sorted(Store store, List<JsonObject> list, String sort, String sourceType) {
        Comparator<JsonObject> order;
        if (sort.equals("1")) {
            order = Comparator.comparingInt(o -> -fans(store, Store.str(o, "id")));
        } else if (sort.equals("2")) {
            order = Comparator.comparingDouble(o -> -score(store, Store.str(o, "id"), sourceType));
        } else if (sort.equals("3")) {
            order = Comparator.comparing((JsonObject o) -> Store.str(o, "auditTime")).reversed();
        } else {
            order = Comparator.comparingInt(o -> -Integer.parseInt(Store.str(o, "popularity")));
        }
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(order);
        return out;
    }

    private static double score(Store store, String id, String sourceType) {
        double sum = 0;
        int n = 0;
        for (JsonElement e : owned(store, "tiComments", "ownerId", id)) {
            JsonObject c = e.getAsJsonObject();
            if (Store.str(c, "ownerType").equals(sourceType)) {
                sum += Double.parseDouble(Store.str(c, "score"));
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    /** How many users follow this id. */
    private static int fans(Store store, String id) {
        int n = 0;
        for (JsonElement e : store.list("users")) {
            if (Store.has(set(e.getAsJsonObject(), "follows"), id)) {
                n++;
            }
        }
        return n;
    }

    /** The user, teacher or institution with this id, or null. */
    private static JsonObject person(Store store, String id) {
        for (String kind : new String[]{"users", "teachers", "institutions"}) {
            JsonObject p = store.find(kind, "id", id);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** The teacher or institution with this id, else the user, or null. */
    private static JsonObject helper(Store store, String id) {
        JsonObject p = store.find("teachers", "id", id);
        p = p != null ? p : store.find("institutions", "id", id);
        return p != null ? p : person(store, id);
    }

    /**
     * The identity the people lists read: a user's approved one, "1" for a teacher, "3" for an
     * institution.
     */
    private static String identity(Store store, JsonObject p) {
        if (store.find("users", "id", Store.str(p, "id")) == p) {
            return Store.str(p, "currentIden");
        }
        return store.find("teachers", "id", Store.str(p, "id")) == p ? "1" : "3";
    }

    /** The items of kind whose field equals value. */
    private static JsonArray owned(Store store, String kind, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(kind)) {
            if (Store.str(e.getAsJsonObject(), field).equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Whether the filter is off (empty) or the field equals it. */
    private static boolean matches(JsonObject o, String field, String filter) {
        return filter.isEmpty() || Store.str(o, field).equals(filter);
    }

    /** The array field of the item, made empty the first time it is asked for. */
    private static JsonArray set(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private static JsonArray picks(JsonArray list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            out.add(Store.pick(e.getAsJsonObject(), "id", "name"));
        }
        return out;
    }
}
