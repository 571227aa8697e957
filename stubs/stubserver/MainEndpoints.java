// Part of the marketplace server stand-in (StubServer): the endpoints the main shell (main/ and the
// badges it shows) calls: the current account, the bubbles (red counters), the unread notification
// count, the cart (its quantity), the category tree, and liking products and following users.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MainEndpoints {

    private MainEndpoints() {
    }

    static void register(StubServer server) {
        server.route("GET", "/api/v2/account", req -> Response.ok(accountJson(req.store(), req.requireUser())));
        server.route("GET", "/mobile/api/v1/account", req -> Response.ok(accountJson(req.store(), req.requireUser())));
        server.route("GET", "/api/v2/account/bubbles", req -> Response.ok(bubblesJson(req.store(), req.requireUser())));
        server.route("GET", "/api/v2/notifications/bubbles", MainEndpoints::notificationBubbles);
        server.route("GET", "/api/v2/cart", req -> Response.ok(cartJson(req.store(), req.requireUser())));
        server.route("GET", "/api/v2/catalog/categoryTree", MainEndpoints::categoryTree);
        server.route("PUT", "/api/v2/catalog/products/{productId}/like", req -> like(req, true));
        server.route("PUT", "/api/v2/catalog/products/{productId}/dislike", req -> like(req, false));
        server.route("PUT", "/api/v2/catalog/products/{productId}/toggle", MainEndpoints::toggleLike);
        server.route("PUT", "/api/v2/publicprofile/following/{userId}", req -> follow(req, true));
        server.route("DELETE", "/api/v2/publicprofile/following/{userId}", req -> follow(req, false));
    }

    /** The account as AccountResponse, UserResponse, UserResponseV2 and AccountResponseV2 read it. */
    static JsonObject accountJson(Store store, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("name", u.nickname);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("city", u.city);
        o.addProperty("description", u.description == null ? "" : u.description);
        o.addProperty("sex", u.sex);
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("avatar", u.avatar);
        o.addProperty("avatarPath", u.avatar);
        o.addProperty("isPro", u.pro);
        o.addProperty("isTrusted", u.trusted);
        o.addProperty("isAgentSeller", u.agentSeller);
        o.addProperty("isNewUser", store.productsOf(u.id).isEmpty() && u.wishlist.isEmpty() && u.cart.isEmpty());
        o.addProperty("syncSuccess", true);
        o.addProperty("registrationTime", u.registeredAt);
        int published = store.countProducts(u.id, "PUBLISHED");
        o.addProperty("countProductsForSale", published);
        o.addProperty("publishedProductsCount", published);
        o.addProperty("productsCount", store.productsOf(u.id).size());
        o.addProperty("countProductsInWishList", wishlist(store, u).size());
        int likes = 0;
        for (Store.Product p : store.productsOf(u.id)) likes += store.likesOf(p.id);
        o.addProperty("likesCount", likes);
        o.addProperty("brandLikesCount", u.likedBrands.size());
        o.addProperty("followersCount", store.followersOf(u.id));
        o.addProperty("followingsCount", u.followings.size());
        o.add("country", Store.json(store.countryOf(u)));
        o.add("userBanDTOList", Store.GSON.toJsonTree(u.bans));
        o.add("counterparties", SalesEndpoints.counterpartiesJson(store, u));
        o.add("addressEndpoints", AddressEndpoints.endpointsJson(store, u));
        return o;
    }

    /** The red counters (RedCounterResponse, in each of the forms the app's mappers read). */
    static JsonObject bubblesJson(Store store, Store.User u) {
        Map<String, Integer> c = new LinkedHashMap<>();
        int unreadNotifications = 0;
        int unreadComments = 0;
        for (Store.Notification n : store.notificationsOf(u.id)) {
            if (n.read) continue;
            if (n.comment) unreadComments++;
            else unreadNotifications++;
        }
        int cart = cartCount(store, u);
        int wish = wishlist(store, u).size();
        int products = store.productsOf(u.id).size();
        int followers = store.followersOf(u.id);
        int likes = 0;
        for (Store.Product p : store.productsOf(u.id)) likes += store.likesOf(p.id);

        c.put("total", unreadNotifications + unreadComments);
        c.put("notifications", unreadNotifications);
        c.put("notificationsCount", unreadNotifications);
        c.put("messages", unreadComments);
        c.put("messagesCount", unreadComments);
        c.put("comments", unreadComments);
        c.put("commentsCount", unreadComments);
        c.put("cart", cart);
        c.put("favorites", wish);
        c.put("wishlistCount", wish);
        c.put("likes", likes);
        c.put("products", products);
        c.put("productsCount", products);
        c.put("publishedProductsCount", store.countProducts(u.id, "PUBLISHED"));
        c.put("moderationProductsCount", store.countProducts(u.id, "MODERATION"));
        c.put("needsEditProductsCount", store.countProducts(u.id, "NEED_EDIT"));
        c.put("draftProductsCount", store.countProducts(u.id, "DRAFT"));
        c.put("declinedProductsCount", store.countProducts(u.id, "DECLINED"));
        c.put("retouchingProductsCount", store.countProducts(u.id, "RETOUCHING"));
        c.put("soldProductsCount", store.countProducts(u.id, "SOLD"));
        c.put("reservedProductsCount", store.countProducts(u.id, "RESERVED"));
        c.put("follows", u.followings.size());
        c.put("subscriptions", u.followings.size());
        c.put("followingsCount", u.followings.size());
        c.put("followersCount", followers);
        // Counters of parts that have no state here yet (orders, offers, chat, ...): none pending.
        for (String key : new String[]{"sales", "salesCount", "purchasesCount", "deals", "reviews", "buy",
                "soldFinished", "payments", "deliveries", "wallet", "bookmark", "bookmarksNew", "orders", "offers",
                "offersCount", "incomingOffersCount", "outgoingOffersCount", "questions", "waitingListCount",
                "priceFollowCount", "chat", "preorderNew", "preorderPending", "preorderReady", "preorderPurchased",
                "preorderDismissed", "preorderPaid", "preorderAllReturned", "preorderPartiallyReturned",
                "preorderReturnCancelled", "preorderReturnRequested", "preorderPartiallyPaid", "preorderNotPaid",
                "invoiceNew", "invoicePending", "invoicePaid", "promoNew", "promoPending", "promoPaid",
                "promoDismissed"}) {
            c.putIfAbsent(key, 0);
        }
        JsonObject o = new JsonObject();
        c.forEach(o::addProperty);
        return o;
    }

    /** NotificationBubblesResponse: unread notifications and unread comments. */
    static Response notificationBubbles(Request req) {
        Store.User u = req.requireUser();
        long notifications = 0;
        long messages = 0;
        for (Store.Notification n : req.store().notificationsOf(u.id)) {
            if (n.read) continue;
            if (n.comment) messages++;
            else notifications++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("notificationsCount", notifications);
        o.addProperty("messagesCount", messages);
        return Response.ok(o);
    }

    /** Items in the cart (a position of count n counts n times). */
    static int cartCount(Store store, Store.User u) {
        int n = 0;
        for (Store.CartItem i : u.cart) if (store.product(i.productId) != null) n += i.count;
        return n;
    }

    /** The wishlist's products that still exist. */
    static List<Store.Product> wishlist(Store store, Store.User u) {
        List<Store.Product> out = new ArrayList<>();
        for (long id : u.wishlist) if (store.product(id) != null) out.add(store.product(id));
        return out;
    }

    /** CartGroupsResponse (and MainCartResponse): the cart's items grouped by seller. */
    static JsonObject cartJson(Store store, Store.User u) {
        Map<Long, List<Store.CartItem>> bySeller = new LinkedHashMap<>();
        for (Store.CartItem i : u.cart) {
            Store.Product p = store.product(i.productId);
            if (p != null) bySeller.computeIfAbsent(p.sellerId, k -> new ArrayList<>()).add(i);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<Long, List<Store.CartItem>> e : bySeller.entrySet()) {
            Store.User seller = store.user(e.getKey());
            Store.Country sellerCountry = store.countryOf(seller);
            BigDecimal total = BigDecimal.ZERO;
            JsonArray items = new JsonArray();
            for (Store.CartItem i : e.getValue()) {
                Store.Product p = store.product(i.productId);
                BigDecimal amount = (i.price != null ? i.price : p.price).multiply(BigDecimal.valueOf(i.count));
                total = total.add(amount);
                items.add(cartItemJson(store, u, i, p, amount));
            }
            JsonObject sellerJson = new JsonObject();
            sellerJson.addProperty("id", seller.id);
            sellerJson.addProperty("name", seller.firstName);
            sellerJson.addProperty("nickname", seller.nickname);
            sellerJson.addProperty("avatarPath", seller.avatar);
            sellerJson.addProperty("isPro", seller.pro);
            JsonObject g = new JsonObject();
            g.addProperty("id", seller.id);
            g.add("items", items);
            g.add("seller", sellerJson);
            g.addProperty("finalAmount", total);
            g.addProperty("clearAmount", total);
            g.addProperty("finalAmountWithoutDeliveryCost", total);
            g.addProperty("deliveryCost", BigDecimal.ZERO);
            g.add("currency", Store.json(sellerCountry.currency));
            g.addProperty("vatIncluded", false);
            g.add("duties", new JsonArray());
            g.add("orderCreationProblems", new JsonArray());
            g.add("pickupCountry", Store.json(sellerCountry));
            CartEndpoints.decorateGroup(store, u, seller.id, g);
            groups.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("groups", groups);
        return o;
    }

    private static JsonObject cartItemJson(Store store, Store.User u, Store.CartItem i, Store.Product p, BigDecimal amount) {
        Store.Brand brand = store.brand(p.brandId);
        Store.Size size = store.size(i.sizeId);
        JsonObject o = new JsonObject();
        o.addProperty("id", i.id);
        o.addProperty("productId", p.id);
        o.addProperty("imageUrl", p.images.isEmpty() ? "" : p.images.get(0));
        o.addProperty("brandId", p.brandId);
        o.addProperty("brandName", brand == null ? "" : brand.name);
        o.addProperty("productName", p.name);
        o.addProperty("productCondition", p.condition);
        o.addProperty("amount", amount);
        o.addProperty("finalAmount", amount);
        o.addProperty("rrp", p.rrp);
        JsonObject sizeJson = new JsonObject();
        sizeJson.addProperty("id", i.sizeId);
        sizeJson.addProperty("value", size == null ? "" : size.value);
        o.add("size", sizeJson);
        JsonArray sizes = new JsonArray();
        for (Store.ProductSize ps : p.sizes) {
            Store.Size s = store.size(ps.id);
            JsonObject sj = new JsonObject();
            sj.addProperty("id", ps.id);
            sj.addProperty("categorySizeValue", s == null ? "" : s.value);
            sj.addProperty("categorySizeType", s == null ? "" : s.type);
            sj.addProperty("count", ps.count);
            sizes.add(sj);
        }
        o.add("sizes", sizes);
        o.addProperty("count", i.count);
        o.addProperty("categoryId", p.categoryId);
        o.addProperty("isLiked", u.wishlist.contains(p.id));
        o.add("currency", Store.json(store.currencyOf(p)));
        return o;
    }

    /** {"category": a root holding the whole tree}. */
    static Response categoryTree(Request req) {
        Store store = req.store();
        JsonObject root = new JsonObject();
        root.addProperty("id", 0);
        root.addProperty("displayName", "Каталог");
        root.addProperty("name", "Каталог");
        root.addProperty("hasChildren", !store.rootCategories.isEmpty());
        JsonArray children = new JsonArray();
        for (Store.Category c : store.rootCategories) children.add(Store.json(c, Integer.MAX_VALUE));
        root.add("children", children);
        JsonObject data = new JsonObject();
        data.add("category", root);
        return Response.ok(data);
    }

    private static Store.Product likeable(Request req, Store.User u) {
        Store.Product p = req.store().product(req.pathLong("productId"));
        if (p == null) throw ApiException.notFound("Товар не найден");
        if (p.sellerId == u.id) throw ApiException.of(400, "OWN_PRODUCT", "Нельзя добавить в избранное свой товар");
        return p;
    }

    static Response like(Request req, boolean liked) {
        Store.User u = req.requireUser();
        Store.Product p = likeable(req, u);
        if (liked) u.wishlist.add(p.id);
        else u.wishlist.remove(p.id);
        return Response.ok(true);
    }

    /** ToggleLikeDto: canBeLiked is false once the product is in the wishlist. */
    static Response toggleLike(Request req) {
        Store.User u = req.requireUser();
        Store.Product p = likeable(req, u);
        if (!u.wishlist.remove(p.id)) u.wishlist.add(p.id);
        JsonObject o = new JsonObject();
        o.addProperty("canBeLiked", !u.wishlist.contains(p.id));
        o.addProperty("actualLikesCount", req.store().likesOf(p.id));
        return Response.ok(o);
    }

    static Response follow(Request req, boolean follow) {
        Store.User u = req.requireUser();
        long id = req.pathLong("userId");
        if (req.store().user(id) == null) throw ApiException.notFound("Пользователь не найден");
        if (id == u.id) throw ApiException.invalid("userId", "Нельзя подписаться на себя");
        if (follow) u.followings.add(id);
        else u.followings.remove(id);
        return Response.ok(true);
    }
}
