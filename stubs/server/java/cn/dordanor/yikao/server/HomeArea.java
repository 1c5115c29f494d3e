/*
 * Registers the home-area POST handlers and two HTML pages on the StubServer, all built from the
 * shared Store. Handlers take records from store lists, copy chosen fields with Store.pick and
 * filter them by id. Full lists go to r.page, while the home, search and detail screens cut them
 * to a fixed count with first(). Likes, collections and sign-ups are arrays of user ids kept on
 * each article: set() creates them empty the first time, and Store.toggle flips them. Comments are
 * records in "articleComments" and are listed newest first by reversing store order. The summary
 * Search gives empty lists for a blank keyword, but the paged searches pass the keyword on
 * unchanged. Refusals are thrown as Refusal with a message.
 */
package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The home page and what it leads to: Home (banner and recommendations), the interest groups
 * ("interestGroups"; InterestGroup, UpdateInterestGroup: the user's own order, the fixed groups
 * first) and their articles ("articles"; Article by group, HeadlineList by institution,
 * ArticleDetails with Like, Collect and the sign-up page, ArticleComment and MakeComment on
 * "articleComments"), RecommendList, the search of everything (Search, SearchList and the paged
 * searches per kind) and UpdateJpushToken. The recommendations and the search read the other
 * areas' "teachers", "institutions" (DiscoverArea), "academies" (AcademyArea), "channels" and
 * "posts" (ChannelArea). Pages: App/ArticleIndex/{id} (an article) and
 * App/SignUp/{userId}/{articleId}[/1] (its sign-up form; the "1" form signs up).
 */
class HomeArea {

    /** Rows of each kind that the search screen shows; the rest are behind its "more" links. */
    private static final int SEARCH_ROWS = 3;
    /** Recommendations of each kind on the home page. */
    private static final int HOME_RECOMMEND = 4;
    /** Comments and related articles shown under an article. */
    private static final int DETAIL_ROWS = 3;

    static void register(StubServer s) {
        Store store = s.store;

        s.post("Home", r -> {
            JsonObject data = new JsonObject();
            JsonArray banner = new JsonArray();
            for (JsonElement e : store.list("banners")) {
                JsonObject b = Store.pick(e.getAsJsonObject(), "imgUrl", "type", "title", "url");
                String url = Store.str(b, "url");
                if (!url.isEmpty() && !url.startsWith("http")) {
                    b.addProperty("url", s.url() + url);
                }
                banner.add(b);
            }
            data.add("banner", banner);
            data.add("recommend", first(recommended(store, "teacher"), HOME_RECOMMEND));
            data.add("recommendInstitution", first(recommended(store, "institution"), HOME_RECOMMEND));
            return data;
        });

        s.post("RecommendList", r -> {
            JsonArray all = recommended(store, "teacher");
            all.addAll(recommended(store, "institution"));
            return r.page(all);
        });

        s.post("InterestGroup", r -> {
            JsonObject user = r.get("userId").isEmpty() ? null : r.user();
            JsonArray mine = myGroups(store, user);
            JsonArray myGroup = new JsonArray();
            JsonArray addGroup = new JsonArray();
            for (JsonElement e : mine) {
                JsonObject g = Store.pick(store.byId("interestGroups", e.getAsString()), "id", "name", "isEdit");
                g.addProperty("index", String.valueOf(myGroup.size() + 1));
                myGroup.add(g);
            }
            for (JsonElement e : store.list("interestGroups")) {
                JsonObject g = e.getAsJsonObject();
                if (!Store.has(mine, Store.str(g, "id"))) {
                    addGroup.add(Store.pick(g, "id", "name"));
                }
            }
            JsonObject data = new JsonObject();
            data.add("myGroup", myGroup);
            data.add("addGroup", addGroup);
            return data;
        });

        // groupIds: the user's own groups in order; the fixed ones are kept in front of them.
        s.post("UpdateInterestGroup", r -> {
            JsonObject user = r.user();
            JsonArray groups = new JsonArray();
            for (JsonElement e : store.list("interestGroups")) {
                if (Store.str(e.getAsJsonObject(), "isEdit").equals("0")) {
                    groups.add(Store.str(e.getAsJsonObject(), "id"));
                }
            }
            for (String id : r.get("groupIds").split(",")) {
                if (id.isEmpty() || Store.has(groups, id)) {
                    continue;
                }
                JsonObject g = store.find("interestGroups", "id", id);
                if (g == null || !Store.str(g, "isEdit").equals("1")) {
                    throw new Refusal("栏目不存在");
                }
                groups.add(id);
            }
            user.add("groups", groups);
            return Reply.ok("保存成功", null);
        });

        s.post("Article", r -> {
            String groupId = r.require("groupId");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("articles")) {
                if (Store.str(e.getAsJsonObject(), "groupId").equals(groupId)) {
                    list.add(row(e.getAsJsonObject()));
                }
            }
            return r.page(list);
        });

        s.post("HeadlineList", r -> {
            String institutionId = r.require("id");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("articles")) {
                if (Store.str(e.getAsJsonObject(), "institutionId").equals(institutionId)) {
                    list.add(row(e.getAsJsonObject()));
                }
            }
            return r.page(list);
        });

        s.post("ArticleDetails", r -> {
            JsonObject article = store.byId("articles", r.require("articleId"));
            String userId = r.get("userId");
            JsonObject data = Store.pick(article, "title", "isSignup");
            data.addProperty("detailUrl", s.url() + "App/ArticleIndex/" + Store.str(article, "id"));
            data.addProperty("alreadySignup", flag(set(article, "signups"), userId));
            data.addProperty("isCollect", flag(set(article, "collects"), userId));
            data.addProperty("isLike", flag(set(article, "likes"), userId));
            data.addProperty("likeCount", String.valueOf(set(article, "likes").size()));
            JsonArray comments = comments(store, article);
            data.addProperty("commentNum", String.valueOf(comments.size()));
            data.add("comment", first(comments, DETAIL_ROWS));
            JsonArray related = new JsonArray();
            for (JsonElement e : store.list("articles")) {
                JsonObject a = e.getAsJsonObject();
                if (a != article && Store.str(a, "groupId").equals(Store.str(article, "groupId"))
                        && related.size() < DETAIL_ROWS) {
                    related.add(Store.pick(a, "id", "title"));
                }
            }
            data.add("article", related);
            return data;
        });

        s.post("Like", r -> toggle(r, "likes", "点赞"));
        s.post("Collect", r -> toggle(r, "collects", "收藏"));

        s.post("ArticleComment", r -> r.page(comments(store, store.byId("articles", r.require("articleId")))));

        s.post("MakeComment", r -> {
            JsonObject user = r.user();
            JsonObject article = store.byId("articles", r.require("articleId"));
            String content = r.get("content").trim();
            if (content.isEmpty()) {
                throw new Refusal("请输入评论内容");
            }
            String replyId = r.get("commentId");
            if (!replyId.isEmpty()) {
                JsonObject replied = store.find("articleComments", "id", replyId);
                if (replied == null || !Store.str(replied, "articleId").equals(Store.str(article, "id"))) {
                    throw new Refusal("评论不存在");
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("articleId", Store.str(article, "id"));
            comment.addProperty("userId", Store.str(user, "id"));
            comment.addProperty("content", content);
            comment.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            comment.addProperty("replyId", replyId);
            store.add("articleComments", comment);
            return Reply.ok(replyId.isEmpty() ? "评论成功" : "回复成功", null);
        });

        s.post("UpdateJpushToken", r -> {
            r.user().addProperty("jpushToken", r.require("jpushToken"));
            return Reply.ok("成功", null);
        });

        s.post("Search", r -> {
            String key = r.get("search").trim();
            JsonObject data = new JsonObject();
            data.add("teacherList", first(key.isEmpty() ? new JsonArray() : teachers(store, key), SEARCH_ROWS));
            data.add("academyList", first(key.isEmpty() ? new JsonArray() : academies(store, key), SEARCH_ROWS));
            data.add("channelList", first(key.isEmpty() ? new JsonArray() : channels(store, key), SEARCH_ROWS));
            data.add("institutionList", first(key.isEmpty() ? new JsonArray() : institutions(store, key), SEARCH_ROWS));
            data.add("articleList", first(key.isEmpty() ? new JsonArray() : posts(store, key), SEARCH_ROWS));
            data.add("headlineList", first(key.isEmpty() ? new JsonArray() : headlines(store, key), SEARCH_ROWS));
            return data;
        });

        s.post("TeacherSearch", r -> r.page(teachers(store, r.get("search"))));
        s.post("AcademySearch", r -> r.page(academies(store, r.get("search"))));
        s.post("ChannelListSearch", r -> r.page(channels(store, r.get("search"))));
        s.post("InstitutionSearch", r -> r.page(institutions(store, r.get("search"))));
        s.post("ChannelArticleSearch", r -> r.page(posts(store, r.get("search"))));
        s.post("ArticleSearch", r -> r.page(headlines(store, r.get("search"))));

        // The articles found, as a list of entries (the search screen's "more" of every kind).
        s.post("SearchList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.search(store.list("articles"), r.get("search"), "title", "content")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject item = Store.pick(a, "title", "content", "date", "source", "readNum");
                item.addProperty("headerUrl", Store.str(a, "imgUrl"));
                list.add(item);
            }
            return list;
        });

        s.page("App/ArticleIndex", args -> {
            JsonObject a = args.size() == 1 ? store.find("articles", "id", args.get(0)) : null;
            return a == null ? null : PageArea.html(Store.str(a, "title"),
                    "<p>" + PageArea.escape(Store.str(a, "source") + "  " + Store.str(a, "date")) + "</p>\n<p>"
                            + PageArea.escape(Store.str(a, "content")) + "</p>\n");
        });

        // The sign-up form; App/SignUp/{userId}/{articleId}/1 is what its button opens: it signs up.
        s.page("App/SignUp", args -> {
            if (args.size() < 2 || args.size() > 3) {
                return null;
            }
            JsonObject user = store.find("users", "id", args.get(0));
            JsonObject a = store.find("articles", "id", args.get(1));
            if (user == null || a == null || !Store.str(a, "isSignup").equals("1")) {
                return null;
            }
            if (args.size() == 3 && args.get(2).equals("1")) {
                Store.toggle(set(a, "signups"), Store.str(user, "id"), "1");
            }
            String body = "<p>" + PageArea.escape(Store.str(a, "title")) + "</p>\n<p>"
                    + PageArea.escape("姓名：" + Store.str(user, "name") + "  电话：" + Store.str(user, "phone")) + "</p>\n";
            body += Store.has(set(a, "signups"), Store.str(user, "id")) ? "<p>已报名</p>\n"
                    : "<p><a href=\"/App/SignUp/" + args.get(0) + "/" + args.get(1) + "/1\">提交报名</a></p>\n";
            return PageArea.html("在线报名表", body);
        });
    }

    /** The groups of the user's home tabs: the saved ones, or for none saved the default ones. */
    private static JsonArray myGroups(Store store, JsonObject user) {
        if (user != null && user.has("groups")) {
            return user.getAsJsonArray("groups");
        }
        JsonArray ids = new JsonArray();
        for (JsonElement e : store.list("interestGroups")) {
            if (Store.str(e.getAsJsonObject(), "isDefault").equals("1")) {
                ids.add(Store.str(e.getAsJsonObject(), "id"));
            }
        }
        return ids;
    }

    /** An article as a list row. */
    private static JsonObject row(JsonObject a) {
        return Store.pick(a, "id", "title", "source", "readNum", "imgUrl");
    }

    /** The articles with the keyword in their title, as search rows. */
    private static JsonArray headlines(Store store, String key) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.search(store.list("articles"), key, "title")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = Store.pick(a, "id", "title");
            item.addProperty("image", Store.str(a, "imgUrl"));
            item.addProperty("promulgatorName", Store.str(a, "source"));
            item.addProperty("clickRate", Store.str(a, "readNum"));
            list.add(item);
        }
        return list;
    }

    /** The comments on the article, newest first, with their writers and whom they answer. */
    private static JsonArray comments(Store store, JsonObject article) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("articleComments")) {
            JsonObject c = e.getAsJsonObject();
            if (!Store.str(c, "articleId").equals(Store.str(article, "id"))) {
                continue;
            }
            JsonObject writer = store.find("users", "id", Store.str(c, "userId"));
            JsonObject item = new JsonObject();
            item.addProperty("commentId", Store.str(c, "id"));
            item.addProperty("name", writer == null ? "" : Store.str(writer, "name"));
            item.addProperty("headerUrl", writer == null ? "" : Store.str(writer, "header"));
            item.addProperty("identity", writer == null ? "0" : Store.str(writer, "currentIden"));
            item.addProperty("sex", writer == null ? "" : Store.str(writer, "sex"));
            item.addProperty("date", Store.str(c, "date"));
            item.addProperty("content", Store.str(c, "content"));
            JsonObject replied = Store.str(c, "replyId").isEmpty() ? null
                    : store.find("articleComments", "id", Store.str(c, "replyId"));
            JsonObject repliedWriter = replied == null ? null : store.find("users", "id", Store.str(replied, "userId"));
            item.addProperty("replyName", repliedWriter == null ? "" : Store.str(repliedWriter, "name"));
            list.add(item);
        }
        JsonArray newest = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) {
            newest.add(list.get(i));
        }
        return newest;
    }

    /** Like or collect ("action" 1) or undo it (0) for the signed-in user. */
    private static Reply toggle(Req r, String field, String what) {
        JsonObject user = r.user();
        JsonObject article = r.store.byId("articles", r.require("articleId"));
        boolean on = Store.toggle(set(article, field), Store.str(user, "id"), r.get("action"));
        return Reply.ok((on ? "" : "取消") + what + "成功", null);
    }

    /** The array of user ids in the item's field, made empty the first time. */
    private static JsonArray set(JsonObject item, String field) {
        if (!item.has(field)) {
            item.add(field, new JsonArray());
        }
        return item.getAsJsonArray(field);
    }

    private static String flag(JsonArray set, String userId) {
        return !userId.isEmpty() && Store.has(set, userId) ? "1" : "0";
    }

    private static JsonArray first(JsonArray list, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size() && i < n; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /**
     * The recommended teachers (senior students "1" and teachers "2") or institutions ("3") as
     * recommendation cards.
     */
    private static JsonArray recommended(Store store, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list(kind.equals("teacher") ? "teachers" : "institutions")) {
            JsonObject t = e.getAsJsonObject();
            if (Store.str(t, "recommend").equals("1")) {
                JsonObject item = Store.pick(t, "id", "headImg", "provinceName", "directionName", "content");
                item.addProperty("idenType", kind.equals("teacher") ? Store.str(t, "identityType") : "3");
                item.addProperty("username", Store.str(t, "name"));
                out.add(item);
            }
        }
        return out;
    }

    // The search of each kind: the items with the keyword in the fields named, as its rows.

    private static JsonArray teachers(Store store, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.search(store.list("teachers"), key, "name", "school", "professional")) {
            out.add(Store.pick(e.getAsJsonObject(), "id", "name", "headImg", "school", "professional"));
        }
        return out;
    }

    private static JsonArray institutions(Store store, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.search(store.list("institutions"), key, "name", "directionName")) {
            out.add(Store.pick(e.getAsJsonObject(), "id", "name", "headImg", "city", "directionName"));
        }
        return out;
    }

    private static JsonArray academies(Store store, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.search(store.list("academies"), key, "name")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = Store.pick(a, "id", "name", "logo");
            JsonObject province = store.find("provinces", "id", Store.str(a, "provinceId"));
            item.addProperty("city", province == null ? "" : Store.str(province, "name"));
            out.add(item);
        }
        return out;
    }

    private static JsonArray channels(Store store, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.search(store.list("channels"), key, "name")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject item = Store.pick(c, "id", "name", "imgUrl");
            int posts = 0;
            for (JsonElement p : store.list("posts")) {
                if (Store.str(p.getAsJsonObject(), "channelId").equals(Store.str(c, "id"))) {
                    posts++;
                }
            }
            item.addProperty("articleCount", String.valueOf(posts));
            out.add(item);
        }
        return out;
    }

    private static JsonArray posts(Store store, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.search(store.list("posts"), key, "content")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = Store.pick(p, "id", "date");
            item.addProperty("introduce", Store.str(p, "content"));
            out.add(item);
        }
        return out;
    }
}
