package cn.dordanor.yikao.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The classmates circle: channel categories ("channelClassifies"), channels ("channels": name,
 * picture, category "classifyId", description "content", an academy's channel by "releationId",
 * the ids of its followers "followers"), their posts ("posts": "channelId", author "userId",
 * text, "date", picture names "imgUrl", the ids that liked "likes" and collected "collects", the
 * "reports") and the comments on posts ("postComments": "postId", "userId", text, "date", the
 * comment answered "higherId"). Authors are users, teachers or institutions; a user follows
 * others by the ids in the user's "follows" (UserFollow is DiscoverArea's).
 * Endpoints: ClassmateCircle, ClassmateCircleFound, ChannelClassificationList, ChannelSearch,
 * ClassmateCircleList, ClassmateCircleDetails, ChannelInstruction, ChannelCircleFollow,
 * ChannelDetails, PostDetails, PostComment, PostMakeComment, PostLike, ChannelArticleCollect (the
 * app's PostCircleCollect too), DeletePost, ChannelArticleAccusation (the app's PostReport),
 * ReleasePost, UserChannelArticle and UserDetails.
 */
class ChannelArea {

    /** Hot channels, and channels of each category, on the find page. */
    private static final int FOUND_ROWS = 3;
    /** Channels and posts of the channel search; the rest are behind its "more" links. */
    private static final int SEARCH_ROWS = 3;
    /** Posts shown on a user's page; the rest are behind its link to all of them. */
    private static final int USER_POSTS = 3;

    static void register(StubServer s) {
        Store store = s.store;

        s.post("ClassmateCircle", r -> {
            String uid = Store.str(r.user(), "id");
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("channels")) {
                if (Store.has(set(e.getAsJsonObject(), "followers"), uid)) {
                    list.add(Store.pick(e.getAsJsonObject(), "id", "name", "imgUrl"));
                }
            }
            return list;
        });

        s.post("ClassmateCircleFound", r -> {
            String uid = r.get("userId");
            JsonObject data = new JsonObject();
            JsonArray hotList = new JsonArray();
            for (JsonObject c : first(hot(store), FOUND_ROWS)) {
                hotList.add(followRow(c, uid));
            }
            data.add("hotList", hotList);
            JsonArray classifyList = new JsonArray();
            for (JsonElement e : store.list("channelClassifies")) {
                JsonObject k = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("classifyId", Store.str(k, "id"));
                item.addProperty("name", Store.str(k, "name"));
                JsonArray lists = new JsonArray();
                for (JsonObject c : first(inClass(store, Store.str(k, "id")), FOUND_ROWS)) {
                    lists.add(followRow(c, uid));
                }
                item.add("lists", lists);
                classifyList.add(item);
            }
            data.add("classifyList", classifyList);
            return data;
        });

        s.post("ChannelClassificationList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("channelClassifies")) {
                list.add(Store.pick(e.getAsJsonObject(), "id", "name"));
            }
            return list;
        });

        s.post("ChannelSearch", r -> {
            String key = r.get("search").trim();
            JsonArray channelList = new JsonArray();
            JsonArray articleList = new JsonArray();
            if (!key.isEmpty()) {
                for (JsonElement e : Store.search(store.list("channels"), key, "name")) {
                    if (channelList.size() == SEARCH_ROWS) {
                        break;
                    }
                    JsonObject item = Store.pick(e.getAsJsonObject(), "id", "name", "imgUrl");
                    item.addProperty("articleCount", String.valueOf(postsOf(store, e.getAsJsonObject()).size()));
                    channelList.add(item);
                }
                for (JsonObject p : first(newest(Store.search(store.list("posts"), key, "content")), SEARCH_ROWS)) {
                    JsonObject item = Store.pick(p, "id", "date");
                    item.addProperty("introduce", Store.str(p, "content"));
                    articleList.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("channelList", channelList);
            data.add("articleList", articleList);
            return data;
        });

        // The channels of a category, or ("isHot" "1") all channels, most followed first.
        s.post("ClassmateCircleList", r -> {
            String uid = r.get("userId");
            List<JsonObject> channels = "1".equals(r.get("isHot")) ? hot(store) : inClass(store, r.require("classifyId"));
            JsonArray list = new JsonArray();
            for (JsonObject c : channels) {
                JsonObject item = Store.pick(c, "id", "imgUrl");
                item.addProperty("title", Store.str(c, "name"));
                item.addProperty("number", String.valueOf(postsOf(store, c).size()));
                item.addProperty("isFollow", flag(set(c, "followers"), uid));
                list.add(item);
            }
            return r.page(list);
        });

        // The posts of the channels the user follows, newest first.
        s.post("ClassmateCircleDetails", r -> {
            String uid = Store.str(r.user(), "id");
            JsonArray followed = new JsonArray();
            for (JsonElement e : store.list("posts")) {
                JsonObject c = store.find("channels", "id", Store.str(e.getAsJsonObject(), "channelId"));
                if (c != null && Store.has(set(c, "followers"), uid)) {
                    followed.add(e);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject p : newest(followed)) {
                JsonObject item = post(store, p, uid);
                item.addProperty("id", Store.str(p, "id"));
                item.addProperty("viewType", "2");
                item.addProperty("idenType", Store.str(item, "identity"));
                list.add(item);
            }
            return r.page(list);
        });

        s.post("ChannelInstruction", r -> {
            JsonObject c = channel(store, r);
            JsonObject data = Store.pick(c, "id", "content");
            data.addProperty("isFollow", flag(set(c, "followers"), r.get("userId")));
            return data;
        });

        s.post("ChannelCircleFollow", r -> {
            String uid = Store.str(r.user(), "id");
            JsonObject c = store.byId("channels", r.require("id"));
            boolean on = Store.toggle(set(c, "followers"), uid, r.get("action"));
            return Reply.ok(on ? "关注成功" : "取消关注成功", null);
        });

        // A channel's posts: "sort" "0" newest first, "1" most liked (then most commented) first.
        s.post("ChannelDetails", r -> {
            String uid = r.get("userId");
            List<JsonObject> posts = newest(postsOf(store, channel(store, r)));
            if ("1".equals(r.get("sort"))) {
                posts.sort(Comparator.comparingInt((JsonObject p) -> set(p, "likes").size())
                        .thenComparingInt(p -> commentsOf(store, p).size()).reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject p : posts) {
                JsonObject item = post(store, p, uid);
                item.addProperty("pid", Store.str(p, "id"));
                list.add(item);
            }
            return r.page(list);
        });

        s.post("PostDetails", r -> post(store, store.byId("posts", r.require("pid")), r.get("userId")));

        // A post's comments: "sort" "0" newest first, "1" most answered first.
        s.post("PostComment", r -> {
            JsonObject p = store.byId("posts", r.require("pid"));
            List<JsonObject> comments = newest(commentsOf(store, p));
            if ("1".equals(r.get("sort"))) {
                comments.sort(Comparator.comparingInt((JsonObject c) -> answers(store, c)).reversed());
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : comments) {
                JsonObject userInfo = author(store, Store.str(c, "userId"));
                userInfo.addProperty("date", Store.str(c, "date"));
                JsonObject messageInfo = Store.pick(c, "id", "content");
                JsonObject answered = store.find("postComments", "id", Store.str(c, "higherId"));
                messageInfo.addProperty("fromName", answered == null ? ""
                        : Store.str(author(store, Store.str(answered, "userId")), "name"));
                JsonObject item = new JsonObject();
                item.add("userInfo", userInfo);
                item.add("messageInfo", messageInfo);
                list.add(item);
            }
            return r.page(list);
        });

        s.post("PostMakeComment", r -> {
            String uid = Store.str(r.user(), "id");
            JsonObject p = store.byId("posts", r.require("id"));
            String content = r.require("content");
            String higherId = r.get("higherID");
            if (!higherId.isEmpty()) {
                store.byId("postComments", higherId);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("postId", Store.str(p, "id"));
            comment.addProperty("userId", uid);
            comment.addProperty("content", content);
            comment.addProperty("date", now());
            comment.addProperty("higherId", higherId);
            store.add("postComments", comment);
            return Reply.ok(higherId.isEmpty() ? "评论成功" : "回复成功", null);
        });

        s.post("PostLike", r -> toggle(store, r, "likes", "点赞"));
        s.post("ChannelArticleCollect", r -> toggle(store, r, "collects", "收藏"));

        s.post("DeletePost", r -> {
            String uid = Store.str(r.user(), "id");
            JsonObject p = store.byId("posts", r.require("pid"));
            if (!Store.str(p, "userId").equals(uid)) {
                throw new Refusal("只能删除自己的帖子");
            }
            store.list("posts").remove(p);
            for (JsonElement c : commentsOf(store, p)) {
                store.list("postComments").remove(c);
            }
            return Reply.ok("删除成功", null);
        });

        // A report of a post, "type" "1" to "4" the reason the user picked.
        s.post("ChannelArticleAccusation", r -> {
            String uid = Store.str(r.user(), "id");
            JsonObject p = store.byId("posts", r.require("id"));
            String type = r.require("type");
            if (!type.matches("[1-4]")) {
                throw new Refusal("参数错误");
            }
            JsonObject report = new JsonObject();
            report.addProperty("userId", uid);
            report.addProperty("type", type);
            set(p, "reports").add(report);
            return Reply.ok("举报成功", null);
        });

        // A new post in channel "cid"; "imgUrl" the uploaded pictures' names joined by ",".
        s.post("ReleasePost", r -> {
            String uid = Store.str(r.user(), "id");
            JsonObject c = store.byId("channels", r.require("cid"));
            String content = r.require("content");
            JsonArray imgUrl = new JsonArray();
            for (String url : r.get("imgUrl").split(",")) {
                if (!url.trim().isEmpty()) {
                    imgUrl.add(url.startsWith(s.url()) ? url.substring(s.url().length()) : url.trim());
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("channelId", Store.str(c, "id"));
            p.addProperty("userId", uid);
            p.addProperty("content", content);
            p.addProperty("date", now());
            p.add("imgUrl", imgUrl);
            store.add("posts", p);
            return Reply.ok("发布成功", null);
        });

        // The posts of user "id", newest first, each headed by its channel.
        s.post("UserChannelArticle", r -> {
            String uid = Store.str(r.user(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject p : postsBy(store, r.require("id"))) {
                JsonObject item = userPost(store, p, uid);
                item.addProperty("title", "");
                item.addProperty("isLike", flag(set(p, "likes"), uid));
                list.add(item);
            }
            return r.page(list);
        });

        // Another user's page: profile, counts, whether the caller follows them, newest posts.
        s.post("UserDetails", r -> {
            JsonObject me = r.user();
            String uid = Store.str(me, "id");
            JsonObject u = store.byId("users", r.require("uid"));
            String id = Store.str(u, "id");
            JsonObject data = Store.pick(u, "header", "name", "province", "grade", "artDirection");
            data.addProperty("mobile", Store.str(u, "phone"));
            List<JsonObject> posts = postsBy(store, id);
            data.addProperty("postNum", String.valueOf(posts.size()));
            data.addProperty("attentionNum", String.valueOf(set(u, "follows").size()));
            int fans = 0;
            for (JsonElement e : store.list("users")) {
                fans += Store.has(set(e.getAsJsonObject(), "follows"), id) ? 1 : 0;
            }
            data.addProperty("fansNum", String.valueOf(fans));
            data.addProperty("isCollect", flag(set(me, "follows"), id));
            JsonArray channel = new JsonArray();
            for (JsonObject p : first(posts, USER_POSTS)) {
                channel.add(userPost(store, p, uid));
            }
            data.add("channel", channel);
            return data;
        });
    }

    /** Likes or collects (field) post "id" for the caller, as "action" asks. */
    private static Reply toggle(Store store, Req r, String field, String word) {
        String uid = Store.str(r.user(), "id");
        JsonObject p = store.byId("posts", r.require("id"));
        boolean on = Store.toggle(set(p, field), uid, r.get("action"));
        return Reply.ok(on ? word + "成功" : "取消" + word + "成功", null);
    }

    /** The channel a call names by "cid", or when that is empty by "releationId". */
    private static JsonObject channel(Store store, Req r) {
        String cid = r.get("cid");
        if (!cid.isEmpty()) {
            return store.byId("channels", cid);
        }
        JsonObject c = store.find("channels", "releationId", r.require("releationId"));
        if (c == null) {
            throw new Refusal("404", "内容不存在");
        }
        return c;
    }

    /** All channels, most followed first. */
    private static List<JsonObject> hot(Store store) {
        List<JsonObject> list = objects(store.list("channels"));
        list.sort(Comparator.comparingInt((JsonObject c) -> set(c, "followers").size()).reversed());
        return list;
    }

    /** The channels of one category. */
    private static List<JsonObject> inClass(Store store, String classifyId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects(store.list("channels"))) {
            if (Store.str(c, "classifyId").equals(classifyId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** A channel as a row to follow: id, name and whether uid follows it. */
    private static JsonObject followRow(JsonObject c, String uid) {
        JsonObject item = Store.pick(c, "id", "name");
        item.addProperty("isFollow", flag(set(c, "followers"), uid));
        return item;
    }

    private static JsonArray postsOf(Store store, JsonObject c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("posts")) {
            if (Store.str(e.getAsJsonObject(), "channelId").equals(Store.str(c, "id"))) {
                list.add(e);
            }
        }
        return list;
    }

    /** The posts of one author, newest first. */
    private static List<JsonObject> postsBy(Store store, String userId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("posts")) {
            if (Store.str(e.getAsJsonObject(), "userId").equals(userId)) {
                list.add(e);
            }
        }
        return newest(list);
    }

    private static JsonArray commentsOf(Store store, JsonObject p) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("postComments")) {
            if (Store.str(e.getAsJsonObject(), "postId").equals(Store.str(p, "id"))) {
                list.add(e);
            }
        }
        return list;
    }

    /** How many comments answer this one. */
    private static int answers(Store store, JsonObject c) {
        int n = 0;
        for (JsonElement e : store.list("postComments")) {
            n += Store.str(e.getAsJsonObject(), "higherId").equals(Store.str(c, "id")) ? 1 : 0;
        }
        return n;
    }

    /** A post as the post lists and the details read it, as seen by uid. */
    private static JsonObject post(Store store, JsonObject p, String uid) {
        JsonObject item = author(store, Store.str(p, "userId"));
        item.addProperty("date", Store.str(p, "date"));
        item.addProperty("content", Store.str(p, "content"));
        item.addProperty("commentNum", String.valueOf(commentsOf(store, p).size()));
        item.addProperty("likeNum", String.valueOf(set(p, "likes").size()));
        item.addProperty("isLike", flag(set(p, "likes"), uid));
        item.addProperty("isCollect", flag(set(p, "collects"), uid));
        item.add("imgUrl", set(p, "imgUrl").deepCopy());
        return item;
    }

    /**
     * The topics of an academy's or unified exam's page: the posts of the channel whose
     * "releationId" is its id, latest first.
     */
    static JsonArray topics(Store store, String gid) {
        JsonArray out = new JsonArray();
        JsonObject c = store.find("channels", "releationId", gid);
        for (JsonObject p : newest(store.list("posts"))) {
            if (c != null && Store.str(p, "channelId").equals(Store.str(c, "id"))) {
                JsonObject item = post(store, p, "");
                item.addProperty("id", Store.str(p, "id"));
                item.add("imgurls", item.remove("imgUrl"));
                out.add(item);
            }
        }
        return out;
    }

    /** A post on a user's page, headed by its channel's name and picture, as seen by uid. */
    private static JsonObject userPost(Store store, JsonObject p, String uid) {
        JsonObject c = store.find("channels", "id", Store.str(p, "channelId"));
        JsonObject item = Store.pick(p, "content", "date");
        item.addProperty("pid", Store.str(p, "id"));
        item.addProperty("name", c == null ? "" : Store.str(c, "name"));
        item.addProperty("channelImgUrl", c == null ? "" : Store.str(c, "imgUrl"));
        item.addProperty("commentNum", String.valueOf(commentsOf(store, p).size()));
        item.addProperty("likeNum", String.valueOf(set(p, "likes").size()));
        item.addProperty("isCollect", flag(set(p, "collects"), uid));
        item.add("imgUrl", set(p, "imgUrl").deepCopy());
        return item;
    }

    /**
     * An author's header, name, sex and identity (badge): a user's approved "currentIden", "2"
     * (teacher) for a teacher, "3" (institution) for an institution; empty for an author that is gone.
     */
    private static JsonObject author(Store store, String id) {
        JsonObject u = store.find("users", "id", id);
        String identity = u == null ? "" : Store.str(u, "currentIden");
        if (u == null && (u = store.find("teachers", "id", id)) != null) {
            identity = "2";
        } else if (u == null && (u = store.find("institutions", "id", id)) != null) {
            identity = "3";
        }
        JsonObject item = Store.pick(u == null ? new JsonObject() : u, "header", "name", "sex");
        if (u != null && u.has("headImg")) {
            item.addProperty("header", Store.str(u, "headImg"));
        }
        item.addProperty("identity", identity);
        return item;
    }

    /** The items of the list, latest "date" first, the later id first on the same date. */
    private static List<JsonObject> newest(JsonArray list) {
        List<JsonObject> out = objects(list);
        out.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "date"))
                .thenComparingInt(o -> Integer.parseInt(Store.str(o, "id"))).reversed());
        return out;
    }

    private static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static <T> List<T> first(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    /** The array in this field of the item, made empty the first time. */
    private static JsonArray set(JsonObject item, String field) {
        if (!item.has(field)) {
            item.add(field, new JsonArray());
        }
        return item.getAsJsonArray(field);
    }

    /** "1" when uid (not empty) is in the set, else "0". */
    private static String flag(JsonArray set, String uid) {
        return !uid.isEmpty() && Store.has(set, uid) ? "1" : "0";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
