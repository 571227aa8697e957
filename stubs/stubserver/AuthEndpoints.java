// Part of the marketplace server stand-in (StubServer): the endpoints of sign-in, registration,
// password reset and change, my account info (edit, avatar, delete), the notification feeds with
// their read marks, the notification settings (push, e-mail and WhatsApp groups) and the country
// agreement check.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class AuthEndpoints {

    private AuthEndpoints() {
    }

    /** This part's own state (Store.part(AuthEndpoints.State.class)). */
    public static final class State {
        /** Reset link hash -> user id. */
        public final Map<String, Long> resetHashes = new LinkedHashMap<>();
        /** The e-mails a reset link was sent to, in order. */
        public final List<String> resetMails = new ArrayList<>();
        /** Per user and channel (push, email, whatsapp): the ids of the groups switched on. */
        public final Map<String, Set<Long>> groupsOn = new HashMap<>();
    }

    /** The store's notification types under the names the app reads. */
    static final Map<String, String> TYPE_NAMES = Map.of(
            "PRODUCT_LIKED", "NewProductLikeNotification",
            "NEW_COMMENT", "NewCommentNotification",
            "NEW_FOLLOWER", "NewFollowingNotification");

    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern NICKNAME = Pattern.compile("^[a-z0-9_]{3,30}$");
    static final int MIN_PASSWORD = 6;

    /**
     * The notification groups of each channel: id, title, description. Group 1 is the channel's
     * main switch (mandatory: the app turns the others off and on with it).
     */
    static final String[][] GROUPS = {
            {"1", "Все уведомления", "Получать уведомления этого канала"},
            {"2", "Комментарии", "Новые комментарии к вашим товарам"},
            {"3", "Подписки", "Новые подписчики и товары продавцов, на которых вы подписаны"},
            {"4", "Скидки", "Снижение цен на товары из избранного"},
    };

    /** The ids of the user's groups switched on in the channel (push, email or whatsapp). */
    public static Set<Long> groupsOn(Store store, long userId, String channel) {
        return store.part(State.class).groupsOn.computeIfAbsent(userId + ":" + channel, k -> allGroups());
    }

    static Set<Long> allGroups() {
        Set<Long> on = new LinkedHashSet<>();
        for (String[] g : GROUPS) on.add(Long.parseLong(g[0]));
        return on;
    }

    static void register(StubServer server) {
        server.route("POST", "/api/v2/account/login", AuthEndpoints::login);
        server.route("POST", "/api/v2/account/logout", AuthEndpoints::logout);
        server.route("POST", "/api/v2/account/register", AuthEndpoints::register);
        server.route("POST", "/api/v2/account/resetPassword", AuthEndpoints::resetPassword);
        server.route("POST", "/api/v2/account/finishResetPassword", AuthEndpoints::finishResetPassword);
        server.route("PUT", "/api/v2/account/password", AuthEndpoints::changePassword);
        server.route("PUT", "/api/v2/account", AuthEndpoints::updateAccount);
        server.route("POST", "/api/v2/account/delete", AuthEndpoints::deleteAccount);
        server.route("POST", "/api/v2/account/image", AuthEndpoints::uploadAvatar);
        server.route("GET", "/api/v2/account/agreement", AuthEndpoints::agreement);

        server.route("GET", "/mobile/api/v1/account/notifications", AuthEndpoints::news);
        server.route("PUT", "/mobile/api/v1/account/notifications", AuthEndpoints::readAll);
        server.route("GET", "/api/v2/notifications/nocomments", req -> feed(req, false));
        server.route("GET", "/api/v2/notifications/comments", req -> feed(req, true));
        server.route("PATCH", "/api/v2/notifications/{notificationId}/read", AuthEndpoints::readOne);
        server.route("GET", "/api/v2/account/followingIds", AuthEndpoints::followingIds);

        server.route("GET", "/api/v2/account/pushGroups", req -> groups(req, "push"));
        server.route("PUT", "/api/v2/account/pushGroups", req -> setGroups(req, "push"));
        server.route("GET", "/api/v2/account/emailGroups", req -> groups(req, "email"));
        server.route("PUT", "/api/v2/account/emailGroups", req -> setGroups(req, "email"));
        server.route("GET", "/api/v2/account/whatsappGroups", req -> groups(req, "whatsapp"));
        server.route("PUT", "/api/v2/account/whatsappGroups", req -> setGroups(req, "whatsapp"));
    }

    static State state(Request req) {
        return req.store().part(State.class);
    }

    // Sign-in

    /** Form fields login and password. A banned user gets 401 with the ban in "data". */
    static Response login(Request req) {
        String login = req.param("login");
        String password = req.param("password");
        if (login == null || login.isBlank() || password == null || password.isEmpty()) {
            return Response.error(400, "BAD_CREDENTIALS", "Введите логин и пароль");
        }
        Store.User u = req.store().userByLogin(login);
        if (u == null || u.password == null || !u.password.equals(password)) {
            return Response.error(400, "BAD_CREDENTIALS", "Неверный логин или пароль");
        }
        if (u.isBanned()) {
            JsonObject ban = new JsonObject();
            ban.addProperty("banType", u.ban.banType);
            ban.addProperty("title", u.ban.title);
            ban.addProperty("description", u.ban.description);
            ban.addProperty("timeToEndBan", u.ban.timeToEndBan);
            return Response.error(401, u.ban.banType, u.ban.title, ban);
        }
        req.issueSession(u);
        return Response.ok(MainEndpoints.accountJson(req.store(), u));
    }

    static Response logout(Request req) {
        req.endSession();
        return Response.ok(true);
    }

    /**
     * RegistrationRequest. Errors come as {"errorData": {field: message}}; success signs the new
     * account in.
     */
    static Response register(Request req) {
        JsonObject b = req.bodyObject();
        String nickname = str(b, "nickname");
        String email = str(b, "email");
        String password = str(b, "password");
        boolean agreed = b.has("subscriptionApprove") && b.get("subscriptionApprove").getAsBoolean();
        Store store = req.store();
        Map<String, String> errors = new LinkedHashMap<>();
        if (nickname == null || !NICKNAME.matcher(nickname).matches()) {
            errors.put("nickname", "Никнейм: от 3 до 30 латинских строчных букв, цифр и _");
        } else if (store.userByLogin(nickname) != null) {
            errors.put("nickname", "Этот никнейм уже занят");
        }
        if (email == null || !EMAIL.matcher(email).matches()) {
            errors.put("email", "Некорректный e-mail");
        } else if (store.userByLogin(email) != null) {
            errors.put("email", "Пользователь с таким e-mail уже зарегистрирован");
        }
        if (password == null || password.length() < MIN_PASSWORD) {
            errors.put("password", "Пароль не короче " + MIN_PASSWORD + " символов");
        }
        if (!agreed) errors.put("subscriptionApprove", "Нужно согласие с условиями");
        if (!errors.isEmpty()) return errorData(errors);

        Store.User u = new Store.User();
        u.id = store.nextId();
        u.nickname = nickname;
        u.email = email.trim();
        u.password = password;
        u.registeredAt = System.currentTimeMillis();
        Store.User current = req.user();
        u.countryId = current != null ? current.countryId : null;
        store.users.put(u.id, u);
        req.issueSession(u);
        return Response.ok(MainEndpoints.accountJson(store, u));
    }

    /** {"errorData": {...}} with 400, as the app's registration reads it. */
    static Response errorData(Map<String, String> errors) {
        Response r = Response.validation(errors);
        JsonObject data = new JsonObject();
        errors.forEach(data::addProperty);
        ((JsonObject) r.body).add("errorData", data);
        return r;
    }

    // Password

    /** ResetRequest {email}: a reset link is "sent" when an account has that e-mail. */
    static Response resetPassword(Request req) {
        String email = str(req.bodyObject(), "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw ApiException.invalid("email", "Некорректный e-mail");
        }
        Store.User u = req.store().userByLogin(email.trim());
        if (u == null || u.email == null || !u.email.equalsIgnoreCase(email.trim())) {
            throw ApiException.notFound("Пользователь с таким e-mail не найден");
        }
        State s = state(req);
        String hash = UUID.randomUUID().toString().replace("-", "");
        s.resetHashes.put(hash, u.id);
        s.resetMails.add(u.email);
        return Response.ok(true);
    }

    /** FinishResetPasswordRequest {hash, password, confirmPassword}: the link's hash works once. */
    static Response finishResetPassword(Request req) {
        JsonObject b = req.bodyObject();
        String hash = str(b, "hash");
        String password = str(b, "password");
        String confirm = str(b, "confirmPassword");
        Long userId = hash == null ? null : state(req).resetHashes.get(hash);
        if (userId == null || req.store().user(userId) == null) {
            throw ApiException.of(400, "RESET_LINK_INVALID", "Ссылка для сброса пароля недействительна");
        }
        if (password == null || password.length() < MIN_PASSWORD) {
            throw ApiException.invalid("password", "Пароль не короче " + MIN_PASSWORD + " символов");
        }
        if (!password.equals(confirm)) throw ApiException.invalid("confirmPassword", "Пароли не совпадают");
        state(req).resetHashes.remove(hash);
        req.store().user(userId).password = password;
        return Response.ok(true);
    }

    /** {oldPassword, newPassword}. */
    static Response changePassword(Request req) {
        Store.User u = req.requireUser();
        JsonObject b = req.bodyObject();
        String old = str(b, "oldPassword");
        String fresh = str(b, "newPassword");
        if (old == null || u.password == null || !u.password.equals(old)) {
            throw ApiException.invalid("oldPassword", "Неверный текущий пароль");
        }
        if (fresh == null || fresh.length() < MIN_PASSWORD) {
            throw ApiException.invalid("newPassword", "Пароль не короче " + MIN_PASSWORD + " символов");
        }
        u.password = fresh;
        return Response.ok(true);
    }

    // My account

    /** The fields of UpdateAccountRequest that are sent (nickname, phone, birthDate, name, sex). */
    static Response updateAccount(Request req) {
        Store.User u = req.requireUser();
        JsonObject b = req.bodyObject();
        Store store = req.store();
        Map<String, String> errors = new LinkedHashMap<>();
        String nickname = str(b, "nickname");
        if (nickname != null) {
            Store.User other = store.userByLogin(nickname);
            if (!NICKNAME.matcher(nickname).matches()) {
                errors.put("nickname", "Никнейм: от 3 до 30 латинских строчных букв, цифр и _");
            } else if (other != null && other.id != u.id) {
                errors.put("nickname", "Этот никнейм уже занят");
            }
        }
        String phone = str(b, "phone");
        if (phone != null && !phone.replaceAll("[^0-9]", "").matches("[0-9]{10,15}")) {
            errors.put("phone", "Некорректный номер телефона");
        }
        String birthDate = str(b, "birthDate");
        if (birthDate != null) {
            try {
                long seconds = Long.parseLong(birthDate);
                if (seconds * 1000 > System.currentTimeMillis()) errors.put("birthDate", "Дата рождения в будущем");
            } catch (NumberFormatException e) {
                errors.put("birthDate", "Некорректная дата рождения");
            }
        }
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        if (nickname != null) u.nickname = nickname;
        if (phone != null) u.phone = phone;
        if (birthDate != null) u.birthDate = birthDate;
        String name = str(b, "name");
        if (name != null) u.firstName = name;
        String sex = str(b, "sex");
        if (sex != null) u.sex = sex;
        return Response.ok(MainEndpoints.accountJson(store, u));
    }

    /** Removes the account and its session. */
    static Response deleteAccount(Request req) {
        Store.User u = req.requireUser();
        Store store = req.store();
        store.users.remove(u.id);
        for (Store.User other : store.users.values()) other.followings.remove(u.id);
        store.notifications.removeIf(n -> n.userId == u.id);
        req.endSession();
        return Response.ok(true);
    }

    /** A multipart body with the part "image": the avatar's address is returned in data. */
    static Response uploadAvatar(Request req) {
        Store.User u = req.requireUser();
        String type = req.header("Content-Type");
        String body = new String(req.bodyBytes(), StandardCharsets.ISO_8859_1);
        if (type == null || !type.startsWith("multipart/") || !body.contains("name=\"image\"")) {
            throw ApiException.invalid("image", "Файл не передан");
        }
        u.avatar = "/img/avatars/" + u.id + "-" + req.store().nextId() + ".jpg";
        return Response.ok(u.avatar);
    }

    /** CheckAgreementDTO: whether the signed-in user has accepted the terms. */
    static Response agreement(Request req) {
        Store.User u = req.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("agreed", true);
        return Response.ok(o);
    }

    // Notifications

    /** NotificationResponseV2. */
    static JsonObject notificationJson(Store store, Store.User me, Store.Notification n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", n.id);
        o.addProperty("type", TYPE_NAMES.getOrDefault(n.type, n.type));
        o.addProperty("title", n.title);
        o.addProperty("shortMessage", n.text);
        o.addProperty("message", n.text);
        o.addProperty("createTime", String.valueOf(n.createdAt / 1000));
        o.addProperty("read", n.read);
        o.addProperty("needAction", false);
        o.addProperty("actionCompleted", false);
        Store.User from = n.fromUserId == null ? null : store.user(n.fromUserId);
        if (from != null) {
            JsonObject initiator = new JsonObject();
            initiator.addProperty("id", from.id);
            initiator.addProperty("nickname", from.nickname);
            initiator.addProperty("name", from.firstName);
            initiator.addProperty("avatarPath", from.avatar);
            initiator.addProperty("isFollowed", me.followings.contains(from.id));
            o.add("initiator", initiator);
        }
        Store.Product p = n.productId == null ? null : store.product(n.productId);
        if (p != null) {
            JsonObject target = new JsonObject();
            target.addProperty("id", p.id);
            target.addProperty("productState", p.status);
            target.addProperty("categoryId", p.categoryId);
            o.add("targetObject", target);
            o.addProperty("targetObjectType", "PRODUCT");
            o.addProperty("targetObjectId", p.id);
            if (!p.images.isEmpty()) o.addProperty("targetObjectImage", p.images.get(0));
        }
        return o;
    }

    /** The user's notifications, newest first. */
    static List<Store.Notification> mine(Request req, Store.User u) {
        List<Store.Notification> list = req.store().notificationsOf(u.id);
        list.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return list;
    }

    /** The legacy news list (NewsResponse). */
    static Response news(Request req) {
        Store.User u = req.requireUser();
        JsonArray items = new JsonArray();
        for (Store.Notification n : mine(req, u)) items.add(notificationJson(req.store(), u, n));
        return Response.json(200, items);
    }

    /** Marks every notification of the user read. */
    static Response readAll(Request req) {
        Store.User u = req.requireUser();
        for (Store.Notification n : req.store().notificationsOf(u.id)) n.read = true;
        return Response.ok(true);
    }

    /**
     * One page (page from 1, pageSize) of the comment or non-comment feed, filtered by isRead,
     * isActionCompleted and needAction when they are given.
     */
    static Response feed(Request req, boolean comments) {
        Store.User u = req.requireUser();
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pageSize", 20));
        String isRead = req.param("isRead");
        String needAction = req.param("needAction");
        List<Store.Notification> all = new ArrayList<>();
        for (Store.Notification n : mine(req, u)) {
            if (n.comment != comments) continue;
            if (isRead != null && n.read != Boolean.parseBoolean(isRead)) continue;
            // No notification here waits for an action.
            if (needAction != null && Boolean.parseBoolean(needAction)) continue;
            all.add(n);
        }
        JsonArray items = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) {
            items.add(notificationJson(req.store(), u, all.get((int) i)));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        o.addProperty("totalAmount", all.size());
        return Response.ok(o);
    }

    static Response readOne(Request req) {
        Store.User u = req.requireUser();
        long id = req.pathLong("notificationId");
        for (Store.Notification n : req.store().notificationsOf(u.id)) {
            if (n.id == id) {
                n.read = true;
                return Response.ok(notificationJson(req.store(), u, n));
            }
        }
        throw ApiException.notFound("Уведомление не найдено");
    }

    static Response followingIds(Request req) {
        Store.User u = req.requireUser();
        JsonArray ids = new JsonArray();
        for (long id : u.followings) ids.add(id);
        return Response.ok(ids);
    }

    // Notification settings

    static Set<Long> groupsOn(Request req, Store.User u, String channel) {
        return groupsOn(req.store(), u.id, channel);
    }

    /** PushGroupsResponse list: isChecked is whether the group is on, isEnabled whether it can be changed. */
    static JsonArray groupsJson(Set<Long> on) {
        JsonArray out = new JsonArray();
        for (String[] g : GROUPS) {
            long id = Long.parseLong(g[0]);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", g[1]);
            o.addProperty("description", g[2]);
            o.addProperty("mandatory", id == 1);
            o.addProperty("isEnabled", true);
            o.addProperty("isChecked", on.contains(id));
            out.add(o);
        }
        return out;
    }

    static Response groups(Request req, String channel) {
        Store.User u = req.requireUser();
        return Response.ok(groupsJson(groupsOn(req, u, channel)));
    }

    /** notificationGroupIds=1&notificationGroupIds=3: exactly these groups on, the others off. */
    static Response setGroups(Request req, String channel) {
        Store.User u = req.requireUser();
        Set<Long> ids = new LinkedHashSet<>();
        for (String v : req.params("notificationGroupIds")) {
            for (String part : v.split(",")) {
                if (part.isBlank()) continue;
                long id;
                try {
                    id = Long.parseLong(part.trim());
                } catch (NumberFormatException e) {
                    throw ApiException.invalid("notificationGroupIds", "Ожидается число");
                }
                boolean known = false;
                for (String[] g : GROUPS) known |= Long.parseLong(g[0]) == id;
                if (!known) throw ApiException.invalid("notificationGroupIds", "Нет группы " + id);
                ids.add(id);
            }
        }
        Set<Long> on = groupsOn(req, u, channel);
        on.clear();
        on.addAll(ids);
        return Response.ok(groupsJson(on));
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
