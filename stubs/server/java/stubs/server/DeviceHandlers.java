/*
 * Stand-in for the app's back end (stubs/server): terminals. The terminal list and detail, bind,
 * change SN and unbind on a merchant, policies and policy change, self-owned machines (import,
 * list, detail), vendors and models, transfers to sub-agents and recalls by SN range with preview
 * and revoke, trading records and totals, and the statistics of the home screen and the device
 * statistics screen, all computed from the stored terminals, merchants and trades.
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

final class DeviceHandlers {

    private DeviceHandlers() {
    }

    static void register(StubServer s) {
        s.route("/jpos-app/v1/device/queryListDeviceReason", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : c.store.seed.getAsJsonArray("deviceReasons")) a.add(e);
            return a;
        });
        s.route("/jpos-app/v1/device/joinPolicyMsg", c -> {
            JsonObject t = own(c, c.req("deviceSn", "终端SN"));
            if (!"1".equals(str(t, "activateStatus"))) throw new ApiError("该终端已绑定商户");
            return c.store.terminalView(t);
        });
        s.route("/jpos-app/v1/device/queryListDeviceApp", c -> {
            String key = c.s("val"), begin = c.s("beginTime"), end = c.s("endTime");
            String status = c.s("activateStatus");
            boolean byActivate = "1".equals(c.s("findType"));
            String timeField = byActivate ? "activateTime" : "bindTime";
            List<JsonObject> rows = Store.filter(c.store.terminals, t -> lng(t, "ownerId") == c.uid()
                    && (status == null || "0".equals(status) || status.equals(str(t, "activateStatus")))
                    && (begin == null && end == null || t.has(timeField) && Store.inRange(lng(t, timeField), begin, end))
                    && (key == null || contains(t, key, "deviceSn", "terminalNo") || contains(c.store.merchant(str(t, "mchNo")), key, "mchName")));
            Comparator<JsonObject> cmp = Comparator.comparingLong((JsonObject t) -> lng(t, t.has(timeField) ? timeField : "inTime"))
                    .thenComparing(t -> str(t, "deviceSn"));
            rows.sort("asc".equalsIgnoreCase(c.s("orderSort")) ? cmp : cmp.reversed());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject t : rows) views.add(c.store.terminalView(t));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/device/queryOneDeviceDetailApp", c -> c.store.terminalView(ownById(c, c.i("deviceId", 0))));
        s.route("/jpos-app/v1/device/editBindTerminal", c -> {
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            if (!"S".equals(str(m, "auditStatus"))) throw new ApiError("商户未审核通过，不能绑定终端");
            JsonObject t = own(c, c.req("deviceSn", "终端SN"));
            if (!"1".equals(str(t, "activateStatus"))) throw new ApiError("该终端已绑定商户");
            String join = c.s("needActivate");
            if ("N".equals(join) && "N".equals(str(t, "activateHistory"))) t.addProperty("joinPolicy", "N");
            else t.addProperty("joinPolicy", "Y");
            c.store.bind(t, m, System.currentTimeMillis());
            return "绑定成功";
        });
        s.route("/jpos-app/v1/device/editTerminal", c -> {
            JsonObject old = ownById(c, c.i("deviceId", 0));
            JsonObject m = c.store.merchantOf(c, c.req("mchNo", "商户编号"));
            if (!str(m, "mchNo").equals(str(old, "mchNo"))) throw new ApiError("该终端不属于此商户");
            String reason = c.req("remark", "更换原因");
            JsonObject neu = own(c, c.req("deviceSn", "新终端SN"));
            if (neu == old) throw new ApiError("新终端与原终端相同");
            if (!"1".equals(str(neu, "activateStatus"))) throw new ApiError("新终端已绑定商户");
            c.store.unbind(old);
            old.addProperty("changeReason", reason);
            c.store.bind(neu, m, System.currentTimeMillis());
            return "更换成功";
        });
        s.route("/jpos-app/v1/device/editUnbindTerminal", c -> {
            JsonObject t = ownById(c, c.i("deviceId", 0));
            String mchNo = c.req("mchNo", "商户编号");
            if (!mchNo.equals(str(t, "mchNo"))) throw new ApiError("该终端不属于此商户");
            if ("3".equals(str(t, "activateStatus"))) throw new ApiError("已激活终端不能解绑");
            c.store.unbind(t);
            return "解绑成功";
        });
        s.route("/jpos-app/v1/policy/query", c -> {
            JsonObject t = ownById(c, c.i("deviceId", 0));
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.objects(c.store.seed, "policies")) {
                if (usable(p, str(t, "deviceType"))) a.add(pick(p, "feePayable", "policyNo", "policyTitle"));
            }
            return a;
        });
        s.route("/jpos-app/v1/device/modifyPolicy", c -> {
            JsonObject t = ownById(c, c.i("deviceId", 0));
            if ("CUSTM".equals(str(t, "ownerType")) || "Y".equals(str(t, "activateHistory"))) throw new ApiError("该终端不能修改政策");
            JsonObject p = c.store.policy(c.req("policyNo", "政策"));
            if (p == null || !usable(p, str(t, "deviceType"))) throw new ApiError("政策不适用于该终端");
            t.addProperty("policyNo", str(p, "policyNo"));
            return "政策已修改";
        });
        s.route("/jpos-app/v1/policy/all", c -> {
            String type = kind(c.s("deviceType")), status = c.s("policyStatus");
            JsonArray a = new JsonArray();
            for (JsonObject p : Store.objects(c.store.seed, "policies")) {
                if (type != null && !type.equals(str(p, "deviceType"))) continue;
                if (status != null && !status.equals(str(p, "policyStatus"))) continue;
                a.add(p);
            }
            return a;
        });
        s.route("/jpos-app/v1/vendor/all", c -> {
            String status = c.s("vendorStatus");
            JsonArray a = new JsonArray();
            for (JsonObject v : Store.objects(c.store.seed, "vendors")) {
                if (status == null || status.equals(str(v, "vendorStatus"))) a.add(v);
            }
            return a;
        });
        s.route("/jpos-app/v1/vendor/model", c -> {
            String vendor = c.s("vendorNo"), status = c.s("modelStatus");
            // the loader passes (version, vendorCode) into (vendorNo, modelStatus): accept a vendor number in either
            if (vendor != null && c.store.vendor(vendor) == null && status != null && c.store.vendor(status) != null) {
                String t = vendor;
                vendor = status;
                status = t;
            }
            JsonArray a = new JsonArray();
            for (JsonObject m : Store.objects(c.store.seed, "models")) {
                if (vendor != null && !vendor.equals(str(m, "vendorNo"))) continue;
                if (status != null && !status.equals(str(m, "modelStatus"))) continue;
                a.add(m);
            }
            return a;
        });

        // ---- self-owned machines
        s.route("/jpos-app/v1/deviceStorage/import", DeviceHandlers::importMachines);
        s.route("/jpos-app/v1/deviceStorage/records", c -> {
            List<JsonObject> rows = Store.filter(c.store.storage, r -> lng(r, "ownerId") == c.uid());
            rows.sort(Comparator.comparingLong((JsonObject r) -> lng(r, "creTime")).reversed());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject r : rows) views.add(selfMachine(c.store, r));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/deviceStorage/info", c -> {
            String sn = c.req("deviceSn", "终端SN");
            for (JsonObject r : c.store.storage) {
                if (lng(r, "ownerId") == c.uid() && sn.equalsIgnoreCase(str(r, "deviceSn"))) return selfMachine(c.store, r);
            }
            throw new ApiError("自备机不存在: " + sn);
        });

        // ---- allocation
        s.route("/jpos-app/v1/agent/all", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : c.store.children(c.uid())) {
                JsonObject o = new JsonObject();
                o.addProperty("agentId", str(u, "id"));
                o.addProperty("id", str(u, "id"));
                o.addProperty("agentName", str(u, "name"));
                o.addProperty("agentCode", str(u, "agentCode"));
                a.add(o);
            }
            return a;
        });
        s.route("/jpos-app/v1/allocation/preview", c -> {
            boolean back = isBack(c.s("allocationTypeEunm"));
            long owner = back ? subAgent(c, c.req("ownerUserId", "下级服务商")) : c.uid();
            return preview(c, c.req("beginSn", "起始SN"), c.req("endSn", "结束SN"), owner);
        });
        s.route("/jpos-app/v1/allocation/transfer", c -> {
            long dest = subAgent(c, c.req("destinationUserId", "下级服务商"));
            return allocate(c, "02", c.uid(), dest, c.i("predictCount", -1));
        });
        s.route("/jpos-app/v1/allocation/backtransfer", c -> {
            long from = subAgent(c, c.req("destinationUserId", "下级服务商"));
            return allocate(c, "03", from, c.uid(), c.i("predictCount", -1));
        });
        s.route("/jpos-app/v1/allocation/transfer/page", c -> allocationPage(c, false));
        s.route("/jpos-app/v1/allocation/back/page", c -> allocationPage(c, true));
        s.route("/jpos-app/v1/allocation/back", c -> {
            JsonObject a = allocation(c, c.i("allocationId", 0));
            if (!"Y".equals(str(recordView(c, a), "canBack"))) throw new ApiError("该记录不能撤销");
            long from = lng(a, "fromUserId");
            for (JsonElement sn : a.getAsJsonArray("deviceSns")) c.store.terminal(sn.getAsString()).addProperty("ownerId", from);
            a.addProperty("allocationStatus", "0");
            return recordView(c, a);
        });
        s.prefix("/jpos-app/v1/allocation/info/", c -> recordView(c, allocation(c, parseInt(c.tail))));

        // ---- trades
        s.route("/jpos-app/v1/tradeOrder/queryList", c -> {
            List<JsonObject> rows = trades(c, c.s("beginTime"), c.s("endTime"), c.s("queryStr"));
            rows.sort(Comparator.comparingLong((JsonObject t) -> lng(t, "time")).reversed());
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject t : rows) views.add(tradeView(t));
            return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
        });
        s.route("/jpos-app/v1/tradeOrder/queryStat", c -> {
            double sum = 0;
            int n = 0;
            for (JsonObject t : trades(c, c.s("beginTime"), c.s("endTime"), c.s("queryStr"))) {
                if ("S".equals(str(t, "payState"))) {
                    sum += num(t, "amount");
                    n++;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("totalAmount", Store.money(sum));
            r.addProperty("totalCount", n);
            return r;
        });
        s.route("/jpos-app/v1/tradeOrder/queryInfo", c -> {
            String id = c.req("orderId", "订单号");
            for (JsonObject t : trades(c, null, null, null)) if (id.equals(str(t, "orderId"))) return tradeView(t);
            throw new ApiError("交易不存在: " + id);
        });
        // stand-in only: a trade on a bound terminal (GET or POST sn, amount[, cardType, payState])
        s.open("/stub/trade", c -> {
            JsonObject t = c.store.terminal(c.req("sn", "sn"));
            if (t == null) throw new ApiError("终端不存在");
            double amount = Double.parseDouble(c.req("amount", "amount"));
            String type = c.s("cardType") == null ? "CREDIT" : c.s("cardType");
            String state = c.s("payState") == null ? "S" : c.s("payState");
            return tradeView(c.store.addTrade(t, type, amount, System.currentTimeMillis(), state));
        });

        // ---- statistics
        s.route("/jpos-app/v1/stat/queryStatToDay", c -> {
            JsonObject st = stat(c.store, c.store.subtree(c.uid()), c.s("beginTime"), c.s("endTime"));
            JsonObject r = new JsonObject();
            r.addProperty("activateDevice", String.valueOf(st.get("activateCount").getAsInt()));
            r.addProperty("devBindNum", String.valueOf(st.get("bindCount").getAsInt()));
            r.addProperty("mchAddNum", String.valueOf(st.get("merchantCount").getAsInt()));
            r.addProperty("tradeTotalAmount", Store.money(st.get("tradeAmount").getAsDouble()));
            return r;
        });
        s.route("/jpos-app/v2/agent/getSelfAgentDeviceStat", c -> {
            List<Long> ids = new ArrayList<>();
            ids.add(c.uid());
            JsonObject st = stat(c.store, ids, c.s("beginTime"), c.s("endTime"));
            st.addProperty("agentName", str(c.user, "name"));
            return st;
        });
        s.route("/jpos-app/v2/agent/getSubAgentDeviceStat", c -> {
            String name = c.s("agentName");
            JsonArray a = new JsonArray();
            for (JsonObject u : c.store.children(c.uid())) {
                if (name != null && !str(u, "name").contains(name)) continue;
                JsonObject st = stat(c.store, c.store.subtree(lng(u, "id")), c.s("beginTime"), c.s("endTime"));
                st.addProperty("agentName", str(u, "name"));
                a.add(st);
            }
            return a;
        });
    }

    // ------------------------------------------------------------------ helpers

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            throw new ApiError("编号格式错误: " + s);
        }
    }

    static boolean contains(JsonObject o, String key, String... fields) {
        return o != null && MerchantHandlers.matches(o, key, fields);
    }

    static boolean usable(JsonObject p, String deviceType) {
        return "1".equals(str(p, "policyStatus")) && (deviceType == null || kind(deviceType).equals(str(p, "deviceType")));
    }

    /** The policy kind (MPOS/EPOS) of the app's device-type code: 01 custom, 02 self-owned (both plain POS), 03 e-sign. */
    static String kind(String deviceType) {
        return "01".equals(deviceType) || "02".equals(deviceType) ? "MPOS" : "03".equals(deviceType) ? "EPOS" : deviceType;
    }

    /** A terminal that the user owns. */
    static JsonObject own(Call c, String sn) {
        JsonObject t = c.store.terminal(sn);
        if (t == null) throw new ApiError("终端不存在: " + sn);
        if (lng(t, "ownerId") != c.uid()) throw new ApiError("该终端不属于当前账户: " + sn);
        return t;
    }

    static JsonObject ownById(Call c, int id) {
        JsonObject t = c.store.terminal(id);
        if (t == null || lng(t, "ownerId") != c.uid()) throw new ApiError("终端不存在: " + id);
        return t;
    }

    static boolean isBack(String type) {
        return type != null && (type.contains("BACK") || "03".equals(type));
    }

    /** Id of a direct sub-agent of the user. */
    static long subAgent(Call c, String id) {
        JsonObject u = c.store.userByAgentId(id);
        if (u == null || lng(u, "parentId") != c.uid()) throw new ApiError("下级服务商不存在: " + id);
        return lng(u, "id");
    }

    /** SNs from begin to end: same prefix, numeric tail of the same width (at most 1000). */
    static List<String> snRange(String begin, String end) {
        begin = begin.trim();
        end = end.trim();
        if (begin.length() != end.length()) throw new ApiError("起始SN与结束SN长度不一致");
        int i = begin.length();
        while (i > 0 && Character.isDigit(begin.charAt(i - 1)) && Character.isDigit(end.charAt(i - 1))) i--;
        String prefix = begin.substring(0, i);
        if (!prefix.equals(end.substring(0, i)) || i == begin.length()) throw new ApiError("SN号段格式错误");
        int width = begin.length() - i;
        long a = Long.parseLong(begin.substring(i)), b = Long.parseLong(end.substring(i));
        if (b < a) throw new ApiError("结束SN不能小于起始SN");
        if (b - a >= 1000) throw new ApiError("单次最多操作1000台");
        List<String> sns = new ArrayList<>();
        for (long n = a; n <= b; n++) sns.add(prefix + String.format("%0" + width + "d", n));
        return sns;
    }

    static JsonObject preview(Call c, String begin, String end, long owner) {
        List<String> sns = snRange(begin, end);
        JsonArray succ = new JsonArray(), err = new JsonArray();
        int index = 0;
        for (String sn : sns) {
            index++;
            JsonObject t = c.store.terminal(sn);
            String msg = null;
            if (t == null) msg = "设备不存在";
            else if (lng(t, "ownerId") != owner) msg = "设备不属于" + (owner == c.uid() ? "当前账户" : "该服务商");
            else if ("CUSTM".equals(str(t, "ownerType"))) msg = "自备机不能划拨";
            else if (!"1".equals(str(t, "activateStatus"))) msg = "设备已绑定商户";
            JsonObject row = new JsonObject();
            JsonObject dto = new JsonObject();
            if (t != null) dto.addProperty("deviceId", t.get("deviceId").getAsInt());
            dto.addProperty("deviceSn", sn);
            row.add("fileDeviceItemDTO", dto);
            row.addProperty("index", index);
            row.addProperty("message", msg == null ? "可划拨" : msg);
            (msg == null ? succ : err).add(row);
        }
        JsonObject r = new JsonObject();
        r.addProperty("beginSn", begin);
        r.addProperty("endSn", end);
        r.add("succRows", succ);
        r.add("errRows", err);
        r.addProperty("successCount", succ.size());
        r.addProperty("errorCount", err.size());
        r.addProperty("totalCount", sns.size());
        JsonArray pNos = new JsonArray();
        for (JsonElement e : succ) pNos.add(e.getAsJsonObject().getAsJsonObject("fileDeviceItemDTO").get("deviceSn"));
        r.add("pNos", pNos);
        int i = begin.length();
        while (i > 0 && Character.isDigit(begin.charAt(i - 1))) i--;
        r.addProperty("prefixSn", begin.substring(0, i));
        return r;
    }

    private static Object allocate(Call c, String type, long from, long to, int predicted) {
        JsonObject p = preview(c, c.req("beginSn", "起始SN"), c.req("endSn", "结束SN"), from);
        int ok = p.get("successCount").getAsInt();
        if (ok == 0) throw new ApiError("号段内没有可划拨的设备");
        if (predicted >= 0 && predicted != ok) throw new ApiError("可划拨数量已变化（" + ok + "台），请重新预览");
        JsonArray sns = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("pNos")) {
            c.store.terminal(e.getAsString()).addProperty("ownerId", to);
            sns.add(e);
        }
        JsonObject a = new JsonObject();
        a.addProperty("allocationId", (int) c.store.nextId("allocation"));
        a.addProperty("allocationType", type);
        a.addProperty("allocationStatus", "1");
        a.addProperty("allocationCount", ok);
        a.addProperty("beginSn", str(p, "beginSn"));
        a.addProperty("endSn", str(p, "endSn"));
        a.add("deviceSns", sns);
        a.addProperty("fromUserId", from);
        a.addProperty("toUserId", to);
        a.addProperty("operatorUserId", c.uid());
        a.addProperty("creTime", System.currentTimeMillis());
        c.store.allocations.add(a);
        return recordView(c, a);
    }

    static JsonObject allocation(Call c, int id) {
        for (JsonObject a : c.store.allocations) {
            if (a.get("allocationId").getAsInt() == id && (lng(a, "fromUserId") == c.uid() || lng(a, "toUserId") == c.uid())) return a;
        }
        throw new ApiError("划拨记录不存在: " + id);
    }

    private static Object allocationPage(Call c, boolean back) {
        List<JsonObject> rows = Store.filter(c.store.allocations, a -> (lng(a, "fromUserId") == c.uid() || lng(a, "toUserId") == c.uid())
                && back == "03".equals(str(a, "allocationType")));
        rows.sort(Comparator.comparingLong((JsonObject a) -> lng(a, "creTime")).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : rows) {
            JsonObject v = recordView(c, a);
            v.remove("deviceSns"); // the list rows show the range; the detail (allocation/info/{id}) lists the SNs
            views.add(v);
        }
        return Store.page(views, c.i("pageNo", 1), c.i("pageSize", 20));
    }

    static JsonObject recordView(Call c, JsonObject a) {
        JsonObject r = pick(a, "allocationCount", "allocationId", "allocationStatus", "allocationType", "beginSn", "endSn",
                "creTime", "deviceSns", "fromUserId", "toUserId", "operatorUserId");
        for (String side : new String[]{"fromUser", "toUser", "operatorUser"}) {
            JsonObject u = c.store.user(lng(a, side + "Id"));
            r.addProperty(side + "Name", u == null ? "平台" : str(u, "name"));
            if (!side.equals("operatorUser")) r.addProperty(side + "Plat", u == null ? "PLAT" : str(u, "appType"));
        }
        // revocable by the one who moved the devices, while all of them still sit unbound with the receiver
        boolean can = "1".equals(str(a, "allocationStatus")) && !"01".equals(str(a, "allocationType"))
                && lng(a, "operatorUserId") == c.uid();
        if (can) {
            for (JsonElement sn : a.getAsJsonArray("deviceSns")) {
                JsonObject t = c.store.terminal(sn.getAsString());
                if (t == null || lng(t, "ownerId") != lng(a, "toUserId") || !"1".equals(str(t, "activateStatus"))) {
                    can = false;
                    break;
                }
            }
        }
        r.addProperty("canBack", can ? "Y" : "N");
        return r;
    }

    private static Object importMachines(Call c) {
        JsonObject vendor = c.store.vendor(c.req("vendorNo", "厂商"));
        if (vendor == null) throw new ApiError("厂商不存在");
        JsonObject model = c.store.model(c.req("modelNo", "型号"));
        if (model == null || !str(vendor, "vendorNo").equals(str(model, "vendorNo"))) throw new ApiError("型号不属于该厂商");
        JsonObject policy = c.store.policy(c.req("policyNo", "政策"));
        if (policy == null || !"1".equals(str(policy, "policyStatus"))) throw new ApiError("政策不可用");
        String join = "Y".equals(c.s("joinSimActivity")) ? "Y" : "N";
        JsonArray succ = new JsonArray(), err = new JsonArray();
        int index = 0;
        for (String sn : c.req("deviceSn", "终端SN").split("[,，\\s]+")) {
            if (sn.isEmpty()) continue;
            index++;
            JsonObject row = new JsonObject();
            JsonObject dto = new JsonObject();
            dto.addProperty("deviceSn", sn);
            row.addProperty("index", index);
            if (!sn.matches("[A-Za-z0-9]{6,32}")) {
                row.addProperty("message", "SN格式错误");
            } else if (c.store.terminal(sn) != null) {
                row.addProperty("message", "SN已存在");
            } else {
                JsonObject t = new JsonObject();
                t.addProperty("deviceId", (int) c.store.nextId("device"));
                t.addProperty("deviceSn", sn);
                t.addProperty("ownerId", c.uid());
                t.addProperty("vendorNo", str(vendor, "vendorNo"));
                t.addProperty("modelNo", str(model, "modelNo"));
                t.addProperty("policyNo", str(policy, "policyNo"));
                t.addProperty("deviceType", "02"); // self-owned
                t.addProperty("ownerType", "CUSTM");
                t.addProperty("activateStatus", "1");
                t.addProperty("activateHistory", "N");
                t.addProperty("inTime", System.currentTimeMillis());
                c.store.terminals.add(t);
                JsonObject rec = new JsonObject();
                rec.addProperty("deviceSn", sn);
                rec.addProperty("ownerId", c.uid());
                rec.addProperty("creTime", System.currentTimeMillis());
                rec.addProperty("joinSimActivity", join);
                c.store.storage.add(rec);
                dto.addProperty("deviceId", t.get("deviceId").getAsInt());
                row.addProperty("message", "导入成功");
            }
            row.add("fileDeviceItemDTO", dto);
            ("导入成功".equals(str(row, "message")) ? succ : err).add(row);
        }
        JsonObject r = new JsonObject();
        r.add("succRows", succ);
        r.add("errRows", err);
        r.addProperty("successCount", succ.size());
        r.addProperty("errorCount", err.size());
        r.addProperty("totalCount", index);
        r.addProperty("success", err.size() == 0);
        return r;
    }

    static JsonObject selfMachine(Store store, JsonObject rec) {
        JsonObject t = store.terminal(str(rec, "deviceSn"));
        JsonObject r = pick(rec, "creTime", "deviceSn", "joinSimActivity");
        JsonObject v = store.terminalView(t);
        for (String k : new String[]{"deviceType", "modelName", "policyNo", "policyTitle", "vendorName", "activateStatus"}) {
            if (v.has(k)) r.add(k, v.get(k));
        }
        return r;
    }

    static List<JsonObject> trades(Call c, String begin, String end, String query) {
        List<Long> ids = c.store.subtree(c.uid());
        return Store.filter(c.store.trades, t -> ids.contains(lng(t, "ownerId"))
                && Store.inRange(lng(t, "time"), begin, end)
                && (query == null || contains(t, query, "orderId", "deviceSn", "mchCode")
                || contains(c.store.merchant(str(t, "mchNo")), query, "mchName")));
    }

    static JsonObject tradeView(JsonObject t) {
        return pick(t, "arrivalAmount", "deviceSn", "ext3", "mchCode", "orderId", "payRetMsg", "payState", "payrollStatus",
                "simFlag", "tradeAmount", "tradeDate", "tradeTime");
    }

    /** Statistic over the terminals, merchants and trades of the given owners within the date range. */
    static JsonObject stat(Store store, List<Long> owners, String begin, String end) {
        int total = 0, bound = 0, activated = 0, merchants = 0;
        double amount = 0;
        for (JsonObject t : store.terminals) {
            if (!owners.contains(lng(t, "ownerId"))) continue;
            total++;
            if (t.has("bindTime") && Store.inRange(lng(t, "bindTime"), begin, end)) bound++;
            if (t.has("activateTime") && Store.inRange(lng(t, "activateTime"), begin, end)) activated++;
        }
        for (JsonObject m : store.merchants) {
            if (owners.contains(lng(m, "ownerId")) && "S".equals(str(m, "auditStatus")) && Store.inRange(lng(m, "creTime"), begin, end)) merchants++;
        }
        for (JsonObject tr : store.trades) {
            if (owners.contains(lng(tr, "ownerId")) && "S".equals(str(tr, "payState")) && Store.inRange(lng(tr, "time"), begin, end)) {
                amount += num(tr, "amount");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("totalCount", total);
        r.addProperty("bindCount", bound);
        r.addProperty("activateCount", activated);
        r.addProperty("merchantCount", merchants);
        r.addProperty("tradeAmount", Math.round(amount * 100) / 100.0);
        return r;
    }
}
