// Part of the marketplace server stand-in (StubServer): stream sales. Sellers announce streams of
// their published products, edit and delete them, go live (the broadcaster's id starts the stream and
// names its recording) and finish them; buyers list them by status, open one, ask to be reminded and
// watch the stream's video, which this part serves as a short sound recording. A seller with a
// STREAM_BAN among the account's bans gets a BAN error instead. The first streams come from the
// seed's "streams" section.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class StreamEndpoints {

    public static final class Stream {
        public long id;
        public long authorId;
        /** ANNOUNCE, LIVE or ARCHIVED. */
        public String status;
        public String cover;
        public String title;
        public String description;
        public long startingDate;
        /** Hours from now in the seed, turned into startingDate when loaded. */
        Integer hoursFromNow;
        public String broadcastId;
        public List<Long> productIds = new ArrayList<>();
        public Set<Long> subscribers = new LinkedHashSet<>();
        /** How many times the video was fetched. */
        public int views;
    }

    /** This part's state in the Store. */
    public static final class State {
        public final Map<Long, Stream> streams = new LinkedHashMap<>();
        String howItWorksUrl;
        boolean loaded;
    }

    private static final long HOUR = 3600_000L;
    private static final int MAX_PRODUCTS = 25;

    static void register(StubServer server) {
        server.route("GET", "/api/v2/streamsale/stream/list", StreamEndpoints::list);
        server.route("GET", "/api/v2/streamsale/stream/list/my", StreamEndpoints::my);
        server.route("GET", "/api/v2/streamsale/stream", req -> Response.ok(detailed(req, stream(req))));
        server.route("POST", "/api/v2/streamsale/stream/subscribe", StreamEndpoints::subscribe);
        server.route("POST", "/api/v2/streamsale/stream", req -> save(req, null));
        server.route("PATCH", "/api/v2/streamsale/stream", req -> save(req, own(req, "ANNOUNCE")));
        server.route("DELETE", "/api/v2/streamsale/stream", StreamEndpoints::delete);
        server.route("POST", "/api/v2/streamsale/stream/start", StreamEndpoints::start);
        server.route("POST", "/api/v2/streamsale/stream/finish", StreamEndpoints::finish);
        server.route("GET", "/streamsale/video/{id}", StreamEndpoints::video);
    }

    public static State state(Store store) {
        State s = store.part(State.class);
        if (!s.loaded) {
            s.loaded = true;
            JsonObject seed = store.seed().getAsJsonObject("streams");
            s.howItWorksUrl = seed.get("howItWorksUrl").getAsString();
            for (Stream st : Store.GSON.fromJson(seed.get("items"), Stream[].class)) {
                st.startingDate = System.currentTimeMillis() + st.hoursFromNow * HOUR;
                s.streams.put(st.id, st);
            }
        }
        return s;
    }

    private static Stream stream(Request req) {
        Stream s = state(req.store()).streams.get(req.paramLong("streamId", 0));
        if (s == null) throw ApiException.notFound("Трансляция не найдена");
        return s;
    }

    /** The signed-in seller's stream in one of the given statuses. */
    private static Stream own(Request req, String... statuses) {
        Store.User user = seller(req);
        Stream s = stream(req);
        if (s.authorId != user.id) throw ApiException.of(403, "FORBIDDEN", "Это не ваша трансляция");
        if (!List.of(statuses).contains(s.status)) throw ApiException.of(400, "WRONG_STATUS", "Трансляция уже " + s.status);
        return s;
    }

    /** The signed-in user, who may sell by stream: a STREAM_BAN answers BAN with the ban in error.data. */
    private static Store.User seller(Request req) {
        Store.User user = req.requireUser();
        for (Store.Ban ban : user.bans) {
            if ("STREAM_BAN".equals(ban.banType) && ban.timeToEndBan > System.currentTimeMillis()) {
                JsonObject data = Store.GSON.toJsonTree(ban).getAsJsonObject();
                // the app counts the days and hours left from it
                data.addProperty("timeToEndBan", ban.timeToEndBan - System.currentTimeMillis());
                JsonObject error = new JsonObject();
                error.addProperty("code", "BAN");
                error.addProperty("message", ban.title);
                error.addProperty("humanMessage", ban.title);
                error.add("data", data);
                JsonObject o = new JsonObject();
                o.add("error", error);
                o.addProperty("message", ban.title);
                o.addProperty("humanMessage", ban.title);
                throw new ApiException(Response.json(400, o));
            }
        }
        return user;
    }

    /** One page (from 1) of the streams of the statuses, of the given authors or of all. */
    static Response list(Request req) {
        List<String> statuses = req.params("statuses");
        List<String> authors = req.params("userIds");
        List<Stream> all = new ArrayList<>();
        for (Stream s : state(req.store()).streams.values()) {
            if ((statuses.isEmpty() || statuses.contains(s.status))
                    && (authors.isEmpty() || authors.contains(String.valueOf(s.authorId)))) all.add(s);
        }
        all.sort((a, b) -> Long.compare(a.startingDate, b.startingDate));
        return Response.ok(page(req, all));
    }

    /** The seller's streams, and what the seller may do when there are none. */
    static Response my(Request req) {
        Store store = req.store();
        Store.User user = seller(req);
        List<String> statuses = req.params("statuses");
        List<Stream> mine = new ArrayList<>();
        for (Stream s : state(store).streams.values()) {
            if (s.authorId == user.id && (statuses.isEmpty() || statuses.contains(s.status))) mine.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("items", page(req, mine));
        int published = store.countProducts(user.id, "PUBLISHED");
        JsonObject info = new JsonObject();
        if (published > 0) {
            o.addProperty("availability", "AVAILABLE");
            info.addProperty("title", "Продавайте в прямом эфире");
            info.addProperty("description", "Покажите свои товары покупателям в трансляции");
            info.addProperty("howItWorksUrl", state(store).howItWorksUrl);
            o.add("available", info);
        } else {
            o.addProperty("availability", "UNAVAILABLE");
            info.addProperty("title", "Трансляции пока недоступны");
            info.addProperty("description", "Опубликуйте товары, чтобы проводить трансляции");
            info.addProperty("successfulTradesLeft", 0);
            info.addProperty("publishedProductsLeft", 1);
            o.add("unavailable", info);
        }
        return Response.ok(o);
    }

    private static JsonObject page(Request req, List<Stream> all) {
        int size = Math.max(1, req.paramInt("pageSize", 20));
        int page = Math.max(1, req.paramInt("pageNumber", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && items.size() < size; i++) items.add(item(req, all.get(i)));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("itemsCount", items.size());
        o.addProperty("totalAmount", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        return o;
    }

    static Response subscribe(Request req) {
        Stream s = stream(req);
        s.subscribers.add(req.requireUser().id);
        return Response.ok(true);
    }

    /** Creates the seller's stream (existing null) or changes it; an empty startingDate is now. */
    static Response save(Request req, Stream existing) {
        Store store = req.store();
        Store.User user = seller(req);
        JsonObject body = req.bodyObject();
        Map<String, String> errors = new LinkedHashMap<>();
        String title = text(body, "title");
        if (title.isBlank()) errors.put("title", "Укажите название трансляции");
        List<Long> productIds = new ArrayList<>();
        if (body.has("productIds")) for (JsonElement e : body.getAsJsonArray("productIds")) productIds.add(e.getAsLong());
        for (long id : productIds) {
            Store.Product p = store.product(id);
            if (p == null || p.sellerId != user.id || !"PUBLISHED".equals(p.status)) {
                errors.put("productIds", "Можно выбрать только свои опубликованные товары");
            }
        }
        if (productIds.isEmpty() || productIds.size() > MAX_PRODUCTS) errors.put("productIds", "Выберите от 1 до 25 товаров");
        String cover = text(body, "cover");
        if (!cover.matches("COVER_[1-4]")) errors.put("cover", "Выберите обложку");
        long now = System.currentTimeMillis();
        long date = now;
        String startingDate = text(body, "startingDate");
        if (!startingDate.isEmpty()) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = format.parse(startingDate).getTime();
                if (date < now || date >= now + 30 * 24 * HOUR) errors.put("startingDate", "Дата трансляции — в ближайшие 30 дней");
            } catch (java.text.ParseException e) {
                errors.put("startingDate", "Неверная дата");
            }
        }
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        Stream s = existing;
        if (s == null) {
            s = new Stream();
            s.id = store.nextId();
            s.authorId = user.id;
            s.status = "ANNOUNCE";
            state(store).streams.put(s.id, s);
        }
        s.title = title;
        s.description = text(body, "description");
        s.cover = cover;
        s.startingDate = date;
        s.productIds = productIds;
        return Response.ok(detailed(req, s));
    }

    static Response delete(Request req) {
        Stream s = own(req, "ANNOUNCE", "ARCHIVED");
        state(req.store()).streams.remove(s.id);
        return Response.ok(s.id);
    }

    /** The broadcaster is on air: the stream is live from now, its recording named by the broadcast. */
    static Response start(Request req) {
        Stream s = own(req, "ANNOUNCE");
        s.broadcastId = req.requireParam("broadcastId");
        s.status = "LIVE";
        s.startingDate = System.currentTimeMillis();
        return Response.ok(detailed(req, s));
    }

    static Response finish(Request req) {
        Stream s = own(req, "LIVE");
        s.status = "ARCHIVED";
        return Response.ok(detailed(req, s));
    }

    /** The stream's video: a second of silence as 8 kHz 16-bit mono WAV. */
    static Response video(Request req) {
        Stream s = state(req.store()).streams.get(req.pathLong("id"));
        if (s == null || "ANNOUNCE".equals(s.status)) throw ApiException.notFound("Видео нет");
        s.views++;
        int samples = 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        return Response.bytes("audio/wav", wav.array());
    }

    // JSON shapes

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static JsonObject author(Request req, long id) {
        Store.User a = req.store().user(id);
        Store.User viewer = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("nickName", a.nickname);
        o.addProperty("type", a.pro ? "PRO" : "USER");
        if (a.avatar != null) o.addProperty("avatarPath", a.avatar);
        o.addProperty("isTrusted", a.trusted);
        o.addProperty("isSubscribed", viewer != null && viewer.followings.contains(a.id));
        return o;
    }

    /** StreamItemDTO: a stream as the lists show it. */
    private static JsonObject item(Request req, Stream s) {
        Store store = req.store();
        Store.User viewer = req.user();
        JsonObject o = common(req, s);
        Set<Long> brandIds = new LinkedHashSet<>();
        for (long id : s.productIds) if (store.product(id) != null) brandIds.add(store.product(id).brandId);
        JsonArray brands = new JsonArray();
        for (long id : brandIds) {
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("title", store.brand(id).name);
            brands.add(b);
        }
        o.add("brands", brands);
        o.addProperty("productsTotalCount", s.productIds.size());
        o.addProperty("canDelete", viewer != null && viewer.id == s.authorId && !"LIVE".equals(s.status));
        o.addProperty("canUpdate", viewer != null && viewer.id == s.authorId && "ANNOUNCE".equals(s.status));
        return o;
    }

    private static JsonObject common(Request req, Stream s) {
        Store.User viewer = req.user();
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.add("author", author(req, s.authorId));
        o.addProperty("cover", s.cover);
        o.addProperty("title", s.title);
        o.addProperty("description", s.description);
        o.addProperty("status", s.status);
        o.addProperty("startingDate", iso(s.startingDate));
        o.addProperty("isSubscribed", viewer != null && s.subscribers.contains(viewer.id));
        return o;
    }

    /** StreamDetailedResponseDTO: a stream with its products, sizes as the viewer may still buy them. */
    static JsonObject detailed(Request req, Stream s) {
        Store store = req.store();
        Store.User viewer = req.user();
        boolean own = viewer != null && viewer.id == s.authorId;
        JsonObject o = common(req, s);
        o.addProperty("canDelete", own && !"LIVE".equals(s.status));
        o.addProperty("canUpdate", own && "ANNOUNCE".equals(s.status));
        o.addProperty("canStart", own && "ANNOUNCE".equals(s.status) && s.startingDate - System.currentTimeMillis() < HOUR);
        if (!"ANNOUNCE".equals(s.status)) {
            String host = req.header("Host");
            o.addProperty("resourceURI", "http://" + (host == null ? "127.0.0.1" : host) + "/streamsale/video/" + s.id);
        }
        JsonArray products = new JsonArray();
        for (long id : s.productIds) {
            Store.Product p = store.product(id);
            if (p != null) products.add(product(store, p, viewer));
        }
        o.add("products", products);
        return o;
    }

    /** StreamProductDTO. */
    private static JsonObject product(Store store, Store.Product p, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("title", p.name);
        JsonObject brand = new JsonObject();
        brand.addProperty("id", p.brandId);
        brand.addProperty("title", store.brand(p.brandId).name);
        o.add("brand", brand);
        JsonObject category = new JsonObject();
        category.addProperty("id", p.categoryId);
        category.addProperty("title", store.category(p.categoryId).name);
        o.add("category", category);
        o.addProperty("commentsCount", 0);
        o.addProperty("likesCount", store.likesOf(p.id));
        o.addProperty("priceUpdateSubscribersCount", 0);
        o.addProperty("imagePath", p.images.isEmpty() ? "" : p.images.get(0));
        o.addProperty("price", p.price.intValue());
        o.addProperty("sellerRecievesSum", p.price.intValue());
        if (p.rrp != null && p.rrp.compareTo(p.price) > 0) o.addProperty("oldPrice", p.rrp.intValue());
        o.addProperty("withBadge", false);
        String sizeType = "NO_SIZE";
        JsonArray sizes = new JsonArray();
        for (Store.ProductSize ps : p.sizes) {
            Store.Size size = store.size(ps.id);
            if (size == null) continue;
            sizeType = size.type;
            boolean inCart = viewer != null && viewer.cart.stream().anyMatch(i -> i.productId == p.id && i.sizeId == ps.id);
            JsonObject sj = new JsonObject();
            sj.addProperty("id", size.id);
            sj.addProperty("title", size.value);
            sj.addProperty("sizeType", size.type);
            sj.addProperty("isNoSize", "NO_SIZE".equals(size.type));
            sj.addProperty("purchaseStatus", inCart ? "IN_CART" : ps.count > 0 ? "AVAILABLE" : "OUT_OF_STOCK");
            sizes.add(sj);
        }
        o.addProperty("sizeType", sizeType);
        o.add("sizes", sizes);
        Store.Currency currency = store.currencyOf(p);
        if (currency != null) o.add("currency", Store.json(currency));
        return o;
    }
}
