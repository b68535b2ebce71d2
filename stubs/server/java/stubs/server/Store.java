/*
 * Stand-in for the app's back end (stubs/server): the in-memory state. It is built from
 * seed.json on the class path at start (accounts, banks, branches, card bins, MCC codes, cities,
 * terminals in stock, vendors and models, policies, notices, banners, app version ...) and then
 * changed only by what the app sends. Records are Gson JsonObjects whose field names are the
 * app's bean field names, so a handler can answer a record (or a copy of it) as it is.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class Store {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    final StubServer server;
    final JsonObject seed;
    final JsonObject config;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> merchants = new ArrayList<>();
    final List<JsonObject> drafts = new ArrayList<>();
    final List<JsonObject> terminals = new ArrayList<>();
    final List<JsonObject> allocations = new ArrayList<>();
    final List<JsonObject> trades = new ArrayList<>();
    final List<JsonObject> cards = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> notices = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> applicants = new ArrayList<>();
    final List<JsonObject> agreeRecords = new ArrayList<>();
    final List<JsonObject> storage = new ArrayList<>();
    final Map<Long, JsonObject> rateTemplates = new HashMap<>();
    final Map<String, Long> counters = new HashMap<>();

    Store(StubServer server) {
        this.server = server;
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        config = seed.getAsJsonObject("config");
        long now = System.currentTimeMillis();
        for (JsonObject u : objects(seed, "users")) {
            u = u.deepCopy();
            if (!u.has("creTime")) u.addProperty("creTime", now - 400L * 86_400_000L);
            users.add(u);
            bump("user", u.get("id").getAsLong());
        }
        for (JsonObject n : objects(seed, "notices")) {
            n = n.deepCopy();
            n.addProperty("creTime", now - n.get("daysAgo").getAsLong() * 86_400_000L);
            n.remove("daysAgo");
            n.add("readBy", new JsonArray());
            notices.add(n);
            bump("notice", n.get("noticeId").getAsLong());
        }
        for (JsonObject m : objects(seed, "merchants")) {
            m = m.deepCopy();
            m.addProperty("creTime", now - m.get("daysAgo").getAsLong() * 86_400_000L);
            m.remove("daysAgo");
            m.addProperty("mchNo", "M" + String.format("%08d", nextId("merchant")));
            if (!m.has("mchCode")) m.addProperty("mchCode", "8" + String.format("%014d", 310000000000L + nextId("mchCode")));
            merchants.add(m);
        }
        for (JsonObject range : objects(seed, "terminalStock")) {
            String prefix = str(range, "prefix");
            int from = range.get("from").getAsInt(), to = range.get("to").getAsInt(), width = range.get("width").getAsInt();
            for (int n = from; n <= to; n++) {
                JsonObject t = new JsonObject();
                t.addProperty("deviceId", (int) nextId("device"));
                t.addProperty("deviceSn", prefix + String.format("%0" + width + "d", n));
                t.addProperty("ownerId", range.get("ownerId").getAsLong());
                t.addProperty("vendorNo", str(range, "vendorNo"));
                t.addProperty("modelNo", str(range, "modelNo"));
                t.addProperty("policyNo", str(range, "policyNo"));
                t.addProperty("deviceType", str(range, "deviceType"));
                t.addProperty("ownerType", "AGENT");
                t.addProperty("activateStatus", "1");
                t.addProperty("activateHistory", "N");
                t.addProperty("inTime", now - 90L * 86_400_000L);
                terminals.add(t);
            }
        }
        // each stock range arrived as one "01" (出库) allocation from the platform
        for (JsonObject range : objects(seed, "terminalStock")) {
            String prefix = str(range, "prefix");
            int width = range.get("width").getAsInt();
            JsonObject a = new JsonObject();
            a.addProperty("allocationId", (int) nextId("allocation"));
            a.addProperty("allocationType", "01");
            a.addProperty("allocationStatus", "1");
            a.addProperty("beginSn", prefix + String.format("%0" + width + "d", range.get("from").getAsInt()));
            a.addProperty("endSn", prefix + String.format("%0" + width + "d", range.get("to").getAsInt()));
            JsonArray sns = new JsonArray();
            for (int n = range.get("from").getAsInt(); n <= range.get("to").getAsInt(); n++) sns.add(prefix + String.format("%0" + width + "d", n));
            a.add("deviceSns", sns);
            a.addProperty("allocationCount", sns.size());
            a.addProperty("fromUserId", 0);
            a.addProperty("toUserId", range.get("ownerId").getAsLong());
            a.addProperty("operatorUserId", 0);
            a.addProperty("creTime", now - 90L * 86_400_000L);
            allocations.add(a);
        }
        // seed bindings: merchant index -> SNs; some get activated by generated trades
        Random rnd = new Random(20240601L);
        for (JsonObject b : objects(seed, "bindings")) {
            JsonObject m = merchants.get(b.get("merchant").getAsInt());
            long bindAt = now - b.get("daysAgo").getAsLong() * 86_400_000L;
            for (JsonElement sn : b.getAsJsonArray("sns")) {
                JsonObject t = terminal(sn.getAsString());
                bind(t, m, bindAt);
                if (b.get("activate").getAsBoolean()) {
                    int days = b.get("daysAgo").getAsInt();
                    for (int d = days; d >= 0; d--) {
                        int count = rnd.nextInt(3);
                        for (int k = 0; k < count; k++) {
                            long at = now - d * 86_400_000L - rnd.nextInt(8 * 3_600_000);
                            if (at < bindAt) at = bindAt + 60_000;
                            String[] types = {"CREDIT", "CREDIT", "DEBIT", "CAP", "OLPAY"};
                            double amount = 50 + rnd.nextInt(500000) / 100.0;
                            addTrade(t, types[rnd.nextInt(types.length)], amount, at, rnd.nextInt(20) == 0 ? "F" : "S");
                        }
                    }
                }
            }
        }
        for (JsonObject w : objects(seed, "withdrawals")) {
            w = w.deepCopy();
            w.addProperty("withdrawId", "W" + nextId("withdraw"));
            w.addProperty("withdrawTime", now - w.get("daysAgo").getAsLong() * 86_400_000L);
            w.remove("daysAgo");
            withdrawals.add(w);
        }
        for (JsonObject a : objects(seed, "applicants")) {
            a = a.deepCopy();
            a.addProperty("id", String.valueOf(nextId("applicant")));
            a.addProperty("creTime", now - a.get("daysAgo").getAsLong() * 86_400_000L);
            a.remove("daysAgo");
            applicants.add(a);
        }
        for (JsonObject c : objects(seed, "creditCards")) {
            c = c.deepCopy();
            c.addProperty("creditCardId", (int) nextId("card"));
            c.addProperty("creTime", now - 20L * 86_400_000L);
            c.addProperty("mchNo", str(merchants.get(c.get("merchant").getAsInt()), "mchNo"));
            c.remove("merchant");
            cards.add(c);
        }
    }

    // ------------------------------------------------------------------ json helpers

    static List<JsonObject> objects(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        if (o == null || !o.has(key)) return list;
        for (JsonElement e : o.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long lng(JsonObject o, String key) {
        return (long) num(o, key);
    }

    /** Copy of o with only the given keys (missing ones left out). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) r.add(k, o.get(k).deepCopy());
        return r;
    }

    static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    long nextId(String kind) {
        long v = counters.getOrDefault(kind, 0L) + 1;
        counters.put(kind, v);
        return v;
    }

    private void bump(String kind, long seen) {
        if (counters.getOrDefault(kind, 0L) < seen) counters.put(kind, seen);
    }

    static <T> List<T> filter(List<T> list, Predicate<T> p) {
        List<T> r = new ArrayList<>();
        for (T t : list) if (p.test(t)) r.add(t);
        return r;
    }

    /** ListData: {hasNext, list, pageCount, pageNo, pageSize, rowsCount, startIndex}. */
    static JsonObject page(List<JsonObject> rows, int pageNo, int pageSize) {
        if (pageSize <= 0) pageSize = 20;
        if (pageNo <= 0) pageNo = 1;
        int total = rows.size();
        int start = Math.min((pageNo - 1) * pageSize, total);
        int end = Math.min(start + pageSize, total);
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(start, end)) list.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("hasNext", end < total);
        o.add("list", list);
        o.addProperty("pageCount", (total + pageSize - 1) / pageSize);
        o.addProperty("pageNo", pageNo);
        o.addProperty("pageSize", pageSize);
        o.addProperty("rowsCount", total);
        o.addProperty("startIndex", start);
        return o;
    }

    // ------------------------------------------------------------------ dates

    /** Start of the given day (yyyy-MM-dd, yyyyMMdd, yyyy-MM-dd HH:mm:ss, yyyy-MM or millis); null if blank. */
    static Long dayStart(String s) {
        LocalDate d = parseDay(s, false);
        return d == null ? null : d.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    /** End of the given day (a month "yyyy-MM" means its last day). */
    static Long dayEnd(String s) {
        LocalDate d = parseDay(s, true);
        return d == null ? null : d.plusDays(1).atStartOfDay(ZONE).toInstant().toEpochMilli() - 1;
    }

    static LocalDate parseDay(String s, boolean endOfMonth) {
        if (s == null) return null;
        s = s.trim();
        if (s.isEmpty() || "null".equals(s)) return null;
        try {
            if (s.matches("\\d{12,}")) return Instant.ofEpochMilli(Long.parseLong(s)).atZone(ZONE).toLocalDate();
            if (s.matches("\\d{8}")) return LocalDate.parse(s, DateTimeFormatter.BASIC_ISO_DATE);
            if (s.matches("\\d{4}-\\d{1,2}")) {
                String[] p = s.split("-");
                LocalDate first = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), 1);
                return endOfMonth ? first.plusMonths(1).minusDays(1) : first;
            }
            if (s.matches("\\d{4}/\\d{1,2}/\\d{1,2}.*")) s = s.replace('/', '-');
            String[] p = s.substring(0, Math.min(10, s.length())).split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2].replaceAll("\\D.*", "")));
        } catch (RuntimeException e) {
            throw new StubServer.ApiError("日期格式错误: " + s);
        }
    }

    static boolean inRange(long t, String start, String end) {
        Long a = dayStart(start), b = dayEnd(end);
        return (a == null || t >= a) && (b == null || t <= b);
    }

    static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate().format(DAY);
    }

    static String month(long millis) {
        return day(millis).substring(0, 7);
    }

    // ------------------------------------------------------------------ lookups

    JsonObject user(long id) {
        for (JsonObject u : users) if (u.get("id").getAsLong() == id) return u;
        return null;
    }

    JsonObject userByAgentId(String agentId) {
        if (agentId == null) return null;
        for (JsonObject u : users) {
            if (agentId.equals(str(u, "id")) || agentId.equals(str(u, "agentCode"))) return u;
        }
        return null;
    }

    /** Users whose parentId is the given user. */
    List<JsonObject> children(long id) {
        return filter(users, u -> lng(u, "parentId") == id);
    }

    /** The user and every user below it. */
    List<Long> subtree(long id) {
        List<Long> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (JsonObject c : children(ids.get(i))) ids.add(c.get("id").getAsLong());
        }
        return ids;
    }

    JsonObject merchant(String mchNo) {
        if (mchNo != null) for (JsonObject m : merchants) if (mchNo.equals(str(m, "mchNo"))) return m;
        return null;
    }

    /** A merchant that the user may see (own or, for agents, one in their subtree). */
    JsonObject merchantOf(StubServer.Call c, String mchNo) {
        JsonObject m = merchant(mchNo);
        if (m == null || !visibleMerchant(c, m)) throw new StubServer.ApiError("商户不存在: " + mchNo);
        return m;
    }

    boolean visibleMerchant(StubServer.Call c, JsonObject m) {
        long owner = lng(m, "ownerId");
        if ("SALES".equals(c.role())) return owner == c.uid() || lng(m, "salesId") == c.uid();
        return subtree(c.uid()).contains(owner);
    }

    JsonObject terminal(String sn) {
        if (sn != null) for (JsonObject t : terminals) if (sn.equalsIgnoreCase(str(t, "deviceSn"))) return t;
        return null;
    }

    JsonObject terminal(int id) {
        for (JsonObject t : terminals) if (t.get("deviceId").getAsInt() == id) return t;
        return null;
    }

    JsonObject find(String seedKey, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : objects(seed, seedKey)) if (value.equals(str(o, field))) return o;
        return null;
    }

    JsonObject policy(String policyNo) {
        return find("policies", "policyNo", policyNo);
    }

    JsonObject vendor(String vendorNo) {
        return find("vendors", "vendorNo", vendorNo);
    }

    JsonObject model(String modelNo) {
        return find("models", "modelNo", modelNo);
    }

    // ------------------------------------------------------------------ terminals and trades

    void bind(JsonObject t, JsonObject m, long at) {
        t.addProperty("mchNo", str(m, "mchNo"));
        t.addProperty("activateStatus", "2");
        t.addProperty("bindTime", at);
        t.addProperty("terminalNo", String.format("T%07d", t.get("deviceId").getAsInt()));
    }

    void unbind(JsonObject t) {
        t.remove("mchNo");
        t.remove("bindTime");
        t.remove("terminalNo");
        t.addProperty("activateStatus", "1");
    }

    /** Adds a trade on a bound terminal; the first successful trade activates the terminal. */
    JsonObject addTrade(JsonObject t, String cardType, double amount, long at, String payState) {
        JsonObject m = merchant(str(t, "mchNo"));
        if (m == null) throw new StubServer.ApiError("终端未绑定商户");
        JsonObject tr = new JsonObject();
        long id = nextId("trade");
        LocalDateTime ldt = LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZONE);
        tr.addProperty("orderId", "O" + ldt.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%08d", id));
        tr.addProperty("deviceSn", str(t, "deviceSn"));
        tr.addProperty("mchCode", str(m, "mchCode"));
        tr.addProperty("mchNo", str(m, "mchNo"));
        tr.addProperty("cardType", cardType);
        tr.addProperty("amount", amount);
        tr.addProperty("tradeAmount", money(amount));
        double rate = "CREDIT".equals(cardType) ? num(m, "creditT1Rate") : "OLPAY".equals(cardType) ? num(m, "olpayT1Rate") : num(m, "debitT1Rate");
        double fee = amount * rate / 100.0;
        if ("CAP".equals(cardType) && num(m, "debitT1Cap") > 0) fee = Math.min(fee, num(m, "debitT1Cap"));
        tr.addProperty("arrivalAmount", money(amount - fee));
        tr.addProperty("tradeDate", ldt.toLocalDate().format(DAY));
        tr.addProperty("tradeTime", ldt.toLocalTime().format(TIME));
        tr.addProperty("time", at);
        tr.addProperty("payState", payState);
        tr.addProperty("payRetMsg", "S".equals(payState) ? "交易成功" : "余额不足");
        tr.addProperty("payrollStatus", "S".equals(payState) ? "S" : "W");
        tr.addProperty("simFlag", "N");
        tr.addProperty("ext3", "S".equals(payState) ? "T1结算" : null);
        tr.addProperty("ownerId", lng(m, "ownerId"));
        trades.add(tr);
        if ("S".equals(payState) && !"3".equals(str(t, "activateStatus"))) {
            t.addProperty("activateStatus", "3");
            t.addProperty("activateHistory", "Y");
            t.addProperty("activateTime", at);
        }
        return tr;
    }

    /** Terminal as the app's Terminal bean. */
    JsonObject terminalView(JsonObject t) {
        JsonObject r = pick(t, "deviceId", "deviceSn", "deviceType", "activateStatus", "activateHistory", "activateTime",
                "bindTime", "mchNo", "modelNo", "ownerType", "policyNo", "terminalNo");
        JsonObject m = merchant(str(t, "mchNo"));
        if (m != null) {
            r.addProperty("mchName", str(m, "mchName"));
            r.addProperty("mchCode", str(m, "mchCode"));
            r.addProperty("userMobile", str(m, "userMobile"));
        }
        JsonObject model = model(str(t, "modelNo"));
        if (model != null) r.addProperty("modelName", str(model, "modelName"));
        JsonObject vendor = vendor(str(t, "vendorNo"));
        if (vendor != null) r.addProperty("vendorName", str(vendor, "vendorName"));
        JsonObject p = policy(str(t, "policyNo"));
        if (p != null) {
            r.addProperty("policyTitle", str(p, "policyTitle"));
            r.addProperty("feePayable", str(p, "feePayable"));
        }
        double sum = 0;
        int count = 0;
        for (JsonObject tr : trades) {
            if (str(t, "deviceSn").equals(str(tr, "deviceSn")) && "S".equals(str(tr, "payState"))) {
                sum += num(tr, "amount");
                count++;
            }
        }
        r.addProperty("sumTradeNum", money(sum));
        r.addProperty("tradeOrderCount", String.valueOf(count));
        r.addProperty("standardStatus", sum >= 5000 ? "Y" : "N");
        r.addProperty("hasChoosePolicy", "1".equals(str(t, "activateStatus")) && !"Y".equals(str(t, "activateHistory")) ? "Y" : "N");
        return r;
    }

    // ------------------------------------------------------------------ generated files

    /** Letter/template page images, drawn on demand: /jpos-open/template/{TYPE}/{page}.png */
    Object[] generatedFile(String path) {
        if (!path.startsWith("/jpos-open/template/") || !path.endsWith(".png")) return null;
        String[] parts = path.substring("/jpos-open/template/".length()).split("/");
        if (parts.length != 2) return null;
        try {
            System.setProperty("java.awt.headless", "true");
            BufferedImage img = new BufferedImage(720, 1020, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 720, 1020);
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
            g.drawString("STAND-IN " + parts[0], 60, 100);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 20));
            g.drawString("page " + parts[1].replace(".png", ""), 60, 150);
            for (int y = 200; y < 960; y += 36) g.drawLine(60, y, 660, y);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Object[]{"image/png", out.toByteArray()};
        } catch (Exception | Error e) {
            return null;
        }
    }
}
