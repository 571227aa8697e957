// Stands in for the marketplace server's bargains (price negotiation between a buyer and a seller
// on one product size) and its older price offers on a product, which it keeps as the same bargains.
// The settings and the first bargains come from the seed's "bargains" section.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BargainEndpoints {

    public static final class Record {
        public String from;
        public String type;
        public Integer price;
        public long time;
    }

    public static final class Bargain {
        public long id;
        public long productId;
        public long sizeId;
        public long buyerId;
        public long sellerId;
        /** OFFER, COUNTER_OFFER, CONFIRMED, DECLINED, EXPIRED, CANCELLED, CONSUMED or SOLD. */
        public String state;
        public int basePrice;
        public int lastPrice;
        public int attemptsLeft;
        long createTime;
        long changeTime;
        /** When the side whose turn it is stops being able to answer (millis); 0 when nobody is awaited. */
        long deadline;
        /** Hours left in the seed, turned into the deadline when loaded. */
        Integer hoursLeft;
        public List<Record> records = new ArrayList<>();
    }

    /** This part's state in the Store. */
    public static final class State {
        public final Map<Long, Bargain> bargains = new LinkedHashMap<>();
        public JsonObject settings;
        boolean loaded;
    }

    private static final long HOUR = 3600_000L;
    private static final List<String> AWAITING = List.of("OFFER", "COUNTER_OFFER", "CONFIRMED");

    static void register(StubServer server) {
        server.route("GET", "/api/v2/bargains/settings", req -> Response.ok(state(req.store()).settings));
        server.route("GET", "/api/v2/bargains/bargain-or-template/{productId}/{sizeId}", BargainEndpoints::bargainOrTemplate);
        server.route("PUT", "/api/v2/bargains", BargainEndpoints::create);
        server.route("GET", "/api/v2/bargains/incoming", req -> page(req, false));
        server.route("GET", "/api/v2/bargains/outgoing", req -> page(req, true));
        server.route("GET", "/api/v2/bargains/{id}", req -> Response.ok(detailed(req, participant(req, req.pathLong("id")))));
        server.route("PUT", "/api/v2/bargains/{id}", BargainEndpoints::addRecord);
        server.route("GET", "/api/v2/productpublication/getPriceWithoutCommission", BargainEndpoints::withoutCommission);
        server.route("GET", "/api/v2/catalog/products/{productId}/offer", req -> Response.ok(offer(req, null)));
        server.route("PUT", "/api/v2/catalog/products/{productId}/offer", BargainEndpoints::offerPrice);
    }

    public static State state(Store store) {
        State s = store.part(State.class);
        if (!s.loaded) {
            s.loaded = true;
            JsonObject seed = store.seed().getAsJsonObject("bargains");
            s.settings = seed.getAsJsonObject("settings");
            long now = System.currentTimeMillis();
            for (Bargain b : Store.GSON.fromJson(seed.get("items"), Bargain[].class)) {
                b.createTime = b.changeTime = now - HOUR;
                b.deadline = b.hoursLeft == null ? 0 : now + b.hoursLeft * HOUR;
                for (Record r : b.records) r.time = b.createTime;
                s.bargains.put(b.id, b);
            }
        }
        for (Bargain b : s.bargains.values()) {
            if (b.deadline > 0 && b.deadline < System.currentTimeMillis() && AWAITING.contains(b.state)) {
                b.state = "EXPIRED";
                b.deadline = 0;
            }
        }
        return s;
    }

    private static int constant(Store store, String name) {
        return state(store).settings.getAsJsonObject("constants").get(name).getAsInt();
    }

    /** The price the buyer agreed on for the product size, when a bargain holds one; the bargain is then used up. */
    static BigDecimal consume(Store store, long buyerId, long productId, long sizeId) {
        for (Bargain b : state(store).bargains.values()) {
            if (b.buyerId == buyerId && b.productId == productId && b.sizeId == sizeId
                    && (b.state.equals("CONFIRMED") || b.state.equals("COUNTER_OFFER"))) {
                b.state = "CONSUMED";
                b.deadline = 0;
                b.changeTime = System.currentTimeMillis();
                return BigDecimal.valueOf(b.lastPrice);
            }
        }
        return null;
    }

    /** BargainBubblesDTO: the user's bargains as seller (incoming) and buyer (outgoing), active and finished. */
    static JsonObject bubbles(Store store, Store.User u) {
        int[] n = new int[4];
        for (Bargain b : state(store).bargains.values()) {
            int side = b.sellerId == u.id ? 0 : b.buyerId == u.id ? 2 : -1;
            if (side >= 0) n[side + (AWAITING.contains(b.state) ? 0 : 1)]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("incomingActive", n[0]);
        o.addProperty("incomingFinished", n[1]);
        o.addProperty("incomingTotal", n[0] + n[1]);
        o.addProperty("outgoingActive", n[2]);
        o.addProperty("outgoingFinished", n[3]);
        o.addProperty("outgoingTotal", n[2] + n[3]);
        o.addProperty("total", n[0] + n[1] + n[2] + n[3]);
        return o;
    }

    // Bargains

    private static Bargain participant(Request req, long id) {
        Store.User u = req.requireUser();
        Bargain b = state(req.store()).bargains.get(id);
        if (b == null || (b.buyerId != u.id && b.sellerId != u.id)) throw ApiException.notFound("Торг не найден");
        return b;
    }

    /** The buyer's latest bargain on the product size (any size when null), else a new one's template (id 0). */
    private static Bargain latest(Request req, long productId, Long sizeId) {
        Store.User u = req.requireUser();
        Store.Product p = req.store().product(productId);
        if (p == null || !CatalogEndpoints.published(p)) throw ApiException.of(400, "PRODUCT_NOT_AVAILABLE", "Товар уже продан или снят с продажи");
        if (p.sellerId == u.id) throw ApiException.of(400, "OWN_PRODUCT", "Нельзя торговаться за свой товар");
        if (sizeId != null && p.sizes.stream().noneMatch(s -> s.id == sizeId)) throw ApiException.invalid("sizeId", "Выберите размер");
        Bargain found = null;
        for (Bargain b : state(req.store()).bargains.values()) {
            if (b.buyerId == u.id && b.productId == productId && (sizeId == null || b.sizeId == sizeId)) found = b;
        }
        if (found != null) return found;
        Bargain t = new Bargain();
        t.productId = productId;
        t.sizeId = sizeId != null ? sizeId : p.sizes.get(0).id;
        t.buyerId = u.id;
        t.sellerId = p.sellerId;
        t.state = "INITIAL";
        t.basePrice = t.lastPrice = p.price.intValue();
        t.attemptsLeft = constant(req.store(), "maxAttemptsCount");
        t.createTime = t.changeTime = System.currentTimeMillis();
        return t;
    }

    static Response bargainOrTemplate(Request req) {
        return Response.ok(detailed(req, latest(req, req.pathLong("productId"), req.pathLong("sizeId"))));
    }

    static Response create(Request req) {
        Bargain b = latest(req, req.paramLong("productId", -1), req.paramLong("sizeId", -1L));
        if (b.id == 0) {
            b.id = req.store().nextId();
            state(req.store()).bargains.put(b.id, b);
        }
        act(req, b, "OFFER", req.paramLong("price"));
        return Response.ok(detailed(req, b));
    }

    static Response addRecord(Request req) {
        Bargain b = participant(req, req.pathLong("id"));
        act(req, b, req.requireParam("type"), req.paramLong("price"));
        return Response.ok(detailed(req, b));
    }

    /** Who may do what next: the buyer offers while it is their turn; the seller answers an offer. */
    private static List<String> userCan(Bargain b, long userId) {
        if (userId == b.sellerId) return b.state.equals("OFFER") ? List.of("ACCEPT", "DECLINE", "OFFER") : List.of();
        switch (b.state) {
            case "COUNTER_OFFER": return List.of("ACCEPT", "OFFER");
            case "CONFIRMED": return List.of("ACCEPT");
            case "INITIAL": case "DECLINED": case "EXPIRED": case "CANCELLED":
                return b.attemptsLeft > 0 ? List.of("OFFER") : List.of();
            default: return List.of();
        }
    }

    private static void act(Request req, Bargain b, String type, Long price) {
        long userId = req.requireUser().id;
        if (!userCan(b, userId).contains(type)) throw ApiException.of(400, "BARGAIN_ACTION_NOT_ALLOWED", "Сейчас это сделать нельзя");
        boolean seller = userId == b.sellerId;
        Record r = new Record();
        r.from = seller ? "SELLER" : "BUYER";
        r.type = type;
        r.time = System.currentTimeMillis();
        if (type.equals("OFFER")) {
            int min = BigDecimal.valueOf(b.basePrice).multiply(state(req.store()).settings.getAsJsonObject("constants").get("minPriceKoef").getAsBigDecimal())
                    .setScale(0, RoundingMode.UP).intValue();
            if (price == null || price < min || price >= b.basePrice) {
                throw ApiException.invalid("price", "Цена должна быть от " + min + " до " + (b.basePrice - 1));
            }
            r.price = price.intValue();
            b.lastPrice = r.price;
            if (seller) {
                b.state = "COUNTER_OFFER";
                b.deadline = r.time + constant(req.store(), "buyerMaxDecisionTimeHours") * HOUR;
            } else {
                b.state = "OFFER";
                b.attemptsLeft--;
                b.deadline = r.time + constant(req.store(), "sellerMaxDecisionTimeHours") * HOUR;
            }
        } else if (type.equals("ACCEPT")) {
            r.price = b.lastPrice;
            b.state = "CONFIRMED";
            b.deadline = r.time + constant(req.store(), "buyerMaxDecisionTimeHours") * HOUR;
        } else {
            b.state = "DECLINED";
            b.deadline = 0;
        }
        b.records.add(r);
        b.changeTime = r.time;
    }

    private static JsonObject named(String name, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("title", title);
        return o;
    }

    private static String stateTitle(String state) {
        switch (state) {
            case "OFFER": return "Ждёт ответа продавца";
            case "COUNTER_OFFER": return "Встречное предложение";
            case "CONFIRMED": return "Продавец согласен";
            case "DECLINED": return "Отклонено";
            case "EXPIRED": return "Время вышло";
            case "CANCELLED": return "Отменено";
            case "CONSUMED": return "Товар в корзине";
            case "SOLD": return "Товар продан";
            default: return "Новый торг";
        }
    }

    private static JsonObject user(Store store, long id) {
        Store.User u = store.user(id);
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("isPro", u.pro);
        o.addProperty("type", u.pro ? "PRO" : "CASUAL");
        return o;
    }

    /** The fields BargainLiteDTO and BargainDetailedDTO share, as the user sees them. */
    private static JsonObject lite(Request req, Bargain b) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Store.Product p = store.product(b.productId);
        JsonObject product = new JsonObject();
        product.addProperty("id", p.id);
        product.addProperty("title", p.name);
        product.addProperty("image", p.images.isEmpty() ? null : p.images.get(0));
        JsonObject category = new JsonObject();
        category.addProperty("id", p.categoryId);
        category.addProperty("title", store.category(p.categoryId).name);
        product.add("category", category);
        product.addProperty("commentsCount", 0);
        product.addProperty("isLiked", u.wishlist.contains(p.id));
        product.addProperty("likesCount", store.likesOf(p.id));
        product.addProperty("isSubscribed", u.followings.contains(p.sellerId));
        product.addProperty("subscribersCount", store.followersOf(p.sellerId));
        product.addProperty("withBadge", false);
        product.add("currency", Store.json(store.currencyOf(p)));
        JsonObject size = new JsonObject();
        size.addProperty("id", b.sizeId);
        size.addProperty("title", store.size(b.sizeId).value);
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("basePrice", b.basePrice);
        o.addProperty("lastPrice", b.lastPrice);
        o.add("buyer", user(store, b.buyerId));
        o.add("seller", user(store, b.sellerId));
        o.add("product", product);
        o.add("size", size);
        JsonObject state = named(b.state, stateTitle(b.state));
        state.addProperty("decoration", b.state.equals("DECLINED") || b.state.equals("EXPIRED") ? "NEGATIVE" : "NEUTRAL");
        o.add("state", state);
        o.addProperty("createTime", Instant.ofEpochMilli(b.createTime).toString());
        o.addProperty("changeTime", Instant.ofEpochMilli(b.changeTime).toString());
        if (b.deadline > 0) o.addProperty("timeLeft", Math.max(0, (b.deadline - System.currentTimeMillis()) / 1000));
        o.addProperty("attemptsLeft", b.attemptsLeft);
        return o;
    }

    private static JsonObject detailed(Request req, Bargain b) {
        JsonObject o = lite(req, b);
        long userId = req.requireUser().id;
        JsonArray records = new JsonArray();
        for (Record r : b.records) {
            JsonObject j = new JsonObject();
            j.add("from", named(r.from, r.from.equals("SELLER") ? "Продавец" : "Покупатель"));
            j.add("type", named(r.type, r.type));
            if (r.price != null) {
                j.addProperty("price", r.price);
                j.addProperty("sellerReceivesSum", withoutCommission(r.price));
            }
            j.addProperty("time", Instant.ofEpochMilli(r.time).toString());
            j.add("currency", Store.json(req.store().currencyOf(req.store().product(b.productId))));
            records.add(j);
        }
        o.add("records", records);
        JsonArray can = new JsonArray();
        userCan(b, userId).forEach(can::add);
        o.add("userCan", can);
        o.addProperty("userIsBuyer", userId == b.buyerId);
        return o;
    }

    /** A page of the user's bargains as seller (incoming) or buyer (outgoing), of the given states, newest first. */
    static Response page(Request req, boolean outgoing) {
        long userId = req.requireUser().id;
        String states = req.param("states");
        List<String> wanted = states == null || states.isBlank() ? null : Arrays.asList(states.split(","));
        List<Bargain> found = new ArrayList<>();
        for (Bargain b : state(req.store()).bargains.values()) {
            if ((outgoing ? b.buyerId : b.sellerId) == userId && (wanted == null || wanted.contains(b.state))) found.add(0, b);
        }
        int size = req.paramInt("pageSize", 20);
        int page = req.paramInt("page", 0);
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) items.add(lite(req, found.get(i)));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("itemsCount", items.size());
        o.addProperty("totalAmount", found.size());
        o.addProperty("totalPages", (found.size() + size - 1) / size);
        return Response.ok(o);
    }

    private static int withoutCommission(int price) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.ONE.subtract(PublicationEndpoints.COMMISSION))
                .setScale(0, RoundingMode.HALF_UP).intValue();
    }

    static Response withoutCommission(Request req) {
        Long price = req.paramLong("priceWithCommission");
        if (price == null || price < 0) throw ApiException.invalid("priceWithCommission", "Не указана цена");
        return Response.ok(withoutCommission(price.intValue()));
    }

    // Price offers: the buyer's bargain on the product size (asked for with none: its latest, else the first size), told as an offer's history

    private static JsonObject offer(Request req, Bargain given) {
        long productId = req.pathLong("productId");
        Store store = req.store();
        Store.Product p = store.product(productId);
        if (p == null) throw ApiException.notFound("Товар не найден");
        Bargain b = given != null ? given : latest(req, productId, req.paramLong("sizeId"));
        JsonObject seller = user(store, b.sellerId);
        seller.addProperty("avatarPath", store.user(b.sellerId).avatar);
        JsonObject buyer = user(store, b.buyerId);
        buyer.addProperty("avatarPath", store.user(b.buyerId).avatar);
        JsonObject brand = new JsonObject();
        brand.addProperty("id", p.brandId);
        brand.addProperty("name", store.brand(p.brandId).name);
        Store.Size z = store.size(b.sizeId);
        JsonObject size = new JsonObject();
        size.addProperty("id", z.id);
        size.addProperty("name", z.value);
        size.addProperty("type", z.type);
        JsonObject product = new JsonObject();
        product.addProperty("id", p.id);
        product.addProperty("imagePath", p.images.isEmpty() ? null : p.images.get(0));
        product.add("brand", brand);
        product.addProperty("currentPrice", p.price);
        product.add("size", size);
        product.addProperty("likesCount", store.likesOf(p.id));
        boolean inCart = false;
        for (Store.CartItem i : req.requireUser().cart) inCart |= i.productId == p.id && i.sizeId == z.id;
        product.addProperty("inCart", inCart);
        product.add("currency", Store.json(store.currencyOf(p)));
        // history, newest first: each buyer offer with the seller's answer (0 accepted, 1 pending, 2 rejected)
        List<JsonObject> history = new ArrayList<>();
        for (int i = 0; i < b.records.size(); i++) {
            Record r = b.records.get(i);
            if (!r.from.equals("BUYER") || !r.type.equals("OFFER")) continue;
            Record answer = i + 1 < b.records.size() ? b.records.get(i + 1) : null;
            int status = answer == null ? (b.state.equals("OFFER") ? 1 : 2) : answer.type.equals("ACCEPT") ? 0 : 2;
            JsonObject h = new JsonObject();
            h.addProperty("offerId", b.id);
            h.addProperty("offeredPrice", r.price);
            h.addProperty("status", status);
            h.addProperty("consumedByBuyer", b.state.equals("CONSUMED"));
            if (status == 1) h.addProperty("timeRemains", Math.max(0, (b.deadline - System.currentTimeMillis()) / 1000));
            history.add(0, h);
        }
        JsonObject o = new JsonObject();
        o.add("seller", seller);
        o.add("buyer", buyer);
        o.add("product", product);
        o.add("history", Store.GSON.toJsonTree(history));
        o.addProperty("canNegotiate", userCan(b, b.buyerId).contains("OFFER"));
        return o;
    }

    static Response offerPrice(Request req) {
        Store.Product p = req.store().product(req.pathLong("productId"));
        if (p == null) throw ApiException.notFound("Товар не найден");
        String price = req.requireParam("price");
        Bargain b = latest(req, p.id, req.paramLong("sizeId", -1L));
        if (b.id == 0) {
            b.id = req.store().nextId();
            state(req.store()).bargains.put(b.id, b);
        }
        try {
            act(req, b, "OFFER", new BigDecimal(price).longValue());
        } catch (NumberFormatException e) {
            throw ApiException.invalid("price", "Ожидается число");
        }
        return Response.ok(offer(req, b));
    }
}
