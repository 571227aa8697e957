// Part of the marketplace server stand-in (StubServer): the endpoints of the catalog: subcategories,
// brands (all, top, liked, one) and following them, the product list with its filters, sort and
// paging, the filters available for a product list, the attribute tree, size charts, the account's
// sex, the celebrity accounts, and the home page (its blocks by gender, a banner's page and the
// stories row). The catalog menu and the category tree are served by
// LauncherEndpoints and MainEndpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class CatalogEndpoints {

    private CatalogEndpoints() {
    }

    /** Products on a page when the request does not say. */
    static final int PAGE_LENGTH = 20;

    static void register(StubServer server) {
        server.route("GET", "/api/v2/catalog/categories/{categoryId}", CatalogEndpoints::subcategories);
        server.route("GET", "/api/v2/catalog/brands", CatalogEndpoints::brands);
        server.route("GET", "/api/v2/catalog/brands/top", CatalogEndpoints::topBrands);
        server.route("POST", "/api/v2/catalog/brands/top", CatalogEndpoints::topBrands);
        server.route("GET", "/api/v2/catalog/brands/liked/{userId}", CatalogEndpoints::likedBrands);
        server.route("GET", "/api/v2/catalog/brands/{brandId}", CatalogEndpoints::brand);
        server.route("PUT", "/api/v2/catalog/brands/{brandId}/like", req -> likeBrand(req, true));
        server.route("PUT", "/api/v2/catalog/brands/{brandId}/dislike", req -> likeBrand(req, false));
        server.route("GET", "/api/v2/catalog/products", CatalogEndpoints::products);
        server.route("POST", "/api/v2/catalog/products", CatalogEndpoints::products);
        server.route("GET", "/api/v2/catalog/availableFilters", CatalogEndpoints::availableFilters);
        server.route("POST", "/api/v2/catalog/availableFilters", CatalogEndpoints::availableFilters);
        server.route("GET", "/api/v2/catalog/attributeTree", CatalogEndpoints::attributeTree);
        server.route("GET", "/api/v2/catalog/sizes/{categoryId}", CatalogEndpoints::sizes);
        server.route("GET", "/api/v2/account/sex", CatalogEndpoints::sex);
        server.route("GET", "/api/v2/social/accounts", CatalogEndpoints::celebrities);
        server.route("GET", "/api/v2/home", CatalogEndpoints::home);
        server.route("GET", "/api/v2/home/banner", CatalogEndpoints::bannerPage);
        server.route("GET", "/api/v2/home/social", CatalogEndpoints::social);
    }

    // Seed data of this part (the "catalog" section of seed.json)

    private static JsonObject section(Store store) {
        JsonObject s = store.seed().getAsJsonObject("catalog");
        return s == null ? new JsonObject() : s;
    }

    /** Condition id -> name. */
    static Map<Long, String> conditions(Store store) {
        Map<Long, String> out = new LinkedHashMap<>();
        JsonArray a = section(store).getAsJsonArray("conditions");
        if (a != null) for (JsonElement e : a) {
            out.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().get("name").getAsString());
        }
        return out;
    }

    static long conditionId(Store store, Store.Product p) {
        for (Map.Entry<Long, String> e : conditions(store).entrySet()) {
            if (e.getValue().equals(p.condition)) return e.getKey();
        }
        return 0;
    }

    static JsonArray attributes(Store store) {
        JsonArray a = section(store).getAsJsonArray("attributes");
        return a == null ? new JsonArray() : a;
    }

    static Set<Long> attributeValuesOf(Store store, long productId) {
        Set<Long> out = new LinkedHashSet<>();
        JsonObject map = section(store).getAsJsonObject("productAttributes");
        JsonArray a = map == null ? null : map.getAsJsonArray(String.valueOf(productId));
        if (a != null) for (JsonElement e : a) out.add(e.getAsLong());
        return out;
    }

    /** The size systems of a size group, the first one the default. */
    static List<String> sizeSystems(Store store, String group) {
        List<String> out = new ArrayList<>();
        JsonObject map = section(store).getAsJsonObject("sizeSystems");
        JsonArray a = map == null || group == null ? null : map.getAsJsonArray(group);
        if (a != null) for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    // Catalog queries

    static boolean published(Store.Product p) {
        return "PUBLISHED".equals(p.status);
    }

    /** Comma-separated ids, as the app joins list parameters ("1, 2, 3"), repeated parameters too. */
    static List<Long> ids(Request req, String name) {
        List<Long> out = new ArrayList<>();
        for (String v : req.params(name)) {
            for (String part : v.split(",")) {
                String t = part.trim();
                if (t.isEmpty() || t.equals("null")) continue;
                try {
                    out.add(Long.parseLong(t));
                } catch (NumberFormatException e) {
                    throw ApiException.invalid(name, "Ожидается список чисел");
                }
            }
        }
        return out;
    }

    static BigDecimal decimal(Request req, String name) {
        String v = req.param(name);
        if (v == null || v.isBlank() || v.equals("null")) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw ApiException.invalid(name, "Ожидается число");
        }
    }

    static Boolean bool(Request req, String name) {
        String v = req.param(name);
        return v == null || v.isBlank() || v.equals("null") ? null : Boolean.parseBoolean(v.trim());
    }

    static boolean underAny(Store store, Store.Product p, List<Long> categoryIds) {
        if (categoryIds.isEmpty()) return true;
        Store.Category c = store.category(p.categoryId);
        if (c == null) return false;
        for (long id : categoryIds) if (c.isUnder(id)) return true;
        return false;
    }

    /**
     * Which filters a product must pass, from the request's parameters (the names of the app's
     * FilterRequest and of the filter screen). Leaving out a group (e.g. the brands) keeps that
     * group open, as the available filters need it.
     */
    static Predicate<Store.Product> filter(Request req, Store.User user, String without) {
        Store store = req.store();
        List<Long> categories = ids(req, "categoriesIds");
        List<Long> except = ids(req, "exceptCategoriesIds");
        List<Long> brands = ids(req, "interestingBrands");
        List<Long> sizes = ids(req, "interestingSizes");
        List<Long> conditions = ids(req, "interestingConditions");
        List<Long> attributeValues = ids(req, "interestingAttributeValues");
        List<Long> productIds = ids(req, "productsIds");
        Long sellerId = req.paramLong("sellerId");
        Boolean pro = bool(req, "isPro");
        BigDecimal from = decimal(req, "startPrice");
        BigDecimal to = decimal(req, "endPrice");
        Boolean likedBrands = bool(req, "userLikedBrands");
        String query = req.param("search");
        return p -> {
            if (!published(p)) return false;
            if (!underAny(store, p, categories)) return false;
            if (!except.isEmpty() && underAny(store, p, except)) return false;
            if (!"brands".equals(without) && !brands.isEmpty() && !brands.contains(p.brandId)) return false;
            if (!"sizes".equals(without) && !sizes.isEmpty()
                    && p.sizes.stream().noneMatch(s -> sizes.contains(s.id))) return false;
            if (!"conditions".equals(without) && !conditions.isEmpty()
                    && !conditions.contains(conditionId(store, p))) return false;
            if (!"attributes".equals(without) && !attributeValues.isEmpty()) {
                Set<Long> own = attributeValuesOf(store, p.id);
                if (attributeValues.stream().noneMatch(own::contains)) return false;
            }
            if (!productIds.isEmpty() && !productIds.contains(p.id)) return false;
            if (sellerId != null && p.sellerId != sellerId) return false;
            Store.User seller = store.user(p.sellerId);
            if (!"seller".equals(without) && pro != null && (seller != null && seller.pro) != pro) return false;
            if (!"price".equals(without) && from != null && p.price.compareTo(from) < 0) return false;
            if (!"price".equals(without) && to != null && p.price.compareTo(to) > 0) return false;
            if (Boolean.TRUE.equals(likedBrands) && (user == null || !user.likedBrands.contains(p.brandId))) return false;
            if (query != null && !query.isBlank()) {
                Store.Brand b = store.brand(p.brandId);
                String q = query.toLowerCase();
                if (!p.name.toLowerCase().contains(q) && (b == null || !b.name.toLowerCase().contains(q))) return false;
            }
            return true;
        };
    }

    static List<Store.Product> select(Request req, Store.User user, String without) {
        List<Store.Product> out = new ArrayList<>();
        Predicate<Store.Product> f = filter(req, user, without);
        for (Store.Product p : req.store().products.values()) if (f.test(p)) out.add(p);
        return out;
    }

    static BigDecimal discount(Store.Product p) {
        if (p.rrp == null || p.rrp.signum() <= 0) return BigDecimal.ZERO;
        return p.rrp.subtract(p.price).multiply(BigDecimal.valueOf(100)).divide(p.rrp, 0, java.math.RoundingMode.DOWN);
    }

    /** Sorts by the order the app asks for; newest first otherwise. */
    static void sort(List<Store.Product> list, String order) {
        Comparator<Store.Product> c;
        if ("price".equals(order)) c = Comparator.comparing(p -> p.price);
        else if ("price_desc".equals(order)) c = Comparator.comparing((Store.Product p) -> p.price).reversed();
        else if ("discount".equals(order)) c = Comparator.comparing(CatalogEndpoints::discount);
        else if ("discount_desc".equals(order)) c = Comparator.comparing(CatalogEndpoints::discount).reversed();
        else c = Comparator.comparingLong((Store.Product p) -> p.publishedAt).reversed();
        list.sort(c.thenComparingLong(p -> p.id));
    }

    // JSON shapes

    /** ProductResponseV2, as the catalog's lists read it. */
    static JsonObject productJson(Store store, Store.Product p, Store.User user) {
        Store.Category c = store.category(p.categoryId);
        Store.Brand b = store.brand(p.brandId);
        Store.User seller = store.user(p.sellerId);
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.id);
        o.addProperty("categoryId", p.categoryId);
        JsonObject cat = new JsonObject();
        cat.addProperty("id", p.categoryId);
        cat.addProperty("displayName", c == null ? "" : c.name);
        cat.addProperty("singularName", c == null ? "" : c.singularName);
        cat.addProperty("url", c == null ? "" : c.url);
        o.add("category", cat);
        o.addProperty("brandId", p.brandId);
        JsonObject brand = new JsonObject();
        brand.addProperty("id", p.brandId);
        brand.addProperty("name", b == null ? "" : b.name);
        o.add("brand", brand);
        o.addProperty("name", p.name);
        o.addProperty("description", p.description);
        String sizeType = "";
        JsonArray sizes = new JsonArray();
        for (Store.ProductSize ps : p.sizes) {
            Store.Size s = store.size(ps.id);
            if (s == null) continue;
            sizeType = s.type;
            JsonObject sj = new JsonObject();
            sj.addProperty("id", s.id);
            sj.addProperty("productSizeType", s.type);
            sj.addProperty("productSizeValue", s.value);
            sj.addProperty("categorySizeType", s.type);
            sj.addProperty("categorySizeValue", s.value);
            sj.addProperty("count", ps.count);
            sizes.add(sj);
        }
        o.addProperty("sizeType", sizeType);
        o.add("sizes", sizes);
        JsonArray images = new JsonArray();
        int order = 0;
        for (String path : p.images) {
            JsonObject i = new JsonObject();
            i.addProperty("id", p.id * 100 + order);
            i.addProperty("path", path);
            i.addProperty("url", path);
            i.addProperty("order", order++);
            images.add(i);
        }
        o.add("images", images);
        o.addProperty("conditionId", conditionId(store, p));
        o.addProperty("price", p.price);
        o.addProperty("startPrice", p.price);
        o.addProperty("higherPrice", p.rrp == null ? p.price : p.rrp);
        o.addProperty("rrpPrice", p.rrp == null ? BigDecimal.ZERO : p.rrp);
        o.addProperty("discount", discount(p));
        o.addProperty("productState", p.status);
        o.addProperty("publishTimestamp", p.publishedAt);
        o.addProperty("likesCount", store.likesOf(p.id));
        o.addProperty("isLiked", user != null && user.wishlist.contains(p.id));
        JsonObject s = new JsonObject();
        if (seller != null) {
            s.addProperty("id", seller.id);
            s.addProperty("name", seller.firstName);
            s.addProperty("nickname", seller.nickname);
            s.addProperty("avatarPath", seller.avatar == null ? "" : seller.avatar);
            s.addProperty("isPro", seller.pro);
            s.addProperty("isTrusted", seller.trusted);
            s.addProperty("isFollowed", user != null && user.followings.contains(seller.id));
        }
        o.add("seller", s);
        o.addProperty("url", "/product/" + p.id);
        Store.Currency currency = store.currencyOf(p);
        if (currency != null) o.add("currency", Store.json(currency));
        return o;
    }

    /** NewBrandResponse (and BrandResponse, TopBrandResponse): the count is of the given products. */
    static JsonObject brandJson(Store store, Store.Brand b, List<Store.Product> of, Store.User user,
                                int withProducts) {
        JsonObject o = Store.json(b);
        o.addProperty("urlName", b.url);
        int n = 0;
        JsonArray products = new JsonArray();
        for (Store.Product p : of) {
            if (p.brandId != b.id) continue;
            n++;
            if (products.size() < withProducts) products.add(productJson(store, p, user));
        }
        o.addProperty("productsCount", n);
        o.addProperty("isLiked", user != null && user.likedBrands.contains(b.id));
        if (withProducts > 0) o.add("products", products);
        return o;
    }

    // Handlers

    /** The children of a category (CategoryResponse: displayName, id, hasChildren). */
    static Response subcategories(Request req) {
        Store.Category c = req.store().category(req.pathLong("categoryId"));
        if (c == null) throw ApiException.notFound("Категория не найдена");
        JsonArray out = new JsonArray();
        for (Store.Category child : c.children) out.add(Store.json(child, 0));
        return Response.ok(out);
    }

    /** One page of the brands that have products under the categories, by name. */
    static Response brands(Request req) {
        Store store = req.store();
        Store.User user = req.user();
        List<Long> categories = ids(req, "categoriesIds");
        List<Store.Product> of = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            if (published(p) && underAny(store, p, categories)) of.add(p);
        }
        List<Store.Brand> list = new ArrayList<>();
        for (Store.Brand b : store.brands.values()) {
            if (of.stream().anyMatch(p -> p.brandId == b.id)) list.add(b);
        }
        list.sort(Comparator.comparing(b -> b.name.toLowerCase()));
        int length = Math.max(1, req.paramInt("pageLength", PAGE_LENGTH));
        int page = Math.max(1, req.paramInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * length; i < list.size() && items.size() < length; i++) {
            items.add(brandJson(store, list.get(i), of, user, 0));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPages", (list.size() + length - 1) / length);
        o.addProperty("totalAmount", list.size());
        return Response.ok(o);
    }

    /**
     * The brands with the most products under the root category (and the filters, when the
     * filter screen sends them), most first.
     */
    static Response topBrands(Request req) {
        Store store = req.store();
        Store.User user = req.user();
        Long root = req.paramLong("rootCategoryId");
        List<Store.Product> of = new ArrayList<>();
        for (Store.Product p : select(req, user, "brands")) {
            if (root == null || underAny(store, p, List.of(root))) of.add(p);
        }
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (Store.Product p : of) counts.merge(p.brandId, 1, Integer::sum);
        List<Long> top = new ArrayList<>(counts.keySet());
        top.sort(Comparator.comparing((Long id) -> counts.get(id)).reversed()
                .thenComparing(id -> store.brand(id) == null ? "" : store.brand(id).name));
        int count = req.paramInt("count", 10);
        int withProducts = req.paramBool("withProducts", false) ? req.paramInt("productsCount", 10) : 0;
        JsonArray out = new JsonArray();
        for (Long id : top) {
            Store.Brand b = store.brand(id);
            if (b == null || out.size() >= count) continue;
            out.add(brandJson(store, b, of, user, withProducts));
        }
        return Response.ok(out);
    }

    /** The brands the user follows, with their products under the categories. */
    static Response likedBrands(Request req) {
        Store store = req.store();
        Store.User owner = store.user(req.pathLong("userId"));
        if (owner == null) throw ApiException.notFound("Пользователь не найден");
        List<Long> categories = ids(req, "categoriesIds");
        List<Store.Product> of = new ArrayList<>();
        for (Store.Product p : store.products.values()) {
            if (published(p) && underAny(store, p, categories)) of.add(p);
        }
        int withProducts = req.paramBool("withProducts", false) ? req.paramInt("productsCount", 10) : 0;
        JsonArray out = new JsonArray();
        for (long id : owner.likedBrands) {
            Store.Brand b = store.brand(id);
            if (b != null) out.add(brandJson(store, b, of, req.user(), withProducts));
        }
        return Response.ok(out);
    }

    static Response brand(Request req) {
        Store store = req.store();
        Store.Brand b = store.brand(req.pathLong("brandId"));
        if (b == null) throw ApiException.notFound("Бренд не найден");
        List<Store.Product> of = new ArrayList<>();
        for (Store.Product p : store.products.values()) if (published(p)) of.add(p);
        return Response.ok(brandJson(store, b, of, req.user(), 0));
    }

    static Response likeBrand(Request req, boolean like) {
        Store.User user = req.requireUser();
        Store.Brand b = req.store().brand(req.pathLong("brandId"));
        if (b == null) throw ApiException.notFound("Бренд не найден");
        if (like) user.likedBrands.add(b.id);
        else user.likedBrands.remove(b.id);
        return Response.ok(true);
    }

    /** ProductListWrapperDto: one page of the filtered, sorted products and the totals. */
    static Response products(Request req) {
        Store store = req.store();
        Store.User user = req.user();
        List<Store.Product> list = select(req, user, null);
        sort(list, req.param("order"));
        int length = Math.max(1, req.paramInt("pageLength", PAGE_LENGTH));
        int page = Math.max(1, req.paramInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * length; i >= 0 && i < list.size() && items.size() < length; i++) {
            items.add(productJson(store, list.get(i), user));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPages", (list.size() + length - 1) / length);
        o.addProperty("totalAmount", list.size());
        return Response.ok(o);
    }

    /**
     * AvailableFilterResponse: what can still be picked under the request's filters (each group
     * counted without its own filter), with the category, size and attribute trees when asked for.
     */
    static Response availableFilters(Request req) {
        Store store = req.store();
        Store.User user = req.user();
        List<Long> categories = ids(req, "categoriesIds");
        JsonObject o = new JsonObject();

        Set<Long> brandIds = new LinkedHashSet<>();
        for (Store.Product p : select(req, user, "brands")) brandIds.add(p.brandId);
        o.add("brands", Store.GSON.toJsonTree(brandIds));

        Map<Long, Integer> conditionCounts = new LinkedHashMap<>();
        for (Store.Product p : select(req, user, "conditions")) conditionCounts.merge(conditionId(store, p), 1, Integer::sum);
        JsonObject conditions = new JsonObject();
        conditionCounts.forEach((k, v) -> conditions.addProperty(String.valueOf(k), v));
        o.add("conditionCounts", conditions);

        int pro = 0;
        int simple = 0;
        for (Store.Product p : select(req, user, "seller")) {
            Store.User seller = store.user(p.sellerId);
            if (seller != null && seller.pro) pro++;
            else simple++;
        }
        JsonObject suppliers = new JsonObject();
        suppliers.addProperty("pro", pro);
        suppliers.addProperty("simple", simple);
        o.add("supplierTypeCounts", suppliers);

        BigDecimal min = null;
        BigDecimal max = null;
        for (Store.Product p : select(req, user, "price")) {
            if (min == null || p.price.compareTo(min) < 0) min = p.price;
            if (max == null || p.price.compareTo(max) > 0) max = p.price;
        }
        JsonObject price = new JsonObject();
        price.addProperty("min", min == null ? BigDecimal.ZERO : min);
        price.addProperty("max", max == null ? BigDecimal.ZERO : max);
        o.add("priceRange", price);

        Set<Long> sizeIds = new LinkedHashSet<>();
        for (Store.Product p : select(req, user, "sizes")) for (Store.ProductSize s : p.sizes) sizeIds.add(s.id);
        o.add("sizes", Store.GSON.toJsonTree(sizeIds));

        Set<Long> attributeValues = new LinkedHashSet<>();
        for (Store.Product p : select(req, user, "attributes")) attributeValues.addAll(attributeValuesOf(store, p.id));
        o.add("attributeValues", Store.GSON.toJsonTree(attributeValues));

        o.addProperty("totalAmount", select(req, user, null).size());

        if (req.paramBool("withCategoryTree", false)) {
            JsonObject tree = new JsonObject();
            tree.add("rootCategory", categoryNode(store, categories));
            o.add("categoryTree", tree);
        }
        if (req.paramBool("withSizeTree", false)) {
            JsonObject tree = new JsonObject();
            tree.add("root", sizeNode(store, categories));
            o.add("sizeTree", tree);
        }
        if (req.paramBool("withAttributeTree", false)) {
            JsonObject tree = new JsonObject();
            tree.add("rootCategory", attributeNode(store, categories));
            o.add("attributeTree", tree);
        }
        return Response.ok(o);
    }

    /** The one category asked for with its subtree, or a root (id 1) over the whole catalog. */
    static JsonObject categoryNode(Store store, List<Long> categories) {
        Store.Category only = categories.size() == 1 ? store.category(categories.get(0)) : null;
        if (only != null) return Store.json(only, Integer.MAX_VALUE);
        JsonObject root = new JsonObject();
        root.addProperty("id", 1);
        root.addProperty("displayName", "Каталог");
        root.addProperty("name", "Каталог");
        root.addProperty("hasChildren", true);
        JsonArray children = new JsonArray();
        for (Store.Category c : store.rootCategories) children.add(Store.json(c, Integer.MAX_VALUE));
        root.add("children", children);
        return root;
    }

    /** A size node: the category's sizes of its size group in the group's first size system. */
    static JsonObject sizeNode(Store store, Store.Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        if (c.children.isEmpty()) {
            List<String> systems = sizeSystems(store, c.sizeType);
            String system = systems.isEmpty() ? null : systems.get(0);
            JsonArray sizes = new JsonArray();
            for (Store.Size s : store.sizes.values()) {
                if (system == null || !system.equals(s.type) || !s.group.equals(c.sizeType)) continue;
                JsonObject sj = new JsonObject();
                sj.addProperty("id", s.id);
                sj.addProperty("value", s.value);
                sj.addProperty("sizeType", s.type);
                sizes.add(sj);
            }
            o.add("sizes", sizes);
        } else {
            JsonArray children = new JsonArray();
            for (Store.Category child : c.children) children.add(sizeNode(store, child));
            o.add("children", children);
        }
        return o;
    }

    static JsonObject sizeNode(Store store, List<Long> categories) {
        Store.Category only = categories.size() == 1 ? store.category(categories.get(0)) : null;
        if (only != null) return sizeNode(store, only);
        JsonObject root = new JsonObject();
        root.addProperty("id", 1);
        root.addProperty("name", "Каталог");
        JsonArray children = new JsonArray();
        for (Store.Category c : store.rootCategories) children.add(sizeNode(store, c));
        root.add("children", children);
        return root;
    }

    /** The attributes (name, values) under the categories. */
    static JsonObject attributeNode(Store store, List<Long> categories) {
        JsonObject o = new JsonObject();
        o.addProperty("id", categories.size() == 1 ? categories.get(0) : 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : attributes(store)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject aj = new JsonObject();
            aj.addProperty("id", a.get("id").getAsLong());
            aj.addProperty("name", a.get("name").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement v : a.getAsJsonArray("values")) {
                JsonObject vj = new JsonObject();
                vj.addProperty("id", v.getAsJsonObject().get("id").getAsLong());
                vj.addProperty("name", v.getAsJsonObject().get("name").getAsString());
                vj.addProperty("value", v.getAsJsonObject().get("name").getAsString());
                items.add(vj);
            }
            aj.add("items", items);
            list.add(aj);
        }
        o.add("attributes", list);
        return o;
    }

    static Response attributeTree(Request req) {
        JsonObject o = new JsonObject();
        o.add("category", attributeNode(req.store(), ids(req, "categoriesIds")));
        return Response.ok(o);
    }

    /**
     * The size chart of a category: its size group in every size system (AvailableSizesResponse),
     * the group's first system the default.
     */
    static Response sizes(Request req) {
        Store store = req.store();
        Store.Category c = store.category(req.pathLong("categoryId"));
        if (c == null) throw ApiException.notFound("Категория не найдена");
        JsonArray out = new JsonArray();
        List<String> systems = sizeSystems(store, c.sizeType);
        for (String system : systems) {
            JsonArray values = new JsonArray();
            for (Store.Size s : store.sizes.values()) {
                if (!system.equals(s.type) || !s.group.equals(c.sizeType)) continue;
                JsonObject v = new JsonObject();
                v.addProperty("id", s.id);
                v.addProperty("name", s.value);
                values.add(v);
            }
            JsonObject o = new JsonObject();
            o.addProperty("sizeType", system);
            o.add("values", values);
            o.addProperty("isDefault", system.equals(systems.get(0)));
            out.add(o);
        }
        return Response.ok(out);
    }

    /** The signed-in account's sex ("MALE", "FEMALE"), or null when none is set or no one is signed in. */
    static Response sex(Request req) {
        Store.User user = req.user();
        return Response.ok(user == null ? null : user.sex);
    }

    /** The celebrity accounts (ProfileResponse), with whether the signed-in user follows each. */
    static Response celebrities(Request req) {
        Store store = req.store();
        Store.User user = req.user();
        Long countryId = req.paramLong("countryId");
        JsonArray ids = section(store).getAsJsonArray("celebrities");
        JsonArray out = new JsonArray();
        if (ids != null) for (JsonElement e : ids) {
            Store.User u = store.user(e.getAsLong());
            if (u == null) continue;
            if (countryId != null && u.countryId != null && !u.countryId.equals(countryId)) continue;
            out.add(profileJson(store, u, user));
        }
        return Response.ok(out);
    }

    static JsonObject profileJson(Store store, Store.User u, Store.User viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("name", (u.firstName == null ? "" : u.firstName) + (u.lastName == null ? "" : " " + u.lastName));
        o.addProperty("avatarPath", u.avatar);
        o.addProperty("followersCount", store.followersOf(u.id));
        o.addProperty("followingsCount", u.followings.size());
        o.addProperty("isPro", u.pro);
        o.addProperty("isTrusted", u.trusted);
        o.addProperty("isFollowed", viewer != null && viewer.followings.contains(u.id));
        o.addProperty("isMyProfile", viewer != null && viewer.id == u.id);
        o.addProperty("productsCount", store.countProducts(u.id, "PUBLISHED"));
        o.addProperty("subscribersCount", String.valueOf(store.followersOf(u.id)));
        o.addProperty("description", u.description);
        return o;
    }

    // Home page

    /** Products on a page of the home feed. */
    static final int HOME_PAGE_LENGTH = 4;

    /** The "home" seed of a gender ("FEMALE", "MALE"): its root category and banners. */
    private static JsonObject home(Store store, String gender) {
        JsonObject home = section(store).getAsJsonObject("home");
        JsonObject g = home == null ? null : home.getAsJsonObject(gender);
        if (g == null) throw ApiException.invalid("category", "Допустимо FEMALE или MALE");
        return g;
    }

    private static int page(Request req) {
        int page = req.paramInt("pageNumber", 1);
        if (page < 1) throw ApiException.invalid("pageNumber", "Страницы считаются с 1");
        return page;
    }

    /** The published products under the categories, newest first. */
    private static List<Store.Product> publishedUnder(Store store, List<Long> categoryIds) {
        List<Store.Product> out = new ArrayList<>();
        for (Store.Product p : store.products.values()) if (published(p) && underAny(store, p, categoryIds)) out.add(p);
        sort(out, null);
        return out;
    }

    private static JsonObject block(String contentType, JsonObject content) {
        JsonObject o = new JsonObject();
        o.addProperty("contentType", contentType);
        o.add("content", content);
        return o;
    }

    /** A LIST_ITEMS block of the given page of products, or null when the page is past the end. */
    private static JsonObject productsBlock(Store store, List<Store.Product> all, int from, Store.User user, String id) {
        if (from >= all.size()) return null;
        JsonArray list = new JsonArray();
        for (Store.Product p : all.subList(from, Math.min(all.size(), from + HOME_PAGE_LENGTH))) {
            list.add(block("PRODUCT", homeProductJson(store, p, user)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("contentList", list);
        return block("LIST_ITEMS", o);
    }

    /** ProductDto of the home page. */
    static JsonObject homeProductJson(Store store, Store.Product p, Store.User user) {
        Store.Category c = store.category(p.categoryId);
        Store.Brand b = store.brand(p.brandId);
        Store.User seller = store.user(p.sellerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name);
        o.addProperty("imgPath", p.images.isEmpty() ? null : p.images.get(0));
        o.addProperty("brandName", b == null ? "" : b.name);
        o.addProperty("categoryName", c == null ? "" : c.singularName);
        o.addProperty("price", p.price.intValue());
        boolean reduced = p.rrp != null && p.rrp.compareTo(p.price) > 0;
        if (reduced) {
            o.addProperty("oldPrice", p.rrp.intValue());
            o.addProperty("discount", discount(p).intValue());
        }
        o.addProperty("isLiked", user != null && user.wishlist.contains(p.id));
        o.addProperty("likeCount", store.likesOf(p.id));
        o.addProperty("withBadge", seller != null && seller.pro);
        String sizeType = "";
        List<String> values = new ArrayList<>();
        JsonArray sizes = new JsonArray();
        for (Store.ProductSize ps : p.sizes) {
            Store.Size s = store.size(ps.id);
            if (s == null) continue;
            sizeType = s.type;
            values.add(s.value);
            JsonObject sj = new JsonObject();
            sj.addProperty("id", s.id);
            sj.addProperty("productSizeType", s.type);
            sj.addProperty("productSizeValue", s.value);
            sj.addProperty("categorySizeType", s.type);
            sj.addProperty("categorySizeValue", s.value);
            sj.addProperty("count", ps.count);
            sizes.add(sj);
        }
        o.addProperty("sizeType", sizeType);
        o.add("sizes", sizes);
        if (!values.isEmpty()) o.addProperty("formattedSize", sizeType + " " + String.join(" / ", values));
        JsonObject s = new JsonObject();
        if (seller != null) {
            s.addProperty("id", seller.id);
            s.addProperty("name", seller.firstName == null ? "" : seller.firstName);
            s.addProperty("nickName", seller.nickname);
            s.addProperty("avatarPath", seller.avatar);
            s.addProperty("type", seller.pro ? "PRO" : "SIMPLE");
            s.addProperty("isTrusted", seller.trusted);
            s.addProperty("isSubscribed", user != null && user.followings.contains(seller.id));
        }
        o.add("seller", s);
        Store.Currency currency = store.currencyOf(p);
        if (currency != null) o.add("currency", Store.json(currency));
        return o;
    }

    /** The CELEBRITY block: the celebrity accounts of the seed with their published products. */
    private static JsonObject celebritiesBlock(Store store, Store.User viewer) {
        JsonArray ids = section(store).getAsJsonArray("celebrities");
        JsonArray list = new JsonArray();
        JsonArray avatars = new JsonArray();
        if (ids != null) for (JsonElement e : ids) {
            Store.User u = store.user(e.getAsLong());
            if (u == null) continue;
            JsonObject user = new JsonObject();
            user.addProperty("id", u.id);
            user.addProperty("name", u.firstName);
            user.addProperty("nickName", u.nickname);
            user.addProperty("avatarPath", u.avatar);
            user.addProperty("type", u.pro ? "PRO" : "SIMPLE");
            user.addProperty("isTrusted", u.trusted);
            user.addProperty("isSubscribed", viewer != null && viewer.followings.contains(u.id));
            JsonObject c = new JsonObject();
            c.addProperty("id", u.id);
            c.addProperty("description", u.description == null ? "" : u.description);
            c.addProperty("link", "profile/" + u.id);
            c.addProperty("productCount", store.countProducts(u.id, "PUBLISHED"));
            c.addProperty("instagramFollowerCount", String.valueOf(store.followersOf(u.id)));
            c.add("userDTO", user);
            list.add(c);
            if (u.avatar != null) avatars.add(u.avatar);
        }
        if (list.isEmpty()) return null;
        JsonObject additional = new JsonObject();
        additional.addProperty("count", list.size());
        additional.add("imgPathList", avatars);
        additional.addProperty("jumpLink", "celebrities");
        JsonObject o = new JsonObject();
        o.addProperty("id", "celebrities");
        o.addProperty("title", "Знаменитости");
        o.add("contentList", list);
        o.add("additionalData", additional);
        return block("CELEBRITY", o);
    }

    private static Response homePage(int page, List<Store.Product> products, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("pageNumber", page);
        o.addProperty("pageCount", Math.max(1, (products.size() + HOME_PAGE_LENGTH - 1) / HOME_PAGE_LENGTH));
        o.add("items", items);
        o.addProperty("itemsCount", items.size());
        return Response.ok(o);
    }

    /**
     * MainPageDataDto: a page of the home feed of a gender. The first page opens with the banners
     * and the celebrities; every page carries the next products of the gender's catalog.
     */
    static Response home(Request req) {
        Store store = req.store();
        Store.User user = req.user();
        JsonObject home = home(store, req.requireParam("category"));
        int page = page(req);
        List<Store.Product> products = publishedUnder(store, List.of(home.get("root").getAsLong()));
        JsonArray items = new JsonArray();
        if (page == 1) {
            JsonArray banners = new JsonArray();
            for (JsonElement e : home.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                b.remove("categoryIds");
                banners.add(b);
            }
            JsonObject bannersBlock = new JsonObject();
            bannersBlock.addProperty("id", "banners");
            bannersBlock.add("contentList", banners);
            items.add(block("BANNER", bannersBlock));
            JsonObject celebrities = celebritiesBlock(store, user);
            if (celebrities != null) items.add(celebrities);
        }
        JsonObject list = productsBlock(store, products, (page - 1) * HOME_PAGE_LENGTH, user, "products-" + page);
        if (list != null) items.add(list);
        return homePage(page, products, items);
    }

    /** MainPageDataDto: a page of the products a banner leads to. */
    static Response bannerPage(Request req) {
        Store store = req.store();
        String id = req.requireParam("id");
        int page = page(req);
        JsonObject banner = null;
        JsonObject homes = section(store).getAsJsonObject("home");
        if (homes != null) for (Map.Entry<String, JsonElement> g : homes.entrySet()) {
            for (JsonElement e : g.getValue().getAsJsonObject().getAsJsonArray("banners")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) banner = e.getAsJsonObject();
            }
        }
        if (banner == null) throw ApiException.notFound("Баннер не найден");
        List<Long> categories = new ArrayList<>();
        for (JsonElement e : banner.getAsJsonArray("categoryIds")) categories.add(e.getAsLong());
        List<Store.Product> products = publishedUnder(store, categories);
        JsonArray items = new JsonArray();
        JsonObject list = productsBlock(store, products, (page - 1) * HOME_PAGE_LENGTH, req.user(), "banner-" + id + "-" + page);
        if (list != null) items.add(list);
        return homePage(page, products, items);
    }

    /**
     * SocialFeetResponse: the stories row, one STORY per user with slides, the unseen first; the
     * anchor is the position to go on from.
     */
    static Response social(Request req) {
        Store store = req.store();
        Store.User viewer = req.user();
        int from;
        try {
            String anchor = req.param("anchor");
            from = anchor == null || anchor.isBlank() ? 0 : Integer.parseInt(anchor.trim());
        } catch (NumberFormatException e) {
            throw ApiException.invalid("anchor", "Неверная позиция");
        }
        int count = req.paramInt("count", 20);
        if (from < 0 || count < 1) throw ApiException.invalid("count", "Неверная страница");
        Map<Long, String> cover = new LinkedHashMap<>();
        Map<Long, Boolean> seen = new LinkedHashMap<>();
        List<AccountEndpoints.Slide> slides = new ArrayList<>(AccountEndpoints.state(store).slides);
        slides.sort(Comparator.comparingLong(sl -> sl.createTime));
        for (AccountEndpoints.Slide sl : slides) {
            cover.putIfAbsent(sl.userId, sl.contentUrl);
            boolean viewed = viewer != null
                    && ProductEndpoints.state(store).views.getOrDefault(sl.id, Set.of()).contains(viewer.id);
            seen.merge(sl.userId, viewed, Boolean::logicalAnd);
        }
        List<Long> authors = new ArrayList<>(cover.keySet());
        authors.sort(Comparator.comparing(seen::get));
        JsonArray list = new JsonArray();
        int end = Math.min(authors.size(), from + count);
        for (int i = from; i < end; i++) {
            long userId = authors.get(i);
            Store.User author = store.user(userId);
            JsonObject o = new JsonObject();
            o.addProperty("id", ProductEndpoints.storyId(userId));
            o.addProperty("title", author == null ? "" : author.nickname);
            o.addProperty("imgPath", author != null && author.avatar != null ? author.avatar : cover.get(userId));
            o.addProperty("anchor", String.valueOf(i + 1));
            o.addProperty("contentType", "STORY");
            o.addProperty("seen", seen.get(userId));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("contentList", list);
        o.addProperty("nextAnchor", end < authors.size() ? String.valueOf(end) : null);
        return Response.ok(o);
    }
}
