// Part of the marketplace server stand-in (StubServer): the endpoints of the account menu, my
// purchases and their detail, the wishlist and the followed prices: setting the catalog sex, the
// bargain counters, the buyer's orders (paged, in progress or finished) with their status
// steps and documents and the delivery confirmation, the wishlist and a product's sizes, the liked
// story slides, and the products whose price the user follows.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountEndpoints {

    private AccountEndpoints() {
    }

    /** The steps an order goes through, in order, with the title the buyer sees. */
    private static final String[][] STEPS = {
            {"CREATED", "Заказ оформлен"},
            {"PAID", "Заказ оплачен"},
            {"SENT", "Передан в доставку"},
            {"DELIVERED", "Доставлен, подтвердите получение"},
            {"COMPLETED", "Заказ получен"},
    };

    public static final class OrderItem {
        public long id;
        public long productId;
        public long sizeId;
        public int count;
    }

    static final class Document {
        String type;
        String description;
        String url;
    }

    public static final class Order {
        public long id;
        public long buyerId;
        public long sellerId;
        /** One of the STEPS types, or CANCELED. */
        public String state;
        /** When each step was reached, by step type. */
        public Map<String, Long> stepTimes = new LinkedHashMap<>();
        public List<OrderItem> items = new ArrayList<>();
        public List<Document> documents = new ArrayList<>();

        boolean finished() {
            return "COMPLETED".equals(state) || "CANCELED".equals(state);
        }
    }

    static final class Slide {
        String id;
        long userId;
        String contentUrl;
        long createTime;
        Set<Long> likedBy = new LinkedHashSet<>();
    }

    /** A followed price: the product and its price when following began. */
    static final class Follow {
        long productId;
        BigDecimal price;
    }

    /** The shape of this part's sections of seed.json. */
    private static final class Seed {
        List<Order> orders = new ArrayList<>();
        List<Slide> slides = new ArrayList<>();
        Map<String, List<Follow>> priceFollows = new LinkedHashMap<>();
    }

    /** This part's state in the Store: orders, slides and followed prices, read from the seed once. */
    public static final class State {
        public final Map<Long, Order> orders = new LinkedHashMap<>();
        final List<Slide> slides = new ArrayList<>();
        /** By user id, the followed products in the order they were followed. */
        final Map<Long, Map<Long, BigDecimal>> follows = new LinkedHashMap<>();
        private boolean loaded;

        void load(Store store) {
            if (loaded) return;
            loaded = true;
            JsonObject seed = new JsonObject();
            for (String key : new String[]{"orders", "slides", "priceFollows"}) {
                JsonElement e = store.seed().get(key);
                if (e != null) seed.add(key, e);
            }
            Seed s = Store.GSON.fromJson(seed, Seed.class);
            for (Order o : s.orders) orders.put(o.id, o);
            slides.addAll(s.slides);
            s.priceFollows.forEach((user, list) -> {
                Map<Long, BigDecimal> map = followsOf(Long.parseLong(user));
                for (Follow f : list) map.put(f.productId, f.price);
            });
        }

        public Map<Long, BigDecimal> followsOf(long userId) {
            return follows.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        }
    }

    public static State state(Store store) {
        State s = store.part(State.class);
        s.load(store);
        return s;
    }

    /** Starts following the product's price at its current price (for the product page's follow). */
    static void followPrice(Store store, Store.User user, Store.Product product) {
        state(store).followsOf(user.id).putIfAbsent(product.id, product.price);
    }

    static void register(StubServer server) {
        server.route("PUT", "/api/v2/account/sex", AccountEndpoints::setSex);
        server.route("GET", "/api/v2/bargains/bubbles", AccountEndpoints::bargainBubbles);

        server.route("GET", "/api/v2/orders/buyerOrders", req -> Response.ok(buyerOrders(req, null)));
        server.route("GET", "/api/v2/orders/buyerOrders/inProcessPage", req -> ordersPage(req, false));
        server.route("GET", "/api/v2/orders/buyerOrders/finishedPage", req -> ordersPage(req, true));
        server.route("GET", "/mobile/api/v1/orders/{orderId}", AccountEndpoints::orderDetail);
        server.route("GET", "/mobile/api/v1/orders/{orderId}/documents", AccountEndpoints::documents);
        server.route("POST", "/mobile/api/v1/orders/{orderId}/confirmDelivery", AccountEndpoints::confirmDelivery);

        server.route("GET", "/api/v2/account/wishlist", AccountEndpoints::wishlist);
        server.route("GET", "/api/v2/catalog/products/{productId}/sizes", AccountEndpoints::productSizes);
        server.route("GET", "/api/v1/stories/slide/wishlist", AccountEndpoints::likedSlides);

        server.route("GET", "/api/v2/account/followPrice", AccountEndpoints::followedPrices);
        server.route("DELETE", "/api/v2/account/followPrice/{productId}", AccountEndpoints::unfollowPrice);
    }

    // Account menu

    static Response setSex(Request req) {
        Store.User u = req.requireUser();
        String sex = req.requireParam("sex");
        if (!sex.equals("MALE") && !sex.equals("FEMALE")) throw ApiException.invalid("sex", "Допустимо MALE или FEMALE");
        u.sex = sex;
        return Response.ok(sex);
    }

    /** BargainBubblesDTO, counted from the bargains (BargainEndpoints). */
    static Response bargainBubbles(Request req) {
        return Response.ok(BargainEndpoints.bubbles(req.store(), req.requireUser()));
    }

    // Purchases

    private static List<Order> ordersOf(Request req, Boolean finished) {
        Store.User u = req.requireUser();
        List<Order> out = new ArrayList<>();
        for (Order o : state(req.store()).orders.values()) {
            if (o.buyerId == u.id && (finished == null || o.finished() == finished)) out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.stepTimes.getOrDefault("CREATED", 0L), a.stepTimes.getOrDefault("CREATED", 0L)));
        return out;
    }

    static JsonArray buyerOrders(Request req, Boolean finished) {
        JsonArray a = new JsonArray();
        for (Order o : ordersOf(req, finished)) a.add(saleJson(req.store(), o));
        return a;
    }

    /** PageResponseWrapper of SaleResponse; page counts from 1. */
    static Response ordersPage(Request req, boolean finished) {
        int page = req.paramInt("page", 1);
        int size = req.paramInt("pageSize", 10);
        if (page < 1) throw ApiException.invalid("page", "Страницы считаются с 1");
        if (size < 1) throw ApiException.invalid("pageSize", "Размер страницы больше нуля");
        List<Order> all = ordersOf(req, finished);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(saleJson(req.store(), all.get(i)));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPages", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("totalAmount", all.size());
        return Response.ok(o);
    }

    private static Order ownOrder(Request req) {
        Store.User u = req.requireUser();
        Order o = state(req.store()).orders.get(req.pathLong("orderId"));
        if (o == null || o.buyerId != u.id) throw ApiException.notFound("Заказ не найден");
        return o;
    }

    static Response orderDetail(Request req) {
        return Response.ok(orderJson(req.store(), ownOrder(req)));
    }

    static Response documents(Request req) {
        Order o = ownOrder(req);
        JsonArray a = new JsonArray();
        int n = 0;
        for (Document d : o.documents) {
            JsonObject j = new JsonObject();
            j.addProperty("type", d.type);
            j.addProperty("description", d.description);
            j.addProperty("url", d.url);
            j.addProperty("sequenceNumber", ++n);
            a.add(j);
        }
        return Response.ok(a);
    }

    /** The buyer confirms a delivered order, which completes it. */
    static Response confirmDelivery(Request req) {
        Order o = ownOrder(req);
        if (!"DELIVERED".equals(o.state)) {
            throw ApiException.of(400, "WRONG_STATE", "Подтвердить получение можно только доставленного заказа");
        }
        o.state = "COMPLETED";
        o.stepTimes.put("COMPLETED", System.currentTimeMillis());
        return Response.ok(true);
    }

    private static String stepTitle(String type) {
        for (String[] s : STEPS) if (s[0].equals(type)) return s[1];
        return "CANCELED".equals(type) ? "Заказ отменён" : type;
    }

    private static BigDecimal total(Store store, Order o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (OrderItem i : o.items) {
            Store.Product p = store.product(i.productId);
            if (p != null) sum = sum.add(p.price.multiply(BigDecimal.valueOf(i.count)));
        }
        return sum;
    }

    /** The steps reached so far; the current one last. */
    private static JsonObject stepChain(Order o) {
        JsonArray steps = new JsonArray();
        for (Map.Entry<String, Long> e : o.stepTimes.entrySet()) {
            JsonObject s = new JsonObject();
            boolean current = e.getKey().equals(o.state);
            s.addProperty("type", current && !o.finished() ? "CURRENT" : "COMPLETE");
            s.addProperty("title", stepTitle(e.getKey()));
            s.addProperty("typeIcon", "/img/order-steps/" + e.getKey().toLowerCase() + ".png");
            s.addProperty("time", e.getValue());
            steps.add(s);
        }
        JsonObject chain = new JsonObject();
        chain.add("steps", steps);
        return chain;
    }

    private static JsonObject sellerJson(Store store, long sellerId) {
        Store.User s = store.user(sellerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", sellerId);
        if (s == null) return o;
        String name = s.firstName != null ? s.firstName : s.nickname;
        o.addProperty("name", name);
        o.addProperty("firstName", name);
        o.addProperty("nickname", s.nickname);
        o.addProperty("avatarPath", s.avatar);
        o.addProperty("isPro", s.pro);
        o.addProperty("firstChar", name.substring(0, 1));
        return o;
    }

    private static JsonObject itemJson(Store store, OrderItem i, boolean finished) {
        Store.Product p = store.product(i.productId);
        Store.Size size = store.size(i.sizeId);
        Store.Brand brand = p == null ? null : store.brand(p.brandId);
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("productId", i.productId);
        if (p != null) {
            o.addProperty("imageUrl", p.images.isEmpty() ? null : p.images.get(0));
            o.addProperty("productName", p.name);
            o.addProperty("productCondition", p.condition);
            o.addProperty("amount", p.price.multiply(BigDecimal.valueOf(i.count)));
            o.add("currency", Store.json(store.currencyOf(p)));
        }
        o.addProperty("brandName", brand == null ? "" : brand.name);
        JsonObject sizeJson = new JsonObject();
        sizeJson.addProperty("id", i.sizeId);
        sizeJson.addProperty("value", size == null ? "" : size.value);
        o.add("size", sizeJson);
        o.addProperty("count", i.count);
        JsonObject meta = new JsonObject();
        meta.addProperty("status", finished ? "Получен" : "В пути");
        meta.addProperty("positiveCase", true);
        o.add("metadata", meta);
        return o;
    }

    /** An order as a SaleResponse of the orders list. */
    static JsonObject saleJson(Store store, Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("state", o.state);
        j.addProperty("orderStateTitle", stepTitle(o.state));
        j.addProperty("orderStateSuccess", !"CANCELED".equals(o.state));
        j.addProperty("orderStateIcon", "/img/order-steps/" + o.state.toLowerCase() + ".png");
        j.addProperty("stateTime", o.stepTimes.getOrDefault(o.state, 0L));
        j.add("seller", sellerJson(store, o.sellerId));
        JsonArray items = new JsonArray();
        for (OrderItem i : o.items) items.add(itemJson(store, i, o.finished()));
        j.add("items", items);
        j.addProperty("count", o.items.size());
        BigDecimal total = total(store, o);
        j.addProperty("finalAmount", total);
        j.addProperty("clearAmount", total);
        j.add("orderStepChain", stepChain(o));
        return j;
    }

    /** An order as the detail screen's OrderResponse: the delivery, address and pending notification too. */
    static JsonObject orderJson(Store store, Order o) {
        JsonObject j = saleJson(store, o);
        Store.User buyer = store.user(o.buyerId);
        JsonObject address = new JsonObject();
        address.addProperty("id", buyer.id);
        address.addProperty("firstName", buyer.firstName == null ? "" : buyer.firstName);
        address.addProperty("lastName", buyer.lastName == null ? "" : buyer.lastName);
        address.addProperty("phone", buyer.phone == null ? "" : buyer.phone);
        JsonObject phys = new JsonObject();
        phys.addProperty("id", buyer.id);
        phys.addProperty("zipCode", "");
        phys.addProperty("country", store.countryOf(buyer).name);
        phys.addProperty("region", "");
        phys.addProperty("city", buyer.city == null ? "" : buyer.city);
        phys.addProperty("address", "");
        address.add("address", phys);
        j.add("deliveryAddressEndpoint", address);
        j.addProperty("deliveryIcon", "/img/delivery/courier.png");
        j.addProperty("deliveryInfo", "Доставка курьером до двери");
        j.addProperty("deliveryDescription", "Курьерская доставка");
        if ("DELIVERED".equals(o.state)) {
            JsonObject n = new JsonObject();
            n.addProperty("id", o.id);
            n.addProperty("type", "CONFIRM_DELIVERY");
            n.addProperty("targetObjectType", "ORDER");
            n.addProperty("targetObjectId", o.id);
            n.addProperty("needAction", true);
            n.addProperty("title", "Заказ доставлен");
            n.addProperty("message", "Подтвердите, что получили заказ");
            j.add("notification", n);
        }
        return j;
    }

    // Wishlist

    /** ProductResponseV2, as the wishlist and the followed prices read it. */
    static JsonObject productJson(Store store, Store.User viewer, Store.Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.id);
        o.addProperty("categoryId", p.categoryId);
        Store.Category c = store.category(p.categoryId);
        JsonObject category = new JsonObject();
        category.addProperty("id", p.categoryId);
        category.addProperty("displayName", c == null ? "" : c.name);
        category.addProperty("name", c == null ? "" : c.name);
        category.addProperty("singularName", c == null ? "" : c.singularName);
        o.add("category", category);
        o.addProperty("brandId", p.brandId);
        Store.Brand b = store.brand(p.brandId);
        JsonObject brand = new JsonObject();
        brand.addProperty("id", p.brandId);
        brand.addProperty("name", b == null ? "" : b.name);
        o.add("brand", brand);
        o.addProperty("name", p.name);
        o.addProperty("description", p.description);
        JsonArray sizes = new JsonArray();
        for (Store.ProductSize ps : p.sizes) {
            Store.Size s = store.size(ps.id);
            JsonObject sj = new JsonObject();
            sj.addProperty("id", ps.id);
            sj.addProperty("productSizeType", s == null ? "" : s.type);
            sj.addProperty("productSizeValue", s == null ? "" : s.value);
            sj.addProperty("categorySizeType", s == null ? "" : s.type);
            sj.addProperty("categorySizeValue", s == null ? "" : s.value);
            sj.addProperty("count", ps.count);
            sizes.add(sj);
        }
        o.add("sizes", sizes);
        JsonArray images = new JsonArray();
        int order = 0;
        for (String path : p.images) {
            JsonObject ij = new JsonObject();
            ij.addProperty("id", ++order);
            ij.addProperty("path", path);
            ij.addProperty("order", order);
            images.add(ij);
        }
        o.add("images", images);
        o.addProperty("conditionId", 1);
        o.addProperty("price", p.price);
        o.addProperty("higherPrice", p.rrp);
        o.addProperty("productState", p.status);
        o.addProperty("likesCount", store.likesOf(p.id));
        o.addProperty("isLiked", viewer.wishlist.contains(p.id));
        o.add("seller", sellerJson(store, p.sellerId));
        o.add("currency", Store.json(store.currencyOf(p)));
        o.addProperty("subscribedOnPriceUpdates", state(store).followsOf(viewer.id).containsKey(p.id));
        return o;
    }

    static Response wishlist(Request req) {
        Store.User u = req.requireUser();
        JsonArray a = new JsonArray();
        for (Store.Product p : MainEndpoints.wishlist(req.store(), u)) a.add(productJson(req.store(), u, p));
        return Response.ok(a);
    }

    /** The sizes of a product still in stock, as AvailableSizesResponse groups (one, "INT"). */
    static Response productSizes(Request req) {
        Store.Product p = req.store().product(req.pathLong("productId"));
        if (p == null) throw ApiException.notFound("Товар не найден");
        JsonArray values = new JsonArray();
        for (Store.ProductSize ps : p.sizes) {
            if (ps.count <= 0) continue;
            Store.Size s = req.store().size(ps.id);
            JsonObject v = new JsonObject();
            v.addProperty("id", ps.id);
            v.addProperty("name", s == null ? String.valueOf(ps.id) : s.value);
            values.add(v);
        }
        JsonObject group = new JsonObject();
        group.addProperty("sizeType", "INT");
        group.add("values", values);
        group.addProperty("isDefault", true);
        JsonArray a = new JsonArray();
        a.add(group);
        return Response.ok(a);
    }

    /** ResponseSlideWithPaginationDTO of the slides the user likes, newest first; pages count from 0. */
    static Response likedSlides(Request req) {
        Store.User u = req.requireUser();
        int page = req.paramInt("pageNumber", 0);
        int size = req.paramInt("pageSize", 30);
        if (page < 0) throw ApiException.invalid("pageNumber", "Страницы считаются с 0");
        if (size < 1) throw ApiException.invalid("pageSize", "Размер страницы больше нуля");
        List<Slide> liked = new ArrayList<>();
        for (Slide s : state(req.store()).slides) if (s.likedBy.contains(u.id)) liked.add(s);
        liked.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        JsonArray slides = new JsonArray();
        for (int i = page * size; i < Math.min(liked.size(), (page + 1) * size); i++) {
            Slide s = liked.get(i);
            Store.User author = req.store().user(s.userId);
            JsonObject j = new JsonObject();
            j.addProperty("id", s.id);
            j.addProperty("slideType", "USER");
            j.addProperty("contentURL", s.contentUrl);
            j.addProperty("createTime", String.valueOf(s.createTime));
            j.addProperty("liked", true);
            j.addProperty("likesCount", s.likedBy.size());
            j.addProperty("commentsCount", 0);
            j.addProperty("seen", true);
            j.addProperty("userId", s.userId);
            j.addProperty("viewsCount", 0);
            if (author != null) {
                j.addProperty("nickName", author.nickname);
                j.addProperty("avatarPath", author.avatar);
                j.addProperty("isPro", author.pro);
                j.addProperty("isTrusted", author.trusted);
            }
            j.add("tagDTOList", new JsonArray());
            slides.add(j);
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageCount", Math.max(1, (liked.size() + size - 1) / size));
        o.addProperty("storiesCount", liked.size());
        o.add("responseSlideDTOS", slides);
        return Response.json(200, o);
    }

    // Followed prices

    /** The followed products; higherPrice is the price when following began, price the price now. */
    static Response followedPrices(Request req) {
        Store.User u = req.requireUser();
        JsonArray a = new JsonArray();
        for (Map.Entry<Long, BigDecimal> f : state(req.store()).followsOf(u.id).entrySet()) {
            Store.Product p = req.store().product(f.getKey());
            if (p == null) continue;
            JsonObject j = productJson(req.store(), u, p);
            j.addProperty("higherPrice", f.getValue());
            a.add(j);
        }
        return Response.ok(a);
    }

    static Response unfollowPrice(Request req) {
        Store.User u = req.requireUser();
        long id = req.pathLong("productId");
        if (state(req.store()).followsOf(u.id).remove(id) == null) throw ApiException.notFound("Вы не следите за ценой этого товара");
        return Response.ok(true);
    }
}
