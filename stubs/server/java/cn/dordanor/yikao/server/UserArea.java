package cn.dordanor.yikao.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Signing in and the signed-in user: VerifyCode (sends a code by "SMS", here the log), Login
 * (phone and code; a new phone gets a new user with an incomplete profile) and Main (the
 * summary the main screens read).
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
    }
}
