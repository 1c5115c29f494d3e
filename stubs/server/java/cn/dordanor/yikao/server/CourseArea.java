/*
 * Registers request handlers and HTML pages that answer course, purchase, homework, rating and
 * order calls by reading the shared Store's JSON lists and changing them in place. Most lookups of
 * a course go through course, which tries the "courses" list first and then the course cells of
 * academies and unified exams, so both kinds share one id space here. Taking a course appends a
 * row to "coursePurchases", and bought, which MyCourseDetails, WorkFeedback and SubmitWork use,
 * refuses a course until that row exists. The orders of teacher and institution courses are
 * changed only by CancelCourseOrder (state "0" to "2") and CourseEvaluation (state "1" to "3").
 */
package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Courses, buying them and the cloud classroom. The seed's "cloudCategories" (a category's
 * sub-categories) and "courses" (cloud courses of a sub-category "childId": type "1" video
 * lessons, whose files this area serves, or "2" article chapters "articleTypes"), with the courses
 * of the academies and unified exams; "courseComments", "coursePurchases" (what each user has
 * bought or taken free; "viaVip" when taken as a member) and "courseWorks" (homework and its
 * feedback). Courses of teachers ("ownerType" "1", owner in "teachers") and institutions ("2", in
 * "institutions"): "tiCourses", "tiComments" and the orders of them, "courseOrders" (state "0"
 * unpaid, "1" paid, "2" cancelled, "3" evaluated). Billing answers unpaid: nothing here marks an
 * order paid, the payment signatures are not a merchant's, OrderPayCheck reports the order's
 * state and the VIP and buying pages (App/VipIndex, App/BuyCourse) only show it. Also the
 * article pages of the chapters (App/Article/{userId}/{id}).
 */
class CourseArea {

    /** Comments shown on a course's details. */
    private static final int DETAIL_COMMENTS = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        Store store = s.store;

        // The lesson videos: a small placeholder file per lesson, served like an upload.
        for (JsonElement e : store.list("courses")) {
            for (JsonElement l : list(e.getAsJsonObject(), "lessons")) {
                String url = Store.str(l.getAsJsonObject(), "md4Url");
                StringBuilder video = new StringBuilder();
                for (int i = 0; i < 100; i++) {
                    video.append("lesson ").append(Store.str(l.getAsJsonObject(), "id")).append(' ').append(i).append('\n');
                }
                store.uploads.put(url, video.toString().getBytes(StandardCharsets.UTF_8));
            }
        }

        // Each category with the courses of its first sub-category.
        s.post("CloudClassroom", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("cloudCategories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = Store.pick(c, "parentName", "professionals");
                JsonArray children = list(c, "professionals");
                item.add("lists", children.size() == 0 ? new JsonArray()
                        : cells(store, Store.str(children.get(0).getAsJsonObject(), "childId")));
                out.add(item);
            }
            return out;
        });

        s.post("ClassifyCloudClassroom", r -> cells(store, r.require("childId")));

        s.post("CourseDetails", r -> {
            JsonObject c = course(store, r.require("cid"));
            String id = Store.str(c, "id");
            JsonObject out = Store.pick(c, "title", "content", "imgUrl", "servicePhone", "courseIntro",
                    "courseDirectory", "courseWelfare", "problem", "price", "memberPrice", "services");
            JsonArray lessons = list(c, "lessons");
            out.addProperty("md4Url", lessons.size() == 0 ? "" : Store.str(lessons.get(0).getAsJsonObject(), "md4Url"));
            int buyers = 0;
            for (JsonElement p : store.list("coursePurchases")) {
                if (Store.str(p.getAsJsonObject(), "courseId").equals(id)) {
                    buyers++;
                }
            }
            out.addProperty("number", String.valueOf(number(Store.str(c, "number")) + buyers));
            JsonArray comments = courseComments(store, id);
            out.addProperty("commentNum", String.valueOf(comments.size()));
            out.add("comment", first(comments));
            out.addProperty("isBuy", purchase(store, r.get("userId"), id) != null ? "1" : "0");
            return out;
        });

        s.post("CourseComment", r -> {
            course(store, r.require("id"));
            return r.page(byScore(courseComments(store, r.get("id")), r.get("type")));
        });

        s.post("CourseCommentCount", r -> {
            JsonObject c = course(store, r.require("id"));
            JsonObject out = count(courseComments(store, Store.str(c, "id")));
            out.addProperty("headerUrl", Store.str(c, "imgUrl"));
            out.addProperty("name", Store.str(c, "title"));
            return out;
        });

        // BuyCourseConfirmOrder: only a course that costs nothing (for a member, a member price of
        // nothing) is taken here.
        s.post("ConfirmOrder", r -> {
            JsonObject user = r.user();
            JsonObject c = course(store, r.require("cid"));
            String uid = Store.str(user, "id");
            String cid = Store.str(c, "id");
            if (purchase(store, uid, cid) != null) {
                return Reply.ok("已购买该课程", null);
            }
            boolean vip = Store.str(user, "isVip").equals("1");
            boolean free = money(Store.str(c, "price")).signum() <= 0;
            if (!free && !(vip && money(Store.str(c, "memberPrice")).signum() <= 0)) {
                throw new Refusal("该课程需付费购买");
            }
            JsonObject p = new JsonObject();
            p.addProperty("userId", uid);
            p.addProperty("courseId", cid);
            p.addProperty("viaVip", free ? "0" : "1");
            p.addProperty("evaluated", "0");
            store.add("coursePurchases", p);
            return Reply.ok("领取成功", null);
        });

        s.post("MyCloudClassroom", r -> {
            JsonObject user = r.user();
            JsonArray out = new JsonArray();
            for (JsonObject p : purchases(store, Store.str(user, "id"))) {
                JsonObject c = course(store, Store.str(p, "courseId"));
                JsonObject item = Store.pick(c, "id", "type", "content");
                item.addProperty("orderId", Store.str(p, "id"));
                item.addProperty("name", Store.str(c, "title"));
                lapsed(user, p, c, item);
                item.addProperty("evaluatetState", Store.str(p, "evaluated").equals("1") ? "1" : "0");
                out.add(item);
            }
            return r.page(out);
        });

        s.post("MySeatworkList", r -> {
            JsonObject user = r.user();
            String uid = Store.str(user, "id");
            JsonArray out = new JsonArray();
            for (JsonObject p : purchases(store, uid)) {
                JsonObject c = course(store, Store.str(p, "courseId"));
                JsonObject item = Store.pick(c, "id", "title", "type");
                JsonObject work = work(store, uid, Store.str(c, "id"));
                item.addProperty("homeworkState", Store.str(work, "work").isEmpty() ? "0" : "1");
                item.addProperty("correctState", Store.str(work, "feedback").isEmpty() ? "0" : "1");
                lapsed(user, p, c, item);
                out.add(item);
            }
            return r.page(out);
        });

        s.post("MyCourseDetails", r -> {
            JsonObject c = bought(store, r);
            JsonArray lessons = new JsonArray();
            for (JsonElement l : list(c, "lessons")) {
                lessons.add(Store.pick(l.getAsJsonObject(), "id", "title", "md4Url"));
            }
            JsonObject out = new JsonObject();
            out.addProperty("md4Url", lessons.size() == 0 ? "" : Store.str(lessons.get(0).getAsJsonObject(), "md4Url"));
            out.add("lists", lessons);
            return out;
        });

        s.post("WorkFeedback", r -> {
            JsonObject c = bought(store, r);
            return Store.pick(work(store, r.get("userId"), Store.str(c, "id")), "work", "feedback");
        });

        // A new submission replaces the last one and waits for new feedback.
        s.post("SubmitWork", r -> {
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new Refusal("请填写作业内容");
            }
            JsonObject c = bought(store, r);
            String uid = r.get("userId");
            JsonObject work = work(store, uid, Store.str(c, "id"));
            if (!work.has("userId")) {
                work.addProperty("userId", uid);
                work.addProperty("courseId", Store.str(c, "id"));
                store.list("courseWorks").add(work);
            }
            work.addProperty("work", content);
            work.addProperty("feedback", "");
            return Reply.ok("作业提交成功", null);
        });

        s.post("CloudClassroomArticleType", r -> {
            JsonObject c = store.find("courses", "id", r.require("cloudClassroomId"));
            JsonArray out = new JsonArray();
            for (JsonElement t : c == null ? new JsonArray() : list(c, "articleTypes")) {
                out.add(Store.pick(t.getAsJsonObject(), "id", "name", "learnNums", "imgUrl"));
            }
            return out;
        });

        s.post("CloudClassroomArticleCatalog", r -> {
            JsonObject type = articleType(store, r.require("articleTypeId"));
            JsonArray out = new JsonArray();
            for (JsonElement a : list(type, "articles")) {
                out.add(Store.pick(a.getAsJsonObject(), "id", "name"));
            }
            return out;
        });

        // The rating becomes a comment of the course.
        s.post("CloudClassroomEvaluation", r -> {
            JsonObject user = r.user();
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new Refusal("请输入评论内容");
            }
            JsonObject p = store.byId("coursePurchases", r.require("oid"));
            if (!Store.str(p, "userId").equals(Store.str(user, "id"))) {
                throw new Refusal("404", "内容不存在");
            }
            if (Store.str(p, "evaluated").equals("1")) {
                throw new Refusal("已评价过该课程");
            }
            JsonObject c = course(store, Store.str(p, "courseId"));
            JsonObject comment = comment(user, score(r), content, Store.str(c, "title"));
            comment.addProperty("courseId", Store.str(c, "id"));
            comment.addProperty("headerUrl", Store.str(user, "header"));
            store.list("courseComments").add(comment);
            p.addProperty("evaluated", "1");
            return Reply.ok("评价成功", null);
        });

        s.post("ChooseCourse", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("tiCourses")) {
                if (Store.str(e.getAsJsonObject(), "ownerId").equals(r.require("id"))) {
                    out.add(Store.pick(e.getAsJsonObject(), "id", "title", "price"));
                }
            }
            return r.page(out);
        });

        s.post("TICourseDetails", r -> {
            JsonObject c = store.byId("tiCourses", r.require("id"));
            JsonObject owner = owner(store, c);
            JsonObject out = Store.pick(c, "content", "courseIntro", "classNum", "courseContent", "courseFeature",
                    "courseRequire", "time", "address", "courseCost");
            out.add("photoImgUrls", list(c, "photoImgUrls").deepCopy());
            out.addProperty("header", Store.str(owner, "headImg"));
            out.addProperty("name", Store.str(owner, "name"));
            JsonArray comments = tiComments(store, Store.str(c, "ownerId"));
            out.addProperty("commentNum", String.valueOf(comments.size()));
            out.add("comment", first(comments));
            return out;
        });

        s.post("TIComment", r -> r.page(byScore(tiComments(store, r.require("id")), r.get("type"))));

        s.post("TICommentCount", r -> {
            String id = r.require("id");
            JsonObject out = count(tiComments(store, id));
            JsonObject owner = store.find(r.get("sourceType").equals("2") ? "institutions" : "teachers", "id", id);
            out.addProperty("header", owner == null ? "" : Store.str(owner, "headImg"));
            out.addProperty("name", owner == null ? "" : Store.str(owner, "name"));
            return out;
        });

        s.post("CommitCourseOrder", r -> {
            JsonObject user = r.user();
            JsonObject c = store.byId("tiCourses", r.require("cid"));
            int count;
            try {
                count = Integer.parseInt(r.get("count"));
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count < 1) {
                throw new Refusal("请选择课时数");
            }
            if (r.get("date").trim().isEmpty()) {
                throw new Refusal("请选择上课时间");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", Store.str(user, "id"));
            o.addProperty("courseId", Store.str(c, "id"));
            o.addProperty("count", String.valueOf(count));
            o.addProperty("date", r.get("date").trim());
            o.addProperty("money", Store.str(c, "price"));
            o.addProperty("totalMoney", money(Store.str(c, "price")).multiply(BigDecimal.valueOf(count)).toPlainString());
            o.addProperty("state", "0");
            o.addProperty("payTime", "");
            return Reply.ok("下单成功", Store.str(store.add("courseOrders", o), "id"));
        });

        s.post("CourseOrderInfo", r -> {
            JsonObject o = order(store, r);
            JsonObject out = orderInfo(store, o);
            out.addProperty("state", Store.str(o, "state"));
            return out;
        });

        s.post("CourseConfirmOrderInfo", r -> orderInfo(store, unpaid(store, r)));

        // OrderWeChatPaySignature and OrderAliPaySignature share the name "Signature"; the app
        // pays with WeChat only, so the answer is a WeChat payment request. It is made here, not by
        // a merchant, so WeChat takes no payment with it.
        s.post("Signature", r -> {
            JsonObject o = unpaid(store, r);
            String nonce = Long.toHexString(RANDOM.nextLong());
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            Map<String, String> fields = new HashMap<>();
            // The prepay id is made up here as "order" plus the order's id, where a WeChat Pay app
            // request carries a prepay id issued by WeChat's order API. The map passed to sign
            // holds only prepayid and noncestr, with the time given apart, where WeChat Pay's app
            // signature covers appid, partnerid, prepayid, package, noncestr and timestamp under
            // the merchant's key.
            fields.put("prepayid", "order" + Store.str(o, "id"));
            fields.put("noncestr", nonce);
            JsonObject out = new JsonObject();
            // appId and partnerId go out empty, where a WeChat Pay request carries the app id
            // registered with WeChat and the merchant id.
            out.addProperty("appId", "");
            out.addProperty("partnerId", "");
            out.addProperty("prepayId", fields.get("prepayid"));
            out.addProperty("packageValue", "Sign=WXPay");
            out.addProperty("nonceStr", nonce);
            out.addProperty("timeStamp", time);
            out.addProperty("sign", StubServer.sign(fields, time));
            return out;
        });

        // What the order is now; only a test may have marked it paid.
        s.post("OrderPayCheck", r -> {
            JsonObject o = order(store, r);
            boolean paid = paid(o);
            JsonObject out = new JsonObject();
            out.addProperty("payState", paid ? "1" : "0");
            out.addProperty("payMoney", Store.str(o, "totalMoney"));
            out.addProperty("courseTitle", Store.str(store.byId("tiCourses", Store.str(o, "courseId")), "title"));
            out.addProperty("paySuccessDate", paid ? Store.str(o, "payTime") : "");
            return out;
        });

        s.post("CourseOrderList", r -> {
            String uid = Store.str(r.user(), "id");
            JsonArray out = new JsonArray();
            JsonArray orders = store.list("courseOrders");
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i).getAsJsonObject();
                if (Store.str(o, "userId").equals(uid)) {
                    JsonObject c = store.byId("tiCourses", Store.str(o, "courseId"));
                    JsonObject owner = owner(store, c);
                    JsonObject item = Store.pick(o, "money", "count", "totalMoney", "date", "state");
                    item.addProperty("oid", Store.str(o, "id"));
                    item.addProperty("uid", Store.str(c, "ownerId"));
                    item.addProperty("type", Store.str(c, "ownerType").equals("2") ? "3" : "2");
                    item.addProperty("name", Store.str(owner, "name"));
                    item.addProperty("header", Store.str(owner, "headImg"));
                    item.addProperty("title", Store.str(c, "title"));
                    out.add(item);
                }
            }
            return r.page(out);
        });

        s.post("CancelCourseOrder", r -> {
            JsonObject o = order(store, r);
            if (!Store.str(o, "state").equals("0")) {
                throw new Refusal("该订单不能取消");
            }
            o.addProperty("state", "2");
            return Reply.ok("订单已取消", null);
        });

        // The rating becomes a comment of the teacher or institution.
        s.post("CourseEvaluation", r -> {
            JsonObject user = r.user();
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new Refusal("请输入评论内容");
            }
            JsonObject o = order(store, r);
            if (!Store.str(o, "state").equals("1")) {
                throw new Refusal("只能评价已支付的订单");
            }
            JsonObject c = store.byId("tiCourses", Store.str(o, "courseId"));
            JsonObject comment = comment(user, score(r), content, Store.str(c, "title"));
            comment.addProperty("ownerType", Store.str(c, "ownerType"));
            comment.addProperty("ownerId", Store.str(c, "ownerId"));
            comment.addProperty("header", Store.str(user, "header"));
            store.list("tiComments").add(comment);
            o.addProperty("state", "3");
            return Reply.ok("评价成功", null);
        });

        // Course cells of an academy (type "2") or a unified exam (type "1").
        s.post("ExaminationCourseList", r -> {
            JsonObject owner = store.find(r.get("type").equals("1") ? "unifiedExams" : "academies", "id", r.require("gid"));
            return r.page(owner == null ? new JsonArray() : list(owner, "courses"));
        });

        s.page("App/VipIndex", args -> {
            JsonObject user = args.isEmpty() ? null : store.find("users", "id", args.get(0));
            if (user == null) {
                return null;
            }
            boolean vip = Store.str(user, "isVip").equals("1");
            return PageArea.html("超级会员", "<p>" + PageArea.escape(Store.str(user, "name"))
                    + (vip ? "，您已是超级会员。" : "，您还不是超级会员。") + "</p>\n"
                    + "<p>开通后购买课程享会员价，部分课程会员免费学习。</p>\n"
                    + "<p>暂不支持在线支付，未完成支付。</p>\n");
        });

        // App/BuyCourse/{userId}/1/{id}/{kind}: kind "2" a course, "1" an order of the user.
        s.page("App/BuyCourse", args -> {
            if (args.size() < 4 || store.find("users", "id", args.get(0)) == null) {
                return null;
            }
            String title;
            String amount;
            if (args.get(3).equals("1")) {
                JsonObject o = store.find("courseOrders", "id", args.get(2));
                if (o == null || !Store.str(o, "userId").equals(args.get(0))) {
                    return null;
                }
                title = Store.str(store.byId("tiCourses", Store.str(o, "courseId")), "title");
                amount = Store.str(o, "totalMoney");
            } else {
                JsonObject c = store.find("courses", "id", args.get(2));
                c = c != null ? c : cell(store, args.get(2));
                if (c == null) {
                    return null;
                }
                title = Store.str(c, "title");
                // A member is charged the member price.
                boolean member = Store.str(store.find("users", "id", args.get(0)), "isVip").equals("1");
                amount = Store.str(c, member ? "memberPrice" : "price");
            }
            return PageArea.html("课程购买", "<p>" + PageArea.escape(title) + "</p>\n"
                    + "<p>应付金额：¥" + PageArea.escape(amount) + "</p>\n"
                    + "<p>暂不支持在线支付，未完成支付。</p>\n");
        });

        s.page("App/Article", args -> {
            if (args.size() < 2) {
                return null;
            }
            for (JsonElement c : store.list("courses")) {
                for (JsonElement t : list(c.getAsJsonObject(), "articleTypes")) {
                    JsonObject a = find(list(t.getAsJsonObject(), "articles"), args.get(1));
                    if (a != null) {
                        StringBuilder body = new StringBuilder();
                        for (JsonElement p : list(a, "paragraphs")) {
                            body.append("<p>").append(PageArea.escape(p.getAsString())).append("</p>\n");
                        }
                        return PageArea.html(Store.str(a, "name"), body.toString());
                    }
                }
            }
            return null;
        });
    }

    /** A course by id: a cloud course, or a course cell of an academy or unified exam. */
    private static JsonObject course(Store store, String id) {
        JsonObject c = store.find("courses", "id", id);
        c = c != null ? c : cell(store, id);
        if (c == null) {
            throw new Refusal("404", "课程不存在");
        }
        return c;
    }

    /** The course cell with this id among the academies' and unified exams' courses, or null. */
    private static JsonObject cell(Store store, String id) {
        for (String kind : new String[]{"academies", "unifiedExams"}) {
            for (JsonElement e : store.list(kind)) {
                JsonObject c = find(list(e.getAsJsonObject(), "courses"), id);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The cloud courses of a sub-category as course cells. */
    private static JsonArray cells(Store store, String childId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("courses")) {
            if (Store.str(e.getAsJsonObject(), "childId").equals(childId)) {
                out.add(Store.pick(e.getAsJsonObject(), "id", "title", "type", "imgUrl", "price", "memberPrice"));
            }
        }
        return out;
    }

    /** The course the signed-in user asks for by "cid", refused unless bought. */
    private static JsonObject bought(Store store, Req r) {
        JsonObject c = course(store, r.require("cid"));
        if (purchase(store, Store.str(r.user(), "id"), Store.str(c, "id")) == null) {
            throw new Refusal("请先购买该课程");
        }
        return c;
    }

    private static JsonObject purchase(Store store, String userId, String courseId) {
        for (JsonElement e : store.list("coursePurchases")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "userId").equals(userId) && Store.str(p, "courseId").equals(courseId)) {
                return p;
            }
        }
        return null;
    }

    /** The user's purchases, the latest first. */
    private static List<JsonObject> purchases(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("coursePurchases")) {
            if (Store.str(e.getAsJsonObject(), "userId").equals(userId)) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * isVIP and money of a course row: a course taken as a member costs its price again once the
     * membership is over.
     */
    private static void lapsed(JsonObject user, JsonObject purchase, JsonObject course, JsonObject item) {
        boolean viaVip = Store.str(purchase, "viaVip").equals("1");
        item.addProperty("isVIP", viaVip ? "1" : "0");
        item.addProperty("money", viaVip && !Store.str(user, "isVip").equals("1") ? Store.str(course, "price") : "0");
    }

    /** The user's homework of a course (a new, empty one when there is none). */
    private static JsonObject work(Store store, String userId, String courseId) {
        for (JsonElement e : store.list("courseWorks")) {
            JsonObject w = e.getAsJsonObject();
            if (Store.str(w, "userId").equals(userId) && Store.str(w, "courseId").equals(courseId)) {
                return w;
            }
        }
        return new JsonObject();
    }

    private static JsonObject articleType(Store store, String id) {
        for (JsonElement c : store.list("courses")) {
            JsonObject t = find(list(c.getAsJsonObject(), "articleTypes"), id);
            if (t != null) {
                return t;
            }
        }
        throw new Refusal("404", "内容不存在");
    }

    /** A course's comments, the latest first. */
    private static JsonArray courseComments(Store store, String courseId) {
        return latest(store.list("courseComments"), "courseId", courseId);
    }

    /** A teacher's or institution's comments, the latest first. */
    private static JsonArray tiComments(Store store, String ownerId) {
        return latest(store.list("tiComments"), "ownerId", ownerId);
    }

    private static JsonArray latest(JsonArray list, String field, String value) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (Store.str(list.get(i).getAsJsonObject(), field).equals(value)) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    /** The comments of a rating tab: "1" good (4–5 stars), "2" middle (3), "3" bad (1–2), else all. */
    private static JsonArray byScore(JsonArray comments, String type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : comments) {
            int score = number(Store.str(e.getAsJsonObject(), "score"));
            if (!type.matches("[123]") || type.equals(tab(score))) {
                out.add(e);
            }
        }
        return out;
    }

    private static String tab(int score) {
        return score >= 4 ? "1" : score == 3 ? "2" : "3";
    }

    /** The rating summary: mean score (one decimal), count and the counts per tab. */
    private static JsonObject count(JsonArray comments) {
        int[] tabs = new int[4];
        int sum = 0;
        for (JsonElement e : comments) {
            int score = number(Store.str(e.getAsJsonObject(), "score"));
            sum += score;
            tabs[Integer.parseInt(tab(score))]++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("score", comments.size() == 0 ? "0"
                : BigDecimal.valueOf(sum).divide(BigDecimal.valueOf(comments.size()), 1, RoundingMode.HALF_UP).toPlainString());
        out.addProperty("commentNum", String.valueOf(comments.size()));
        out.addProperty("height", String.valueOf(tabs[1]));
        out.addProperty("middle", String.valueOf(tabs[2]));
        out.addProperty("low", String.valueOf(tabs[3]));
        return out;
    }

    /** A comment by the user, dated today. */
    private static JsonObject comment(JsonObject user, String score, String content, String course) {
        JsonObject comment = new JsonObject();
        comment.addProperty("name", Store.str(user, "name"));
        comment.addProperty("score", score);
        comment.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        comment.addProperty("content", content);
        comment.addProperty("course", course);
        return comment;
    }

    /** The "score" sent, whole stars from 1 to 5. */
    private static String score(Req r) {
        int score = number(r.get("score"));
        if (score < 1 || score > 5) {
            throw new Refusal("请选择评分");
        }
        return String.valueOf(score);
    }

    /** The owner (teacher or institution) of a course; an empty one when it is not in the seed. */
    private static JsonObject owner(Store store, JsonObject course) {
        JsonObject owner = store.find(Store.str(course, "ownerType").equals("2") ? "institutions" : "teachers",
                "id", Store.str(course, "ownerId"));
        return owner == null ? new JsonObject() : owner;
    }

    /** The signed-in user's order by "oid". */
    private static JsonObject order(Store store, Req r) {
        JsonObject o = store.byId("courseOrders", r.require("oid"));
        if (!Store.str(o, "userId").equals(Store.str(r.user(), "id"))) {
            throw new Refusal("404", "订单不存在");
        }
        return o;
    }

    /** The signed-in user's order by "oid", refused unless it is waiting for payment. */
    private static JsonObject unpaid(Store store, Req r) {
        JsonObject o = order(store, r);
        if (paid(o)) {
            throw new Refusal("订单已支付");
        }
        if (!Store.str(o, "state").equals("0")) {
            throw new Refusal("订单已取消");
        }
        return o;
    }

    private static boolean paid(JsonObject order) {
        return Store.str(order, "state").equals("1") || Store.str(order, "state").equals("3");
    }

    private static JsonObject orderInfo(Store store, JsonObject o) {
        JsonObject out = Store.pick(o, "money", "count", "date", "totalMoney");
        out.addProperty("oid", Store.str(o, "id"));
        out.addProperty("title", Store.str(store.byId("tiCourses", Store.str(o, "courseId")), "title"));
        return out;
    }

    private static JsonArray list(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject find(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray first(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < DETAIL_COMMENTS && i < list.size(); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
