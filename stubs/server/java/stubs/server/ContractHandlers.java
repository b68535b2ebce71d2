/*
 * Stand-in for the app's back end (stubs/server): the agency contract flow and the ORG screens.
 * Real-name check, confirm-info data, commitment letter pages and their signed uploads, the
 * settlement account with daily-settlement letters, company-auth / e-sign status with a stand-in
 * e-sign web page, policy templates, "info is wrong" feedback, the ORG stage and audit-rejection
 * notice, and fixing the settlement account after a rejection. None of these calls has a path in
 * the app's tree; the paths chosen here are listed in stubs/server/PATHS.md.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.server.StubServer.ApiError;
import stubs.server.StubServer.Call;

import static stubs.server.Store.pick;
import static stubs.server.Store.str;

final class ContractHandlers {

    private ContractHandlers() {
    }

    static final String[] SETTLEM_FIELDS = {"accountName", "accountType", "bankCardFront", "bankCityCode", "bankCode", "bankNo",
            "bankProvinceCode", "basicAccountImg", "branchCode", "branchName", "cashDailyStatus", "dailyApplyImg",
            "dailyEntrustImg", "identity", "licenseNo", "payEntrustImg", "platId", "settleIdFront", "settleIdNumber",
            "settleIdReverse", "settleMobile", "shareDailyStatus"};

    static void register(StubServer s) {
        s.route("/jpos-app/v1/contract/authName", c -> {
            JsonObject k = contract(c);
            String name = c.req("name", "姓名");
            String id = c.req("idCardNo", "身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号格式错误");
            for (String f : new String[]{"cardFront", "cardBack", "cardHand"}) {
                if (c.server.filePath(c.req(f, "证件照片")) == null) throw new ApiError("证件照片未上传: " + f);
            }
            String begin = c.req("cardBegin", "证件有效期起");
            String end = c.s("cardEnd") == null ? "长期" : c.s("cardEnd");
            k.addProperty("realName", name);
            k.addProperty("idCardNo", id.toUpperCase());
            k.addProperty("idCardValid", begin + "~" + end);
            k.addProperty("stage", Math.max(1, k.get("stage").getAsInt()));
            return "认证成功";
        });
        s.route("/jpos-app/v1/contract/queryConfirmInfo", c -> {
            JsonObject k = contract(c);
            if (k.get("stage").getAsInt() < 1) throw new ApiError("请先完成实名认证");
            JsonObject info = k.getAsJsonObject("confirmInfo").deepCopy();
            if (k.has("realName")) info.getAsJsonObject("step1").addProperty("legalName", str(k, "realName"));
            if (k.has("idCardNo")) info.getAsJsonObject("step1").addProperty("legalIdentityCard", str(k, "idCardNo"));
            return info.toString();
        });
        s.route("/jpos-app/v1/contract/queryCommitment", c -> {
            contract(c);
            String type = "ORG".equals(c.role()) ? "RESERVE_ORG" : "RESERVE_AGENT";
            return pages(c, type, 2);
        });
        s.route("/jpos-app/v1/contract/submitCommitment", c -> {
            JsonObject k = contract(c);
            if (!"Y".equals(c.s("confirmFlag"))) throw new ApiError("请确认承诺函内容");
            String ids = c.req("others", "承诺函图片");
            for (String id : ids.split(",")) if (c.server.filePath(id.trim()) == null) throw new ApiError("图片未上传: " + id);
            k.addProperty("commitmentImgs", ids);
            k.addProperty("reserveType", c.s("reserveType"));
            k.addProperty("stage", Math.max(2, k.get("stage").getAsInt()));
            return "提交成功";
        });
        s.route("/jpos-app/v1/contract/queryAgree", c -> {
            JsonObject r = new JsonObject();
            r.addProperty("agreeNo", str(contract(c), "agreeNo"));
            return r;
        });
        s.route("/jpos-app/v1/contract/queryTemplate", c -> {
            String type = c.req("templateType", "模板类型");
            if (!type.equals("DAILY_APPLY") && !type.equals("DAILY_ENTRUST") && !type.equals("PAY_ENTRUST")) {
                throw new ApiError("模板类型错误: " + type);
            }
            return pages(c, type, 1);
        });
        s.route("/jpos-app/v1/contract/submitSettlement", c -> {
            JsonObject k = contract(c);
            if (k.get("stage").getAsInt() < 2) throw new ApiError("请先确认承诺函");
            JsonObject st = settlement(c, true);
            k.add("settlement", st);
            if (!"ORG".equals(c.role())) {
                c.user.addProperty("shareDailyStatus", "ON".equals(str(st, "shareDailyStatus")) ? "ON" : "OFF");
                c.user.addProperty("cashDailyStatus", "ON".equals(str(st, "cashDailyStatus")) ? "ON" : "OFF");
            }
            c.user.addProperty("bankNo", str(st, "bankNo"));
            c.user.addProperty("bankName", str(st, "bankName"));
            k.addProperty("stage", Math.max(3, k.get("stage").getAsInt()));
            return authCompany(c, k);
        });
        s.route("/jpos-app/v1/contract/queryAuthCompany", c -> authCompany(c, contract(c)));
        s.route("/jpos-app/v1/contract/operateAuthCompany", c -> {
            JsonObject k = contract(c);
            if (k.get("stage").getAsInt() < 3) throw new ApiError("请先提交结算信息");
            return authCompany(c, k);
        });
        s.open("/jpos-open/h5/esign", ContractHandlers::esignPage);
        s.route("/jpos-app/v1/contract/queryPolicyTemplate", c -> {
            String no = c.req("policyTemplateNo", "政策模板编号");
            for (JsonObject t : Store.objects(c.store.seed, "policyTemplates")) {
                if (no.equals(str(t, "policyTemplateNo"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("policyTemplateName", str(t, "policyTemplateName"));
                    JsonArray list = new JsonArray();
                    for (JsonObject item : Store.objects(t, "list")) {
                        JsonObject p = c.store.policy(str(item, "policyNo"));
                        JsonObject row = p == null ? new JsonObject() : pick(p, "policyNo", "policyTitle", "policyDesc", "feePayable");
                        row.addProperty("rewardMoney", str(item, "rewardMoney"));
                        list.add(row);
                    }
                    r.add("list", list);
                    return r;
                }
            }
            throw new ApiError("政策模板不存在: " + no);
        });
        s.route("/jpos-app/v1/contract/feedbackError", c -> {
            JsonObject k = contract(c);
            String text = c.req("feedbackText", "反馈内容");
            if (text.length() > 200) throw new ApiError("反馈内容不能超过200字");
            JsonObject f = new JsonObject();
            f.addProperty("userId", c.uid());
            f.addProperty("content", text);
            f.addProperty("type", "CONTRACT_INFO");
            f.addProperty("flag", c.s("feedbackFlag") == null ? "N" : c.s("feedbackFlag"));
            f.addProperty("creTime", System.currentTimeMillis());
            c.store.feedback.add(f);
            k.addProperty("feedbackStatus", "ING");
            return "已提交";
        });
        s.route("/jpos-app/v1/contract/queryStage", c -> {
            JsonObject k = contract(c);
            JsonObject r = pick(k, "auditFlag", "errorMsg", "errorType");
            r.addProperty("stage", k.get("stage").getAsInt());
            return r;
        });
        s.route("/jpos-app/v1/contract/queryErrorType", c -> {
            JsonObject k = contract(c);
            if (!"2".equals(str(k, "auditFlag"))) throw new ApiError("当前没有审核驳回信息");
            return pick(k, "errorType", "errorMsg");
        });
        s.route("/jpos-app/v1/contract/modifySettlement", c -> {
            JsonObject k = contract(c);
            if (!"2".equals(str(k, "auditFlag")) || !"3".equals(str(k, "errorType"))) throw new ApiError("当前无需修改结算信息");
            JsonObject st = settlement(c, false);
            k.add("settlement", st);
            c.user.addProperty("bankNo", str(st, "bankNo"));
            c.user.addProperty("bankName", str(st, "bankName"));
            k.addProperty("auditFlag", "1");
            k.remove("errorType");
            k.remove("errorMsg");
            return "提交成功";
        });
    }

    /** The user's contract state (every role has one, created on first use). */
    static JsonObject contract(Call c) {
        JsonObject k = c.user.getAsJsonObject("contract");
        if (k == null) {
            k = c.store.config.getAsJsonObject("contractDefaults").deepCopy();
            c.user.add("contract", k);
        }
        if (!k.has("stage")) k.addProperty("stage", 0);
        if (!k.has("confirmInfo")) k.add("confirmInfo", c.store.config.getAsJsonObject("contractDefaults").get("confirmInfo").deepCopy());
        if (!k.has("agreeNo")) k.addProperty("agreeNo", "XY" + String.format("%08d", 20240000 + c.uid()));
        return k;
    }

    static String pages(Call c, String type, int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            if (sb.length() > 0) sb.append(',');
            sb.append(c.server.baseUrl()).append("jpos-open/template/").append(type).append('/').append(i).append(".png");
        }
        return sb.toString();
    }

    private static JsonObject settlement(Call c, boolean withDaily) {
        String bankNo = c.req("bankNo", "银行卡号");
        JsonObject bin = MerchantHandlers.cardBin(c.store, bankNo);
        if (!"01".equals(str(bin, "cardType"))) throw new ApiError("结算卡须为储蓄卡");
        c.req("accountName", "账户名");
        c.req("branchCode", "开户支行");
        c.req("settleIdNumber", "身份证号");
        boolean front = c.server.filePath(c.s("bankCardFront")) != null, basic = c.server.filePath(c.s("basicAccountImg")) != null;
        if (front == basic) throw new ApiError("请上传银行卡正面照或基本存款账户信息照（二选一）");
        JsonObject st = new JsonObject();
        for (String k : SETTLEM_FIELDS) if (c.s(k) != null) st.addProperty(k, c.s(k));
        if (c.s("bankCode") == null) st.addProperty("bankCode", str(bin, "bankId"));
        MerchantHandlers.fillBankNames(c.store, st);
        if (!st.has("bankName")) st.addProperty("bankName", str(bin, "bankName"));
        if (withDaily && !"ORG".equals(c.role())) {
            boolean share = "ON".equals(c.s("shareDailyStatus")), cash = "ON".equals(c.s("cashDailyStatus"));
            if ((share || cash) && (c.server.filePath(c.s("dailyApplyImg")) == null || c.server.filePath(c.s("dailyEntrustImg")) == null
                    || c.server.filePath(c.s("payEntrustImg")) == null)) {
                throw new ApiError("开通日结须签署日结申请书、授权委托书和付款委托函");
            }
        }
        return st;
    }

    /** Next step after the settlement account: company auth (ORG only), then e-sign, then done. */
    static JsonObject authCompany(Call c, JsonObject k) {
        JsonObject r = new JsonObject();
        boolean orgAuthDone = !"ORG".equals(c.role()) || "Y".equals(str(k, "companyAuthDone"));
        if (k.get("stage").getAsInt() < 3) {
            r.addProperty("stageCategory", "CONTRACT");
            r.addProperty("stageStatus", "0");
            r.addProperty("operateType", "NONE");
            r.addProperty("msgDes", "请先完成信息确认和结算信息");
        } else if (!orgAuthDone) {
            r.addProperty("stageCategory", "COMPANY_AUTH");
            r.addProperty("stageStatus", k.has("companyAuthTries") ? "3" : "1");
            r.addProperty("operateType", "COMPANY_AUTH");
            r.addProperty("operateData", esignUrl(c, "COMPANY_AUTH"));
            r.addProperty("msgDes", "请完成企业认证");
        } else if (!"Y".equals(str(c.user, "contractDone"))) {
            r.addProperty("stageCategory", "CONTRACT");
            r.addProperty("stageStatus", k.has("contractTries") ? "3" : "1");
            r.addProperty("operateType", "CONTRACT");
            r.addProperty("operateData", esignUrl(c, "CONTRACT"));
            r.addProperty("msgDes", "请签署服务商合作协议");
        } else {
            r.addProperty("stageCategory", "CONTRACT");
            r.addProperty("stageStatus", "4");
            r.addProperty("operateType", "CONTRACT_SUC");
            r.addProperty("msgDes", "协议已签署");
        }
        return r;
    }

    static String esignUrl(Call c, String type) {
        return c.server.baseUrl() + "jpos-open/h5/esign?type=" + type + "&uid=" + c.uid();
    }

    /** Stand-in e-sign page: GET shows the agreement and a sign button; POST records the signature. */
    private static Object esignPage(Call c) {
        String type = c.s("type");
        long uid;
        try {
            uid = Long.parseLong(c.req("uid", "uid"));
        } catch (NumberFormatException e) {
            throw new ApiError("参数错误");
        }
        JsonObject u = c.store.user(uid);
        if (u == null || type == null) return new StubServer.RawReply("text/html;charset=UTF-8", "<html><body>链接无效</body></html>");
        JsonObject k = u.getAsJsonObject("contract");
        String head = "<!-- stand-in e-sign page -->\n<html><head><meta charset='utf-8'><title>电子签约</title></head><body>";
        if (c.s("sign") == null) {
            if (k != null) k.addProperty("COMPANY_AUTH".equals(type) ? "companyAuthTries" : "contractTries", 1);
            return new StubServer.RawReply("text/html;charset=UTF-8", head + "<h3>" + ("COMPANY_AUTH".equals(type) ? "企业认证" : "服务商合作协议")
                    + "</h3><p>" + AccountHandlers.esc(str(u, "name")) + "</p><form method='post'>"
                    + "<input type='hidden' name='type' value='" + AccountHandlers.esc(type) + "'/>"
                    + "<input type='hidden' name='uid' value='" + uid + "'/>"
                    + "<input type='hidden' name='sign' value='Y'/><button id='sign'>确认签署</button></form></body></html>");
        }
        if (k == null || k.get("stage").getAsInt() < 3) return new StubServer.RawReply("text/html;charset=UTF-8", head + "请先完成前置步骤</body></html>");
        if ("COMPANY_AUTH".equals(type)) k.addProperty("companyAuthDone", "Y");
        else u.addProperty("contractDone", "Y");
        return new StubServer.RawReply("text/html;charset=UTF-8", head + "<p id='done'>签署完成，请返回应用</p></body></html>");
    }
}
