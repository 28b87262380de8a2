// Stands in for the app's own HTTP API server: every path the app calls, with its data kept in memory, on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's HTTP API on a port of this machine. Every reply is the envelope
 * {"code":10000,"message":...,"data":...}; a missing or unknown bearer token on a path that needs a
 * user answers HTTP 401 with code 10401. Catalogue and content come from devices.json and
 * content.json (class path /server/ or the folder named by system property grasfeel.server.data,
 * default stubs/resources/server); everything else is made by the calls.
 */
public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> PUBLIC = new HashSet<>(List.of("api/v1/login", "api/v1/register",
            "api/v1/send_code", "api/v1/email_reset_password", "api/v1/common/config", "api/v1/app/update"));

    private final HttpServer http;
    private final String base;
    private final JsonObject content;
    private final Map<String, JsonObject> catalogue = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> qaCategories = new LinkedHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Moment> moments = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, Integer> stock = new HashMap<>();
    private final List<JsonObject> merchants = new ArrayList<>();
    private final List<JsonObject> winners = new ArrayList<>();
    private final List<JsonObject> records = new ArrayList<>();
    private final Random random = new SecureRandom();
    private final byte[] secret = new byte[32];
    private int nextId = 1;
    private volatile String language = "";

    /** A handler: returns the reply's data, or throws ApiError for an error reply. */
    interface Route {
        Object handle(Call c) throws ApiError;
    }

    /** One request: the signed-in user (or null), its fields (query, JSON body, form fields) and files. */
    static final class Call {
        User user;
        JsonObject p = new JsonObject();
        List<Multipart> parts = new ArrayList<>();
        HttpExchange exchange;
        String message = "success";
        JsonObject extra;
    }

    /** An error reply with its code and HTTP status. */
    static final class ApiError extends Exception {
        final int code;
        final int status;

        ApiError(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }

        ApiError(String message) {
            this(10001, message, 200);
        }
    }

    static final class User {
        int id;
        String username;
        String password;
        String nickname = "";
        String avatar = "";
        String birthday = "";
        int sex;
        boolean complete;
        long balance;
        final Set<Integer> following = new LinkedHashSet<>();
        final List<JsonObject> devices = new ArrayList<>();
        final List<JsonObject> frequencies = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> notices = new ArrayList<>();
        final List<JsonObject> system = new ArrayList<>();
        final List<JsonObject> logs = new ArrayList<>();
        final List<JsonObject> prizes = new ArrayList<>();
        final Set<LocalDate> signDays = new HashSet<>();
        final Map<LocalDate, Integer> spins = new HashMap<>();
        JsonObject application;
    }

    static final class Moment {
        int id;
        int userId;
        int permission;
        int views;
        String content;
        String state = "pending";
        String created;
        String updated;
        JsonArray imgs = new JsonArray();
        final Set<Integer> likes = new LinkedHashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
    }

    /**
     * Starts the server on the loopback address; port 0 takes any free port.
     */
    public ApiServer(int port) throws IOException {
        random.nextBytes(secret);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        base = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        content = (JsonObject) absolute(load("content.json"));
        for (JsonElement e : ((JsonObject) absolute(load("devices.json"))).getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            Map<String, JsonObject> byKey = new HashMap<>();
            for (JsonElement b : d.getAsJsonArray("buttons")) {
                byKey.put(b.getAsJsonObject().get("key").getAsString(), b.getAsJsonObject());
            }
            for (JsonElement g : d.getAsJsonObject("button_group").getAsJsonArray("list")) {
                g.getAsJsonObject().add("items", pick(byKey, g.getAsJsonObject().remove("keys")));
            }
            for (JsonElement g : d.getAsJsonObject("preset_group").getAsJsonArray("presets")) {
                g.getAsJsonObject().add("items", pick(byKey, g.getAsJsonObject().remove("keys")));
            }
            for (JsonElement q : d.getAsJsonArray("qa")) {
                qaCategories.put(q.getAsJsonObject().get("id").getAsInt(), q.getAsJsonObject());
            }
            catalogue.put(d.get("product_code").getAsString(), d);
        }
        for (JsonElement g : content.getAsJsonArray("goods")) {
            stock.put(g.getAsJsonObject().get("id").getAsInt(), g.getAsJsonObject().get("stock").getAsInt());
        }
        for (JsonElement e : content.getAsJsonArray("merchants")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            User u = new User();
            u.id = nextId++;
            u.username = "merchant" + u.id;
            u.nickname = m.get("name").getAsString();
            u.avatar = m.get("avatar").getAsString();
            u.complete = true;
            users.put(u.id, u);
            m.addProperty("id", u.id);
            m.addProperty("user_id", u.id);
            merchants.add(m);
        }
        routes();
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts the stand-in alone: optional argument port (default 0, any free port); prints its URL. */
    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    /** The base URL, e.g. http://127.0.0.1:PORT, for grasfeel.api.url and grasfeel.upload.url. */
    public String url() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last reset code sent to this e-mail, or null. */
    public synchronized String sentCode(String email) {
        return codes.get(email);
    }

    /** The Lang header of the latest API call. */
    public String language() {
        return language;
    }

    /** Publishes an app release: from now on the update check answers with this version. */
    public synchronized void release(int versionCode, String versionName) {
        content.getAsJsonObject("update").addProperty("version_code", versionCode);
        content.getAsJsonObject("update").addProperty("version_name", versionName);
    }

    /** Sets the config's aiiav flag, which hides the AI, game, banner and sign-in entries. */
    public synchronized void setAiiav(boolean aiiav) {
        content.getAsJsonObject("config").addProperty("aiiav", aiiav);
    }

    /** Ids of the moments waiting for review, oldest first. */
    public synchronized List<Integer> pendingMoments() {
        List<Integer> ids = new ArrayList<>();
        for (Moment m : moments.values()) {
            if (m.state.equals("pending")) {
                ids.add(m.id);
            }
        }
        return ids;
    }

    /** Moves a pending moment to "published" (approve) or "rejected"; false if it is not pending. */
    public synchronized boolean moderate(int momentId, boolean approve) {
        Moment m = moments.get(momentId);
        if (m == null || !m.state.equals("pending")) {
            return false;
        }
        m.state = approve ? "published" : "rejected";
        m.updated = now();
        return true;
    }

    private void routes() {
        // Account
        on("api/v1/register", c -> {
            String name = str(c, "username");
            String pwd = str(c, "password");
            if (!name.contains("@")) throw new ApiError("Please enter a valid e-mail address");
            if (pwd.length() < 6) throw new ApiError("The password must have at least 6 characters");
            if (!pwd.equals(str(c, "re_password"))) throw new ApiError("The passwords do not match");
            if (find(name) != null) throw new ApiError("This account already exists");
            User u = new User();
            u.id = nextId++;
            u.username = name;
            u.password = pwd;
            u.nickname = name.substring(0, name.indexOf('@'));
            users.put(u.id, u);
            JsonObject welcome = obj("id", nextId++, "type", 1, "title", "Welcome", "content", "Welcome, " + u.nickname);
            welcome.addProperty("time", now());
            u.system.add(welcome);
            c.message = "Registered";
            return session(u);
        });
        on("api/v1/login", c -> {
            User u = find(str(c, "username"));
            if (u == null || !u.password.equals(str(c, "password"))) throw new ApiError("Wrong account or password");
            c.message = "Logged in";
            return session(u);
        });
        on("api/v1/send_code", c -> {
            String email = str(c, "email");
            if (find(email) == null) throw new ApiError("No account uses this e-mail");
            codes.put(email, String.format("%06d", random.nextInt(1000000)));
            c.message = "The code has been sent";
            return null;
        });
        on("api/v1/email_reset_password", c -> {
            String email = str(c, "email");
            User u = find(email);
            if (u == null) throw new ApiError("No account uses this e-mail");
            if (!str(c, "code").equals(codes.get(email))) throw new ApiError("Wrong verification code");
            if (str(c, "password").length() < 6) throw new ApiError("The password must have at least 6 characters");
            if (!str(c, "password").equals(str(c, "re_password"))) throw new ApiError("The passwords do not match");
            u.password = str(c, "password");
            codes.remove(email);
            c.message = "Password reset";
            return null;
        });
        on("api/v1/user/change_password", c -> {
            if (!c.user.password.equals(str(c, "old_password"))) throw new ApiError("Wrong old password");
            if (str(c, "password").length() < 6) throw new ApiError("The password must have at least 6 characters");
            if (!str(c, "password").equals(str(c, "re_password"))) throw new ApiError("The passwords do not match");
            c.user.password = str(c, "password");
            tokens.values().removeIf(id -> id == c.user.id);
            c.message = "Password changed";
            return null;
        });
        on("api/v1/user", c -> userJson(c.user));
        on("api/v1/user/update", c -> {
            if (has(c, "nickname")) c.user.nickname = str(c, "nickname");
            if (has(c, "avatar")) c.user.avatar = str(c, "avatar");
            if (has(c, "birthday")) c.user.birthday = str(c, "birthday");
            if (has(c, "sex")) c.user.sex = num(c, "sex", 0);
            c.user.complete = !c.user.nickname.isEmpty();
            c.message = "Saved";
            return obj("user", userJson(c.user));
        });
        on("api/v1/user/stat", c -> obj("following_count", c.user.following.size(), "follower_count", fans(c.user).size()));
        on("api/v1/user/im_sign", c -> obj("sign", sign(c.user.id)));
        on("api/v1/user/destory", c -> {
            users.remove(c.user.id);
            tokens.values().removeIf(id -> id == c.user.id);
            moments.values().removeIf(m -> m.userId == c.user.id);
            for (User o : users.values()) {
                o.following.remove(c.user.id);
            }
            c.message = "Account deleted";
            return null;
        });
        on("api/v1/common/avatars", c -> obj("list", content.get("avatars")));
        on("api/v1/common/user", c -> {
            User u = user(num(c, "user_id", 0));
            JsonObject d = userJson(u);
            d.addProperty("is_follow", c.user.following.contains(u.id));
            d.addProperty("follow_count", u.following.size());
            d.addProperty("fans_count", fans(u).size());
            return d;
        });
        on("api/v1/user/search", c -> {
            for (User u : users.values()) {
                if (uuid(u).equals(str(c, "uuid"))) return userJson(u);
            }
            throw new ApiError("User not found");
        });

        // App settings
        on("api/v1/common/config", c -> {
            JsonObject d = content.getAsJsonObject("config").deepCopy();
            String region = header(c, "SIM-REGION") + "," + header(c, "SYS-REGION");
            boolean china = region.toLowerCase().contains("cn");
            d.add("region_check", obj("is_china_user", china, "reason", china ? "Not available in this region" : ""));
            return d;
        });
        on("api/v1/app/update", c -> content.get("update"));
        on("api/v1/app/popup_behavior", c -> record("popup_behavior", c));
        on("api/v1/game/list", c -> {
            c.extra = obj("games", content.get("games"));
            return obj("games", content.get("games"));
        });
        on("api/v1/game/report", c -> record("game_report", c));
        on("api/v1/banners", c -> {
            String code = productCode(c);
            List<JsonObject> list = filter(content.getAsJsonArray("banners"), b -> code.isEmpty()
                    || b.getAsJsonArray("product_codes").size() == 0 || b.getAsJsonArray("product_codes").contains(new JsonPrimitive(code)));
            // A banner's page belongs to the store's service user.
            for (JsonObject b : list) b.add("user_id", merchant("").get("user_id"));
            return obj("list", list);
        });
        on("api/v1/common/service", c -> merchant(productCode(c)));
        on("api/v1/user/merchants", c -> obj("list", GSON.toJsonTree(merchants)));
        on("api/v1/messages/send_to_service", c -> {
            JsonObject m = merchant(productCode(c));
            if (m == null) throw new ApiError("No service for this device");
            return record("send_to_service", c).getAsJsonObject();
        });

        // Devices
        on("api/v1/user/devices", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject b : c.user.devices) list.add(deviceJson(b));
            return obj("list", list);
        });
        on("api/v1/user/bind_device", c -> {
            String code = str(c, "product_code");
            if (!catalogue.containsKey(code)) throw new ApiError("Unknown device code");
            if (bound(c.user, code) != null) throw new ApiError("This device is already bound");
            c.user.devices.add(obj("id", nextId++, "product_code", code, "remark", ""));
            c.message = "Device added";
            return deviceJson(bound(c.user, code));
        });
        on("api/v1/user/update_device", c -> {
            JsonObject b = bound(c.user, str(c, "product_code"));
            if (b == null) throw new ApiError("Device not bound");
            b.addProperty("remark", str(c, "remark"));
            c.message = "Saved";
            return deviceJson(b);
        });
        on("api/v1/user/del_device", c -> {
            JsonObject b = bound(c.user, str(c, "product_code"));
            if (b == null) throw new ApiError("Device not bound");
            c.user.devices.remove(b);
            c.message = "Device removed";
            return null;
        });
        on("api/v1/device/detail", c -> {
            JsonObject d = catalogue.get(str(c, "product_code"));
            if (d == null) throw new ApiError("Unknown device code");
            JsonObject b = bound(c.user, str(c, "product_code"));
            return deviceJson(b != null ? b : obj("id", 0, "product_code", str(c, "product_code"), "remark", ""));
        });
        on("api/v1/qa/categories", c -> {
            JsonArray list = new JsonArray();
            JsonObject d = catalogue.get(productCode(c));
            for (JsonObject q : qaCategories.values()) {
                if (d == null || d.getAsJsonArray("qa").contains(q)) list.add(obj("id", q.get("id"), "title", q.get("title")));
            }
            return obj("list", list);
        });
        on("api/v1/qa/list", c -> {
            JsonObject q = qaCategories.get(num(c, "category_id", 0));
            if (q == null) throw new ApiError("Unknown category");
            return obj("list", q.get("list"));
        });

        // Saved patterns
        on("api/v1/frequencies", c -> page(c, reversed(c.user.frequencies)));
        on("api/v1/frequencies/add", c -> {
            if (str(c, "name").isEmpty()) throw new ApiError("Please enter a name");
            JsonObject f = obj("id", nextId++, "name", str(c, "name"), "duration", num(c, "duration", 0));
            f.addProperty("mode", str(c, "mode"));
            f.add("data", c.p.has("data") ? c.p.get("data") : new JsonObject());
            f.addProperty("created_at", now());
            c.user.frequencies.add(f);
            c.message = "Saved";
            return f;
        });
        on("api/v1/frequencies/del", c -> {
            if (!c.user.frequencies.removeIf(f -> f.get("id").getAsInt() == num(c, "id", 0))) throw new ApiError("Pattern not found");
            c.message = "Deleted";
            return null;
        });

        // Videos and AI
        on("api/v1/videos", c -> page(c, filter(content.getAsJsonArray("videos"), v -> (num(c, "sex", 0) == 0
                || v.get("sex").getAsInt() == num(c, "sex", 0)) && (num(c, "is_recommend", 0) == 0 || v.get("is_recommend").getAsInt() == 1))));
        on("api/v1/ai/roles", c -> page(c, filter(content.getAsJsonArray("ai_roles"), r -> num(c, "sex", 0) == 0
                || r.get("sex").getAsInt() == num(c, "sex", 0))));
        on("api/v1/ai/chat", c -> {
            String text = str(c, "content").trim();
            if (text.isEmpty()) throw new ApiError("Say something first");
            String name = "AI";
            for (JsonElement r : content.getAsJsonArray("ai_roles")) {
                if (str(r.getAsJsonObject(), "role_id").equals(str(c, "role_id")) || str(r.getAsJsonObject(), "id").equals(str(c, "role_id"))) {
                    name = str(r.getAsJsonObject(), "name");
                }
            }
            JsonArray sentences = new JsonArray();
            for (String s : text.split("[.!?。！？]+")) {
                if (!s.trim().isEmpty()) sentences.add(String.valueOf(11 + s.trim().length() % 10));
            }
            String reply = name + " heard you say: " + text;
            JsonObject d = obj("content", reply, "status", String.valueOf(11 + text.length() % 10));
            d.add("sentences", sentences);
            d.addProperty("voice_url", store("voice", "reply.wav", silence(reply.length())));
            return d;
        });

        // Moments
        on("api/v1/moments/publish", c -> {
            if (str(c, "content").trim().isEmpty() && array(c, "imgs").size() == 0) throw new ApiError("Please write something");
            Moment m = new Moment();
            m.id = nextId++;
            m.userId = c.user.id;
            m.content = str(c, "content");
            m.imgs = array(c, "imgs");
            m.permission = num(c, "comment_permission", 0);
            m.created = m.updated = now();
            moments.put(m.id, m);
            c.message = "Submitted, waiting for review";
            return momentJson(m, c.user);
        });
        on("api/v1/moments", c -> {
            int before = num(c, "moment_id", 0);
            boolean followed = num(c, "is_follow", 0) == 1;
            List<Moment> list = moments(m -> m.state.equals("published") && (!followed || c.user.following.contains(m.userId)));
            if (before > 0 && num(c, "page", 1) > 1) {
                list.removeIf(m -> m.id >= before);
                c.p.addProperty("page", 1);
            }
            return page(c, momentsJson(list, c.user));
        });
        on("api/v1/user/moments", c -> {
            String state = str(c, "state");
            return page(c, momentsJson(moments(m -> m.userId == c.user.id && (state.isEmpty() || m.state.equals(state))), c.user));
        });
        on("api/v1/moments/user_moments", c -> {
            int uid = user(num(c, "user_id", 0)).id;
            return page(c, momentsJson(moments(m -> m.userId == uid && m.state.equals("published")), c.user));
        });
        on("api/v1/moments/detail", c -> {
            Moment m = moment(c);
            m.views++;
            return momentJson(m, c.user);
        });
        on("api/v1/moments/like", c -> {
            Moment m = moment(c);
            if (!m.likes.remove(c.user.id)) {
                m.likes.add(c.user.id);
                notice(m.userId, c.user, "like", "liked your moment", m.id);
            }
            return obj("is_like", m.likes.contains(c.user.id) ? 1 : 0, "like_num", m.likes.size());
        });
        on("api/v1/moments/comments", c -> {
            Moment m = moment(c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject cm : m.comments) {
                JsonObject o = cm.deepCopy();
                o.add("user", userJson(users.get(cm.get("user_id").getAsInt())));
                JsonObject parent = comment(m, cm.get("parent_id").getAsInt());
                o.add("reply_user", parent == null ? JsonNull.INSTANCE : userJson(users.get(parent.get("user_id").getAsInt())));
                list.add(o);
            }
            return page(c, list);
        });
        on("api/v1/moments/publish_comment", c -> {
            Moment m = moment(c);
            boolean friends = c.user.following.contains(m.userId) && users.get(m.userId) != null && users.get(m.userId).following.contains(c.user.id);
            if (m.userId != c.user.id && (m.permission == 2 || m.permission == 1 && !friends)) throw new ApiError("Comments are closed");
            if (str(c, "content").trim().isEmpty()) throw new ApiError("Please write a comment");
            int parentId = num(c, "parent_id", 0);
            JsonObject parent = comment(m, parentId);
            if (parentId > 0 && parent == null) throw new ApiError("Comment not found");
            JsonObject cm = obj("id", nextId++, "moment_id", m.id, "user_id", c.user.id);
            cm.addProperty("content", str(c, "content"));
            cm.addProperty("parent_id", parentId);
            cm.addProperty("created_at", now());
            m.comments.add(cm);
            notice(m.userId, c.user, "comment", str(c, "content"), m.id);
            if (parent != null) notice(parent.get("user_id").getAsInt(), c.user, "reply", str(c, "content"), m.id);
            c.message = "Commented";
            return cm;
        });
        on("api/v1/moments/delete", c -> {
            Moment m = moment(c);
            if (m.userId != c.user.id) throw new ApiError("Only the author can delete this moment");
            moments.remove(m.id);
            c.message = "Deleted";
            return null;
        });
        on("api/v1/moments/delete_comment", c -> {
            for (Moment m : moments.values()) {
                JsonObject cm = comment(m, num(c, "comment_id", 0));
                if (cm != null) {
                    if (cm.get("user_id").getAsInt() != c.user.id && m.userId != c.user.id) throw new ApiError("Not your comment");
                    m.comments.removeIf(x -> x == cm || x.get("parent_id").getAsInt() == cm.get("id").getAsInt());
                    c.message = "Deleted";
                    return null;
                }
            }
            throw new ApiError("Comment not found");
        });
        on("api/v1/moments/comment_permission", c -> {
            Moment m = moment(c);
            if (m.userId != c.user.id) throw new ApiError("Only the author can change this");
            int p = num(c, "comment_permission", 0);
            if (p < 0 || p > 2) throw new ApiError("Unknown permission");
            m.permission = p;
            return momentJson(m, c.user);
        });

        // Follows, reports, notices
        on("api/v1/user/follow", c -> {
            User u = user(num(c, "user_id", 0));
            if (u.id == c.user.id) throw new ApiError("You cannot follow yourself");
            if (c.user.following.add(u.id)) notice(u.id, c.user, "follow", "followed you", 0);
            c.message = "Followed";
            return obj("is_follow", 1);
        });
        on("api/v1/user/un_follow", c -> {
            c.user.following.remove(num(c, "user_id", 0));
            c.message = "Unfollowed";
            return obj("is_follow", 0);
        });
        on("api/v1/user/fans", c -> page(c, fansJson(fans(c.user), c.user)));
        on("api/v1/user/following", c -> {
            List<User> list = new ArrayList<>();
            for (int id : c.user.following) if (users.containsKey(id)) list.add(users.get(id));
            return page(c, fansJson(list, c.user));
        });
        on("api/v1/report/reasons", c -> obj("list", content.get("report_reasons")));
        on("api/v1/report/user", c -> {
            user(num(c, "user_id", 0));
            if (str(c, "reason").isEmpty()) throw new ApiError("Please choose a reason");
            record("report", c);
            c.message = "Thank you, we will review your report";
            return null;
        });
        on("api/v1/messages/community", c -> page(c, reversed(c.user.notices)));
        on("api/v1/messages/community_read", c -> {
            for (JsonObject n : c.user.notices) n.addProperty("read_status", 1);
            return null;
        });
        on("", c -> page(c, filter(GSON.toJsonTree(reversed(c.user.system)).getAsJsonArray(),
                m -> !c.p.has("type") || m.get("type").getAsInt() == num(c, "type", 1))));

        // Feedback and uploads
        on("api/v1/feedback/add", c -> {
            if (str(c, "content").trim().isEmpty()) throw new ApiError("Please describe the problem");
            JsonObject f = obj("id", nextId++, "content", str(c, "content"), "reply", "");
            f.add("imgs", array(c, "imgs"));
            f.addProperty("time", now());
            f.addProperty("created_at", now());
            c.user.feedback.add(f);
            c.message = "Thank you for your feedback";
            return f;
        });
        on("api/v1/feedback", c -> page(c, reversed(c.user.feedback)));
        on("api/v1/feedback/detail", c -> {
            for (JsonObject f : c.user.feedback) if (f.get("id").getAsInt() == num(c, "id", 0)) return f;
            throw new ApiError("Feedback not found");
        });
        on("api/v1/upload/files", c -> {
            JsonArray urls = new JsonArray();
            for (Multipart part : c.parts) if (part.fileName != null) urls.add(store(str(c, "dir"), part.fileName, part.data));
            if (urls.size() == 0) throw new ApiError("No file received");
            return obj("urls", urls);
        });
        on("api/v1/upload/image", c -> {
            for (Multipart part : c.parts) if (part.fileName != null) return obj("url", store(str(c, "dir"), part.fileName, part.data));
            throw new ApiError("No file received");
        });

        // Points
        on("api/v1/points/sign_in/list", c -> signHome(c.user));
        on("api/v1/points/sign_in", c -> {
            LocalDate today = LocalDate.now();
            if (!c.user.signDays.add(today)) throw new ApiError("You have already signed in today");
            long reward = content.getAsJsonArray("sign_points").get(today.getDayOfWeek().getValue() - 1).getAsLong();
            points(c.user, 2, reward, "Daily sign-in", 0);
            JsonObject d = signHome(c.user);
            d.addProperty("points", reward);
            c.message = "Signed in";
            return d;
        });
        on("api/v1/points/goods", c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : content.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                int id = g.get("id").getAsInt();
                g.addProperty("stock", stock.get(id));
                g.addProperty("exchanged", !filter(GSON.toJsonTree(c.user.logs).getAsJsonArray(), l -> l.get("source").getAsInt() == 1
                        && l.get("goods_id").getAsInt() == id).isEmpty());
                list.add(g);
            }
            return obj("list", list, "balance", c.user.balance);
        });
        on("api/v1/points/exchange", c -> {
            JsonObject g = null;
            for (JsonElement e : content.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsInt() == num(c, "goods_id", 0)) g = e.getAsJsonObject();
            if (g == null) throw new ApiError("Goods not found");
            int id = g.get("id").getAsInt();
            if (stock.get(id) <= 0) throw new ApiError("Out of stock");
            if (c.user.balance < g.get("points").getAsLong()) throw new ApiError("Not enough points");
            stock.put(id, stock.get(id) - 1);
            JsonObject log = points(c.user, 1, -g.get("points").getAsLong(), "Exchange: " + str(g, "name"), id);
            c.message = "Exchanged";
            return obj("balance", c.user.balance, "points", c.user.balance, "goods_id", id, "created_at", log.get("created_at"));
        });
        on("api/v1/points/exchange/list", c -> page(c, filter(GSON.toJsonTree(reversed(c.user.logs)).getAsJsonArray(),
                l -> l.get("source").getAsInt() == 1)));
        on("api/v1/points/logs", c -> page(c, reversed(c.user.logs)));
        on("api/v1/points/wheel/info", c -> wheel(c.user));
        on("api/v1/points/wheel/spin", c -> {
            JsonObject w = content.getAsJsonObject("wheel");
            LocalDate today = LocalDate.now();
            if (wheel(c.user).get("remaining_times").getAsInt() <= 0) throw new ApiError("No spins left today");
            long cost = w.get("cost_per_spin").getAsLong();
            if (c.user.balance < cost) throw new ApiError("Not enough points");
            c.user.spins.merge(today, 1, Integer::sum);
            points(c.user, 3, -cost, "Wheel spin", 0);
            JsonArray prizes = w.getAsJsonArray("prizes");
            int total = 0;
            for (JsonElement p : prizes) total += p.getAsJsonObject().get("weight").getAsInt();
            int roll = random.nextInt(total);
            int index = 0;
            while (roll >= prizes.get(index).getAsJsonObject().get("weight").getAsInt()) {
                roll -= prizes.get(index++).getAsJsonObject().get("weight").getAsInt();
            }
            JsonObject prize = prizes.get(index).getAsJsonObject();
            int type = prize.get("type").getAsInt();
            if (type == 1) points(c.user, 3, prize.get("points").getAsLong(), "Wheel prize: " + str(prize, "name"), 0);
            if (type != 3) {
                JsonObject won = obj("nickname", c.user.nickname, "points", prize.get("points"), "prize_name", prize.get("name"));
                won.addProperty("prize_type", type);
                won.addProperty("created_at", now());
                won.addProperty("img", str(prize, "img"));
                winners.add(won);
                c.user.prizes.add(won);
            }
            JsonObject d = obj("prize_index", index, "prize", prize, "balance", c.user.balance);
            d.addProperty("remaining_times", wheel(c.user).get("remaining_times").getAsInt());
            return d;
        });
        on("api/v1/points/wheel/winners", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : reversed(winners)) if (list.size() < 20) list.add(w);
            return list;
        });
        on("api/v1/points/wheel/my_prizes", c -> page(c, reversed(c.user.prizes)));

        // Rewards
        on("api/v1/reward/cashback/check", c -> {
            JsonObject cb = content.getAsJsonObject("cashback").deepCopy();
            boolean owns = false;
            for (JsonElement code : cb.remove("product_codes").getAsJsonArray()) owns |= bound(c.user, code.getAsString()) != null;
            return obj("data", owns ? cb : JsonNull.INSTANCE);
        });
        on("api/v1/reward/gifts", c -> content.get("gifts"));
        on("api/v1/reward/apply_detail", c -> c.user.application);
        on("api/v1/reward/apply", c -> {
            JsonObject gift = null;
            for (JsonElement g : content.getAsJsonArray("gifts")) if (g.getAsJsonObject().get("id").getAsInt() == num(c, "gift_id", 0)) gift = g.getAsJsonObject();
            if (gift == null) throw new ApiError("Please choose a gift");
            if (str(c, "order_id").trim().isEmpty()) throw new ApiError("Please enter the order number");
            if (array(c, "imgs").size() == 0) throw new ApiError("Please upload a screenshot");
            if (c.user.application != null && c.user.application.get("status").getAsInt() != 2) throw new ApiError("You have already applied");
            JsonObject a = obj("id", nextId++, "status", 0, "gift_id", gift.get("id"));
            a.add("amount", gift.get("price"));
            a.add("price", gift.get("price"));
            for (String k : new String[]{"platform", "order_id", "contact", "phone", "address", "keyword", "code", "remark", "reason"}) {
                a.addProperty(k, k.equals("reason") ? "" : str(c, k));
            }
            a.add("imgs", array(c, "imgs"));
            a.addProperty("created_at", now());
            c.user.application = a;
            c.message = "Submitted, waiting for review";
            return a;
        });
    }

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("files/")) {
                serveFile(ex, "/" + path);
                return;
            }
            Route route = routes.get(path);
            if (route == null) throw new ApiError(10404, "Not found: /" + path, 404);
            Call c = new Call();
            c.exchange = ex;
            language = header(c, "Lang");
            query(ex.getRequestURI().getRawQuery(), c.p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                c.parts = Multipart.parse(type, body);
                for (Multipart part : c.parts) if (part.fileName == null) c.p.addProperty(part.name, part.text());
            } else if (body.length > 0) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e -> c.p.add(e.getKey(), e.getValue()));
            }
            JsonObject reply;
            synchronized (this) {
                c.user = bearer(ex, c.p);
                if (c.user == null && !PUBLIC.contains(path)) throw new ApiError(10401, "Please log in again", 401);
                Object data = route.handle(c);
                reply = envelope(10000, c.message, data instanceof JsonElement || data == null ? (JsonElement) data : GSON.toJsonTree(data));
                if (c.extra != null) c.extra.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            send(ex, e.status, "application/json; charset=utf-8", GSON.toJson(envelope(e.code, e.getMessage(), null)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(envelope(10500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data = null;
        synchronized (this) {
            data = files.get(path);
        }
        String code = path.matches("/files/manual-\\d+\\.pdf") ? path.replaceAll("\\D", "") : "";
        if (data == null && catalogue.containsKey(code)) data = readResource("manual.pdf");
        if (data == null && path.startsWith("/files/img/") && path.endsWith(".png")) data = readResource("placeholder.png");
        if (data == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path);
        send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : type == null ? "application/octet-stream" : type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private User bearer(HttpExchange ex, JsonObject p) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if ((auth == null || auth.isEmpty()) && p.has("Authorization")) auth = p.get("Authorization").getAsString();
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        Integer id = tokens.get(auth.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    private JsonObject session(User u) {
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        tokens.put(token, u.id);
        return obj("token", token, "user", userJson(u), "is_complete", u.complete);
    }

    private String sign(int userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            String payload = userId + ":" + (System.currentTimeMillis() / 1000 + 7 * 86400);
            byte[] sig = mac.doFinal(payload.getBytes(StandardCharsets.UTF_8));
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            return b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private User find(String username) {
        for (User u : users.values()) if (username.equalsIgnoreCase(u.username)) return u;
        return null;
    }

    private User user(int id) throws ApiError {
        User u = users.get(id);
        if (u == null) throw new ApiError("User not found");
        return u;
    }

    private static String uuid(User u) {
        return String.valueOf(10000000 + u.id);
    }

    private static JsonObject userJson(User u) {
        if (u == null) return null;
        JsonObject o = obj("id", u.id, "user_id", u.id, "uuid", uuid(u));
        o.addProperty("uid", uuid(u));
        o.addProperty("username", u.username);
        o.addProperty("email", u.username);
        o.addProperty("nickname", u.nickname);
        o.addProperty("name", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", u.sex);
        o.addProperty("gender", u.sex);
        o.addProperty("birthday", u.birthday);
        return o;
    }

    private List<User> fans(User u) {
        List<User> list = new ArrayList<>();
        for (User o : users.values()) if (o.following.contains(u.id)) list.add(o);
        return list;
    }

    private JsonArray fansJson(List<User> list, User me) {
        JsonArray out = new JsonArray();
        for (User u : list) {
            JsonObject o = obj("id", u.id, "user_id", u.id, "user", userJson(u));
            o.addProperty("is_follow", me.following.contains(u.id) && u.following.contains(me.id) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private void notice(int to, User from, String type, String text, int momentId) {
        User u = users.get(to);
        if (u == null || to == from.id) return;
        JsonObject n = obj("id", nextId++, "type", List.of("follow", "reply", "like", "comment").indexOf(type) + 1, "content", text);
        n.addProperty("moment_id", momentId);
        n.addProperty("read_status", 0);
        n.addProperty("time", now());
        n.add("user", userJson(from));
        u.notices.add(n);
    }

    private JsonElement record(String kind, Call c) {
        JsonObject r = c.p.deepCopy();
        r.addProperty("id", nextId++);
        r.addProperty("kind", kind);
        r.addProperty("user_id", c.user.id);
        r.addProperty("created_at", now());
        records.add(r);
        return obj("id", r.get("id"));
    }

    private String productCode(Call c) {
        String code = has(c, "product_code") ? str(c, "product_code") : header(c, "Product-Code");
        for (JsonObject d : catalogue.values()) if (code.equals(str(d, "name"))) return str(d, "product_code");
        return code;
    }

    private JsonObject merchant(String code) {
        for (JsonObject m : merchants) if (code.isEmpty() || m.getAsJsonArray("product_codes").contains(new JsonPrimitive(code))) return m;
        return null;
    }

    private static JsonObject bound(User u, String code) {
        for (JsonObject b : u.devices) if (str(b, "product_code").equals(code)) return b;
        return null;
    }

    private JsonObject deviceJson(JsonObject b) {
        JsonObject d = catalogue.get(str(b, "product_code")).deepCopy();
        d.remove("qa");
        d.add("id", b.get("id"));
        d.add("code", d.get("product_code"));
        d.add("remark", b.get("remark"));
        if (!str(b, "remark").isEmpty()) d.add("name", b.get("remark"));
        d.addProperty("status", 1);
        return d;
    }

    private Moment moment(Call c) throws ApiError {
        Moment m = moments.get(num(c, "moment_id", 0));
        if (m == null || !m.state.equals("published") && m.userId != c.user.id) throw new ApiError("This moment does not exist");
        return m;
    }

    private static JsonObject comment(Moment m, int id) {
        for (JsonObject cm : m.comments) if (cm.get("id").getAsInt() == id) return cm;
        return null;
    }

    private List<Moment> moments(Predicate<Moment> test) {
        List<Moment> list = new ArrayList<>();
        for (Moment m : moments.values()) if (test.test(m)) list.add(0, m);
        return list;
    }

    private List<JsonObject> momentsJson(List<Moment> list, User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (Moment m : list) out.add(momentJson(m, viewer));
        return out;
    }

    private JsonObject momentJson(Moment m, User viewer) {
        JsonObject o = obj("id", m.id, "user_id", m.userId, "user", userJson(users.get(m.userId)));
        o.addProperty("content", m.content);
        o.add("imgs", m.imgs);
        o.addProperty("like_num", m.likes.size());
        o.addProperty("comment_num", m.comments.size());
        o.addProperty("view_num", m.views);
        o.addProperty("is_like", m.likes.contains(viewer.id) ? 1 : 0);
        o.addProperty("is_follow", viewer.following.contains(m.userId) ? 1 : 0);
        o.addProperty("is_del", 0);
        o.addProperty("comment_permission", m.permission);
        o.addProperty("state", m.state);
        o.addProperty("ip", "");
        o.addProperty("created_at", m.created);
        o.addProperty("updated_at", m.updated);
        return o;
    }

    private JsonObject signHome(User u) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            JsonObject o = obj("day", i + 1, "date", day.toString(), "signed", u.signDays.contains(day));
            o.addProperty("is_today", day.equals(today));
            o.add("points", content.getAsJsonArray("sign_points").get(i));
            list.add(o);
        }
        JsonObject d = obj("points", u.balance, "balance", u.balance, "signed_today", u.signDays.contains(today));
        d.add("list", list);
        return d;
    }

    private JsonObject points(User u, int source, long change, String remark, int goodsId) {
        u.balance += change;
        // change_type names the kind (1 sign-in, 2 spin cost, 3 spin reward, 4 exchange); points keep their sign.
        JsonObject log = obj("id", nextId++, "source", source, "change_type", source == 2 ? 1 : source == 1 ? 4 : change < 0 ? 2 : 3);
        log.addProperty("points", change);
        log.addProperty("balance", u.balance);
        log.addProperty("remark", remark);
        log.addProperty("goods_id", goodsId);
        log.addProperty("created_at", now());
        u.logs.add(log);
        return log;
    }

    private JsonObject wheel(User u) {
        JsonObject w = content.getAsJsonObject("wheel");
        int left = Math.max(0, w.get("daily_times").getAsInt() - u.spins.getOrDefault(LocalDate.now(), 0));
        JsonObject d = obj("is_open", 1, "remaining_times", left, "cost_per_spin", w.get("cost_per_spin"));
        d.add("prizes", w.get("prizes"));
        d.addProperty("balance", u.balance);
        d.addProperty("points", u.balance);
        return d;
    }

    private String store(String dir, String name, byte[] data) {
        String safe = (dir == null || dir.isEmpty() ? "misc" : dir.replaceAll("[^A-Za-z0-9_-]", "")) + "/" + (nextId++) + "-"
                + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put("/files/uploads/" + safe, data);
        return base + "/files/uploads/" + safe;
    }

    /** A silent 8 kHz WAV clip, longer for longer text. */
    private static byte[] silence(int chars) {
        int n = 8000 * Math.min(5000, 300 + chars * 60) / 1000;
        byte[] wav = new byte[44 + n];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 0x80);
        return wav;
    }

    private static JsonObject page(Call c, Iterable<? extends JsonElement> all) {
        List<JsonElement> items = new ArrayList<>();
        all.forEach(items::add);
        int page = Math.max(1, num(c, "page", 1));
        int per = Math.max(1, num(c, "per_page", num(c, "pageSize", 20)));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(items.size(), page * per); i++) list.add(items.get(i));
        JsonObject d = obj("list", list, "total", items.size(), "pages", obj("page", page, "per_page", per, "total", items.size()));
        d.addProperty("page", page);
        d.addProperty("per_page", per);
        return d;
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static JsonArray pick(Map<String, JsonObject> byKey, JsonElement keys) {
        JsonArray out = new JsonArray();
        for (JsonElement k : keys.getAsJsonArray()) out.add(byKey.get(k.getAsString()));
        return out;
    }

    /** Builds an object from key/value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }

    private static boolean has(Call c, String key) {
        return c.p.has(key) && !c.p.get(key).isJsonNull();
    }

    private static String str(Call c, String key) {
        return str(c.p, key);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(Call c, String key, int def) {
        try {
            return has(c, key) ? (int) Double.parseDouble(str(c, key)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A JSON array field, or a text field holding a JSON array or a comma-separated list. */
    private static JsonArray array(Call c, String key) {
        JsonArray out = new JsonArray();
        JsonElement e = c.p.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        String s = str(c, key).trim();
        if (s.startsWith("[")) return JsonParser.parseString(s).getAsJsonArray();
        for (String part : s.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    private static String header(Call c, String name) {
        String v = c.exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static void query(String raw, JsonObject into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Prefixes the stand-in's own URL to every "/files/..." string of the data files. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    private static JsonElement load(String name) throws IOException {
        return JsonParser.parseReader(new InputStreamReader(new java.io.ByteArrayInputStream(readResource(name)), StandardCharsets.UTF_8));
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/" + name)) {
            if (in != null) return readAll(in);
        }
        Path file = Paths.get(System.getProperty("grasfeel.server.data", "stubs/resources/server"), name);
        return Files.readAllBytes(file);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
