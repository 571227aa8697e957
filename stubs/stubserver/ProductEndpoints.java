// Part of the marketplace server stand-in (StubServer): the product page's endpoints (the product
// with what its page shows beside it, adding it to the cart, recently viewed and recommended
// products, deleting one's own product, following the price, translating the description), the comments of a product (the
// tree, posting with images and replies, deleting one's own, translating one) and the stories
// (story slides of a user, the stories feed, marking slides viewed, likes, deleting one's own
// slide, the stickers and publishing a new slide). The slides themselves and their likes are the
// ones AccountEndpoints keeps; this part adds their tags, views and stories.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ProductEndpoints {

    private ProductEndpoints() {
    }

    static final class Comment {
        long id;
        long productId;
        long userId;
        String text;
        /** Seconds. */
        long createdAt;
        Long parentCommentId;
        List<String> images = new ArrayList<>();
    }

    static final class Tag {
        String type;
        String url;
        String title;
        Float x;
        Float y;
        Long productId;
    }

    /** The shape of this part's sections of seed.json. */
    private static final class Seed {
        List<Comment> comments = new ArrayList<>();
        Map<String, List<Tag>> slideTags = new LinkedHashMap<>();
        List<String> storyStickers = new ArrayList<>();
        Map<String, String> translations = new LinkedHashMap<>();
    }

    /** This part's state in the Store, read from the seed once. */
    static final class State {
        final Map<Long, Comment> comments = new LinkedHashMap<>();
        final Map<String, List<Tag>> tags = new LinkedHashMap<>();
        /** Slide id -> the users who have seen it. */
        final Map<String, Set<Long>> views = new LinkedHashMap<>();
        /** User id -> the products the user opened, the latest first. */
        final Map<Long, LinkedList<Long>> recent = new LinkedHashMap<>();
        final List<String> stickers = new ArrayList<>();
        /** Lower-case Russian word -> its English translation. */
        final Map<String, String> dictionary = new LinkedHashMap<>();
        private boolean loaded;

        void load(Store store) {
            if (loaded) return;
            loaded = true;
            JsonObject seed = new JsonObject();
            for (String key : new String[]{"comments", "slideTags", "storyStickers", "translations"}) {
                JsonElement e = store.seed().get(key);
                if (e != null) seed.add(key, e);
            }
            Seed s = Store.GSON.fromJson(seed, Seed.class);
            for (Comment c : s.comments) comments.put(c.id, c);
            tags.putAll(s.slideTags);
            stickers.addAll(s.storyStickers);
            s.translations.forEach((ru, en) -> dictionary.put(ru.toLowerCase(), en));
        }
    }

    static State state(Store store) {
        State s = store.part(State.class);
        s.load(store);
        return s;
    }

    static void register(StubServer server) {
        server.route("GET", "/api/v2/catalog/products/{productId}", ProductEndpoints::product);
        server.route("DELETE", "/api/v2/catalog/products/{productId}", ProductEndpoints::deleteProduct);
        server.route("GET", "/api/v2/catalog/products/{productId}/recommended", ProductEndpoints::recommended);
        server.route("GET", "/api/v2/account/recentlyViewed", ProductEndpoints::recentlyViewed);
        server.route("PUT", "/api/v2/account/followPrice/{productId}", ProductEndpoints::followPrice);
        server.route("GET", "/api/v2/translate/product", ProductEndpoints::translateProduct);
        server.route("PUT", "/api/v2/cart/items", ProductEndpoints::addToCart);

        server.route("GET", "/api/v2/comments/product/{productId}/tree", ProductEndpoints::commentTree);
        server.route("POST", "/api/v2/comments", ProductEndpoints::postComment);
        server.route("DELETE", "/api/v2/comments/{commentId}", ProductEndpoints::deleteComment);
        server.route("GET", "/api/v2/translate/comment", ProductEndpoints::translateComment);

        server.route("GET", "/api/v1/stories/slide/{userId}/all", req -> slidesOf(req, req.pathLong("userId")));
        server.route("GET", "/api/v1/stories/slide/user/all", req -> slidesOf(req, req.requireUser().id));
        server.route("GET", "/api/v1/stories/story", ProductEndpoints::stories);
        server.route("POST", "/api/v1/stories/slide/view/{storyId}/{slideId}", ProductEndpoints::viewSlide);
        server.route("POST", "/api/v1/stories/slide/view/{storyId}", ProductEndpoints::viewStory);
        server.route("POST", "/api/v1/stories/slide/{slideId}/like", req -> likeSlide(req, true));
        server.route("POST", "/api/v1/stories/slide/{slideId}/dislike", req -> likeSlide(req, false));
        server.route("DELETE", "/api/v1/stories/slide/{slideId}", ProductEndpoints::deleteSlide);
        server.route("GET", "/api/v1/stories/stickers", req -> Response.json(200, Store.GSON.toJsonTree(state(req.store()).stickers)));
        server.route("POST", "/api/v1/stories/slide", ProductEndpoints::publishSlide);
    }

    // The product

    private static Store.Product existing(Request req) {
        Store.Product p = req.store().product(req.pathLong("productId"));
        if (p == null) throw ApiException.notFound("Товар не найден");
        return p;
    }

    /** ProductResponseV2Dto of the product page; opening it adds the product to the viewer's recently viewed. */
    static Response product(Request req) {
        Store store = req.store();
        Store.User u = req.user();
        Store.Product p = existing(req);
        if (!CatalogEndpoints.published(p) && !"SOLD".equals(p.status) && (u == null || u.id != p.sellerId)) {
            throw ApiException.notFound("Товар не найден");
        }
        if (u != null) {
            LinkedList<Long> recent = state(store).recent.computeIfAbsent(u.id, k -> new LinkedList<>());
            recent.remove(p.id);
            recent.addFirst(p.id);
        }
        return Response.ok(pageJson(store, p, u));
    }

    static JsonObject pageJson(Store store, Store.Product p, Store.User u) {
        JsonObject o = CatalogEndpoints.productJson(store, p, u);
        o.addProperty("subscribedOnPriceUpdates", u != null && AccountEndpoints.state(store).followsOf(u.id).containsKey(p.id));
        int comments = 0;
        for (Comment c : state(store).comments.values()) if (c.productId == p.id) comments++;
        o.addProperty("commentsCount", comments);
        o.addProperty("needsTranslateDescription", p.description != null && !translate(store, p.description).equals(p.description));
        return o;
    }

    static Response deleteProduct(Request req) {
        Store.User u = req.requireUser();
        Store.Product p = existing(req);
        if (p.sellerId != u.id) throw ApiException.of(403, "ACCESS_DENIED", "Можно удалить только свой товар");
        if ("SOLD".equals(p.status)) throw ApiException.of(400, "PRODUCT_SOLD", "Проданный товар удалить нельзя");
        req.store().products.remove(p.id);
        for (Store.User other : req.store().users.values()) {
            other.wishlist.remove(p.id);
            other.cart.removeIf(i -> i.productId == p.id);
        }
        state(req.store()).comments.values().removeIf(c -> c.productId == p.id);
        return Response.ok(true);
    }

    /** Published products of the same category, then of the same brand, the product itself left out. */
    static Response recommended(Request req) {
        Store store = req.store();
        Store.Product p = existing(req);
        List<Store.Product> out = new ArrayList<>();
        for (Store.Product o : store.products.values()) {
            if (o.id != p.id && CatalogEndpoints.published(o) && o.categoryId == p.categoryId) out.add(o);
        }
        for (Store.Product o : store.products.values()) {
            if (o.id != p.id && CatalogEndpoints.published(o) && o.brandId == p.brandId && !out.contains(o)) out.add(o);
        }
        JsonArray a = new JsonArray();
        for (Store.Product o : out.subList(0, Math.min(10, out.size()))) a.add(CatalogEndpoints.productJson(store, o, req.user()));
        return Response.ok(a);
    }

    static Response recentlyViewed(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        int count = req.paramInt("count", 10);
        if (count < 1) throw ApiException.invalid("count", "Ожидается число больше нуля");
        JsonArray a = new JsonArray();
        for (long id : state(store).recent.getOrDefault(u.id, new LinkedList<>())) {
            Store.Product p = store.product(id);
            if (p != null && a.size() < count) a.add(CatalogEndpoints.productJson(store, p, u));
        }
        return Response.ok(a);
    }

    static Response followPrice(Request req) {
        Store.User u = req.requireUser();
        Store.Product p = existing(req);
        if (p.sellerId == u.id) throw ApiException.of(400, "OWN_PRODUCT", "Нельзя следить за ценой своего товара");
        AccountEndpoints.followPrice(req.store(), u, p);
        return Response.ok(true);
    }

    /**
     * Puts one piece of the product in the given size into the cart (productId and sizeId as query
     * or form parameters): AddToCartResponse with the cart's new size.
     */
    static Response addToCart(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        long productId = req.paramLong("productId", -1);
        long sizeId = req.paramLong("sizeId", -1);
        Store.Product p = store.product(productId);
        if (p == null || !CatalogEndpoints.published(p)) throw ApiException.of(400, "PRODUCT_NOT_AVAILABLE", "Товар уже продан или снят с продажи");
        if (p.sellerId == u.id) throw ApiException.of(400, "OWN_PRODUCT", "Нельзя купить свой товар");
        Store.ProductSize size = null;
        for (Store.ProductSize ps : p.sizes) if (ps.id == sizeId) size = ps;
        if (size == null) throw ApiException.invalid("sizeId", "Выберите размер");
        if (size.count < 1) throw ApiException.of(400, "SIZE_NOT_AVAILABLE", "Этого размера больше нет");
        for (Store.CartItem i : u.cart) {
            if (i.productId == productId && i.sizeId == sizeId) throw ApiException.of(400, "ALREADY_IN_CART", "Товар уже в корзине");
        }
        Store.CartItem item = new Store.CartItem();
        item.id = store.nextId();
        item.productId = productId;
        item.sizeId = sizeId;
        item.count = 1;
        item.price = BargainEndpoints.consume(store, u.id, productId, sizeId);
        u.cart.add(item);
        JsonObject o = new JsonObject();
        o.addProperty("id", item.id);
        o.addProperty("productId", productId);
        o.addProperty("sizeId", sizeId);
        o.addProperty("count", 1);
        o.addProperty("cartCount", MainEndpoints.cartCount(store, u));
        return Response.ok(o);
    }

    /** ProductTranslatedDTO: the description translated. */
    static Response translateProduct(Request req) {
        Long id = req.paramLong("productId");
        Store.Product p = id == null ? null : req.store().product(id);
        if (p == null) throw ApiException.notFound("Товар не найден");
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        JsonObject product = new JsonObject();
        product.addProperty("id", p.id);
        o.add("product", product);
        o.addProperty("description", translate(req.store(), p.description == null ? "" : p.description));
        return Response.ok(o);
    }

    /** Word by word from Russian to English with the seed's dictionary; unknown words stay as they are. */
    static String translate(Store store, String text) {
        Map<String, String> dictionary = state(store).dictionary;
        Matcher m = Pattern.compile("[\\p{IsCyrillic}]+").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String word = m.group();
            String en = dictionary.get(word.toLowerCase());
            if (en == null) {
                en = word;
            } else if (Character.isUpperCase(word.charAt(0)) && !en.isEmpty()) {
                en = Character.toUpperCase(en.charAt(0)) + en.substring(1);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(en));
        }
        m.appendTail(out);
        return out.toString();
    }

    // Comments

    /** CommentResponse, with its replies when given. */
    static JsonObject commentJson(Store store, Comment c, List<Comment> replies) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("text", c.text);
        Store.User author = store.user(c.userId);
        JsonObject user = new JsonObject();
        user.addProperty("id", c.userId);
        user.addProperty("nickname", author == null ? "" : author.nickname);
        user.addProperty("avatar", author == null ? null : author.avatar);
        o.add("user", user);
        o.addProperty("createdAt", c.createdAt);
        o.add("images", Store.GSON.toJsonTree(c.images));
        if (c.parentCommentId != null) o.addProperty("parentCommentId", c.parentCommentId);
        o.addProperty("canTranslate", !translate(store, c.text).equals(c.text));
        if (replies != null) {
            JsonArray a = new JsonArray();
            for (Comment r : replies) a.add(commentJson(store, r, null));
            o.add("replies", a);
        }
        return o;
    }

    /** The product's comments, oldest first, each with its replies; the list comes without a wrapper. */
    static Response commentTree(Request req) {
        Store store = req.store();
        Store.Product p = existing(req);
        List<Comment> all = new ArrayList<>(state(store).comments.values());
        all.sort((a, b) -> a.createdAt != b.createdAt ? Long.compare(a.createdAt, b.createdAt) : Long.compare(a.id, b.id));
        JsonArray a = new JsonArray();
        for (Comment root : all) {
            if (root.productId != p.id || root.parentCommentId != null) continue;
            List<Comment> replies = new ArrayList<>();
            for (Comment r : all) if (root.id == (r.parentCommentId == null ? -1 : r.parentCommentId)) replies.add(r);
            a.add(commentJson(store, root, replies));
        }
        return Response.json(200, a);
    }

    /**
     * A multipart body: productId, text, the images and parentCommentId for a reply. A reply to a
     * reply joins the comment that reply answers, so replies stay one level deep.
     */
    static Response postComment(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Map<String, List<Part>> parts = multipart(req);
        Long productId = number(parts, "productId");
        Store.Product p = productId == null ? null : store.product(productId);
        if (p == null) throw ApiException.invalid("productId", "Товар не найден");
        String text = parts.containsKey("text") ? parts.get("text").get(0).text().trim() : "";
        List<Part> images = parts.getOrDefault("images", List.of());
        if (text.isEmpty() && images.isEmpty()) throw ApiException.invalid("text", "Напишите комментарий");
        Long parentId = number(parts, "parentCommentId");
        Comment parent = parentId == null ? null : state(store).comments.get(parentId);
        if (parentId != null && (parent == null || parent.productId != p.id)) {
            throw ApiException.invalid("parentCommentId", "Комментарий не найден");
        }
        Comment c = new Comment();
        c.id = store.nextId();
        c.productId = p.id;
        c.userId = u.id;
        c.text = text;
        c.createdAt = System.currentTimeMillis() / 1000;
        c.parentCommentId = parent == null ? null : parent.parentCommentId != null ? parent.parentCommentId : parent.id;
        for (int i = 0; i < images.size(); i++) c.images.add("/img/comments/" + c.id + "-" + (i + 1) + ".jpg");
        state(store).comments.put(c.id, c);
        return Response.json(200, commentJson(store, c, c.parentCommentId == null ? List.of() : null));
    }

    /** Only its author deletes a comment; its replies go with it. */
    static Response deleteComment(Request req) {
        Store.User u = req.requireUser();
        Map<Long, Comment> comments = state(req.store()).comments;
        Comment c = comments.get(req.pathLong("commentId"));
        if (c == null) throw ApiException.notFound("Комментарий не найден");
        if (c.userId != u.id) throw ApiException.of(403, "ACCESS_DENIED", "Можно удалить только свой комментарий");
        comments.remove(c.id);
        comments.values().removeIf(r -> r.parentCommentId != null && r.parentCommentId == c.id);
        return Response.ok(true);
    }

    /** CommentTranslatedDTO. */
    static Response translateComment(Request req) {
        Long id = req.paramLong("commentId");
        Comment c = id == null ? null : state(req.store()).comments.get(id);
        if (c == null) throw ApiException.notFound("Комментарий не найден");
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("text", translate(req.store(), c.text));
        return Response.ok(o);
    }

    // Stories

    static String storyId(long userId) {
        return "story-" + userId;
    }

    private static AccountEndpoints.Slide slide(Request req, String id) {
        for (AccountEndpoints.Slide s : AccountEndpoints.state(req.store()).slides) if (s.id.equals(id)) return s;
        throw ApiException.notFound("Слайд не найден");
    }

    /** The user's slides, oldest first. */
    private static List<AccountEndpoints.Slide> slidesOfUser(Store store, long userId) {
        List<AccountEndpoints.Slide> out = new ArrayList<>();
        for (AccountEndpoints.Slide s : AccountEndpoints.state(store).slides) if (s.userId == userId) out.add(s);
        out.sort((a, b) -> Long.compare(a.createTime, b.createTime));
        return out;
    }

    private static boolean seen(Store store, AccountEndpoints.Slide s, Store.User viewer) {
        return viewer != null && state(store).views.getOrDefault(s.id, Set.of()).contains(viewer.id);
    }

    /** ResponseSlideDTO. */
    static JsonObject slideJson(Store store, AccountEndpoints.Slide s, Store.User viewer) {
        Store.User author = store.user(s.userId);
        JsonObject j = new JsonObject();
        j.addProperty("id", s.id);
        j.addProperty("storyId", storyId(s.userId));
        j.addProperty("slideType", "USER");
        j.addProperty("statusType", "ACTIVE");
        j.addProperty("contentURL", s.contentUrl);
        j.addProperty("createTime", OffsetDateTime.ofInstant(Instant.ofEpochMilli(s.createTime), ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
        j.addProperty("liked", viewer != null && s.likedBy.contains(viewer.id));
        j.addProperty("likesCount", s.likedBy.size());
        j.addProperty("commentsCount", 0);
        j.addProperty("seen", seen(store, s, viewer));
        j.addProperty("userId", s.userId);
        j.addProperty("viewsCount", state(store).views.getOrDefault(s.id, Set.of()).size());
        if (author != null) {
            j.addProperty("nickName", author.nickname);
            j.addProperty("avatarPath", author.avatar);
            j.addProperty("isPro", author.pro);
            j.addProperty("isTrusted", author.trusted);
            j.addProperty("subscribe", viewer != null && viewer.followings.contains(author.id));
        }
        JsonArray tags = new JsonArray();
        for (Tag t : state(store).tags.getOrDefault(s.id, List.of())) {
            JsonObject tj = new JsonObject();
            tj.addProperty("type", t.type);
            tj.addProperty("url", t.url);
            tj.addProperty("x", t.x);
            tj.addProperty("y", t.y);
            Store.Product p = t.productId == null ? null : store.product(t.productId);
            if (p != null) {
                tj.addProperty("productId", p.id);
                tj.addProperty("title", p.name);
                tj.addProperty("price", p.price);
                if (p.rrp != null) tj.addProperty("oldPrice", p.rrp);
            } else {
                tj.addProperty("title", t.title);
            }
            tags.add(tj);
        }
        j.add("tagDTOList", tags);
        j.add("stickerDTOList", new JsonArray());
        return j;
    }

    /** ResponseSlideWithPaginationDTO of one user's slides; pages count from 0. */
    static Response slidesOf(Request req, long userId) {
        Store store = req.store();
        if (store.user(userId) == null) throw ApiException.notFound("Пользователь не найден");
        int page = req.paramInt("pageNumber", 0);
        int size = req.paramInt("pageSize", 30);
        if (page < 0 || size < 1) throw ApiException.invalid("pageSize", "Неверная страница");
        List<AccountEndpoints.Slide> slides = slidesOfUser(store, userId);
        JsonArray a = new JsonArray();
        for (int i = page * size; i < Math.min(slides.size(), (page + 1) * size); i++) a.add(slideJson(store, slides.get(i), req.user()));
        JsonObject o = new JsonObject();
        o.addProperty("pageCount", Math.max(1, (slides.size() + size - 1) / size));
        o.addProperty("storiesCount", slides.size());
        o.add("responseSlideDTOS", a);
        return Response.json(200, o);
    }

    /** StoriesStateDTO: one story per user with slides, the viewer's own first, then unseen ones. */
    static Response stories(Request req) {
        Store store = req.store();
        Store.User viewer = req.user();
        int page = req.paramInt("pageNumber", 0);
        int size = req.paramInt("pageSize", 10);
        if (page < 0 || size < 1) throw ApiException.invalid("pageSize", "Неверная страница");
        Set<Long> authors = new LinkedHashSet<>();
        for (AccountEndpoints.Slide s : AccountEndpoints.state(store).slides) authors.add(s.userId);
        List<Long> order = new ArrayList<>(authors);
        order.sort((a, b) -> {
            if (viewer != null && (a == viewer.id) != (b == viewer.id)) return a == viewer.id ? -1 : 1;
            return Boolean.compare(allSeen(store, a, viewer), allSeen(store, b, viewer));
        });
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(order.size(), (page + 1) * size); i++) {
            long userId = order.get(i);
            Store.User author = store.user(userId);
            List<AccountEndpoints.Slide> slides = slidesOfUser(store, userId);
            JsonObject story = new JsonObject();
            story.addProperty("id", storyId(userId));
            story.addProperty("nickName", author == null ? "" : author.nickname);
            story.addProperty("avatarPath", author == null ? null : author.avatar);
            story.addProperty("pro", author != null && author.pro);
            story.addProperty("trusted", author != null && author.trusted);
            story.addProperty("subscribe", viewer != null && viewer.followings.contains(userId));
            story.addProperty("storyType", "USER");
            story.addProperty("seen", allSeen(store, userId, viewer));
            story.addProperty("slidesCount", slides.size());
            JsonArray set = new JsonArray();
            Integer firstNotSeen = null;
            for (int n = 0; n < slides.size(); n++) {
                set.add(slideJson(store, slides.get(n), viewer));
                if (firstNotSeen == null && !seen(store, slides.get(n), viewer)) firstNotSeen = n;
            }
            story.add("slideList", set);
            if (firstNotSeen != null) story.addProperty("firstNotSeenSlideNumber", firstNotSeen);
            list.add(story);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", viewer == null ? "guest" : "user-" + viewer.id);
        o.addProperty("pageCount", Math.max(1, (order.size() + size - 1) / size));
        o.addProperty("storiesCount", order.size());
        o.add("storyList", list);
        o.addProperty("isEnabled", true);
        return Response.json(200, o);
    }

    private static boolean allSeen(Store store, long userId, Store.User viewer) {
        for (AccountEndpoints.Slide s : slidesOfUser(store, userId)) if (!seen(store, s, viewer)) return false;
        return true;
    }

    private static long storyOwner(Request req) {
        String id = req.path("storyId");
        try {
            return Long.parseLong(id.startsWith("story-") ? id.substring(6) : id);
        } catch (NumberFormatException e) {
            throw ApiException.notFound("История не найдена");
        }
    }

    static Response viewSlide(Request req) {
        Store.User u = req.requireUser();
        AccountEndpoints.Slide s = slide(req, req.path("slideId"));
        if (s.userId != storyOwner(req)) throw ApiException.notFound("Слайд не из этой истории");
        state(req.store()).views.computeIfAbsent(s.id, k -> new HashSet<>()).add(u.id);
        return Response.ok(true);
    }

    /** Marks every slide of the story seen. */
    static Response viewStory(Request req) {
        Store.User u = req.requireUser();
        long owner = storyOwner(req);
        if (req.store().user(owner) == null) throw ApiException.notFound("История не найдена");
        for (AccountEndpoints.Slide s : slidesOfUser(req.store(), owner)) {
            state(req.store()).views.computeIfAbsent(s.id, k -> new HashSet<>()).add(u.id);
        }
        return Response.ok(true);
    }

    static Response likeSlide(Request req, boolean like) {
        Store.User u = req.requireUser();
        AccountEndpoints.Slide s = slide(req, req.path("slideId"));
        if (like) s.likedBy.add(u.id);
        else s.likedBy.remove(u.id);
        return Response.ok(s.likedBy.size());
    }

    static Response deleteSlide(Request req) {
        Store.User u = req.requireUser();
        AccountEndpoints.Slide s = slide(req, req.path("slideId"));
        if (s.userId != u.id) throw ApiException.of(403, "ACCESS_DENIED", "Можно удалить только свой слайд");
        AccountEndpoints.state(req.store()).slides.remove(s);
        state(req.store()).tags.remove(s.id);
        state(req.store()).views.remove(s.id);
        return Response.ok(true);
    }

    /**
     * A multipart body: "content", the slide's picture, and "data", a RequestSlideDTO with the product
     * tags (and stickers) placed on it. Tagged products must exist.
     */
    static Response publishSlide(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Map<String, List<Part>> parts = multipart(req);
        List<Part> content = parts.get("content");
        if (content == null || content.get(0).bytes.length == 0) throw ApiException.invalid("content", "Нет изображения слайда");
        List<Tag> tags = new ArrayList<>();
        if (parts.containsKey("data")) {
            JsonElement data = JsonParser.parseString(parts.get("data").get(0).text());
            JsonElement list = data.isJsonObject() ? data.getAsJsonObject().get("tagDTOList") : null;
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    Tag t = Store.GSON.fromJson(e, Tag.class);
                    if (t.productId != null && store.product(t.productId) == null) {
                        throw ApiException.invalid("tagDTOList", "Товар " + t.productId + " не найден");
                    }
                    if (t.type == null) t.type = "PRODUCT";
                    tags.add(t);
                }
            }
        }
        AccountEndpoints.Slide s = new AccountEndpoints.Slide();
        s.id = "slide-" + store.nextId();
        s.userId = u.id;
        s.contentUrl = "/img/stories/" + s.id + ".jpg";
        s.createTime = System.currentTimeMillis();
        AccountEndpoints.state(store).slides.add(s);
        state(store).tags.put(s.id, tags);
        return Response.json(200, slideJson(store, s, u));
    }

    // Multipart bodies

    static final class Part {
        String name;
        String filename;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** The parts of a multipart/form-data body by name; 400 when the body is not one. */
    static Map<String, List<Part>> multipart(Request req) {
        String type = req.header("Content-Type");
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (b == null || !type.startsWith("multipart/") || !b.find()) {
            throw ApiException.of(400, "BAD_REQUEST", "Ожидается multipart/form-data");
        }
        byte[] body = req.bodyBytes();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, List<Part>> parts = new LinkedHashMap<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (n.find()) p.name = n.group(1);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (f.find()) p.filename = f.group(1);
            p.bytes = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            if (p.name != null) parts.computeIfAbsent(p.name, k -> new ArrayList<>()).add(p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A numeric part ("null" or absent reads as null); 400 when it is not a number. */
    private static Long number(Map<String, List<Part>> parts, String name) {
        List<Part> p = parts.get(name);
        if (p == null) return null;
        String v = p.get(0).text().trim().replace("\"", "");
        if (v.isEmpty() || v.equals("null")) return null;
        try {
            return new BigDecimal(v).longValueExact();
        } catch (RuntimeException e) {
            throw ApiException.invalid(name, "Ожидается число");
        }
    }
}
