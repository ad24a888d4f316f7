/*
 * The replacement server's account endpoints: codes, register, log-in, password, profile, and
 * WeChat's OAuth access_token and userinfo.
 */
package stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Sets up the account endpoints on the server's app map: verification codes, sign-up, log-in by
 * password or by WeChat unionid, password reset, profile and messages. It also sets up two WeChat
 * OAuth endpoints on the plain map, where the openid and unionid are built from the code and the
 * issued token is kept in wxTokens.
 */
class Account {
    static void register(final MallServer s) {
        s.app.put("verifyCode.do", p -> {
            String phone = p.containsKey("phone") ? p.get("phone") : MallServer.required(p, "loginphone", "请输入手机号");
            if ("2".equals(p.get("type")) && s.userByPhone(phone) == null) throw new MallServer.Refusal("该手机号未注册");
            return MallServer.one("code", s.newCode(phone));
        });
        s.app.put("register.do", p -> {
            String phone = MallServer.required(p, "loginphone", "请输入手机号");
            if (s.userByPhone(phone) != null) throw new MallServer.Refusal("该手机号已注册");
            s.useCode(phone, p);
            MallServer.User user = s.newUser(phone);
            user.password = MallServer.required(p, "password", "请输入密码");
            user.nickname = p.getOrDefault("nickname", phone);
            user.referrer = p.getOrDefault("referrer", "");
            user.referrerphone = p.getOrDefault("referrerphone", "");
            user.unionid = p.getOrDefault("openid", "");
            user.message("xtxx", "欢迎注册", "欢迎使用示例商城，祝您采购愉快。");
            return userModel(user);
        });
        s.app.put("login.do", p -> {
            MallServer.User user = s.userByPhone(MallServer.required(p, "loginphone", "请输入手机号"));
            if (user == null) throw new MallServer.Refusal("该手机号未注册");
            if (!user.password.equals(p.get("password"))) throw new MallServer.Refusal("密码错误");
            user.token = UUID.randomUUID().toString();
            return userModel(user);
        });
        s.app.put("forgetPassword.do", p -> {
            String phone = MallServer.required(p, "loginphone", "请输入手机号");
            MallServer.User user = s.userByPhone(phone);
            if (user == null) throw new MallServer.Refusal("该手机号未注册");
            s.useCode(phone, p);
            user.password = MallServer.required(p, "password", "请输入密码");
            return null;
        });
        s.app.put("index/personalDetails.do", p -> userInfo(s.auth(p)));
        s.app.put("index/unreadMessage.do", p -> {
            int count = 0;
            for (Map<String, Object> message : s.auth(p).messages) if (!(Boolean) message.get("read")) count++;
            return MallServer.one("count", String.valueOf(count));
        });
        s.app.put("index/userMessage.do", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> message : s.auth(p).messages) {
                if (message.get("type").equals(p.get("type"))) rows.add(message);
            }
            rows = MallServer.page(rows, p);
            for (Map<String, Object> message : rows) message.put("read", true);
            return MallServer.one("data", rows);
        });
        s.app.put("weixinLogin.do", p -> {
            String unionid = MallServer.required(p, "openid", "openid不能为空");
            for (MallServer.User user : s.usersById.values()) {
                if (unionid.equals(user.unionid)) {
                    user.token = UUID.randomUUID().toString();
                    Map<String, Object> data = userModel(user);
                    data.put("status", "1");
                    return data;
                }
            }
            return MallServer.one("status", "0");
        });
        // WeChat: a code stands for the WeChat user who consented; its openid and unionid follow from it.
        s.plain.put("/sns/oauth2/access_token", p -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            String code = p.get("code");
            // WeChat's access_token endpoint also requires appid and secret and accepts each code
            // only once. Here only code and grant_type are checked, so the same code can be
            // exchanged again.
            if (code == null || code.isEmpty() || !"authorization_code".equals(p.get("grant_type"))) {
                reply.put("errcode", 40029);
                reply.put("errmsg", "invalid code");
                return reply;
            }
            String token = UUID.randomUUID().toString();
            s.wxTokens.put(token, code);
            // WeChat's reply also carries expires_in, refresh_token and scope, and its token
            // lapses. This reply gives only access_token and openid, and the token stays in
            // wxTokens for the server's lifetime.
            reply.put("access_token", token);
            reply.put("openid", "openid-" + code);
            return reply;
        });
        s.plain.put("/sns/userinfo", p -> {
            Map<String, Object> reply = new LinkedHashMap<>();
            String code = s.wxTokens.get(p.get("access_token"));
            if (code == null || !("openid-" + code).equals(p.get("openid"))) {
                reply.put("errcode", 40001);
                reply.put("errmsg", "invalid access_token");
                return reply;
            }
            reply.put("openid", "openid-" + code);
            reply.put("unionid", "unionid-" + code);
            reply.put("nickname", "微信用户" + code);
            reply.put("headimgurl", s.baseUrl() + "wx/" + code + ".png");
            return reply;
        });
    }

    static Map<String, Object> userModel(MallServer.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("token", user.token);
        data.put("loginphone", user.loginphone);
        data.put("nickname", user.nickname);
        data.put("headimg", user.headimg);
        data.put("score", String.valueOf(user.score));
        return data;
    }

    static Map<String, Object> userInfo(MallServer.User user) {
        Map<String, Object> data = userModel(user);
        data.put("referrer", user.referrer);
        data.put("referrerphone", user.referrerphone);
        data.put("zfaccount", user.zfaccount);
        data.put("wxaccount", user.wxaccount);
        return data;
    }
}
