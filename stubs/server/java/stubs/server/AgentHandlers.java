/*
 * Stand-in for the app's back end (stubs/server): sub-agents and management. Sub-agent
 * (facilitator) list, detail, add, modify, their rates and policies; recommending a sub-agent
 * (link, stand-in registration page, applicant list); balances, withdrawals and their history;
 * earnings (share profit and cash back) computed from the stored trades and activations; daily
 * settlement switches; and trade statistics by month and scope.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import static stubs.server.Store.lng;
import static stubs.server.Store.money;
import static stubs.server.Store.num;
import static stubs.server.Store.pick;
import static stubs.server.Store.str;

final class AgentHandlers {

    private AgentHandlers() {
    }

    static final String[] AGENT_RATES = {"olpayD0Rate", "olpayT1Rate", "debitD0Rate", "debitT1Rate", "debitT1Cap",
            "creditD0Rate", "creditT1Rate", "shareScale", "feeScale"};
    static final String[] AGENT_FIELDS = {"agentName", "mobile", "account", "branchCode", "branchName", "bankName", "bankCode",
            "bankNo", "accountName", "legalPerson", "legalIdentityCard", "legalMobile", "settleIdNumber", "settleMobile",
            "bankProvinceCode", "bankProvinceName", "bankCityCode", "bankCityName", "accountType", "bankCardFront", "bankCardReverse"};

    static void register(StubServer s) {
        // ---- sub-agents
        s.route("/jpos-app/v1/agent/queryList", c -> {
            String key = c.s("inputParam"), begin = c.s("beginTime"), end = c.s("endTime");
            List<JsonObject> rows = Store.filter(c.store.children(c.uid()), u -> Store.inRange(lng(u, "creTime"), begin, end)
                    && MerchantHandlers.matches(u, key, "name", "mobile", "agentCode", "account"));
            MerchantHandlers.sortByTime(rows, "creTime", c.s("sortFlag"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject u : rows) views.add(facilitator(c, u));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/agent/queryInfo", c -> facilitator(c, child(c, c.req("agentId", "服务商编号"))));
        s.route("/jpos-app/v1/agent/add", c -> facilitator(c, addAgent(c, null)));
        s.route("/jpos-app/v1/agent/modify", c -> {
            JsonObject u = child(c, c.any("agentId", "id"));
            applyAgent(c, u, false);
            return facilitator(c, u);
        });
        s.route("/jpos-app/v1/agentShareConfig/queryOneAgentRateConfig", c -> {
            JsonObject r = new JsonObject();
            JsonObject rates = c.user.getAsJsonObject("rates");
            for (String k : AGENT_RATES) if (rates != null && rates.has(k)) r.addProperty(k, str(rates, k));
            return r;
        });
        s.route("/jpos-app/v1/policyConfig/queryListByAgentId", c -> policies(c, child(c, c.req("agentId", "服务商编号"))));
        s.route("/jpos-app/v1/policyConfig/queryList", c -> policies(c, null));
        s.route("/jpos-app/v1/policyConfig/queryListOfDirAgent", c -> policies(c, null));

        // ---- recommend
        s.route("/jpos-app/v2/agent/recommendUrl", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("title", str(c.user, "name") + "邀请您成为服务商");
            r.addProperty("content", "扫码填写资料，审核通过后即可开展业务");
            r.addProperty("returnUrl", c.server.baseUrl() + "jpos-open/h5/register?inviter=" + str(c.user, "agentCode"));
            return r;
        });
        s.route("/jpos-app/v2/unfinishedAgent/queryList", c -> {
            String key = c.s("queryStr");
            List<JsonObject> rows = Store.filter(c.store.applicants, a -> lng(a, "inviterId") == c.uid()
                    && "ING".equals(str(a, "registerStatus")) && MerchantHandlers.matches(a, key, "agentName", "mobile"));
            rows.sort(Comparator.comparingLong((JsonObject a) -> lng(a, "creTime")).reversed());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject a : rows) views.add(pick(a, "agentName", "creTime", "id", "registerStatus"));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v2/unfinishedAgent/queryInfo", c -> {
            JsonObject a = applicant(c, c.req("id", "申请编号"));
            JsonObject f = pick(a, "agentName", "mobile", "legalPerson", "legalIdentityCard", "legalMobile", "creTime");
            f.addProperty("agentId", str(a, "id"));
            return f;
        });
        s.route("/jpos-app/v2/unfinishedAgent/recommendAgentAdd", c -> {
            JsonObject a = applicant(c, c.req("id", "申请编号"));
            JsonObject u = addAgent(c, a);
            a.addProperty("registerStatus", "S");
            a.addProperty("agentUserId", lng(u, "id"));
            return str(u, "id");
        });
        s.open("/jpos-open/h5/register", AgentHandlers::registerPage);

        // ---- balances and withdrawals
        s.route("/jpos-app/v1/wallet/queryManageData", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("cmBalance", num(c.user, "cmBalance"));
            r.addProperty("ptBalance", num(c.user, "ptBalance"));
            r.addProperty("accountType", c.user.has("ptBalance") ? "2" : "1");
            return r;
        });
        s.route("/jpos-app/v1/wallet/queryWallet", c -> {
            String field = balanceField(c);
            JsonObject r = new JsonObject();
            r.addProperty("balance", num(c.user, field));
            r.addProperty("bankName", str(c.user, "bankName"));
            r.addProperty("bankNo", str(c.user, "bankNo"));
            r.addProperty("minWithdrawAmount", num(c.store.config, "minWithdrawAmount"));
            r.addProperty("withdrawFee", str(c.store.config, "withdrawFee"));
            return r;
        });
        s.route("/jpos-app/v1/wallet/withdraw", c -> {
            String field = balanceField(c);
            double amount;
            try {
                amount = Double.parseDouble(c.req("amount", "提现金额").replace(",", "").replace("¥", "").replace("元", ""));
            } catch (NumberFormatException e) {
                throw new ApiError("提现金额格式错误");
            }
            amount = Math.round(amount * 100) / 100.0;
            double min = num(c.store.config, "minWithdrawAmount"), fee = num(c.store.config, "withdrawFee");
            if (amount < min) throw new ApiError("最低可提现金额为" + money(min) + "元");
            if (amount <= fee) throw new ApiError("提现金额须大于手续费" + money(fee) + "元");
            if (amount > num(c.user, field) + 1e-9) throw new ApiError("余额不足");
            if (str(c.user, "bankNo") == null) throw new ApiError("未设置结算卡");
            c.user.addProperty(field, Math.round((num(c.user, field) - amount) * 100) / 100.0);
            JsonObject w = new JsonObject();
            w.addProperty("withdrawId", "W" + c.store.nextId("withdraw"));
            w.addProperty("userId", c.uid());
            w.addProperty("accountType", field.equals("ptBalance") ? "2" : "1");
            w.addProperty("withdrawAmount", money(amount));
            w.addProperty("withdrawRealAmount", money(amount - fee));
            w.addProperty("withdrawName", str(c.user, "bankName") + "(" + tail(str(c.user, "bankNo")) + ")");
            w.addProperty("withdrawStatus", "S");
            w.addProperty("withdrawTime", System.currentTimeMillis());
            c.store.withdrawals.add(w);
            c.others = str(w, "withdrawId");
            return money(amount - fee);
        });
        s.route("/jpos-app/v1/wallet/queryWithdrawList", c -> {
            List<JsonObject> rows = withdrawals(c);
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject w : rows) views.add(pick(w, "accountType", "payrollRemark", "withdrawId", "withdrawName",
                    "withdrawRealAmount", "withdrawStatus", "withdrawTime"));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/wallet/queryWithdrawTotal", c -> {
            double sum = 0;
            for (JsonObject w : withdrawals(c)) {
                String st = str(w, "withdrawStatus");
                if (!"F".equals(st) && !"N".equals(st)) sum += num(w, "withdrawRealAmount");
            }
            return money(sum);
        });
        s.route("/jpos-app/v1/wallet/reWithdraw", c -> {
            String id = c.req("withdrawId", "提现记录");
            for (JsonObject w : c.store.withdrawals) {
                if (id.equals(str(w, "withdrawId")) && lng(w, "userId") == c.uid()) {
                    if (!"F".equals(str(w, "withdrawStatus"))) throw new ApiError("只有失败的提现可以重提");
                    if (str(c.user, "bankNo") == null) throw new ApiError("未设置结算卡");
                    w.addProperty("withdrawStatus", "R");
                    w.addProperty("withdrawName", str(c.user, "bankName") + "(" + tail(str(c.user, "bankNo")) + ")");
                    w.addProperty("payrollRemark", "已重新提交");
                    return "已重新提交";
                }
            }
            throw new ApiError("提现记录不存在: " + id);
        });

        // ---- earnings
        s.route("/jpos-app/v1/earning/queryTotal", c -> {
            double[] all = earnings(c.store, c.user, null, null, null);
            JsonObject r = new JsonObject();
            r.addProperty("shareCount", money(all[0]));
            r.addProperty("cashBackCount", money(all[1]));
            return r;
        });
        s.route("/jpos-app/v1/earning/queryShare", c -> earning(c, true));
        s.route("/jpos-app/v1/earning/queryCash", c -> earning(c, false));
        s.route("/jpos-app/v1/earning/queryShareList", c -> earningList(c, true));
        s.route("/jpos-app/v1/earning/queryCashList", c -> earningList(c, false));

        // ---- daily settlement for sub-agents
        s.route("/jpos-app/v1/daily/queryList", c -> {
            String field = dailyField(c.req("dailyType", "日结类型"));
            String state = c.s("switchState") == null ? "OFF" : c.s("switchState");
            String key = c.s("keyword");
            List<JsonObject> rows = Store.filter(c.store.children(c.uid()), u -> state.equals(daily(u, field))
                    && MerchantHandlers.matches(u, key, "name", "agentCode", "mobile"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject u : rows) {
                JsonObject a = new JsonObject();
                a.addProperty("agentId", str(u, "id"));
                a.addProperty("agentName", str(u, "name"));
                a.addProperty("agentCode", str(u, "agentCode"));
                a.addProperty("mobile", str(u, "mobile"));
                views.add(a);
            }
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/daily/switch", c -> {
            String field = dailyField(c.req("dailyType", "日结类型"));
            String status = c.req("switchStatus", "开关状态");
            if (!"ON".equals(status) && !"OFF".equals(status)) throw new ApiError("开关状态错误");
            JsonObject u = child(c, c.req("agentId", "服务商编号"));
            if ("ON".equals(status) && !"ON".equals(daily(c.user, field))) throw new ApiError("您尚未开通日结功能，请联系上级");
            if (status.equals(daily(u, field))) throw new ApiError("ON".equals(status) ? "该服务商已开通" : "该服务商未开通");
            u.addProperty(field, status);
            return "ON".equals(status) ? "已开通" : "已关闭";
        });

        // ---- trade statistics (management tab)
        s.route("/jpos-app/v1/stat/queryTradeTotal", c -> {
            List<JsonObject> rows = scopeTrades(c);
            double total = 0, credit = 0, debit = 0, cap = 0, olpay = 0;
            int count = 0;
            for (JsonObject t : rows) {
                double a = num(t, "amount");
                total += a;
                count++;
                switch (str(t, "cardType")) {
                    case "CREDIT": credit += a; break;
                    case "DEBIT": debit += a; break;
                    case "CAP": cap += a; break;
                    default: olpay += a;
                }
            }
            List<Long> owners = scopeOwners(c);
            int devices = 0, merchants = 0;
            for (JsonObject t : c.store.terminals) {
                if (owners.contains(lng(t, "ownerId")) && t.has("activateTime") && Store.inRange(lng(t, "activateTime"), begin(c), end(c))) devices++;
            }
            for (JsonObject m : c.store.merchants) {
                if (owners.contains(lng(m, "ownerId")) && "S".equals(str(m, "auditStatus")) && Store.inRange(lng(m, "creTime"), begin(c), end(c))) merchants++;
            }
            JsonObject r = new JsonObject();
            r.addProperty("tradeStat", money(total));
            r.addProperty("tradeCount", String.valueOf(count));
            r.addProperty("acDevice", String.valueOf(devices));
            r.addProperty("acMerchant", String.valueOf(merchants));
            r.addProperty("creditCardStat", money(credit));
            r.addProperty("debitCardStat", money(debit));
            r.addProperty("debitT1Cap", money(cap));
            r.addProperty("withoutCardStat", money(olpay));
            return r;
        });
        s.route("/jpos-app/v1/stat/queryTradeCard", c -> {
            Map<String, double[]> by = new LinkedHashMap<>();
            for (String k : new String[]{"CREDIT", "DEBIT", "CAP", "OLPAY"}) by.put(k, new double[2]);
            for (JsonObject t : scopeTrades(c)) {
                double[] v = by.get(str(t, "cardType"));
                v[0] += num(t, "amount");
                v[1]++;
            }
            JsonObject r = new JsonObject();
            String[][] names = {{"CREDIT", "credit"}, {"DEBIT", "debit"}, {"CAP", "cap"}, {"OLPAY", "olpay"}};
            for (String[] n : names) {
                r.addProperty(n[1] + "Amount", money(by.get(n[0])[0]));
                r.addProperty(n[1] + "Count", String.valueOf((int) by.get(n[0])[1]));
            }
            return r;
        });
        s.route("/jpos-app/v1/stat/queryTradeDaily", c -> {
            Map<String, JsonObject> days = dailyStats(c);
            JsonArray a = new JsonArray();
            for (JsonObject d : days.values()) a.add(d);
            return a;
        });
        s.route("/jpos-app/v1/stat/refreshTradeDaily", c -> {
            double sum = 0;
            for (JsonObject t : scopeTrades(c)) sum += num(t, "amount");
            return money(sum);
        });
    }

    // ------------------------------------------------------------------ sub-agents

    static JsonObject child(Call c, String id) {
        JsonObject u = c.store.userByAgentId(id);
        if (u == null || lng(u, "parentId") != c.uid()) throw new ApiError("服务商不存在: " + id);
        return u;
    }

    static JsonObject facilitator(Call c, JsonObject u) {
        JsonObject f = pick(u, AGENT_FIELDS);
        f.addProperty("agentId", str(u, "id"));
        f.addProperty("agentCode", str(u, "agentCode"));
        f.addProperty("agentName", str(u, "name"));
        f.addProperty("creTime", lng(u, "creTime"));
        f.addProperty("dirAgentId", str(u, "parentId"));
        JsonObject rates = u.getAsJsonObject("rates");
        for (String k : AGENT_RATES) if (rates != null && rates.has(k)) f.addProperty(k, str(rates, k));
        f.add("policyListJson", new com.google.gson.JsonPrimitive(policies(c, u).toString()));
        if (u.has("bankCardFront")) f.addProperty("bankCardFrontPath", c.server.filePath(str(u, "bankCardFront")));
        if (u.has("bankCardReverse")) f.addProperty("bankCardReversePath", c.server.filePath(str(u, "bankCardReverse")));
        return f;
    }

    /** The user's own policies (sub == null) or a sub-agent's, with limitMoney = the user's own reward. */
    static JsonArray policies(Call c, JsonObject sub) {
        JsonArray a = new JsonArray();
        for (JsonObject own : Store.objects(c.user, "policies")) {
            JsonObject p = c.store.policy(str(own, "policyNo"));
            if (p == null) continue;
            JsonObject r = pick(p, "policyNo", "policyTitle", "policyDesc", "feePayable");
            r.addProperty("limitMoney", str(own, "rewardMoney"));
            String reward = str(own, "rewardMoney");
            if (sub != null) {
                reward = null;
                for (JsonObject sp : Store.objects(sub, "policies")) if (str(p, "policyNo").equals(str(sp, "policyNo"))) reward = str(sp, "rewardMoney");
                if (reward == null) continue;
            }
            r.addProperty("rewardMoney", reward);
            a.add(r);
        }
        return a;
    }

    private static JsonObject addAgent(Call c, JsonObject applicant) {
        if ("SALES".equals(c.role())) throw new ApiError("业务员不能添加服务商");
        JsonObject u = new JsonObject();
        long id = c.store.nextId("user");
        u.addProperty("id", id);
        u.addProperty("appType", "AGENT");
        u.addProperty("parentId", c.uid());
        u.addProperty("agentCode", "A" + String.format("%06d", 100000 + id));
        u.addProperty("creTime", System.currentTimeMillis());
        u.addProperty("shareDailyStatus", "OFF");
        u.addProperty("cashDailyStatus", "OFF");
        u.addProperty("cmBalance", 0.0);
        if (applicant != null) {
            for (String k : new String[]{"mobile", "legalPerson", "legalIdentityCard", "legalMobile"}) {
                if (applicant.has(k) && c.s(k) == null) c.params.put(k, str(applicant, k));
            }
            if (c.s("agentName") == null) c.params.put("agentName", str(applicant, "agentName"));
        }
        applyAgent(c, u, true);
        c.store.users.add(u);
        return u;
    }

    /** Copies the Facilitator fields that the app sent, with checks on mobile, account, rates and policies. */
    private static void applyAgent(Call c, JsonObject u, boolean creating) {
        if (creating) {
            c.req("agentName", "服务商名称");
            c.req("mobile", "手机号");
        }
        String mobile = c.s("mobile");
        if (mobile != null) {
            if (!mobile.matches("1\\d{10}")) throw new ApiError("手机号格式错误");
            JsonObject other = AccountHandlers.byMobile(c.store, mobile, "AGENT");
            if (other != null && other != u) throw new ApiError("该手机号已注册");
        }
        String account = c.s("account");
        if (account == null && creating) account = mobile;
        if (account != null) {
            JsonObject other = AccountHandlers.byAccount(c.store, account, null);
            if (other != null && other != u) throw new ApiError("登录账号已存在");
            u.addProperty("account", account);
        }
        String pwd = c.s("password");
        if (pwd != null) u.addProperty("password", AccountHandlers.checkPassword(pwd));
        else if (creating) u.addProperty("password", mobile.substring(5));
        for (String k : AGENT_FIELDS) {
            if (k.equals("account") || c.s(k) == null) continue;
            if (k.equals("agentName")) u.addProperty("name", c.s(k));
            else u.addProperty(k, c.s(k));
        }
        if (c.s("bankNo") != null) {
            JsonObject bin = MerchantHandlers.cardBin(c.store, c.s("bankNo"));
            if (!"01".equals(str(bin, "cardType"))) throw new ApiError("结算卡须为储蓄卡");
            if (c.s("bankCode") == null) u.addProperty("bankCode", str(bin, "bankId"));
            MerchantHandlers.fillBankNames(c.store, u);
        }
        JsonObject own = c.user.getAsJsonObject("rates");
        if (own == null) throw new ApiError("当前账户没有费率配置，不能管理服务商");
        JsonObject rates = u.has("rates") ? u.getAsJsonObject("rates") : own.deepCopy();
        for (String k : AGENT_RATES) {
            String v = c.s(k);
            if (v == null) continue;
            double d;
            try {
                d = Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(k + "格式错误");
            }
            boolean scale = k.endsWith("Scale");
            if (scale && (d < 0 || d > 100)) throw new ApiError("分润比例须在0~100之间");
            if (!scale && d + 1e-9 < num(own, k)) throw new ApiError(AccountHandlers.rateLabel(k) + "不能低于" + str(own, k));
            rates.addProperty(k, v);
        }
        u.add("rates", rates);
        String policyJson = c.s("policyListJson");
        if (policyJson != null) {
            JsonArray list;
            try {
                list = JsonParser.parseString(policyJson).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new ApiError("政策数据格式错误");
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                String no = str(p, "policyNo");
                JsonObject mine = null;
                for (JsonObject o : Store.objects(c.user, "policies")) if (no != null && no.equals(str(o, "policyNo"))) mine = o;
                if (mine == null) throw new ApiError("政策不存在: " + no);
                double reward = num(p, "rewardMoney");
                if (reward < 0 || reward > num(mine, "rewardMoney")) {
                    throw new ApiError("返现金额不能超过" + str(mine, "rewardMoney") + "元");
                }
                JsonObject r = new JsonObject();
                r.addProperty("policyNo", no);
                r.addProperty("rewardMoney", str(p, "rewardMoney"));
                chosen.add(r);
            }
            u.add("policies", chosen);
        } else if (creating) {
            JsonArray chosen = new JsonArray();
            for (JsonObject o : Store.objects(c.user, "policies")) {
                JsonObject r = new JsonObject();
                r.addProperty("policyNo", str(o, "policyNo"));
                r.addProperty("rewardMoney", "0");
                chosen.add(r);
            }
            u.add("policies", chosen);
        }
    }

    static JsonObject applicant(Call c, String id) {
        for (JsonObject a : c.store.applicants) {
            if (id.equals(str(a, "id")) && lng(a, "inviterId") == c.uid()) return a;
        }
        throw new ApiError("申请记录不存在: " + id);
    }

    /** Stand-in registration page behind the recommend link: GET shows a form, POST files an applicant. */
    private static Object registerPage(Call c) {
        String inviter = c.s("inviter");
        JsonObject who = null;
        for (JsonObject u : c.store.users) if (inviter != null && inviter.equals(str(u, "agentCode"))) who = u;
        if (who == null) return new StubServer.RawReply("text/html;charset=UTF-8", "<html><body>邀请链接无效</body></html>");
        String name = c.s("agentName");
        String head = "<!-- stand-in registration page -->\n<html><head><meta charset='utf-8'><title>服务商注册</title></head><body>";
        if (name == null) {
            return new StubServer.RawReply("text/html;charset=UTF-8", head + "<h3>" + AccountHandlers.esc(str(who, "name"))
                    + " 邀请您注册</h3><form method='post'><input type='hidden' name='inviter' value='"
                    + AccountHandlers.esc(inviter) + "'/>名称<input name='agentName'/><br/>手机号<input name='mobile'/><br/>"
                    + "法人<input name='legalPerson'/><br/>身份证<input name='legalIdentityCard'/><br/><button>提交</button></form></body></html>");
        }
        String mobile = c.s("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return new StubServer.RawReply("text/html;charset=UTF-8", head + "手机号格式错误</body></html>");
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", String.valueOf(c.store.nextId("applicant")));
        a.addProperty("agentName", name);
        a.addProperty("mobile", mobile);
        if (c.s("legalPerson") != null) a.addProperty("legalPerson", c.s("legalPerson"));
        if (c.s("legalIdentityCard") != null) a.addProperty("legalIdentityCard", c.s("legalIdentityCard"));
        a.addProperty("inviterId", lng(who, "id"));
        a.addProperty("registerStatus", "ING");
        a.addProperty("creTime", System.currentTimeMillis());
        c.store.applicants.add(a);
        return new StubServer.RawReply("text/html;charset=UTF-8", head + "提交成功，请等待审核</body></html>");
    }

    // ------------------------------------------------------------------ wallet

    static String balanceField(Call c) {
        if ("SALES".equals(c.role())) throw new ApiError("业务员无账户余额");
        String t = c.any("accountType", "withdrawType", "walletId");
        return "2".equals(t) || "PT".equals(t) ? "ptBalance" : "cmBalance";
    }

    static String tail(String no) {
        return no == null ? "" : no.substring(Math.max(0, no.length() - 4));
    }

    static List<JsonObject> withdrawals(Call c) {
        String month = c.any("month", "withdrawMonth");
        List<JsonObject> rows = Store.filter(c.store.withdrawals, w -> lng(w, "userId") == c.uid()
                && (month == null || Store.month(lng(w, "withdrawTime")).equals(Store.parseDay(month, false).toString().substring(0, 7))));
        rows.sort(Comparator.comparingLong((JsonObject w) -> lng(w, "withdrawTime")).reversed());
        return rows;
    }

    // ------------------------------------------------------------------ earnings

    static String begin(Call c) {
        return c.any("beginTime", "startTime", "startDate");
    }

    static String end(Call c) {
        return c.any("endTime", "endDate");
    }

    static double rateOf(JsonObject rates, String cardType) {
        switch (cardType) {
            case "CREDIT": return num(rates, "creditT1Rate");
            case "OLPAY": return num(rates, "olpayT1Rate");
            default: return num(rates, "debitT1Rate");
        }
    }

    /**
     * {share, cashBack} that user u earns in the range from the subtree of `only` (or all of its
     * own subtree when null): for a trade under a direct sub-agent C, amount x (C's cost - u's cost);
     * for u's own merchants, amount x (merchant rate - u's cost); for each activation, u's reward
     * minus the reward u granted to the sub-agent on that path.
     */
    static double[] earnings(Store store, JsonObject u, Long only, String begin, String end) {
        long uid = lng(u, "id");
        JsonObject own = u.getAsJsonObject("rates");
        Map<Long, Long> pathChild = new LinkedHashMap<>();
        pathChild.put(uid, uid);
        for (JsonObject ch : store.children(uid)) for (long id : store.subtree(lng(ch, "id"))) pathChild.put(id, lng(ch, "id"));
        double share = 0, cash = 0;
        for (JsonObject t : store.trades) {
            Long via = pathChild.get(lng(t, "ownerId"));
            if (via == null || (only != null && !only.equals(via)) || !"S".equals(str(t, "payState"))) continue;
            if (!Store.inRange(lng(t, "time"), begin, end)) continue;
            double upper;
            if (via == uid) {
                JsonObject m = store.merchant(str(t, "mchNo"));
                upper = rateOf(m, str(t, "cardType"));
            } else {
                upper = rateOf(store.user(via).getAsJsonObject("rates"), str(t, "cardType"));
            }
            share += Math.max(0, num(t, "amount") * (upper - rateOf(own, str(t, "cardType"))) / 100.0);
        }
        for (JsonObject t : store.terminals) {
            if (!t.has("activateTime") || !Store.inRange(lng(t, "activateTime"), begin, end)) continue;
            Long via = pathChild.get(lng(t, "ownerId"));
            if (via == null || (only != null && !only.equals(via)) || "CUSTM".equals(str(t, "ownerType"))) continue;
            double mine = reward(u, str(t, "policyNo"));
            double granted = via == uid ? 0 : reward(store.user(via), str(t, "policyNo"));
            cash += Math.max(0, mine - granted);
        }
        return new double[]{share, cash};
    }

    static double reward(JsonObject u, String policyNo) {
        for (JsonObject p : Store.objects(u, "policies")) if (policyNo != null && policyNo.equals(str(p, "policyNo"))) return num(p, "rewardMoney");
        return 0;
    }

    private static Object earning(Call c, boolean share) {
        String b = begin(c), e = end(c);
        double[] all = earnings(c.store, c.user, null, b, e);
        double[] self = earnings(c.store, c.user, c.uid(), b, e);
        JsonObject entity = new JsonObject();
        entity.addProperty("agentName", str(c.user, "name"));
        entity.addProperty("agentCode", str(c.user, "agentCode"));
        entity.addProperty("shareAmount", money(self[0]));
        entity.addProperty("cashAmount", money(self[1]));
        entity.addProperty("statMonthDate", monthLabel(b));
        JsonObject r = new JsonObject();
        r.add("entity", entity);
        r.addProperty("shareStat", money(all[0]));
        r.addProperty("returnCashStat", money(all[1]));
        return r;
    }

    private static Object earningList(Call c, boolean share) {
        String b = begin(c), e = end(c), key = c.any("keyword", "agentName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ch : c.store.children(c.uid())) {
            if (!MerchantHandlers.matches(ch, key, "name", "agentCode")) continue;
            double[] v = earnings(c.store, c.user, lng(ch, "id"), b, e);
            JsonObject r = new JsonObject();
            r.addProperty("agentName", str(ch, "name"));
            r.addProperty("agentCode", str(ch, "agentCode"));
            r.addProperty("shareAmount", money(v[0]));
            r.addProperty("cashAmount", money(v[1]));
            r.addProperty("statMonthDate", monthLabel(b));
            rows.add(r);
        }
        return Store.page(rows, c.i("pageNo", 1), c.i("pageSize", 20));
    }

    static String monthLabel(String begin) {
        LocalDate d = Store.parseDay(begin, false);
        return (d == null ? LocalDate.now(Store.ZONE) : d).toString().substring(0, 7);
    }

    // ------------------------------------------------------------------ daily settlement

    static String dailyField(String type) {
        if ("SHARE_DAILY".equals(type)) return "shareDailyStatus";
        if ("CASH_DAILY".equals(type)) return "cashDailyStatus";
        throw new ApiError("日结类型错误: " + type);
    }

    static String daily(JsonObject u, String field) {
        return "ON".equals(str(u, field)) ? "ON" : "OFF";
    }

    // ------------------------------------------------------------------ statistics

    /** WHOLE = own subtree, SELF = own, LOWER = subtree without self; SALES always own. */
    static List<Long> scopeOwners(Call c) {
        String flag = c.s("flag");
        if ("SALES".equals(c.role()) || "SELF".equals(flag)) {
            List<Long> ids = new ArrayList<>();
            ids.add(c.uid());
            return ids;
        }
        List<Long> ids = c.store.subtree(c.uid());
        if ("LOWER".equals(flag)) ids.remove(Long.valueOf(c.uid()));
        return ids;
    }

    static List<JsonObject> scopeTrades(Call c) {
        List<Long> owners = scopeOwners(c);
        String b = begin(c), e = end(c);
        return Store.filter(c.store.trades, t -> owners.contains(lng(t, "ownerId")) && "S".equals(str(t, "payState"))
                && Store.inRange(lng(t, "time"), b, e));
    }

    static Map<String, JsonObject> dailyStats(Call c) {
        Map<String, JsonObject> days = new java.util.TreeMap<>(Comparator.reverseOrder());
        List<Long> owners = scopeOwners(c);
        for (JsonObject t : scopeTrades(c)) {
            JsonObject d = days.computeIfAbsent(str(t, "tradeDate"), AgentHandlers::emptyDay);
            d.addProperty("statAmount", money(num(d, "statAmount") + num(t, "amount")));
            d.addProperty("statCount", String.valueOf(lng(d, "statCount") + 1));
        }
        for (JsonObject t : c.store.terminals) {
            if (owners.contains(lng(t, "ownerId")) && t.has("activateTime") && Store.inRange(lng(t, "activateTime"), begin(c), end(c))) {
                JsonObject d = days.computeIfAbsent(Store.day(lng(t, "activateTime")), AgentHandlers::emptyDay);
                d.addProperty("acDevice", String.valueOf(lng(d, "acDevice") + 1));
            }
        }
        for (JsonObject m : c.store.merchants) {
            if (owners.contains(lng(m, "ownerId")) && "S".equals(str(m, "auditStatus")) && Store.inRange(lng(m, "creTime"), begin(c), end(c))) {
                JsonObject d = days.computeIfAbsent(Store.day(lng(m, "creTime")), AgentHandlers::emptyDay);
                d.addProperty("acMerchant", String.valueOf(lng(d, "acMerchant") + 1));
            }
        }
        return days;
    }

    private static JsonObject emptyDay(String day) {
        JsonObject d = new JsonObject();
        d.addProperty("statDate", day);
        d.addProperty("statAmount", "0.00");
        d.addProperty("statCount", "0");
        d.addProperty("acDevice", "0");
        d.addProperty("acMerchant", "0");
        return d;
    }
}
