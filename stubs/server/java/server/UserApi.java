// Part of the backend stand-in for this app's server (com.zb.byjy): accounts – password, SMS-code
// and WeChat sign-in, register, reset password, profile, avatar, version, third-party code.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/** Handlers of UserManager and ResourceManager. */
class UserApi {

    private static final long CODE_TTL = 5 * 60 * 1000L;

    static void register(StubServer s) {
        Store db = s.db;

        s.open("login", r -> {
            String username = r.need("username", "用户名不能为空");
            String password = r.need("password", "密码不能为空");
            JSONObject u = db.userByName(username);
            if (u == null || !password.equals(u.getString("password"))) {
                throw new StubServer.ApiError("用户名或密码错误");
            }
            return session(db, u);
        });

        s.open("codeLogin", r -> {
            String phone = r.need("username", "手机号不能为空");
            checkCode(db, phone, r.need("code", "验证码不能为空"));
            JSONObject u = db.userByName(phone);
            if (u == null) {
                throw new StubServer.ApiError("该手机号未注册");
            }
            return session(db, u);
        });

        s.open("weChatLogin", r -> {
            String wechatId = wechatId(db, r.need("weChatCode", "微信授权失败"));
            JSONObject u = db.find("users", "wechatId", wechatId);
            if (u == null) {
                throw new StubServer.ApiError("该微信未绑定账号，请先用手机号登录后绑定");
            }
            return session(db, u);
        });

        s.on("bindWeChat", r -> {
            String wechatId = wechatId(db, r.need("weChatCode", "微信授权失败"));
            JSONObject other = db.find("users", "wechatId", wechatId);
            if (other != null && other != r.user) {
                throw new StubServer.ApiError("该微信已绑定其他账号");
            }
            r.user.put("wechatId", wechatId);
            return true;
        });

        s.on("unBindWeChat", r -> {
            String bound = r.user.getString("wechatId");
            if (bound == null || bound.isEmpty()) {
                throw new StubServer.ApiError("当前账号未绑定微信");
            }
            // the app sends the id it holds: the WeChat id, or the auth code it bound with
            String sent = r.need("weChatCode", "参数错误");
            JSONObject auth = db.find("wechatAuth", "code", sent);
            if (!sent.equals(bound) && (auth == null || !bound.equals(auth.getString("wechatId")))) {
                throw new StubServer.ApiError("微信绑定信息不符");
            }
            r.user.put("wechatId", "");
            return true;
        });

        s.on("logOut", r -> {
            db.tokens.remove(r.token);
            return true;
        });

        s.open("requestCode", r -> {
            String phone = r.need("username", "手机号不能为空");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.ApiError("手机号格式不正确");
            }
            String code = String.format("%06d", Store.RANDOM.nextInt(1000000));
            JSONObject c = new JSONObject();
            c.put("code", code);
            c.put("expires", Store.now() + CODE_TTL);
            db.smsCodes.put(phone, c);
            // This stub sends no SMS and only prints the code to standard output, so a tester must
            // read it from the server's console.
            System.out.println("SMS to " + phone + ": " + code);
            return new JSONObject();
        });

        s.open("register", r -> {
            String phone = r.need("username", "手机号不能为空");
            String password = r.need("password", "密码不能为空");
            String trueName = r.need("trueName", "姓名不能为空");
            String orgId = r.need("orgId", "请选择学校");
            JSONObject school = db.find("orgs", "orgId", orgId);
            if (school == null || school.getIntValue("orgType") != 5) {
                throw new StubServer.ApiError("学校不存在");
            }
            if (db.userByName(phone) != null) {
                throw new StubServer.ApiError("该手机号已注册");
            }
            checkCode(db, phone, r.need("code", "验证码不能为空"));
            JSONObject u = new JSONObject(true);
            u.put("userId", db.newId("u"));
            u.put("username", phone);
            u.put("password", password);
            u.put("trueName", trueName);
            u.put("gender", 0);
            u.put("orgId", orgId);
            u.put("sysRole", 6);
            u.put("roleName", "教师");
            u.put("teacherRankName", "");
            u.put("honor", "");
            u.put("avatar", "");
            u.put("wechatId", "");
            // new accounts wait for an administrator's review
            u.put("status", 0);
            u.put("createTime", Store.now());
            db.add("users", u);
            return "注册成功，请等待审核";
        });

        s.open("resetPassword", r -> {
            String phone = r.need("username", "手机号不能为空");
            String password = r.need("newPassword", "密码不能为空");
            JSONObject u = db.userByName(phone);
            if (u == null) {
                throw new StubServer.ApiError("该手机号未注册");
            }
            checkCode(db, phone, r.need("code", "验证码不能为空"));
            u.put("password", password);
            // other sessions of this user end
            db.tokens.values().removeIf(id -> id.equals(u.getString("userId")));
            return new JSONObject();
        });

        s.open("schoolList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : db.where("orgs", o -> o.getIntValue("orgType") == 5)) {
                out.add(org(o));
            }
            return out;
        });

        s.on("userCenterInfo", r -> db.userInfo(r.user));

        s.on("avatar", r -> {
            Req.Part p = r.file("file");
            if (!Store.ext(p.fileName).matches("jpg|jpeg|png|gif")) {
                throw new StubServer.ApiError("头像须为图片");
            }
            String path = db.saveUpload(p, r.uid(), "avatar");
            r.user.put("avatar", path);
            return path;
        });

        s.open("latestVersion", r -> {
            String type = r.opt("type");
            JSONObject latest = null;
            for (JSONObject v : db.where("versions", v -> type.equals(v.getString("deviceType")) && v.getBooleanValue("deployed"))) {
                if (latest == null || v.getIntValue("versionId") > latest.getIntValue("versionId")) {
                    latest = v;
                }
            }
            return latest;
        });

        // 金牌助教: a one-time code for the third-party site, only for organisations that have it
        s.on("oauthCode", r -> {
            String username = r.need("username", "参数错误");
            if (!username.equals(r.user.getString("username"))) {
                throw new StubServer.ApiError("用户信息不符");
            }
            JSONObject org = db.find("orgs", "orgId", r.user.getString("orgId"));
            if (org == null || org.getIntValue("isAide") != 1) {
                throw new StubServer.ApiError("您所在组织未开通该权限");
            }
            String code = Store.hex(8);
            JSONObject row = new JSONObject(true);
            row.put("code", code);
            row.put("clientId", r.opt("clientId"));
            row.put("userId", r.uid());
            row.put("createTime", Store.now());
            db.add("oauthCodes", row);
            return code;
        });
    }

    /** Token + user info for a successful sign-in. */
    private static JSONObject session(Store db, JSONObject u) {
        if (u.getIntValue("status") == 0) {
            throw new StubServer.ApiError("账号正在审核中，请耐心等待");
        }
        if (u.getIntValue("status") == 2) {
            throw new StubServer.ApiError("账号已停用");
        }
        JSONObject o = new JSONObject(true);
        o.put("token", db.issueToken(u));
        o.put("userInfo", db.userInfo(u));
        return o;
    }

    /** Checks and uses up the code last sent to the phone. */
    private static void checkCode(Store db, String phone, String code) {
        JSONObject c = db.smsCodes.get(phone);
        if (c == null || !c.getString("code").equals(code)) {
            throw new StubServer.ApiError("验证码错误");
        }
        if (c.getLongValue("expires") < Store.now()) {
            db.smsCodes.remove(phone);
            throw new StubServer.ApiError("验证码已过期，请重新获取");
        }
        db.smsCodes.remove(phone);
    }

    /** Resolves a WeChat auth code (as WeChat issues it) to a WeChat id; each code works once. */
    private static String wechatId(Store db, String code) {
        JSONObject auth = db.find("wechatAuth", "code", code);
        if (auth == null || auth.getBooleanValue("used")) {
            throw new StubServer.ApiError("微信授权已失效，请重新授权");
        }
        auth.put("used", true);
        return auth.getString("wechatId");
    }

    static JSONObject org(JSONObject o) {
        JSONObject out = new JSONObject(true);
        out.put("orgId", o.getString("orgId"));
        out.put("orgName", o.getString("orgName"));
        return out;
    }
}
