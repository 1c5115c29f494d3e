package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Academies and unified exams (the brochure tab and the pages it opens), from the seed's
 * "academies", "unifiedExams" (their majors, courses and papers inside them; their topics are
 * the posts of the channel whose "releationId" is their id, ids being distinct across the two),
 * "enrollments" (admissions of an academy's major, owner "2", or of a unified exam, owner "1"),
 * "academyNews" (score lines "score", past rules "regulation" and exam info "info2"/"info3" of
 * either owner), "examCategories" and "schoolCollects" (per user id, the collected academy ids):
 * the category column (GeneralRuleCategory), the lists (AcademyList by province,
 * ExamGeneralRuleList, SchoolCollectList), the collect toggle (GRCollect), the detail pages
 * (AcademyDetails, GeneralRuleDetails, ExamGeneralRuleDetails, GRInfo, GRScore, GRProfessionalList,
 * ExamInfo, ExamScore, EnrollmentDetails), questions (GRAskQuestion, kept in "questions") and the
 * web pages they link to (App/NewsIndex, App/RecruitStudentIndex, App/SchoolIntro, App/Site,
 * App/ExamResult).
 */
class AcademyArea {

    /** The sections of an academy's page, in the order the screens lay them out. */
    private static final String[] ACADEMY_TITLES = {"招生详情", "校考课程", "校考真题", "分数线", "本校话题", "学校信息", "往届简章"};
    /** The sections of a unified exam's page. */
    private static final String[] EXAM_TITLES = {"招生信息", "统考课程", "统考真题", "成绩公布", "统考话题"};

    static void register(StubServer s) {
        Store store = s.store;

        s.post("GeneralRuleCategory", r -> {
            JsonObject out = new JsonObject();
            out.add("unifiedExaminationList", picks(store.list("examCategories"), "id", "name"));
            out.add("provinceList", picks(store.list("provinces"), "id", "name"));
            return out;
        });

        s.post("AcademyList", r -> {
            String province = r.get("provinceId");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("academies")) {
                JsonObject a = e.getAsJsonObject();
                if (province.isEmpty() || Store.str(a, "provinceId").equals(province)) {
                    out.add(row(a, collected(store, r.get("userId"), a)));
                }
            }
            return r.page(out);
        });

        s.post("SchoolCollectList", r -> {
            JsonArray gids = collects(store, Store.str(r.user(), "id"));
            JsonArray out = new JsonArray();
            // The latest collected first.
            for (int i = gids.size() - 1; i >= 0; i--) {
                JsonObject a = store.find("academies", "id", gids.get(i).getAsString());
                if (a != null) {
                    out.add(row(a, "1"));
                }
            }
            return r.page(out);
        });

        s.post("GRCollect", r -> {
            String userId = Store.str(r.user(), "id");
            String gid = Store.str(store.byId("academies", r.require("gid")), "id");
            boolean on = Store.toggle(collects(store, userId), gid, r.get("action"));
            return Reply.ok(on ? "收藏成功" : "取消收藏成功", null);
        });

        s.post("ExamGeneralRuleList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.list("unifiedExams")) {
                out.add(row(e.getAsJsonObject(), ""));
            }
            return r.page(out);
        });

        s.post("AcademyDetails", r -> {
            JsonObject a = store.byId("academies", r.require("gid"));
            String gid = Store.str(a, "id");
            JsonObject out = Store.pick(a, "name", "logo", "type", "stype", "grade", "scoreRange", "batch", "number");
            out.addProperty("title", Store.str(a, "name"));
            out.addProperty("isCollect", collected(store, r.get("userId"), a));
            out.add("itemTitles", strings(ACADEMY_TITLES));
            out.add("ginfo", list(a, "ginfo"));
            JsonObject enrollment = new JsonObject();
            enrollment.add("professionals", list(a, "professionals"));
            enrollment.add("recruitStudents", enrollments(store, "2", gid, firstMajor(a)));
            JsonObject items = new JsonObject();
            items.add("enrollment", enrollment);
            items.add("courses", list(a, "courses"));
            items.add("schooleInfo", schoolInfo(s, a));
            items.add("topics", ChannelArea.topics(store, gid));
            items.add("scores", news(store, "2", gid, "score"));
            items.add("regulations", news(store, "2", gid, "regulation"));
            items.add("examinationPapers", list(a, "examinationPapers"));
            out.add("items", items);
            return out;
        });

        s.post("GeneralRuleDetails", r -> {
            JsonObject a = store.byId("academies", r.require("gid"));
            String gid = Store.str(a, "id");
            JsonObject out = Store.pick(a, "id", "type", "stype", "batch", "grade", "scoreRange", "number");
            out.addProperty("headerUrl", Store.str(a, "logo"));
            out.addProperty("title", Store.str(a, "name"));
            out.addProperty("isCollect", collected(store, r.get("userId"), a));
            out.add("itemTitles", strings(ACADEMY_TITLES));
            out.add("ginfo", list(a, "ginfo"));
            JsonObject enrollment = new JsonObject();
            enrollment.add("professionals", list(a, "professionals"));
            enrollment.add("lists", enrollments(store, "2", gid, firstMajor(a)));
            JsonObject item = new JsonObject();
            item.add("enrollment", enrollment);
            item.add("coursesList", list(a, "courses"));
            item.add("lists", news(store, "2", gid, "regulation"));
            item.add("topics", ChannelArea.topics(store, gid));
            item.add("schooleInfo", schoolInfo(s, a));
            JsonArray items = new JsonArray();
            items.add(item);
            out.add("items", items);
            return out;
        });

        s.post("GRProfessionalList", r ->
                r.page(enrollments(store, "2", r.require("academyId"), r.require("pid"))));

        s.post("GRInfo", r -> {
            JsonObject a = store.byId("academies", r.require("gid"));
            String gid = Store.str(a, "id");
            JsonObject out = new JsonObject();
            out.add("newsInfo", enrollments(store, "2", gid, null));
            out.add("enrollmentInfo", news(store, "2", gid, "regulation"));
            out.add("courses", list(a, "courses"));
            return out;
        });

        s.post("GRScore", r -> {
            JsonObject a = store.byId("academies", r.require("gid"));
            JsonObject out = new JsonObject();
            out.add("score", news(store, "2", Store.str(a, "id"), "score"));
            out.add("courses", list(a, "courses"));
            return out;
        });

        s.post("ExamGeneralRuleDetails", r -> {
            JsonObject e = store.byId("unifiedExams", r.require("gid"));
            String gid = Store.str(e, "id");
            JsonObject out = Store.pick(e, "logo", "name", "provinceId");
            out.addProperty("websiteUrl", s.url() + "App/Site/1/" + gid);
            out.addProperty("resultUrl", s.url() + "App/ExamResult/" + gid);
            out.add("itemTitles", strings(EXAM_TITLES));
            out.add("ginfo", list(e, "ginfo"));
            JsonObject items = new JsonObject();
            items.add("recruitStudents", enrollments(store, "1", gid, null));
            items.add("courses", list(e, "courses"));
            items.add("examinationPapers", list(e, "examinationPapers"));
            items.add("scores", news(store, "1", gid, "score"));
            items.add("topics", ChannelArea.topics(store, gid));
            out.add("items", items);
            return out;
        });

        s.post("ExamInfo", r -> r.page(news(store, "1", r.require("gid"), "info" + r.get("type"))));

        s.post("ExamScore", r -> news(store, "1", r.require("gid"), "score"));

        s.post("EnrollmentDetails", r ->
                Store.pick(store.byId("enrollments", r.require("id")), "id", "title", "content"));

        s.post("GRAskQuestion", r -> {
            JsonObject question = new JsonObject();
            question.addProperty("userId", Store.str(r.user(), "id"));
            question.addProperty("gid", r.require("gid"));
            question.addProperty("type", r.get("type"));
            question.addProperty("content", r.require("content"));
            question.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.add("questions", question);
            return Reply.ok("提问成功", null);
        });

        s.page("App/NewsIndex", args -> args.size() == 2
                ? page(matching(store.list("academyNews"), "owner", args.get(0), args.get(1))) : null);
        s.page("App/RecruitStudentIndex", args -> args.size() == 1
                ? page(matching(store.list("enrollments"), "owner", "1", args.get(0))) : null);
        s.page("App/SchoolIntro", args -> {
            JsonObject a = args.size() == 1 ? store.find("academies", "id", args.get(0)) : null;
            return a == null ? null : PageArea.html(Store.str(a, "name") + "简介",
                    paragraphs(Store.str(a.getAsJsonObject("schooleInfo"), "intro")));
        });
        s.page("App/Site", args -> {
            JsonObject o = args.size() != 2 ? null
                    : store.find(args.get(0).equals("1") ? "unifiedExams" : "academies", "id", args.get(1));
            return o == null ? null : PageArea.html(Store.str(o, "name"), paragraphs(Store.str(o, "site")));
        });
        s.page("App/ExamResult", args -> {
            JsonObject e = args.size() == 1 ? store.find("unifiedExams", "id", args.get(0)) : null;
            if (e == null) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            for (JsonElement n : news(store, "1", args.get(0), "score")) {
                body.append("<p><a href=\"../NewsIndex/1/").append(Store.str(n.getAsJsonObject(), "id")).append("\">")
                        .append(PageArea.escape(Store.str(n.getAsJsonObject(), "title"))).append("</a></p>\n");
            }
            return PageArea.html(Store.str(e, "name") + "成绩查询", body.toString());
        });
    }

    /** A row of the brochure lists: the academy or exam with its logo as the picture. */
    private static JsonObject row(JsonObject o, String isCollect) {
        JsonObject out = Store.pick(o, "id", "name", "popularity", "dateGR", "isResult");
        out.addProperty("title", Store.str(o, "name"));
        out.addProperty("imgUrl", Store.str(o, "logo"));
        out.addProperty("isCollect", isCollect);
        return out;
    }

    /** The academy ids the user collected (kept, and made empty the first time, in "schoolCollects"). */
    private static JsonArray collects(Store store, String userId) {
        JsonObject mine = store.find("schoolCollects", "id", userId);
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("id", userId);
            mine.add("gids", new JsonArray());
            store.list("schoolCollects").add(mine);
        }
        return mine.getAsJsonArray("gids");
    }

    /** "1" when the user (none: "") collected the academy, else "0". */
    private static String collected(Store store, String userId, JsonObject academy) {
        JsonObject mine = store.find("schoolCollects", "id", userId);
        return mine != null && Store.has(mine.getAsJsonArray("gids"), Store.str(academy, "id")) ? "1" : "0";
    }

    /** The id of the academy's first major, whose admissions its page shows first; null for none. */
    private static String firstMajor(JsonObject academy) {
        JsonArray majors = list(academy, "professionals");
        return majors.size() == 0 ? null : Store.str(majors.get(0).getAsJsonObject(), "id");
    }

    /** Admissions (id, title) of the owner's gid, of one major when pid is not null. */
    private static JsonArray enrollments(Store store, String owner, String gid, String pid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("enrollments")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "owner").equals(owner) && Store.str(o, "gid").equals(gid)
                    && (pid == null || Store.str(o, "pid").equals(pid))) {
                out.add(Store.pick(o, "id", "title"));
            }
        }
        return out;
    }

    /** News (id, title) of one kind of the owner's gid. */
    private static JsonArray news(Store store, String owner, String gid, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("academyNews")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "owner").equals(owner) && Store.str(o, "gid").equals(gid)
                    && Store.str(o, "kind").equals(kind)) {
                out.add(Store.pick(o, "id", "title"));
            }
        }
        return out;
    }

    /** The academy's address, phone and position, with its introduction and website pages. */
    private static JsonObject schoolInfo(StubServer s, JsonObject academy) {
        JsonObject info = academy.getAsJsonObject("schooleInfo");
        if (info == null) {
            return null;
        }
        JsonObject out = Store.pick(info, "phone", "address", "latlong", "intro");
        out.addProperty("introUrl", s.url() + "App/SchoolIntro/" + Store.str(academy, "id"));
        out.addProperty("url", s.url() + "App/Site/2/" + Store.str(academy, "id"));
        return out;
    }

    /** The item of the list with this id and owner, or null. */
    private static JsonObject matching(JsonArray list, String field, String value, String id) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(o, "id").equals(id) && Store.str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** A news or admission page: its title, date and text; null for no item. */
    private static String page(JsonObject item) {
        if (item == null) {
            return null;
        }
        String date = Store.str(item, "date");
        return PageArea.html(Store.str(item, "title"),
                (date.isEmpty() ? "" : "<p>" + PageArea.escape(date) + "</p>\n") + paragraphs(Store.str(item, "content")));
    }

    /** The text as HTML paragraphs, one per line. */
    private static String paragraphs(String text) {
        StringBuilder body = new StringBuilder();
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) {
                body.append("<p>").append(PageArea.escape(line.trim())).append("</p>\n");
            }
        }
        return body.toString();
    }

    /** The item's list field (a copy), empty when it has none. */
    private static JsonArray list(JsonObject o, String field) {
        JsonArray a = o.getAsJsonArray(field);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    private static JsonArray picks(JsonArray list, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            out.add(Store.pick(e.getAsJsonObject(), fields));
        }
        return out;
    }

    private static JsonArray strings(String[] values) {
        JsonArray out = new JsonArray();
        for (String v : values) {
            out.add(v);
        }
        return out;
    }
}
