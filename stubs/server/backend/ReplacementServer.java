/*
 * Replacement for the app's server, which can't be had: a small working server on this machine
 * (JDK com.sun.net.httpserver, state in memory) with the calls the app makes. Every answer is
 * {"flag": ..., "message": ..., "data": ...} with snake_case keys; a call with a "token" header
 * is made for the user that holds that token.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {

    /** The port GetServices.ServerUrl names. */
    public static final int PORT = 8086;

    // The server's settings.
    public static String packageName = "zenvovik.freepaytmcash.earnmoneyonline.freepaypalmoney.earnathome";
    public static int versionCode = 8;
    public static boolean hardUpdate = true;
    public static String updateUrl = "http://localhost:" + PORT + "/app";
    public static String googleAppId = "local-app-id";
    public static List<String> bannerKeys = Arrays.asList("banner-1", "banner-2");
    public static List<String> interstitialKeys = Arrays.asList("interstitial-1", "interstitial-2");
    public static List<String> videoKeys = Arrays.asList("video-1", "video-2");
    public static List<String> nativeKeys = Arrays.asList("native-1", "native-2");
    public static String telegramUrl = "https://t.me/earnathome";
    public static int telegramCoin = 20;
    public static String youtubeUrl = "https://youtube.com/earnathome";
    public static int youtubeCoin = 20;
    /** Coins for one rupee and for one dollar. */
    public static int coinsPerRupee = 100;
    public static int coinsPerDollar = 7000;
    /** The day's check-in slots: each opens at its hour and stays open until the next one's. */
    public static List<Slot> schedule = Arrays.asList(new Slot(0, "coin", 10), new Slot(4, "spin", 1), new Slot(8, "coin", 20),
            new Slot(12, "spin", 1), new Slot(16, "coin", 30), new Slot(20, "spin", 2));
    /** Redeem plans: type, amount and price in coins. */
    public static List<String[]> plans = Arrays.asList(new String[]{"PayTm", "10", "1000"}, new String[]{"PayTm", "50", "5000"},
            new String[]{"PayPal", "1", "7000"}, new String[]{"PayPal", "5", "35000"});
    /** Notifications, newest first. */
    public static List<String> notifications = new ArrayList<>(Arrays.asList(
            "PayPal redeems are paid within 48 hours.", "Welcome! Check in every day to earn coins."));
    public static int referralCoin = 50;
    /** The spin wheel's sectors, in coins. */
    public static List<Integer> wheel = Arrays.asList(5, 10, 15, 20, 25, 30, 50, 100);

    public static class Slot {
        public final int hour;
        public final String type;
        public final int coin;

        public Slot(int hour, String type, int coin) {
            this.hour = hour;
            this.type = type;
            this.coin = coin;
        }
    }

    public static class User {
        public String token = UUID.randomUUID().toString();
        public String name, email, imei, fcmToken, mobileNo, referralCode, referredBy;
        public int balance, spins;
        final Set<String> claimed = new HashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    public static final List<User> users = new ArrayList<>();
    static HttpServer server;
    static final Random random = new Random();

    /** Starts the server once for this process. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/api/", ReplacementServer::handle);
        server.start();
    }

    public static synchronized User findUser(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> body = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String call = exchange.getRequestURI().getPath().substring("/api/".length());
        Object[] answer;
        synchronized (ReplacementServer.class) {
            User user = null;
            String token = exchange.getRequestHeaders().getFirst("token");
            for (User u : users) {
                if (u.token.equals(token)) {
                    user = u;
                }
            }
            if (call.equals("login")) {
                answer = login(body);
            } else if (user == null) {
                answer = fail("User not found, please login again");
            } else {
                answer = answer(call, user, body);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("flag", answer[0]);
        out.put("message", answer[1]);
        out.put("data", answer[2]);
        byte[] bytes = json(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer[0] == null ? 404 : 200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Object[] ok(String message, Object data) {
        return new Object[]{true, message, data};
    }

    static Object[] fail(String message) {
        return new Object[]{false, message, null};
    }

    static Object[] login(Map<String, String> body) {
        String email = body.getOrDefault("email", "");
        if (email.isEmpty()) {
            return fail("Please enter your email");
        }
        User user = findUser(email);
        if (user == null) {
            user = new User();
            user.email = email;
            do {
                user.referralCode = Long.toString(Math.abs(random.nextLong()) % 2176782336L, 36).toUpperCase();
            } while (byCode(user.referralCode) != null);
            users.add(user);
        }
        user.name = body.get("name");
        user.imei = body.get("imei");
        user.fcmToken = body.get("fcm_token");
        return ok("Login successfully", map("user", user(user)));
    }

    static User byCode(String code) {
        for (User u : users) {
            if (u.referralCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    static Object[] answer(String call, User user, Map<String, String> body) {
        ZoneId zone;
        try {
            zone = ZoneId.of(body.getOrDefault("timezone", ""));
        } catch (Exception e) {
            zone = ZoneId.systemDefault();
        }
        ZonedDateTime now = ZonedDateTime.now(zone);
        switch (call) {
            case "user_data":
                // The one-key body's value is the app's package name, whatever the key is called.
                if (body.size() != 1 || !body.values().contains(packageName)) {
                    return fail("This application is not registered");
                }
                return ok("", map("user", user(user), "google_app_id", googleAppId, "g_banner", keys(bannerKeys),
                        "g_interstitial", keys(interstitialKeys), "g_video", keys(videoKeys), "g_native", keys(nativeKeys),
                        "package", map("hard_update", hardUpdate, "version_code", versionCode, "url", updateUrl)));
            case "update_profile":
                String mobile = body.getOrDefault("mobile_no", "");
                if (mobile.isEmpty()) {
                    return fail("Please enter your mobile number");
                }
                user.mobileNo = mobile;
                return ok("Profile updated", map("user", user(user)));
            case "daily_checkin":
                return ok("", slots(user, now));
            case "daily_checkin_credit":
                for (Map<String, Object> slot : slots(user, now)) {
                    if (slot.get("id").equals(body.get("checkin_id")) && slot.get("status").equals("2")) {
                        Slot s = schedule.get(Integer.parseInt(body.get("checkin_id")) - 1);
                        user.claimed.add(now.toLocalDate() + ":" + slot.get("id"));
                        if (s.type.equals("coin")) {
                            user.balance += s.coin;
                        } else {
                            user.spins += s.coin;
                        }
                        return ok("You got " + s.coin + (s.type.equals("coin") ? " Coins" : " Spin"), map("final_balance", user.balance));
                    }
                }
                return fail("This check-in is not open");
            case "notifications":
                List<Object> news = new ArrayList<>();
                for (String text : notifications) {
                    news.add(map("text", text));
                }
                return ok("", news);
            case "redeem_plans":
                List<Object> all = new ArrayList<>();
                for (int i = 0; i < plans.size(); i++) {
                    String[] p = plans.get(i);
                    all.add(map("id", (i + 1) + "", "plan_type", p[0], "amount", p[1], "coin", Integer.parseInt(p[2])));
                }
                return ok("", all);
            case "redeem":
                String[] p;
                try {
                    p = plans.get(Integer.parseInt(body.get("plan_id")) - 1);
                } catch (Exception e) {
                    return fail("Plan not found");
                }
                int coin = Integer.parseInt(p[2]);
                if (user.balance < coin) {
                    return fail("You need " + coin + " coins for this plan");
                }
                user.balance -= coin;
                user.history.add(0, map("plan_type", p[0], "amount", p[1], "coin", coin, "status", "Pending"));
                return ok("Your redeem request is sent", map("final_balance", user.balance));
            case "redeem_history":
                return ok("", user.history);
            case "verify_referral":
                User friend = byCode(body.getOrDefault("referral_code", ""));
                if (friend == null || friend == user) {
                    return fail("Invalid referral code");
                }
                if (user.referredBy != null) {
                    return fail("You have already verified a referral code");
                }
                user.referredBy = friend.referralCode;
                user.balance += referralCoin;
                friend.balance += referralCoin;
                return ok("You got " + referralCoin + " Coins", map("final_balance", user.balance));
            case "my_team":
                List<Object> team = new ArrayList<>();
                for (User u : users) {
                    if (user.referralCode.equals(u.referredBy)) {
                        team.add(map("name", u.name));
                    }
                }
                return ok("", team);
            case "spin_data":
                return ok("", map("sectors", wheel, "spin_left", user.spins, "final_balance", user.balance));
            case "spin":
                if (user.spins <= 0) {
                    return fail("No spin left, claim a spin in the daily check-in");
                }
                int sector = random.nextInt(wheel.size());
                user.spins--;
                user.balance += wheel.get(sector);
                return ok("You got " + wheel.get(sector) + " Coins", map("sector", sector, "final_balance", user.balance, "spin_left", user.spins));
            default:
                return new Object[]{null, "Not found", null};
        }
    }

    /**
     * Today's slots in the zone: "1" claimed, "2" open now, "3" later today, "0" passed unclaimed.
     */
    static List<Map<String, Object>> slots(User user, ZonedDateTime now) {
        List<Map<String, Object>> slots = new ArrayList<>();
        LocalDate today = now.toLocalDate();
        for (int i = 0; i < schedule.size(); i++) {
            Slot s = schedule.get(i);
            int end = i + 1 < schedule.size() ? schedule.get(i + 1).hour : 24;
            String id = (i + 1) + "";
            String status;
            if (user.claimed.contains(today + ":" + id)) {
                status = "1";
            } else if (now.getHour() >= end) {
                status = "0";
            } else if (now.getHour() >= s.hour) {
                status = "2";
            } else {
                status = "3";
            }
            String time = LocalTime.of(s.hour, 0).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US));
            slots.add(map("id", id, "task_name", time, "type", s.type, "coin", s.coin, "status", status));
        }
        return slots;
    }

    static Map<String, Object> user(User u) {
        return map("token", u.token, "name", u.name, "email", u.email, "photo_url", "", "mobile_no", u.mobileNo,
                "referral_code", u.referralCode, "final_balance", u.balance, "telegram_url", telegramUrl,
                "telegram_coin", telegramCoin, "youtube_url", youtubeUrl, "youtube_coin", youtubeCoin,
                "rs", String.format(java.util.Locale.US, "%.2f", u.balance / (double) coinsPerRupee),
                "doller", String.format(java.util.Locale.US, "%.2f", u.balance / (double) coinsPerDollar));
    }

    static List<Object> keys(List<String> keys) {
        List<Object> out = new ArrayList<>();
        for (String key : keys) {
            out.add(map("key", key));
        }
        return out;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    static final Pattern PAIR = Pattern.compile("\"((?:\\\\.|[^\"\\\\])*)\"\\s*:\\s*(\"((?:\\\\.|[^\"\\\\])*)\"|[^,}\\s]+)");

    /** The app's request bodies are flat JSON objects. */
    static Map<String, String> parse(String text) {
        Map<String, String> out = new HashMap<>();
        Matcher m = PAIR.matcher(text);
        while (m.find()) {
            String value = m.group(3) != null ? m.group(3).replace("\\/", "/").replace("\\\"", "\"").replace("\\\\", "\\") : m.group(2);
            out.put(m.group(1), value);
        }
        return out;
    }

    static String json(Object o) {
        if (o == null) {
            return "null";
        }
        if (o instanceof Map) {
            StringBuilder sb = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                sb.append(sb.length() > 1 ? "," : "").append(json(e.getKey())).append(":").append(json(e.getValue()));
            }
            return sb.append("}").toString();
        }
        if (o instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object item : (List<?>) o) {
                sb.append(sb.length() > 1 ? "," : "").append(json(item));
            }
            return sb.append("]").toString();
        }
        if (o instanceof String) {
            return "\"" + ((String) o).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
        }
        return o.toString();
    }
}
