// Part of the marketplace server stand-in (StubServer): publishing a product for sale. A seller's
// drafts and products under moderation as the publication screens read them (NewProductRemote),
// each step saved into the draft, photos and defect photos uploaded, the price with the
// commission, and the draft sent to moderation once every step is filled.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PublicationEndpoints {

    /** What the buyer's price keeps for the service: a fifth. */
    static final BigDecimal COMMISSION = new BigDecimal("0.20");
    /** The lowest price a seller may ask. */
    static final int MIN_PRICE = 500;

    /** This part's state on the Store: each product's publication as it was entered. */
    static final class State {
        /** Product id -> the publication (NewProductRemote fields the seller entered). */
        final Map<Long, JsonObject> drafts = new LinkedHashMap<>();
    }

    private PublicationEndpoints() {
    }

    static void register(StubServer server) {
        String base = "/api/v2/productpublication";
        server.route("GET", base + "/drafts", PublicationEndpoints::drafts);
        server.route("GET", base + "/product/{productId}", PublicationEndpoints::product);
        server.route("DELETE", base + "/product/{productId}", PublicationEndpoints::delete);
        server.route("POST", base + "/publish", PublicationEndpoints::publish);
        server.route("POST", base + "/publishAndGetResult", PublicationEndpoints::publishAndGetResult);
        server.route("GET", "/api/v2/productPublication/categoryTree", PublicationEndpoints::categoryTree);
        server.route("GET", base + "/attributes/{categoryId}", PublicationEndpoints::attributes);
        server.route("GET", base + "/sizes/{categoryId}", CatalogEndpoints::sizes);
        server.route("GET", base + "/additional-sizes/{categoryId}", PublicationEndpoints::additionalSizes);
        server.route("GET", base + "/brands", PublicationEndpoints::brands);
        server.route("GET", base + "/samples/{categoryId}", PublicationEndpoints::samples);
        server.route("GET", base + "/conversion", PublicationEndpoints::conversion);
        server.route("POST", base + "/uploadProductImage", PublicationEndpoints::uploadProductImage);
        server.route("POST", base + "/deleteProductImage", PublicationEndpoints::deleteProductImage);
        server.route("POST", base + "/uploadDefectImage", PublicationEndpoints::uploadDefectImage);
        server.route("POST", base + "/deleteDefectImage", PublicationEndpoints::deleteDefectImage);
    }

    static State state(Store store) {
        return store.part(State.class);
    }

    // The publication of a product

    private static Store.Product own(Request req, Store.User u, long productId) {
        Store.Product p = req.store().product(productId);
        if (p == null || p.sellerId != u.id) throw ApiException.notFound("Товар не найден");
        return p;
    }

    /** The publication of the product; a product published before this part knew it is read from the store. */
    static JsonObject draft(Store store, Store.Product p) {
        return state(store).drafts.computeIfAbsent(p.id, id -> fromProduct(store, p));
    }

    private static JsonObject fromProduct(Store store, Store.Product p) {
        JsonObject d = new JsonObject();
        d.addProperty("description", p.description);
        long conditionId = CatalogEndpoints.conditionId(store, p);
        if (conditionId != 0) d.addProperty("conditionId", conditionId);
        if (p.price != null && p.price.signum() > 0) d.addProperty("price", p.price);
        if (p.rrp != null) d.addProperty("rrpPrice", p.rrp);
        JsonArray attrs = new JsonArray();
        for (Long v : CatalogEndpoints.attributeValuesOf(store, p.id)) attrs.add(v);
        d.add("attributeValueIds", attrs);
        JsonArray sizes = new JsonArray();
        for (Store.ProductSize s : p.sizes) {
            Store.Size size = store.size(s.id);
            if (size != null && !d.has("sizeType")) d.addProperty("sizeType", size.type);
            JsonObject o = new JsonObject();
            o.addProperty("id", s.id);
            o.addProperty("count", s.count);
            sizes.add(o);
        }
        d.add("sizes", sizes);
        JsonArray images = new JsonArray();
        int order = 0;
        for (String path : p.images) {
            JsonObject o = new JsonObject();
            o.addProperty("id", store.nextId());
            o.addProperty("path", path);
            o.addProperty("order", ++order);
            images.add(o);
        }
        d.add("images", images);
        d.add("defectImages", new JsonArray());
        return d;
    }

    /** ProductState name of a store status. */
    static String productState(String status) {
        switch (status) {
            case "MODERATION": return "NEED_MODERATION";
            case "NEED_EDIT": return "SECOND_EDITION";
            case "DECLINED": return "REJECTED";
            default: return status;
        }
    }

    private static String status(String productState) {
        switch (productState) {
            case "NEED_MODERATION": return "MODERATION";
            case "SECOND_EDITION": return "NEED_EDIT";
            case "REJECTED": return "DECLINED";
            default: return productState;
        }
    }

    /** The publication as the app reads it (NewProductRemote). */
    public static JsonObject json(Store store, Store.Product p) {
        JsonObject o = draft(store, p).deepCopy();
        o.addProperty("productId", p.id);
        o.addProperty("categoryId", p.categoryId);
        Store.Category c = store.category(p.categoryId);
        if (c != null) {
            JsonObject category = new JsonObject();
            category.addProperty("id", c.id);
            category.addProperty("displayName", c.name);
            category.addProperty("singularName", c.singularName);
            category.addProperty("url", c.url);
            o.add("category", category);
        }
        o.addProperty("brandId", p.brandId);
        Store.Brand b = store.brand(p.brandId);
        if (b != null) {
            JsonObject brand = new JsonObject();
            brand.addProperty("id", b.id);
            brand.addProperty("name", b.name);
            o.add("brand", brand);
        }
        if (o.has("sizes")) {
            for (JsonElement e : o.getAsJsonArray("sizes")) {
                Store.Size size = store.size(e.getAsJsonObject().get("id").getAsLong());
                if (size != null) e.getAsJsonObject().addProperty("productSizeValue", size.value);
            }
        }
        o.addProperty("productState", productState(p.status));
        Store.User seller = store.user(p.sellerId);
        JsonObject s = new JsonObject();
        s.addProperty("id", seller.id);
        s.addProperty("nickname", seller.nickname);
        s.addProperty("isPro", seller.pro);
        o.add("seller", s);
        o.addProperty("minPrice", MIN_PRICE);
        Store.Currency currency = store.currencyOf(p);
        if (currency != null) {
            o.add("currency", Store.json(currency));
            o.addProperty("currencyCode", currency.isoCode);
        }
        // the ship-from address chosen on the addresses' screens comes before the one typed here
        AddressEndpoints.State addresses = AddressEndpoints.state(store);
        AddressEndpoints.Address a = AddressEndpoints.find(store, seller, addresses.productPickup.get(p.id));
        if (a != null) {
            o.add("pickupAddressEndpoint", AddressEndpoints.endpointJson(store, a));
            o.addProperty("pickupAddressEndpointAggregationId", a.id);
        }
        return o;
    }

    static Response drafts(Request req) {
        Store.User u = req.requireUser();
        List<Store.Product> list = new ArrayList<>();
        for (Store.Product p : req.store().productsOf(u.id)) {
            if (Set.of("DRAFT", "MODERATION", "NEED_EDIT", "DECLINED").contains(p.status)) list.add(p);
        }
        list.sort(Comparator.comparingLong((Store.Product p) -> p.id).reversed());
        JsonArray out = new JsonArray();
        for (Store.Product p : list) out.add(json(req.store(), p));
        return Response.ok(out);
    }

    static Response product(Request req) {
        Store.User u = req.requireUser();
        return Response.ok(json(req.store(), own(req, u, req.pathLong("productId"))));
    }

    static Response delete(Request req) {
        Store.User u = req.requireUser();
        Store.Product p = own(req, u, req.pathLong("productId"));
        if ("SOLD".equals(p.status) || "RESERVED".equals(p.status)) {
            throw ApiException.of(400, "BAD_REQUEST", "Проданный товар нельзя удалить");
        }
        req.store().products.remove(p.id);
        state(req.store()).drafts.remove(p.id);
        return Response.ok(true);
    }

    /** The fields of NewProductRemote that the seller enters; the rest are the server's. */
    private static final Set<String> ENTERED = Set.of("attributeValueIds", "sizeType", "sizes", "defectImages",
            "description", "isVintage", "model", "origin", "purchasePrice", "purchaseYear", "serialNumber",
            "conditionId", "price", "rrpPrice", "pickupAddressEndpoint", "salesChannel");

    /**
     * POST publish: without a product id a new draft of the category and brand (answering its id);
     * with one, the step's fields put into the draft (a price only with one of the conditions). A body of the addresses' screens (the product
     * and a ship-from address only) chooses the address.
     */
    static Response publish(Request req) {
        JsonObject body = req.bodyObject();
        boolean addressOnly = (body.has("pickupAddressEndpointId") || body.has("pickupAddressEndpointAggregationId"))
                && Set.of("productId", "pickupAddressEndpointId", "pickupAddressEndpointAggregationId").containsAll(body.keySet());
        if (addressOnly) return AddressEndpoints.publish(req);
        Store.User u = req.requireUser();
        Store store = req.store();
        Store.Product p;
        if (!has(body, "productId")) {
            p = create(store, u, body);
        } else {
            p = own(req, u, body.get("productId").getAsLong());
        }
        JsonObject d = draft(store, p);
        Map<String, String> errors = new LinkedHashMap<>();
        if (has(body, "price") && body.get("price").getAsBigDecimal().compareTo(BigDecimal.valueOf(MIN_PRICE)) < 0) {
            errors.put("price", "Цена не может быть меньше " + MIN_PRICE);
        }
        if (has(body, "price") && !(has(body, "conditionId") && CatalogEndpoints.conditions(store).containsKey(body.get("conditionId").getAsLong()))) {
            errors.put("conditionId", "Укажите состояние");
        }
        if (has(body, "description") && body.get("description").getAsString().length() > 3000) {
            errors.put("description", "Слишком длинное описание");
        }
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        for (String key : ENTERED) {
            if (has(body, key)) d.add(key, body.get(key).deepCopy());
        }
        JsonObject pickup = d.has("pickupAddressEndpoint") && d.get("pickupAddressEndpoint").isJsonObject()
                ? d.getAsJsonObject("pickupAddressEndpoint") : null;
        if (pickup != null && !has(pickup, "id")) pickup.addProperty("id", store.nextId());
        if (has(body, "productState")) changeState(store, p, body.get("productState").getAsString());
        sync(store, p, d);
        return Response.ok(p.id);
    }

    private static Store.Product create(Store store, Store.User u, JsonObject body) {
        Map<String, String> errors = new LinkedHashMap<>();
        Store.Category c = has(body, "categoryId") ? store.category(body.get("categoryId").getAsLong()) : null;
        if (c == null || !c.children.isEmpty()) errors.put("categoryId", "Выберите категорию");
        Store.Brand b = has(body, "brandId") ? store.brand(body.get("brandId").getAsLong()) : null;
        if (b == null) errors.put("brandId", "Выберите бренд");
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        Store.Product p = new Store.Product();
        p.id = store.nextId();
        p.sellerId = u.id;
        p.categoryId = c.id;
        p.brandId = b.id;
        p.name = (c.singularName != null ? c.singularName : c.name) + " " + b.name;
        p.price = BigDecimal.ZERO;
        p.status = "DRAFT";
        store.products.put(p.id, p);
        JsonObject d = new JsonObject();
        d.add("images", new JsonArray());
        d.add("defectImages", new JsonArray());
        state(store).drafts.put(p.id, d);
        return p;
    }

    /** The store's product follows its publication, for the other screens that show it. */
    private static void sync(Store store, Store.Product p, JsonObject d) {
        if (has(d, "description")) p.description = d.get("description").getAsString();
        if (has(d, "price")) p.price = d.get("price").getAsBigDecimal();
        if (has(d, "rrpPrice")) p.rrp = d.get("rrpPrice").getAsBigDecimal();
        if (has(d, "conditionId")) p.condition = CatalogEndpoints.conditions(store).get(d.get("conditionId").getAsLong());
        if (d.has("sizes") && d.get("sizes").isJsonArray()) {
            p.sizes.clear();
            for (JsonElement e : d.getAsJsonArray("sizes")) {
                Store.ProductSize s = new Store.ProductSize();
                s.id = e.getAsJsonObject().get("id").getAsLong();
                s.count = has(e.getAsJsonObject(), "count") ? e.getAsJsonObject().get("count").getAsInt() : 1;
                p.sizes.add(s);
            }
        }
        p.images.clear();
        for (JsonObject image : sortedImages(d)) p.images.add(image.get("path").getAsString());
    }

    private static List<JsonObject> sortedImages(JsonObject d) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement e : d.getAsJsonArray("images")) images.add(e.getAsJsonObject());
        images.sort(Comparator.comparingInt(i -> i.get("order").getAsInt()));
        return images;
    }

    /** A draft goes to moderation only with every step filled; a product under moderation may go back to the drafts. */
    private static void changeState(Store store, Store.Product p, String productState) {
        String current = productState(p.status);
        if (productState.equals(current)) return;
        if (productState.equals("NEED_MODERATION")) {
            Map<String, String> missing = missingSteps(store, p);
            if (!missing.isEmpty()) throw ApiException.validation(missing);
            p.status = status(productState);
            p.publishedAt = System.currentTimeMillis();
        } else if (productState.equals("DRAFT") && current.equals("NEED_MODERATION")) {
            p.status = "DRAFT";
        } else {
            throw ApiException.of(400, "BAD_REQUEST", "Нельзя перевести товар в состояние " + productState);
        }
    }

    /** The steps a publication still lacks, by field, with what the seller is to do. */
    static Map<String, String> missingSteps(Store store, Store.Product p) {
        JsonObject o = json(store, p);
        Map<String, String> missing = new LinkedHashMap<>();
        Set<Long> values = new java.util.HashSet<>();
        if (o.has("attributeValueIds")) for (JsonElement e : o.getAsJsonArray("attributeValueIds")) values.add(e.getAsLong());
        for (JsonElement e : attributesJson(store)) {
            JsonObject attr = e.getAsJsonObject();
            if (!attr.get("isRequired").getAsBoolean()) continue;
            boolean filled = false;
            for (JsonElement v : attr.getAsJsonArray("attributeValues")) filled |= values.contains(v.getAsJsonObject().get("id").getAsLong());
            if (!filled) missing.put("attributeValueIds", "Укажите " + attr.get("name").getAsString().toLowerCase());
        }
        boolean noSize = has(o, "sizeType") && "NO_SIZE".equals(o.get("sizeType").getAsString());
        if (!noSize && (!o.has("sizes") || o.getAsJsonArray("sizes").size() == 0)) missing.put("sizes", "Укажите размер");
        if (o.getAsJsonArray("images").size() < 2) missing.put("images", "Добавьте хотя бы две фотографии");
        if (!has(o, "description") || o.get("description").getAsString().isBlank()) missing.put("description", "Добавьте описание");
        if (!has(o, "conditionId") || !has(o, "price") || o.get("price").getAsBigDecimal().signum() <= 0) {
            missing.put("price", "Укажите состояние и цену");
        }
        boolean pickup = o.has("pickupAddressEndpoint") && o.get("pickupAddressEndpoint").isJsonObject()
                && has(o.getAsJsonObject("pickupAddressEndpoint"), "id");
        if (!pickup) missing.put("pickupAddressEndpoint", "Укажите адрес, откуда забрать товар");
        return missing;
    }

    /** POST publishAndGetResult: the product put into the state asked for (ProductResponseV2Dto). */
    static Response publishAndGetResult(Request req) {
        Store.User u = req.requireUser();
        JsonObject body = req.bodyObject();
        if (!has(body, "productId")) throw ApiException.invalid("productId", "Не указан товар");
        Store.Product p = own(req, u, body.get("productId").getAsLong());
        if (has(body, "productState")) changeState(req.store(), p, body.get("productState").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.id);
        o.addProperty("name", p.name);
        o.addProperty("price", p.price);
        o.addProperty("productState", productState(p.status));
        return Response.ok(o);
    }

    // What a publication is made of

    /** The publication's category tree: the catalog's sections under an unnamed root. */
    static Response categoryTree(Request req) {
        JsonObject root = new JsonObject();
        root.addProperty("id", 0);
        root.addProperty("displayName", "");
        JsonArray children = new JsonArray();
        for (Store.Category c : req.store().rootCategories) children.add(Store.json(c, Integer.MAX_VALUE));
        root.add("children", children);
        JsonObject o = new JsonObject();
        o.add("category", root);
        return Response.ok(o);
    }

    /**
     * Every category's attributes: the catalog's (colour required) and two the seller switches on
     * in the extra information (showFilter), each with its one value.
     */
    static JsonArray attributesJson(Store store) {
        JsonArray out = new JsonArray();
        boolean first = true;
        for (JsonElement e : CatalogEndpoints.attributes(store)) {
            JsonObject a = e.getAsJsonObject();
            JsonArray values = new JsonArray();
            for (JsonElement v : a.getAsJsonArray("values")) {
                values.add(value(v.getAsJsonObject().get("id").getAsLong(), v.getAsJsonObject().get("name").getAsString()));
            }
            out.add(attribute(a.get("id").getAsLong(), a.get("name").getAsString(), first, false, values));
            first = false;
        }
        JsonArray box = new JsonArray();
        box.add(value(31, "Есть коробка"));
        out.add(attribute(3, "Коробка", false, true, box));
        JsonArray receipt = new JsonArray();
        receipt.add(value(41, "Есть чек"));
        out.add(attribute(4, "Чек", false, true, receipt));
        return out;
    }

    private static JsonObject attribute(long id, String name, boolean required, boolean showFilter, JsonArray values) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("isRequired", required);
        o.addProperty("showFilter", showFilter);
        o.add("attributeValues", values);
        return o;
    }

    private static JsonObject value(long id, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("value", value);
        return o;
    }

    private static Store.Category leaf(Request req) {
        Store.Category c = req.store().category(req.pathLong("categoryId"));
        if (c == null) throw ApiException.notFound("Категория не найдена");
        return c;
    }

    static Response attributes(Request req) {
        leaf(req);
        return Response.ok(attributesJson(req.store()));
    }

    /** The measurements a seller may give for a size of the category's size group, each with how to take it. */
    static Response additionalSizes(Request req) {
        Store.Category c = leaf(req);
        JsonArray out = new JsonArray();
        if ("CLOTHES".equals(c.sizeType)) {
            out.add(additionalSize(1, "Длина, см", "/img/sizes/length.jpg"));
            out.add(additionalSize(2, "Ширина в плечах, см", "/img/sizes/shoulders.jpg"));
        } else if ("SHOES".equals(c.sizeType)) {
            out.add(additionalSize(3, "Длина стельки, см", "/img/sizes/insole.jpg"));
        }
        return Response.ok(out);
    }

    private static JsonObject additionalSize(long id, String name, String image) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("image", image);
        return o;
    }

    static Response brands(Request req) {
        int pageLength = req.paramInt("pageLength", 1000);
        JsonArray out = new JsonArray();
        for (Store.Brand b : req.store().brands.values()) {
            if (out.size() >= pageLength) break;
            JsonObject o = new JsonObject();
            o.addProperty("id", b.id);
            o.addProperty("name", b.name);
            out.add(o);
        }
        return Response.ok(out);
    }

    /** How the photos of the category are to be taken, in their order. */
    static Response samples(Request req) {
        Store.Category c = leaf(req);
        String group = c.sizeType == null ? "NONE" : c.sizeType.toLowerCase();
        String[] views = {"front", "back", "label", "detail"};
        JsonArray out = new JsonArray();
        for (int i = 0; i < views.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("path", "/img/samples/" + group + "-" + views[i] + ".jpg");
            o.addProperty("order", i + 1);
            out.add(o);
        }
        return Response.ok(out);
    }

    /**
     * The price with the commission and what the seller gets: price is the buyer's, priceUser the
     * seller's (four fifths of it). One of priceWithCommission and priceWithoutCommission is given.
     */
    static Response conversion(Request req) {
        String with = req.param("priceWithCommission");
        String without = req.param("priceWithoutCommission");
        if (with == null && without == null) throw ApiException.invalid("price", "Не указана цена");
        BigDecimal keep = BigDecimal.ONE.subtract(COMMISSION);
        BigDecimal price;
        BigDecimal priceUser;
        try {
            if (with != null) {
                price = new BigDecimal(with).setScale(0, RoundingMode.HALF_UP);
                priceUser = price.multiply(keep).setScale(0, RoundingMode.HALF_UP);
            } else {
                priceUser = new BigDecimal(without).setScale(0, RoundingMode.HALF_UP);
                price = priceUser.divide(keep, 0, RoundingMode.CEILING);
            }
        } catch (NumberFormatException e) {
            throw ApiException.invalid("price", "Ожидается число");
        }
        if (price.signum() < 0) throw ApiException.invalid("price", "Цена не может быть отрицательной");
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        o.addProperty("priceUser", priceUser);
        return Response.ok(o);
    }

    // Photos

    /** POST uploadProductImage (multipart productId, imageOrder, image): the photo in its place. */
    static Response uploadProductImage(Request req) {
        Store.User u = req.requireUser();
        Map<String, Part> parts = multipart(req);
        Store.Product p = own(req, u, longPart(parts, "productId"));
        int order = (int) longPart(parts, "imageOrder");
        Part image = parts.get("image");
        if (image == null || image.data.length == 0) throw ApiException.invalid("image", "Нет фотографии");
        JsonObject d = draft(req.store(), p);
        JsonArray images = d.getAsJsonArray("images");
        for (int i = images.size() - 1; i >= 0; i--) {
            if (images.get(i).getAsJsonObject().get("order").getAsInt() == order) images.remove(i);
        }
        long id = req.store().nextId();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("path", "/img/uploads/" + p.id + "-" + id + ".jpg");
        o.addProperty("order", order);
        images.add(o);
        sync(req.store(), p, d);
        return Response.ok(o);
    }

    static Response deleteProductImage(Request req) {
        Store.User u = req.requireUser();
        Store.Product p = own(req, u, req.paramLong("productId", 0));
        long imageId = req.paramLong("imageId", 0);
        JsonObject d = draft(req.store(), p);
        if (!removeById(d.getAsJsonArray("images"), imageId)) throw ApiException.notFound("Фотография не найдена");
        sync(req.store(), p, d);
        return Response.ok(true);
    }

    /** POST uploadDefectImage (multipart productId, imageOrder, comment, image): the defect with this number. */
    static Response uploadDefectImage(Request req) {
        Store.User u = req.requireUser();
        Map<String, Part> parts = multipart(req);
        Store.Product p = own(req, u, longPart(parts, "productId"));
        int number = (int) longPart(parts, "imageOrder");
        Part image = parts.get("image");
        if (image == null || image.data.length == 0) throw ApiException.invalid("image", "Нет фотографии");
        JsonArray defects = draft(req.store(), p).getAsJsonArray("defectImages");
        JsonObject defect = null;
        for (JsonElement e : defects) if (e.getAsJsonObject().get("number").getAsInt() == number) defect = e.getAsJsonObject();
        if (defect == null) {
            defect = new JsonObject();
            defect.addProperty("number", number);
            defects.add(defect);
        }
        long id = req.store().nextId();
        defect.addProperty("id", id);
        defect.addProperty("photo", "/img/defects/" + p.id + "-" + id + ".jpg");
        Part comment = parts.get("comment");
        if (comment != null) defect.addProperty("comment", comment.text());
        return Response.ok(defect);
    }

    static Response deleteDefectImage(Request req) {
        Store.User u = req.requireUser();
        Store.Product p = own(req, u, req.paramLong("productId", 0));
        long imageId = req.paramLong("imageId", 0);
        JsonArray defects = draft(req.store(), p).getAsJsonArray("defectImages");
        if (!removeById(defects, imageId)) throw ApiException.notFound("Фотография не найдена");
        // the defects after it move up
        int number = 0;
        for (JsonElement e : defects) e.getAsJsonObject().addProperty("number", ++number);
        return Response.ok(true);
    }

    private static boolean removeById(JsonArray list, long id) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = list.get(i).getAsJsonObject();
            if (has(o, "id") && o.get("id").getAsLong() == id) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    // multipart/form-data

    static final class Part {
        final String name;
        final byte[] data;

        Part(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }

        /** The text of a form field; Retrofit's JSON converter writes a number or a string in quotes. */
        String text() {
            String s = new String(data, StandardCharsets.UTF_8).trim();
            if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) s = s.substring(1, s.length() - 1);
            return s;
        }
    }

    static Map<String, Part> multipart(Request req) {
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw ApiException.of(400, "BAD_REQUEST", "Ожидается multipart/form-data");
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        int semicolon = boundary.indexOf(';');
        if (semicolon >= 0) boundary = boundary.substring(0, semicolon);
        byte[] body = req.bodyBytes();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = null;
            for (String h : headers.split("\r\n")) {
                if (!h.toLowerCase().startsWith("content-disposition")) continue;
                int n = h.indexOf("name=\"");
                if (n >= 0) name = h.substring(n + 6, h.indexOf('"', n + 6));
            }
            if (name != null) parts.put(name, new Part(name, data));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static long longPart(Map<String, Part> parts, String name) {
        Part part = parts.get(name);
        if (part == null) throw ApiException.invalid(name, "Обязательный параметр");
        try {
            return Long.parseLong(part.text());
        } catch (NumberFormatException e) {
            throw ApiException.invalid(name, "Ожидается число");
        }
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }
}
