/*
 * Stand-in for the app's back end (stubs/server): accounts and the "mine" area. Login by password
 * or SMS code, code sending, forgotten password, basic data, risk-warning agreement record, OCR
 * key, share link, update check, home banners and notices, the message centre, my policy, rate
 * templates, customer-service page, feedback, phone/password/avatar changes and file upload.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import static stubs.server.Store.lng;
import static stubs.server.Store.num;
import static stubs.server.Store.pick;
import static stubs.server.Store.str;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static final String[] RATE_FIELDS = {"creditT1Rate", "creditD0Rate", "creditD0Fee", "debitT1Rate", "debitT1Cap",
            "debitD0Rate", "olpayT1Rate", "olpayD0Rate"};

    static void register(StubServer s) {
        // ---- login and codes (open)
        s.open("/jpos-app/v1/user/login", AccountHandlers::login);
        s.open("/jpos-app/v1/user/getTelCode", c -> {
            String phone = c.req("telephone", "手机号");
            JsonObject u = byMobile(c.store, phone, c.s("appType"));
            if (u == null) throw new ApiError("该手机号未注册");
            c.server.sendCode(phone, "login");
            return "验证码已发送";
        });
        s.open("/jpos-app/v1/user/sendCodeForForgotPwd", c -> {
            JsonObject u = byAccount(c.store, c.req("account", "账号"), c.s("platId"));
            if (u == null) throw new ApiError("账号不存在");
            c.server.sendCode(str(u, "mobile"), "forgetPassword");
            return "验证码已发送至" + mask(str(u, "mobile"));
        });
        s.open("/jpos-app/v1/user/forgetPassword", c -> {
            JsonObject u = byAccount(c.store, c.req("account", "账号"), c.s("platId"));
            if (u == null) throw new ApiError("账号不存在");
            String pwd = checkPassword(c.req("pwd", "新密码"));
            if (!pwd.equals(c.s("repeatPwd"))) throw new ApiError("两次输入的密码不一致");
            c.server.checkCode(str(u, "mobile"), c.s("inputCode"));
            u.addProperty("password", pwd);
            c.server.endSessions(lng(u, "id"));
            return "密码修改成功";
        });

        // ---- update check (open): AllenVersionChecker posts type=1, appBizType=AAS
        s.open("/open/app/queryOneApp", c -> {
            JsonObject v = c.store.config.getAsJsonObject("appVersion").deepCopy();
            String biz = c.s("appBizType");
            if (biz != null && !biz.equals(str(v, "appBizType"))) throw new ApiError("无此应用: " + biz);
            v.remove("appBizType");
            v.addProperty("downloadUrl", c.server.baseUrl() + "jpos-open/app/download/app-release.apk");
            return v;
        });
        // Answers a short text body labelled as an Android package instead of a real APK, so a
        // download made through the update check does not give an installable package.
        s.open("/jpos-open/app/download/app-release.apk", c -> new StubServer.RawReply(
                "application/vnd.android.package-archive", "stand-in apk"));
        // stand-in only: change the version that the update check answers
        s.open("/stub/app-version", c -> {
            JsonObject v = c.store.config.getAsJsonObject("appVersion");
            for (String k : new String[]{"versionCode", "versionName", "description", "forceFlag"}) {
                if (c.s(k) != null) v.addProperty(k, c.s(k));
            }
            return new StubServer.RawReply("application/json;charset=UTF-8", v.toString());
        });

        // stand-in only: end every session of an account, so its next call is answered PE15
        s.open("/stub/expire", c -> {
            JsonObject u = byAccount(c.store, c.req("account", "account"), null);
            if (u == null) throw new ApiError("账号不存在");
            c.server.endSessions(lng(u, "id"));
            return new StubServer.RawReply("text/plain;charset=UTF-8", "sessions ended for " + str(u, "account"));
        });

        // ---- file upload (multipart; CardImageUploader sends utk in the query map)
        s.route("/jpos-open/file/fileUploadWithImg", c -> {
            if (c.fileBytes == null || c.fileBytes.length == 0) throw new ApiError("请选择文件");
            String biz = c.s("fileBizType");
            String folder = c.s("prefixFolder");
            String[] stored = c.server.storeFile(folder, biz, c.fileName, c.fileBytes);
            c.others = stored[1];
            return stored[0];
        });

        // ---- basic data and home
        s.route("/jpos-app/v1/user/queryBasicData", c -> baseInfo(c.store, c.user));
        s.route("/jpos-app/v1/agreeRecord/add", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("userId", c.uid());
            r.addProperty("time", System.currentTimeMillis());
            r.addProperty("type", "RISK_WARNING");
            c.store.agreeRecords.add(r);
            return "已记录";
        });
        s.route("/jpos-app/v1/user/queryOcrKey", c -> str(c.store.config, "ocrKey"));
        s.route("/jpos-app/v1/user/queryShareUrl", c -> {
            JsonObject sh = c.store.config.getAsJsonObject("share").deepCopy();
            String url = base(c, str(sh, "shareUrl")) + "?inviter=" + str(c.user, "account");
            sh.addProperty("shareUrl", url);
            sh.addProperty("shareTitle", str(sh, "title"));
            sh.addProperty("shareContent", str(sh, "content"));
            return sh;
        });
        s.route("/jpos-app/v1/banner/queryListOfApp", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : Store.objects(c.store.seed, "banners")) {
                if (b.has("appType") && !str(b, "appType").equals(c.role())) continue;
                JsonObject v = new JsonObject();
                v.addProperty("imgSrc", base(c, str(b, "imgSrc")));
                v.addProperty("imgUrl", base(c, str(b, "imgUrl")));
                a.add(v);
            }
            return a;
        });
        s.route("/jpos-app/v1/notice/queryOneOfAppByLable", c -> {
            String label = labelOf(c);
            List<JsonObject> rows = notices(c, label, "1");
            JsonArray a = new JsonArray();
            for (JsonObject n : rows.subList(0, Math.min(5, rows.size()))) a.add(noticeView(c, n, false));
            return a;
        });

        // ---- message centre (paths chosen for NoticeRepository)
        s.route("/jpos-app/v1/notice/queryList", c -> {
            List<JsonObject> rows = notices(c, labelOf(c), c.s("noticeType"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject n : rows) views.add(noticeView(c, n, false));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/notice/queryOne", c -> {
            String id = c.req("noticeId", "消息编号");
            for (JsonObject n : c.store.notices) {
                if (id.equals(str(n, "noticeId")) && visibleNotice(n, labelOf(c))) {
                    JsonArray readBy = n.getAsJsonArray("readBy");
                    boolean seen = false;
                    for (JsonElement e : readBy) seen |= e.getAsLong() == c.uid();
                    if (!seen) readBy.add(c.uid());
                    return noticeView(c, n, true);
                }
            }
            throw new ApiError("消息不存在");
        });

        // ---- my policy, rate template, service page, feedback
        s.route("/jpos-app/v1/policy/queryMine", c -> {
            if ("SALES".equals(c.role())) throw new ApiError("业务员无政策信息");
            JsonObject p = new JsonObject();
            JsonObject cfg = new JsonObject();
            JsonObject rates = c.user.getAsJsonObject("rates");
            for (String k : new String[]{"creditD0Rate", "creditT1Rate", "debitD0Rate", "debitT1Cap", "debitT1Rate",
                    "feeScale", "olpayD0Rate", "olpayT1Rate", "shareScale"}) {
                // rates and scales in percent are sent as fractions (the screen formats them with %), the cap in yuan
                cfg.addProperty(k, "debitT1Cap".equals(k) ? num(rates, k) : num(rates, k) / 100);
            }
            p.add("config", cfg);
            JsonArray list = new JsonArray();
            for (JsonObject own : Store.objects(c.user, "policies")) {
                JsonObject pol = c.store.policy(str(own, "policyNo"));
                JsonObject row = new JsonObject();
                row.addProperty("policyTitle", pol == null ? str(own, "policyNo") : str(pol, "policyTitle"));
                row.addProperty("rewardMoney", str(own, "rewardMoney"));
                list.add(row);
            }
            p.add("list", list);
            return p;
        });
        s.route("/jpos-app/v1/rateTemplate/queryOne", c -> {
            JsonObject t = c.store.rateTemplates.get(c.uid());
            JsonObject r = t == null ? c.store.config.getAsJsonObject("defaultRate").deepCopy() : t.deepCopy();
            r.addProperty("operationType", t == null ? "ADD" : "EDIT");
            r.addProperty("showEnable", !"SALES".equals(c.role()));
            if (!r.has("enableLimit")) r.addProperty("enableLimit", "N");
            return r;
        });
        s.route("/jpos-app/v1/rateTemplate/save", c -> {
            JsonObject limits = c.store.config.getAsJsonObject("rateLimits");
            JsonObject t = new JsonObject();
            for (String k : RATE_FIELDS) {
                String v = c.s(k);
                if (v == null) throw new ApiError(rateLabel(k) + "不能为空");
                checkRate(limits, k, v);
                t.addProperty(k, v);
            }
            String enable = c.s("enableLimit");
            t.addProperty("enableLimit", "Y".equals(enable) || "true".equals(enable) ? "Y" : "N");
            t.addProperty("settleType", c.s("settleType") == null ? "T1" : c.s("settleType"));
            c.store.rateTemplates.put(c.uid(), t);
            return "保存成功";
        });
        s.route("/jpos-app/v1/config/queryServiceUrl", c ->
                c.server.baseUrl() + "jpos-open/h5/service?account=" + str(c.user, "account"));
        s.open("/jpos-open/h5/service", c -> new StubServer.RawReply("text/html;charset=UTF-8",
                "<!-- stand-in customer service page -->\n<html><head><meta charset='utf-8'><title>在线客服</title></head>"
                        + "<body><h3>在线客服</h3><p>您好，" + esc(c.s("account")) + "，客服热线 " + str(c.store.config, "serviceTel")
                        + "</p><form><input type='file' accept='image/*'/></form></body></html>"));
        s.open("/jpos-open/h5/notice", c -> {
            String id = c.s("id");
            for (JsonObject n : c.store.notices) {
                if (id != null && id.equals(str(n, "noticeId"))) {
                    return new StubServer.RawReply("text/html;charset=UTF-8", "<!-- stand-in notice page -->\n<html><head><meta charset='utf-8'><title>"
                            + esc(str(n, "title")) + "</title></head><body><h3>" + esc(str(n, "title")) + "</h3>" + str(n, "detail") + "</body></html>");
                }
            }
            return new StubServer.RawReply("text/html;charset=UTF-8", "<html><body>内容不存在</body></html>");
        });
        s.open("/agree/user-b.html", c -> new StubServer.RawReply("text/html;charset=UTF-8",
                "<!-- stand-in user agreement -->\n<html><head><meta charset='utf-8'><title>用户协议</title></head><body><h3>用户协议</h3><p>"
                        + esc(str(c.store.config, "agreement")) + "</p></body></html>"));
        s.open("/agree/privacy-b.html", c -> new StubServer.RawReply("text/html;charset=UTF-8",
                "<!-- stand-in privacy policy -->\n<html><head><meta charset='utf-8'><title>隐私政策</title></head><body><h3>隐私政策</h3><p>"
                        + esc(str(c.store.config, "privacy")) + "</p></body></html>"));
        s.open("/agree/jpos/jstagree-b.html", c -> new StubServer.RawReply("text/html;charset=UTF-8",
                "<!-- stand-in consent page of the login screen -->\n<html><head><meta charset='utf-8'><title>用户协议和隐私政策</title></head><body><h3>用户协议和隐私政策</h3><p>"
                        + esc(str(c.store.config, "agreement")) + "</p><p>" + esc(str(c.store.config, "privacy")) + "</p></body></html>"));
        s.open("/jpos-open/h5/download", c -> new StubServer.RawReply("text/html;charset=UTF-8",
                "<!-- stand-in download page -->\n<html><head><meta charset='utf-8'><title>下载</title></head><body><h3>"
                        + esc(str(c.store.config.getAsJsonObject("share"), "title")) + "</h3><a href='" + c.server.baseUrl()
                        + "jpos-open/app/download/app-release.apk'>下载安装包</a></body></html>"));
        s.route("/jpos-app/v1/feedback/add", c -> {
            String content = c.req("content", "反馈内容");
            if (content.length() > 50) throw new ApiError("反馈内容不能超过50字");
            JsonObject f = new JsonObject();
            f.addProperty("userId", c.uid());
            f.addProperty("content", content);
            f.addProperty("type", c.s("type") == null ? "APP" : c.s("type"));
            f.addProperty("creTime", System.currentTimeMillis());
            c.store.feedback.add(f);
            return "意见已提交";
        });

        // ---- profile changes (paths chosen for AppRepository)
        s.route("/jpos-app/v1/user/sendCodeForChangeTel", c -> {
            String phone = c.req("telephone", "手机号");
            if (phone.equals(str(c.user, "mobile"))) throw new ApiError("新手机号与当前手机号相同");
            JsonObject other = byMobile(c.store, phone, null);
            if (other != null) throw new ApiError("该手机号已被使用");
            c.server.sendCode(phone, "changeTel");
            return "验证码已发送";
        });
        s.route("/jpos-app/v1/user/changeTel", c -> {
            String phone = c.req("telephone", "手机号");
            if (byMobile(c.store, phone, null) != null) throw new ApiError("该手机号已被使用");
            c.server.checkCode(phone, c.s("inputCode"));
            c.user.addProperty("mobile", phone);
            return "手机号已更换";
        });
        s.route("/jpos-app/v1/user/sendCodeForChangePwd", c -> {
            c.server.sendCode(str(c.user, "mobile"), "changePassword");
            return "验证码已发送至" + mask(str(c.user, "mobile"));
        });
        s.route("/jpos-app/v1/user/changePwd", c -> {
            String pwd = checkPassword(c.req("pwd", "新密码"));
            String repeat = c.s("repeatPwd");
            if (repeat != null && !repeat.equals(pwd)) throw new ApiError("两次输入的密码不一致");
            c.server.checkCode(str(c.user, "mobile"), c.s("inputCode"));
            c.user.addProperty("password", pwd);
            c.server.endSessions(c.uid());
            return "密码修改成功，请重新登录";
        });
        s.route("/jpos-app/v1/user/modifyHeadImg", c -> {
            String img = c.req("headImg", "头像");
            if (img.startsWith("http")) {
                int at = img.indexOf("/file/");
                if (at > 0) img = img.substring(at + 5);
            }
            c.user.addProperty("headImg", img);
            return "头像已保存";
        });
    }

    // ------------------------------------------------------------------ login

    private static Object login(Call c) {
        String appType = c.req("appType", "登录角色");
        String loginType = c.s("loginType") == null ? "1" : c.s("loginType");
        JsonObject u;
        if ("2".equals(loginType)) {
            String tel = c.req("tel", "手机号");
            u = byMobile(c.store, tel, appType);
            if (u == null) throw new ApiError("该手机号未注册");
            c.server.checkCode(tel, c.s("inputCode"));
        } else {
            String account = c.req("account", "账号");
            String password = c.req("password", "密码");
            u = byAccount(c.store, account, null);
            if (u == null || !password.equals(str(u, "password"))) throw new ApiError("账号或密码错误");
            if (!appType.equals(str(u, "appType"))) {
                throw new ApiError("该账号不是" + roleName(appType) + "账号");
            }
        }
        if ("N".equals(str(u, "enabled"))) throw new ApiError("账号已停用");
        u.addProperty("lastLoginTime", System.currentTimeMillis());
        if (c.s("deviceModel") != null) u.addProperty("lastDevice", c.s("deviceModel"));
        return c.server.newSession(lng(u, "id"));
    }

    /** Seed URLs are written with "{base}" for the server's own base URL. */
    static String base(Call c, String url) {
        return url == null ? null : url.replace("{base}", c.server.baseUrl());
    }

    static String roleName(String appType) {
        return "SALES".equals(appType) ? "业务员" : "AGENT".equals(appType) ? "服务商" : "机构";
    }

    static JsonObject byAccount(Store store, String account, String appType) {
        for (JsonObject u : store.users) {
            if (account.equals(str(u, "account")) && (appType == null || !isRole(appType) || appType.equals(str(u, "appType")))) return u;
        }
        return null;
    }

    static JsonObject byMobile(Store store, String mobile, String appType) {
        for (JsonObject u : store.users) {
            if (mobile.equals(str(u, "mobile")) && (appType == null || appType.equals(str(u, "appType")))) return u;
        }
        return null;
    }

    private static boolean isRole(String s) {
        return "SALES".equals(s) || "AGENT".equals(s) || "ORG".equals(s);
    }

    static String checkPassword(String pwd) {
        if (pwd.length() < 4 || pwd.length() > 18) throw new ApiError("密码长度为4-18位");
        return pwd;
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ basic data

    static JsonObject baseInfo(Store store, JsonObject u) {
        JsonObject b = pick(u, "account", "headImg", "id", "legalPerson", "mobile", "name", "userName", "contractSubject",
                "agreeSignEndDate");
        if (!b.has("userName")) b.addProperty("userName", str(u, "name"));
        if (!b.has("contractSubject")) b.addProperty("contractSubject", str(u, "name")); // stamped on the daily-settlement letters
        b.addProperty("serviceTel", str(store.config, "serviceTel"));
        b.addProperty("comSalesTel", str(store.config, "comSalesTel"));
        b.addProperty("olpayFlag", str(store.config, "olpayFlag"));
        b.addProperty("openLockFlag", "Y".equals(str(u, "contractDone")));
        b.addProperty("shareDailyStatus", "ON".equals(str(u, "shareDailyStatus")) ? "YES" : "NO");
        b.addProperty("cashDailyStatus", "ON".equals(str(u, "cashDailyStatus")) ? "YES" : "NO");
        JsonObject parent = store.user(lng(u, "parentId"));
        b.addProperty("upMobile", parent == null ? str(store.config, "serviceTel") : str(parent, "mobile"));
        return b;
    }

    // ------------------------------------------------------------------ notices

    static String labelOf(Call c) {
        String l = c.any("noticeLable", "appType2", "appType", "noticeType");
        if (l != null && l.endsWith("_APP")) return l;
        return c.role() + "_APP";
    }

    static boolean visibleNotice(JsonObject n, String label) {
        String l = str(n, "noticeLable");
        return l == null || "ALL".equals(l) || l.equals(label);
    }

    private static List<JsonObject> notices(Call c, String label, String type) {
        if (type != null && type.endsWith("_APP")) type = null;
        String t = type;
        List<JsonObject> rows = Store.filter(c.store.notices, n -> visibleNotice(n, label)
                && (t == null || "0".equals(t) || t.equals(str(n, "noticeType"))));
        rows.sort(Comparator.comparingLong((JsonObject n) -> lng(n, "creTime")).reversed());
        return rows;
    }

    private static JsonObject noticeView(Call c, JsonObject n, boolean withDetail) {
        JsonObject v = pick(n, "noticeId", "title", "content", "creTime", "noticeType");
        // the list shows title and content; the detail screen shows detail (HTML)
        if (withDetail || str(n, "detail") != null) v.addProperty("detail", str(n, "detail"));
        boolean read = false;
        for (JsonElement e : n.getAsJsonArray("readBy")) read |= e.getAsLong() == c.uid();
        v.addProperty("readFlag", read ? "Y" : "N");
        return v;
    }

    // ------------------------------------------------------------------ rates

    static String rateLabel(String k) {
        switch (k) {
            case "creditT1Rate": return "信用卡T1费率";
            case "creditD0Rate": return "信用卡D0费率";
            case "creditD0Fee": return "信用卡D0手续费";
            case "debitT1Rate": return "借记卡T1费率";
            case "debitT1Cap": return "借记卡封顶";
            case "debitD0Rate": return "借记卡D0费率";
            case "olpayT1Rate": return "云闪付T1费率";
            case "olpayD0Rate": return "云闪付D0费率";
            default: return k;
        }
    }

    /** Checks a rate against config.rateLimits {field: [min, max]}. */
    static void checkRate(JsonObject limits, String k, String v) {
        double d;
        try {
            d = Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(rateLabel(k) + "格式错误");
        }
        JsonArray lim = limits == null ? null : limits.getAsJsonArray(k);
        if (lim != null && (d < lim.get(0).getAsDouble() || d > lim.get(1).getAsDouble())) {
            throw new ApiError(rateLabel(k) + "须在" + lim.get(0).getAsString() + "~" + lim.get(1).getAsString() + "之间");
        }
    }
}
