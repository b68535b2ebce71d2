/*
 * Stand-in for the app's back end (stubs/server): merchants. Four-step onboarding drafts
 * (unfinished/perfect|query|agreement) that become merchants with an automatic audit, the
 * merchant list, count and detail, rate parameters, settlement account, credit cards with SMS check,
 * audit lists, audit failure reason, cancelling a merchant, card-less (face) activation, and the
 * pickers' data: banks, branches, card bins, MCC codes and cities.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import static stubs.server.Store.lng;
import static stubs.server.Store.num;
import static stubs.server.Store.pick;
import static stubs.server.Store.str;

/**
 * Registers handlers on StubServer that answer merchant requests from the Store's seed lists and
 * its merchant, draft, card, terminal and trade lists, changing those lists in place. Onboarding
 * saves steps 1 to 4 in order into a draft owned by the caller; step 4 turns the draft into a
 * merchant, drops the draft and runs audit, which sets "S", or "F" with the missing items in
 * approvalRemark. Rate fields arrive from the screens as fractions and are turned into percent by
 * asPercent before they are checked and stored, and asFractions turns them back when they are
 * returned, so 0.0055 is stored as 0.55.
 */
final class MerchantHandlers {

    private MerchantHandlers() {
    }

    static final String[] BASIC_FIELDS = {"mchName", "mchShortName", "legalName", "legalCertificateNo", "legalCertificateBegin",
            "legalCertificateEnd", "licenseNo", "licenseBegin", "licenseEnd", "mchCategory", "mccCode", "businessAddress",
            "agreementBegin", "userMobile", "mchProvinceCode", "mchCityCode", "agreementPhoto"};
    static final String[] SETTLE_FIELDS = {"accountName", "accountType", "bankCardNo", "bankCode", "bankName", "bankProvinceCode",
            "bankProvinceName", "bankCityCode", "bankCityName", "branchCode", "branchName", "settleIdNumber", "settleMobile",
            "bankCardFront", "bankCardReverse", "settleIdFront", "settleIdReverse", "settleAuth", "noLegalAuth", "approvalRemark"};
    static final String[] QUALI_FIELDS = {"certificateFront", "certificateReverse", "handHeldPhoto", "licensePhoto", "cashierDesk",
            "agreementPhoto", "bizScenario", "doorPhoto", "otherPhotos"};
    static final String[] MERCHANT_RATE_FIELDS = {"creditT1Rate", "creditD0Rate", "creditD0Fee", "debitT1Rate", "debitT1Cap",
            "debitD0Rate", "olpayT1Rate", "olpayD0Rate", "settleType"};
    /** The merchant screens read and send these as fractions (0.0055 for 0.55 %); merchants keep them in percent. */
    static final String[] PERCENT_FIELDS = {"creditT1Rate", "creditD0Rate", "debitT1Rate", "debitD0Rate", "olpayT1Rate", "olpayD0Rate"};

    static void register(StubServer s) {
        // ---- pickers
        s.route("/jpos-app/v1/bank/queryBank", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject b : Store.objects(c.store.seed, "banks")) a.add(b);
            return a;
        });
        s.route("/jpos-app/v1/bank/branchs", c -> {
            String bankId = c.s("bankId"), city = c.s("cityCode"), key = c.any("keyword", "branchBankName");
            JsonArray a = new JsonArray();
            for (JsonObject b : Store.objects(c.store.seed, "branches")) {
                if (bankId != null && !bankId.equals(str(b, "bankId"))) continue;
                if (city != null && !city.equals(str(b, "cityCode"))) continue;
                if (key != null && !str(b, "branchBankName").contains(key)) continue;
                JsonObject row = pick(b, "accBankNo", "bankShortName", "branchBankName", "payBankNo");
                row.addProperty("bankName", str(b, "branchBankName")); // the app lists and stores a branch by its bankName
                a.add(row);
            }
            return a;
        });
        s.route("/jpos-app/v1/cardbin/query", c -> cardBin(c.store, c.req("cardNo", "卡号")));
        // isept=2: SignInterceptor sends these fields plain and without utk, so the path is open
        s.open("/jpos-open/v1/mcc/all", c -> {
            String key = c.any("keyword", "mccName");
            JsonArray a = new JsonArray();
            for (JsonObject m : Store.objects(c.store.seed, "mccs")) {
                if (key != null && !str(m, "mccName").contains(key) && !str(m, "mccCode").contains(key)) continue;
                a.add(m);
            }
            return a;
        });
        s.route("/jpos-app/v1/area/queryCities", c -> {
            boolean onlyOpen = "1".equals(c.s("filtration")) || "true".equals(c.s("filtration"));
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.objects(c.store.seed, "provinces")) {
                JsonObject prov = pick(p, "name", "code");
                JsonArray cities = new JsonArray();
                for (JsonObject city : Store.objects(p, "cityList")) {
                    if (onlyOpen && "N".equals(str(city, "open"))) continue;
                    cities.add(pick(city, "name", "code"));
                }
                if (cities.size() == 0) continue;
                prov.add("cityList", cities);
                a.add(prov);
            }
            return a;
        });

        // ---- onboarding drafts
        s.route("/jpos-app/v1/unfinished/perfect", MerchantHandlers::perfect);
        s.route("/jpos-app/v1/unfinished/query", MerchantHandlers::queryStep);
        s.route("/jpos-app/v1/unfinished/agreement", c -> {
            String[] mn = modelNo(c);
            JsonObject basic = stepData(c, mn[0], mn[1], 1);
            JsonObject r = new JsonObject();
            String id = basic == null ? null : str(basic, "agreementPhoto");
            if (id == null) throw new ApiError("尚未上传签署协议");
            r.addProperty("agreementPhoto", id);
            StringBuilder paths = new StringBuilder();
            for (String one : id.split(",")) paths.append(paths.length() > 0 ? "," : "").append(c.server.filePath(one));
            r.addProperty("agreementPhotoPath", paths.toString());
            return r;
        });
        s.route("/jpos-app/v1/merchant/queryOneDefaultRate", c -> {
            JsonObject t = c.store.rateTemplates.get(c.uid());
            JsonObject r = asFractions((t == null ? c.store.config.getAsJsonObject("defaultRate") : t).deepCopy());
            if (!r.has("settleType")) r.addProperty("settleType", "T1");
            if (!r.has("debitCap") && r.has("debitT1Cap")) r.add("debitCap", r.get("debitT1Cap")); // the onboarding step reads this name
            return r;
        });

        // ---- merchants
        s.route("/jpos-app/v1/merchant/queryList", c -> {
            List<JsonObject> rows = listed(c);
            sortByTime(rows, "creTime", c.s("orderSort"));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject m : rows) views.add(merchantView(c.store, m));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/merchant/countList", c -> String.valueOf(listed(c).size()));
        s.route("/jpos-app/v1/merchant/queryInfo", c -> merchantView(c.store, c.store.merchantOf(c, c.req("mchNo", "商户编号"))));
        s.route("/jpos-app/v1/merchant/queryParam", c -> merchantView(c.store, c.store.merchantOf(c, c.req("mchNo", "商户编号"))));
        s.route("/jpos-app/v1/merchant/modifyMerchantMessageParam", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            String settle = c.s("settleType") == null ? "T1" : c.s("settleType");
            if (!settle.equals("T1") && !settle.equals("D0")) throw new ApiError("结算方式错误");
            JsonObject limits = c.store.config.getAsJsonObject("rateLimits");
            List<String> fields = new ArrayList<>(List.of("creditT1Rate", "debitT1Rate", "debitT1Cap", "olpayT1Rate"));
            if ("D0".equals(settle)) fields.addAll(List.of("creditD0Rate", "debitD0Rate", "olpayD0Rate", "creditD0Fee"));
            JsonObject upd = new JsonObject();
            for (String k : fields) {
                String v = c.s(k);
                if (v == null) throw new ApiError(AccountHandlers.rateLabel(k) + "不能为空");
                v = asPercent(k, v);
                AccountHandlers.checkRate(limits, k, v);
                upd.addProperty(k, Double.parseDouble(v));
            }
            for (Map.Entry<String, JsonElement> e : upd.entrySet()) m.add(e.getKey(), e.getValue());
            m.addProperty("settleType", settle);
            return "修改成功";
        });
        s.route("/jpos-app/v1/merchant/queryOneSettleAccountUserApp", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            JsonObject r = pick(m, SETTLE_FIELDS);
            for (String k : new String[]{"mchName", "mchCategory", "legalCertificateNo"}) if (m.has(k)) r.add(k, m.get(k));
            withPaths(c.server, r);
            return r;
        });
        s.route("/jpos-app/v1/merchant/modifySettleAccountUserApp", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            String cardNo = c.req("bankCardNo", "银行卡号");
            JsonObject bin = cardBin(c.store, cardNo);
            if (!"01".equals(str(bin, "cardType"))) throw new ApiError("当前卡号为信用卡，请更换为储蓄卡卡号！");
            c.req("accountName", "账户名");
            c.req("branchCode", "开户支行");
            for (String k : SETTLE_FIELDS) if (c.s(k) != null) m.addProperty(k, c.s(k));
            fillBankNames(c.store, m);
            return "信息已提交";
        });
        s.route("/jpos-app/v1/merchant/queyCreditCard", c -> {
            String mchNo = c.store.merchantOf(c, c.req("mchNo", "商户编号")).get("mchNo").getAsString();
            JsonArray a = new JsonArray();
            for (JsonObject card : c.store.cards) {
                if (mchNo.equals(str(card, "mchNo"))) a.add(pick(card, "cardNo", "creTime", "creditCardId", "bankName", "cardholderName"));
            }
            return a;
        });
        s.route("/jpos-app/v1/merchant/queryListDevice", c -> {
            String mchNo = c.store.merchantOf(c, c.req("mchNo", "商户编号")).get("mchNo").getAsString();
            JsonArray a = new JsonArray();
            for (JsonObject t : c.store.terminals) if (mchNo.equals(str(t, "mchNo"))) a.add(c.store.terminalView(t));
            return a;
        });
        s.route("/jpos-app/v1/merchant/logoutMch", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            if ("C".equals(str(m, "auditStatus"))) throw new ApiError("商户已注销");
            for (JsonObject t : c.store.terminals) {
                if (str(m, "mchNo").equals(str(t, "mchNo"))) {
                    if ("3".equals(str(t, "activateStatus"))) throw new ApiError("商户有已激活终端，无法注销");
                    c.store.unbind(t);
                }
            }
            m.addProperty("auditStatus", "C");
            return "商户已注销";
        });

        // ---- audit
        s.route("/jpos-app/v1/merchant/queryListMchAudit", c -> {
            String status = c.s("auditStatus"), key = c.any("val", "mchSearchName");
            List<JsonObject> views = new ArrayList<>();
            if ("W".equals(status)) {
                for (JsonObject d : c.store.drafts) {
                    if (lng(d, "ownerId") != c.uid()) continue;
                    JsonObject b = d.getAsJsonObject("step1");
                    String name = b == null ? "未命名商户" : str(b, "mchName");
                    if (key != null && (name == null || !name.contains(key))) continue;
                    JsonObject v = new JsonObject();
                    v.addProperty("mchName", name);
                    v.addProperty("unfinishedId", str(d, "unfinishedId"));
                    v.addProperty("creTime", lng(d, "updTime"));
                    v.addProperty("mchCategory", b == null ? null : str(b, "mchCategory"));
                    views.add(v);
                }
                views.sort(Comparator.comparingLong((JsonObject v) -> lng(v, "creTime")).reversed());
            } else {
                List<JsonObject> rows = Store.filter(c.store.merchants, m -> c.store.visibleMerchant(c, m)
                        && (status == null || status.equals(str(m, "auditStatus")))
                        && matches(m, key, "mchName", "mchCode", "legalName", "userMobile"));
                sortByTime(rows, "creTime", "desc");
                for (JsonObject m : rows) {
                    JsonObject v = pick(m, "mchName", "openResults", "creTime", "mchNo", "mchCode", "mchCategory",
                            "alipayStatus", "wechatStatus", "olpayStatus", "recId");
                    int dev = 0;
                    for (JsonObject t : c.store.terminals) if (str(m, "mchNo").equals(str(t, "mchNo"))) dev++;
                    v.addProperty("devCount", dev);
                    views.add(v);
                }
            }
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/merchantAudit/queryOneErrorPerson", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            if (!"F".equals(str(m, "auditStatus"))) throw new ApiError("该商户没有审核失败记录");
            return str(m, "approvalRemark");
        });
        s.route("/jpos-app/v1/merchant/faceExpress", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            String fileId = c.s("fileId");
            if (fileId != null) {
                String path = c.server.filePath(fileId);
                if (path == null) throw new ApiError("文件不存在: " + fileId);
                m.addProperty("recId", "R" + fileId);
                m.addProperty("recPhotoPath", path);
                m.addProperty("recFileId", fileId);
            }
            JsonObject r = new JsonObject();
            r.addProperty("recId", str(m, "recId"));
            r.addProperty("recPhotoPath", str(m, "recPhotoPath"));
            return r;
        });
        s.route("/jpos-app/v1/merchant/olpayMchIn", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            if (str(m, "recPhotoPath") == null) throw new ApiError("请先上传人脸照片");
            if ("01".equals(str(m, "olpayStatus"))) throw new ApiError("无卡业务已开通");
            boolean hasDevice = false;
            for (JsonObject t : c.store.terminals) hasDevice |= str(m, "mchNo").equals(str(t, "mchNo"));
            if (!"S".equals(str(m, "auditStatus"))) {
                m.addProperty("olpayStatus", "02");
                m.addProperty("openResults", "商户未审核通过，无法开通无卡业务");
            } else if (!hasDevice) {
                m.addProperty("olpayStatus", "03");
                m.addProperty("openResults", "商户未绑定终端，无法开通无卡业务");
            } else {
                m.addProperty("olpayStatus", "01");
                m.addProperty("openResults", "开通成功");
            }
            return str(m, "openResults");
        });

        // ---- credit cards
        s.route("/jpos-app/v1/merchant/queryOneCardAuthAppEntity", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            return pick(m, "mchNo", "userMobile", "legalName", "legalCertificateNo");
        });
        s.route("/jpos-app/v1/merchant/sendCodeForAddCard", c -> {
            c.server.sendCode(c.req("telephone", "手机号"), "addCard");
            return "验证码已发送";
        });
        s.route("/jpos-app/v1/merchant/bankCardCert", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            String cardNo = c.req("bankCardNo", "卡号");
            String mobile = c.req("userMobile", "预留手机号");
            JsonObject bin = cardBin(c.store, cardNo);
            if (!"03".equals(str(bin, "cardType"))) throw new ApiError("当前卡号为储蓄卡，请更换为信用卡卡号！");
            for (JsonObject card : c.store.cards) {
                if (cardNo.equals(str(card, "cardNo")) && str(m, "mchNo").equals(str(card, "mchNo"))) throw new ApiError("该卡已添加");
            }
            c.server.checkCode(mobile, c.s("noteCode"));
            JsonObject card = new JsonObject();
            card.addProperty("creditCardId", (int) c.store.nextId("card"));
            card.addProperty("cardNo", cardNo);
            card.addProperty("bankName", str(bin, "bankName"));
            card.addProperty("cardholderName", str(m, "legalName"));
            card.addProperty("userMobile", mobile);
            card.addProperty("creTime", System.currentTimeMillis());
            card.addProperty("mchNo", str(m, "mchNo"));
            c.store.cards.add(card);
            return "认证成功";
        });
    }

    // ------------------------------------------------------------------ helpers

    static boolean matches(JsonObject o, String key, String... fields) {
        if (key == null) return true;
        for (String f : fields) {
            String v = str(o, f);
            if (v != null && v.contains(key)) return true;
        }
        return false;
    }

    static void sortByTime(List<JsonObject> rows, String field, String order) {
        Comparator<JsonObject> cmp = Comparator.comparingLong(o -> lng(o, field));
        rows.sort("asc".equalsIgnoreCase(order) || "1".equals(order) ? cmp : cmp.reversed());
    }

    /** The rates in percent of o as the fractions the merchant screens read (0.55 -> 0.0055). */
    static JsonObject asFractions(JsonObject o) {
        for (String k : PERCENT_FIELDS) {
            String v = str(o, k);
            if (v != null && !v.isEmpty()) o.addProperty(k, new BigDecimal(v).movePointLeft(2));
        }
        return o;
    }

    /** A rate the merchant screens send as a fraction, in percent as kept and limited here; other fields as sent. */
    static String asPercent(String k, String v) {
        if (!List.of(PERCENT_FIELDS).contains(k)) return v;
        try {
            return new BigDecimal(v).movePointRight(2).toPlainString();
        } catch (NumberFormatException e) {
            throw new ApiError(AccountHandlers.rateLabel(k) + "格式错误");
        }
    }

    static JsonObject cardBin(Store store, String cardNo) {
        String digits = cardNo.replaceAll("\\s", "");
        if (!digits.matches("\\d{12,20}")) throw new ApiError("卡号格式错误");
        JsonObject best = null;
        for (JsonObject b : Store.objects(store.seed, "cardBins")) {
            String bin = str(b, "bin");
            if (digits.startsWith(bin) && (best == null || bin.length() > str(best, "bin").length())) best = b;
        }
        if (best == null) throw new ApiError("无法识别该卡号所属银行");
        JsonObject r = pick(best, "cardType", "bankName", "cardName");
        r.addProperty("isSusers", str(best, "bankId"));
        r.addProperty("bankId", str(best, "bankId"));
        return r;
    }

    static void fillBankNames(Store store, JsonObject o) {
        JsonObject bank = store.find("banks", "bankId", str(o, "bankCode"));
        if (bank != null) o.addProperty("bankName", str(bank, "bankName"));
        JsonObject branch = store.find("branches", "payBankNo", str(o, "branchCode"));
        if (branch != null) o.addProperty("branchName", str(branch, "branchBankName"));
        String[] prov = cityNames(store, str(o, "bankProvinceCode"), str(o, "bankCityCode"));
        if (prov[0] != null) o.addProperty("bankProvinceName", prov[0]);
        if (prov[1] != null) o.addProperty("bankCityName", prov[1]);
    }

    static String[] cityNames(Store store, String provCode, String cityCode) {
        String[] r = new String[2];
        for (JsonObject p : Store.objects(store.seed, "provinces")) {
            if (provCode != null && provCode.equals(str(p, "code"))) r[0] = str(p, "name");
            for (JsonObject city : Store.objects(p, "cityList")) {
                if (cityCode != null && cityCode.equals(str(city, "code"))) {
                    r[1] = str(city, "name");
                    if (r[0] == null) r[0] = str(p, "name");
                }
            }
        }
        return r;
    }

    /** For each image id field X (or csv "otherPhotos"), adds XPath (or otherPhotosPaths) from the file store. */
    static void withPaths(StubServer server, JsonObject o) {
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.endsWith("Path") || k.endsWith("Paths")) continue;
            String v = str(o, k);
            if (v == null || !v.matches("\\d+(,\\d+)*")) continue;
            if (!o.has(k + "Path") && !o.has(k + "Paths") && server.filePath(v.split(",")[0]) == null) continue;
            StringBuilder sb = new StringBuilder();
            for (String id : v.split(",")) {
                String p = server.filePath(id);
                if (p == null) continue;
                if (sb.length() > 0) sb.append(',');
                sb.append(p);
            }
            if (sb.length() > 0) o.addProperty(k.endsWith("s") ? k + "Paths" : k + "Path", sb.toString());
        }
    }

    static JsonObject merchantView(Store store, JsonObject m) {
        JsonObject r = pick(m, "accountName", "accountType", "approvalRemark", "bankCardNo", "bankCityCode", "bankCityName",
                "bankCode", "bankName", "bankProvinceCode", "bankProvinceName", "branchCode", "branchName", "creTime",
                "creditD0Fee", "creditD0Rate", "creditT1Rate", "debitD0Rate", "debitT1Rate", "debitT1Cap", "legalName",
                "mchCode", "mchName", "mchNo", "mchShortName", "olpayD0Rate", "olpayT1Rate", "settleIdNumber",
                "settleMobile", "settleType", "userMobile", "auditStatus", "mchCategory", "mccCode", "businessAddress");
        asFractions(r);
        if (m.has("bankCardFront")) r.addProperty("bankCardFrontPath", store.server.filePath(str(m, "bankCardFront")));
        if (m.has("bankCardReverse")) r.addProperty("bankCardReversePath", store.server.filePath(str(m, "bankCardReverse")));
        int bound = 0;
        double amount = 0;
        for (JsonObject t : store.terminals) if (str(m, "mchNo").equals(str(t, "mchNo"))) bound++;
        for (JsonObject tr : store.trades) {
            if (str(m, "mchNo").equals(str(tr, "mchNo")) && "S".equals(str(tr, "payState"))) amount += num(tr, "amount");
        }
        r.addProperty("terminalBindCount", String.valueOf(bound));
        r.addProperty("tradeTotalAmount", Store.money(amount));
        JsonObject sales = store.user(lng(m, "salesId") > 0 ? lng(m, "salesId") : lng(m, "ownerId"));
        if (sales != null) r.addProperty("salesName", str(sales, "name"));
        return r;
    }

    /** The user's approved merchants that the list's filters (keyword, creation dates) select. */
    static List<JsonObject> listed(Call c) {
        String key = c.any("mchSearchName", "val");
        String start = c.s("startDate"), end = c.s("endDate");
        return Store.filter(c.store.merchants, m -> c.store.visibleMerchant(c, m)
                && "S".equals(str(m, "auditStatus"))
                && Store.inRange(lng(m, "creTime"), start, end)
                && matches(m, key, "mchName", "mchShortName", "mchCode", "legalName", "userMobile", "mchNo"));
    }

    // ------------------------------------------------------------------ onboarding

    /**
     * model "01" = new merchant (no = draft id, blank for a new draft), "02" = change an existing
     * merchant (no = mchNo). The app's presenters may hand the two over in either field order, so a
     * value "01"/"02" found in "no" is taken as the model.
     */
    static String[] modelNo(Call c) {
        String model = c.s("model"), no = c.s("no");
        if (("01".equals(no) || "02".equals(no)) && !"01".equals(model) && !"02".equals(model)) {
            String t = model;
            model = no;
            no = t;
        }
        if (model == null) model = "01";
        return new String[]{model, no};
    }

    static JsonObject draft(Call c, String id) {
        for (JsonObject d : c.store.drafts) {
            if (id.equals(str(d, "unfinishedId")) && lng(d, "ownerId") == c.uid()) return d;
        }
        throw new ApiError("进件记录不存在: " + id);
    }

    private static Object perfect(Call c) {
        String[] mn = modelNo(c);
        String model = mn[0], no = mn[1];
        int step = c.i("step", 0);
        if (step < 1 || step > 4) throw new ApiError("步骤错误: " + step);
        String json = c.req("mchInJson", "进件资料");
        JsonObject data;
        try {
            data = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError("进件资料格式错误");
        }
        validateStep(c, step, data);
        if ("02".equals(model)) {
            JsonObject m = c.store.merchantOf(c, no);
            if (!"F".equals(str(m, "auditStatus")) && !"ING".equals(str(m, "auditStatus"))) throw new ApiError("该商户当前状态不可修改");
            applyStep(c.store, m, step, data);
            if (step == 4) audit(c.store, m);
            return str(m, "mchNo");
        }
        JsonObject d;
        if (no == null) {
            if (step != 1) throw new ApiError("请先填写基本信息");
            d = new JsonObject();
            d.addProperty("unfinishedId", "U" + String.format("%06d", c.store.nextId("draft")));
            d.addProperty("ownerId", c.uid());
            d.addProperty("token", Long.toHexString(Double.doubleToLongBits(Math.random())));
            c.store.drafts.add(d);
        } else {
            d = draft(c, no);
            String token = c.s("token");
            if (token != null && !token.equals(str(d, "token"))) throw new ApiError("资料已在别处修改，请重新进入");
        }
        for (int k = 1; k < step; k++) {
            if (!d.has("step" + k)) throw new ApiError("请先完成第" + k + "步");
        }
        d.add("step" + step, data);
        d.addProperty("updTime", System.currentTimeMillis());
        if (step < 4) return str(d, "unfinishedId");
        // step 4: the draft becomes a merchant and is audited
        JsonObject m = new JsonObject();
        m.addProperty("mchNo", "M" + String.format("%08d", c.store.nextId("merchant")));
        m.addProperty("mchCode", "8" + String.format("%014d", 310000000000L + c.store.nextId("mchCode")));
        m.addProperty("ownerId", c.uid());
        if ("SALES".equals(c.role())) m.addProperty("salesId", c.uid());
        m.addProperty("creTime", System.currentTimeMillis());
        for (int k = 1; k <= 4; k++) applyStep(c.store, m, k, d.getAsJsonObject("step" + k));
        c.store.merchants.add(m);
        c.store.drafts.remove(d);
        audit(c.store, m);
        return str(m, "mchNo");
    }

    private static void validateStep(Call c, int step, JsonObject data) {
        if (step == 1) {
            String mobile = str(data, "userMobile");
            if (mobile != null && !mobile.matches("1\\d{10}")) throw new ApiError("手机号格式错误");
            String id = str(data, "legalCertificateNo");
            if (id != null && !id.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号格式错误");
            String mcc = str(data, "mccCode");
            if (mcc != null && c.store.find("mccs", "mccCode", mcc) == null) throw new ApiError("MCC不存在: " + mcc);
        } else if (step == 2) {
            String card = str(data, "bankCardNo");
            if (card != null && !"01".equals(str(cardBin(c.store, card), "cardType"))) {
                throw new ApiError("当前卡号为信用卡，请更换为储蓄卡卡号！");
            }
        } else if (step == 4) {
            JsonObject limits = c.store.config.getAsJsonObject("rateLimits");
            for (String k : MERCHANT_RATE_FIELDS) {
                String v = str(data, k);
                if (v != null && !k.equals("settleType")) AccountHandlers.checkRate(limits, k, asPercent(k, v));
            }
        }
    }

    private static void applyStep(Store store, JsonObject m, int step, JsonObject data) {
        if (data == null) return;
        String[] fields = step == 1 ? BASIC_FIELDS : step == 2 ? SETTLE_FIELDS : step == 3 ? QUALI_FIELDS : MERCHANT_RATE_FIELDS;
        for (String k : fields) {
            String v = str(data, k);
            if (v == null) continue;
            if (step == 4 && !k.equals("settleType") && !k.equals("creditD0Fee")) m.addProperty(k, Double.parseDouble(asPercent(k, v)));
            else m.addProperty(k, v);
        }
        if (step == 2) fillBankNames(store, m);
    }

    /** Automatic audit: complete data passes ("S"), otherwise "F" with the missing items. */
    static void audit(Store store, JsonObject m) {
        List<String> missing = new ArrayList<>();
        String[][] required = {{"mchName", "商户名称"}, {"legalName", "法人姓名"}, {"legalCertificateNo", "法人身份证号"},
                {"userMobile", "联系电话"}, {"mccCode", "MCC"}, {"mchCityCode", "经营城市"}, {"bankCardNo", "结算卡号"},
                {"accountName", "账户名"}, {"branchCode", "开户支行"}, {"certificateFront", "身份证正面照"},
                {"certificateReverse", "身份证反面照"}, {"creditT1Rate", "信用卡费率"},
                {"debitT1Rate", "借记卡费率"}};
        for (String[] r : required) if (str(m, r[0]) == null) missing.add(r[1]);
        if (!"CD".equals(str(m, "mchCategory")) && str(m, "licenseNo") == null) missing.add("营业执照号");
        if (!"CD".equals(str(m, "mchCategory")) && str(m, "doorPhoto") == null) missing.add("门头照"); // asked of companies only
        if (missing.isEmpty()) {
            m.addProperty("auditStatus", "S");
            m.remove("approvalRemark");
            m.addProperty("wechatStatus", "S");
            m.addProperty("alipayStatus", "S");
        } else {
            m.addProperty("auditStatus", "F");
            m.addProperty("approvalRemark", "资料不完整：缺少" + String.join("、", missing));
        }
        m.addProperty("auditTime", System.currentTimeMillis());
    }

    private static JsonObject stepData(Call c, String model, String no, int step) {
        if (no == null) return null;
        if ("02".equals(model)) {
            JsonObject m = c.store.merchantOf(c, no);
            String[] fields = step == 1 ? BASIC_FIELDS : step == 2 ? SETTLE_FIELDS : step == 3 ? QUALI_FIELDS : MERCHANT_RATE_FIELDS;
            JsonObject r = pick(m, fields);
            if (step == 2) for (String k : new String[]{"mchName", "mchCategory", "legalCertificateNo"}) if (m.has(k)) r.add(k, m.get(k));
            return step == 4 ? asFractions(r) : r;
        }
        JsonObject d = draft(c, no);
        JsonObject data = d.getAsJsonObject("step" + step);
        return data == null ? null : data.deepCopy();
    }

    private static Object queryStep(Call c) {
        String[] mn = modelNo(c);
        int step = c.i("step", 1);
        JsonObject data = stepData(c, mn[0], mn[1], step);
        JsonObject r = new JsonObject();
        r.addProperty("step", step);
        if (data != null) {
            if (step == 1) {
                JsonObject mcc = c.store.find("mccs", "mccCode", str(data, "mccCode"));
                if (mcc != null) data.addProperty("mccName", str(mcc, "mccName"));
                String[] names = cityNames(c.store, str(data, "mchProvinceCode"), str(data, "mchCityCode"));
                if (names[0] != null) data.addProperty("mchProvinceName", names[0]);
                if (names[1] != null) data.addProperty("mchCityName", names[1]);
            }
            if (step == 2) fillBankNames(c.store, data);
            withPaths(c.server, data);
            r.addProperty("stepData", data.toString());
            r.addProperty("mchInJson", data.toString());
        }
        JsonObject basic = step == 1 ? data : stepData(c, mn[0], mn[1], 1);
        if (basic != null) {
            for (String k : new String[]{"legalCertificateNo", "legalName", "mchCategory", "mchName", "userMobile"}) {
                if (basic.has(k)) r.add(k, basic.get(k));
            }
        }
        if ("01".equals(mn[0]) && mn[1] != null) {
            JsonObject d = draft(c, mn[1]);
            r.addProperty("unfinishedId", str(d, "unfinishedId"));
            r.addProperty("token", str(d, "token"));
        } else if (mn[1] != null) {
            r.addProperty("unfinishedId", mn[1]);
        }
        return r;
    }
}
