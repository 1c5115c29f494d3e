package cn.dordanor.yikao.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Signing in and the signed-in user: VerifyCode (sends a code by "SMS", here the log), Login
 * (phone and code; a new phone gets a new user with an incomplete profile), PerfectInfo (that
 * first profile, after which it counts as complete), Main (the summary the main screens read),
 * TakeInfo (a chat partner's name and avatar by phone: a user, a teacher or an institution) and
 * Logout.
 */
class UserArea {

    private static final Random RANDOM = new SecureRandom();

    static void register(StubServer s) {
        Store store = s.store;

        s.post("VerifyCode", r -> {
            String phone = r.require("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Refusal("手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.codes.put(phone, code);
            System.out.println("SMS to " + phone + ": 验证码 " + code);
            return Reply.ok("验证码已发送", null);
        });

        s.post("Login", r -> {
            String phone = r.require("phone");
            if (!r.get("code").equals(store.codes.get(phone))) {
                throw new Refusal("验证码错误");
            }
            store.codes.remove(phone);
            JsonObject user = store.find("users", "phone", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("phone", phone);
                user.addProperty("isWrite", "0");
                user.addProperty("header", "");
                user.addProperty("name", "");
                user.addProperty("isVip", "0");
                user.addProperty("iden", "0");
                user.addProperty("currentIden", "0");
                user.addProperty("idenCheck", "-1");
                store.add("users", user);
            }
            return Reply.ok("登录成功", Store.pick(user, "id", "isWrite"));
        });

        s.post("Main", r -> Store.pick(r.user(), "header", "name", "isVip", "iden", "currentIden",
                "idenCheck", "trainedExperience", "artDirection"));

        // Every field is needed; the choices come as ids and are kept as their names, as
        // UserModifyInfo keeps them.
        s.post("PerfectInfo", r -> {
            JsonObject user = r.user();
            String name = r.require("name");
            String sex = r.require("sex");
            if (!sex.equals("1") && !sex.equals("2")) {
                throw new Refusal("性别参数错误");
            }
            String[][] choices = {{"artDirectionIds", "1", "artDirection"}, {"gradeId", "2", "grade"},
                    {"trainedExperienceId", "3", "trainedExperience"}, {"provinceId", "7", "province"}};
            JsonObject names = new JsonObject();
            for (String[] c : choices) {
                String chosen = MeArea.names(store, c[1], r.require(c[0]));
                if (chosen.isEmpty()) {
                    throw new Refusal("选择参数异常");
                }
                names.addProperty(c[2], chosen);
            }
            user.addProperty("name", name);
            user.addProperty("sex", sex);
            for (String field : names.keySet()) {
                user.add(field, names.get(field));
            }
            user.addProperty("isWrite", "1");
            return Reply.ok("资料已完善", null);
        });

        // The chat partner may be a user, a teacher or an institution.
        s.post("TakeInfo", r -> {
            String phone = r.require("phone");
            for (String kind : new String[]{"users", "teachers", "institutions"}) {
                JsonObject found = store.find(kind, "phone", phone);
                if (found != null) {
                    JsonObject out = new JsonObject();
                    out.addProperty("name", Store.str(found, "name"));
                    out.addProperty("avatar", Store.str(found, found.has("header") ? "header" : "headImg"));
                    return out;
                }
            }
            throw new Refusal("404", "用户不存在");
        });

        s.post("Logout", r -> {
            r.user();
            return Reply.ok("已退出登录", null);
        });
    }
}
