// Part of the marketplace server stand-in (StubServer): the seller's side of orders and the payout
// requisites. A sale is an order the buyer has paid (a CartEndpoints order held by the bank): the
// seller confirms or rejects each item, confirms the sale with a pickup time, and the sale then goes
// on (sent, completed); a completed sale of an agent seller carries an agent report to confirm. Also
// the sale's documents, the pickup time slots, and the seller's requisites (counterparties) beside
// the cards the cart binds. And the seller's own products by state (my products), with taking one
// off sale and putting it back.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SalesEndpoints {

    private SalesEndpoints() {
    }

    /** A sale's steps on the seller's side, with the title the seller sees. */
    private static final String[][] STEPS = {
            {"AWAITING", "Ожидает подтверждения"},
            {"CONFIRMED", "Подтверждена, ждём курьера"},
            {"SENT", "Передана в доставку"},
            {"COMPLETED", "Завершена"},
            {"CANCELED", "Отменена"},
    };

    /** The pickup time slots a seller can choose from. */
    private static final String[] INTERVALS = {"10:00 – 14:00", "14:00 – 18:00", "18:00 – 22:00"};

    /** The seller's side of one paid order. */
    public static final class Sale {
        public long orderId;
        /** One of the STEPS types. */
        public String status = "AWAITING";
        /** The seller's decision on each order item: true confirmed, false rejected. */
        public final Map<Long, Boolean> decisions = new LinkedHashMap<>();
        public Long pickupIntervalId;
        /** When the courier comes, in seconds. */
        public Long pickupDate;
        final Map<String, Long> stepTimes = new LinkedHashMap<>();
        public AgentReport report;
    }

    public static final class AgentReport {
        long id;
        long createTime;
        String numberContract;
        String paymentDetails;
        long dateContract;
        BigDecimal cleaningAmount = BigDecimal.ZERO;
        public boolean confirmed;
    }

    /** A seller's requisites for the payout of their sales. */
    public static final class Counterparty {
        public long id;
        /** JUR, IP or PHYS. */
        public String type;
        public String companyForm;
        public String companyName;
        public String firstName;
        public String patronymicName;
        public String lastName;
        public String inn;
        public String kpp;
        public String bik;
        public String paymentAccount;
        public boolean active;
        public long createTime;
    }

    /** The shape of this part's section of seed.json. */
    private static final class Seed {
        List<Store.Product> products = new ArrayList<>();
        List<SeedSale> sales = new ArrayList<>();
        Map<String, List<Counterparty>> counterparties = new LinkedHashMap<>();
    }

    private static final class SeedSale {
        long id;
        long buyerId;
        long sellerId;
        String status;
        List<Long> productIds = new ArrayList<>();
        List<Long> sizeIds = new ArrayList<>();
        Map<String, Long> stepTimes = new LinkedHashMap<>();
        public AgentReport report;
    }

    public static final class State {
        public final Map<Long, Sale> sales = new LinkedHashMap<>();
        public final Map<Long, List<Counterparty>> counterparties = new LinkedHashMap<>();
        private boolean loaded;

        /** Reads the seed's "sales" section once: the sold products, the paid orders and the requisites. */
        void load(Store store) {
            if (loaded) return;
            loaded = true;
            JsonElement e = store.seed().get("sales");
            if (e == null) return;
            Seed s = Store.GSON.fromJson(e, Seed.class);
            for (Store.Product p : s.products) store.products.put(p.id, p);
            CartEndpoints.State cart = CartEndpoints.state(store);
            for (SeedSale ss : s.sales) {
                CartEndpoints.Order o = new CartEndpoints.Order();
                o.id = ss.id;
                o.buyerId = ss.buyerId;
                o.sellerId = ss.sellerId;
                o.state = "HOLD";
                o.createdAt = ss.stepTimes.getOrDefault("AWAITING", 0L);
                for (int i = 0; i < ss.productIds.size(); i++) {
                    Store.CartItem item = new Store.CartItem();
                    item.id = ss.id * 10 + i + 1;
                    item.productId = ss.productIds.get(i);
                    item.sizeId = ss.sizeIds.get(i);
                    item.count = 1;
                    o.items.add(item);
                    o.prices.put(item.id, store.product(item.productId).price);
                }
                cart.orders.put(o.id, o);
                Sale sale = new Sale();
                sale.orderId = o.id;
                sale.status = ss.status;
                sale.stepTimes.putAll(ss.stepTimes);
                sale.report = ss.report;
                if (!"AWAITING".equals(ss.status)) {
                    for (Store.CartItem i : o.items) sale.decisions.put(i.id, true);
                    sale.pickupIntervalId = 1L;
                    sale.pickupDate = ss.stepTimes.getOrDefault("CONFIRMED", 0L) / 1000 + 86_400;
                }
                sales.put(o.id, sale);
            }
            s.counterparties.forEach((user, list) -> counterparties.put(Long.parseLong(user), new ArrayList<>(list)));
        }
    }

    public static State state(Store store) {
        State s = store.part(State.class);
        s.load(store);
        return s;
    }

    static void register(StubServer server) {
        state(server.store());
        server.route("GET", "/api/v2/orders/sellerOrders/awaitingConfirmation", SalesEndpoints::awaiting);
        server.route("GET", "/api/v2/orders/sellerOrders/inProcessPage", req -> salesPage(req, false));
        server.route("GET", "/api/v2/orders/sellerOrders/finishedPage", req -> salesPage(req, true));
        server.route("PATCH", "/api/v2/orders/{orderId}/confirmPosition", SalesEndpoints::confirmPosition);
        server.route("PATCH", "/api/v2/orders/{orderId}/confirm", SalesEndpoints::confirm);
        server.route("GET", "/api/v2/orders/timeIntervals", SalesEndpoints::timeIntervals);
        server.route("PUT", "/api/v2/orders/{orderId}/pickupTimeInterval", SalesEndpoints::setTimeInterval);
        server.route("GET", "/api/v2/orders/{orderId}/documents", SalesEndpoints::documents);
        server.route("GET", "/docs/sales/{orderId}/{file}", SalesEndpoints::document);
        server.route("GET", "/api/v2/agentreports", SalesEndpoints::agentReports);
        server.route("PATCH", "/api/v2/agentreports/confirm/{orderId}", SalesEndpoints::confirmReport);

        server.route("GET", "/api/v2/account/products", SalesEndpoints::myProducts);
        server.route("PUT", "/api/v2/account/products/{productId}/publish", req -> setOnSale(req, true));
        server.route("PUT", "/api/v2/account/products/{productId}/unpublish", req -> setOnSale(req, false));

        server.route("POST", "/api/v2/account/counterparty", req -> saveCounterparty(req, true));
        server.route("PUT", "/api/v2/account/counterparty", req -> saveCounterparty(req, false));
        server.route("DELETE", "/api/v2/account/counterparty", SalesEndpoints::deleteCounterparty);
        server.route("GET", "/api/v2/counterparty/availableTypes", SalesEndpoints::availableTypes);
    }

    // My products

    /**
     * The seller's products whose state is one of productState (comma-separated ProductState names),
     * newest first, by pages; categoriesIds and interestingBrands narrow them as the list's filter
     * does.
     */
    private static Response myProducts(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        int page = req.paramInt("page", 1);
        int size = req.paramInt("pageSize", 20);
        if (page < 1) throw ApiException.invalid("page", "Страницы считаются с 1");
        if (size < 1) throw ApiException.invalid("pageSize", "Размер страницы больше нуля");
        List<String> states = split(req.requireParam("productState"));
        List<String> categories = split(req.param("categoriesIds"));
        List<String> brands = split(req.param("interestingBrands"));
        List<Store.Product> all = new ArrayList<>();
        for (Store.Product p : store.productsOf(u.id)) {
            if (!states.contains(PublicationEndpoints.productState(p.status))) continue;
            if (!categories.isEmpty() && !categories.contains(String.valueOf(p.categoryId))) continue;
            if (!brands.isEmpty() && !brands.contains(String.valueOf(p.brandId))) continue;
            all.add(p);
        }
        all.sort((a, b) -> Long.compare(b.id, a.id));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject o = PublicationEndpoints.json(store, all.get(i));
            o.addProperty("publishTimestamp", all.get(i).publishedAt / 1000);
            o.addProperty("likesCount", store.likesOf(all.get(i).id));
            int comments = 0;
            for (ProductEndpoints.Comment c : ProductEndpoints.state(store).comments.values()) if (c.productId == all.get(i).id) comments++;
            o.addProperty("commentsCount", comments);
            items.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPages", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("totalAmount", all.size());
        return Response.ok(o);
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        if (list == null) return out;
        for (String v : list.split(",")) if (!v.isBlank()) out.add(v.trim());
        return out;
    }

    /** Puts a hidden product back on sale, or takes a published one off sale (hidden). */
    private static Response setOnSale(Request req, boolean onSale) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Store.Product p = store.product(req.pathLong("productId"));
        if (p == null) throw ApiException.of(404, "NOT_FOUND", "Товар не найден");
        if (p.sellerId != u.id) throw ApiException.of(403, "ACCESS_DENIED", "Это не ваш товар");
        if (onSale) {
            if (!"HIDDEN".equals(p.status)) throw ApiException.of(400, "BAD_REQUEST", "Вернуть в продажу можно только снятый товар");
            p.status = "PUBLISHED";
            p.publishedAt = System.currentTimeMillis();
        } else {
            if (!"PUBLISHED".equals(p.status)) throw ApiException.of(400, "BAD_REQUEST", "Снять с продажи можно только товар в продаже");
            p.status = "HIDDEN";
        }
        return Response.ok(true);
    }

    // Sales

    private static Response awaiting(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        JsonArray list = new JsonArray();
        for (Sale s : state(store).sales.values()) {
            CartEndpoints.Order o = order(store, s);
            if (o.sellerId == u.id && "AWAITING".equals(s.status)) list.add(saleJson(store, o, s));
        }
        return Response.ok(list);
    }

    /** In progress (confirmed or sent) or finished (completed or canceled) sales, newest first, by pages. */
    private static Response salesPage(Request req, boolean finished) {
        Store store = req.store();
        Store.User u = req.requireUser();
        int page = req.paramInt("page", 1);
        int size = req.paramInt("pageSize", 10);
        if (page < 1) throw ApiException.invalid("page", "Страницы считаются с 1");
        if (size < 1) throw ApiException.invalid("pageSize", "Размер страницы больше нуля");
        List<Sale> all = new ArrayList<>();
        for (Sale s : state(store).sales.values()) {
            if (order(store, s).sellerId != u.id || "AWAITING".equals(s.status)) continue;
            boolean done = "COMPLETED".equals(s.status) || "CANCELED".equals(s.status);
            if (done == finished) all.add(0, s);
        }
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(saleJson(store, order(store, all.get(i)), all.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalPages", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("totalAmount", all.size());
        return Response.ok(o);
    }

    /** The seller confirms or rejects one item of an awaiting sale. Answers the sale. */
    private static Response confirmPosition(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Sale s = ownSale(req, u);
        if (!"AWAITING".equals(s.status)) throw ApiException.of(400, "SALE_NOT_AWAITING", "Продажа уже подтверждена");
        long itemId = req.paramLong("orderPositionId", -1);
        CartEndpoints.Order o = order(store, s);
        if (o.items.stream().noneMatch(i -> i.id == itemId)) throw ApiException.invalid("orderPositionId", "В заказе нет такой вещи");
        String confirm = req.param("doConfirmSale");
        if (confirm == null) throw ApiException.invalid("doConfirmSale", "Обязательный параметр");
        s.decisions.put(itemId, Boolean.parseBoolean(confirm));
        return Response.ok(saleJson(store, o, s));
    }

    /**
     * Ends the seller's decision: with a confirmed item the sale goes on (a pickup time must have
     * been chosen) and the rejected items go back on sale; with none the order is canceled.
     */
    private static Response confirm(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Sale s = ownSale(req, u);
        if (!"AWAITING".equals(s.status)) throw ApiException.of(400, "SALE_NOT_AWAITING", "Продажа уже подтверждена");
        CartEndpoints.Order o = order(store, s);
        for (Store.CartItem i : o.items) {
            if (!s.decisions.containsKey(i.id)) throw ApiException.of(400, "ITEMS_UNDECIDED", "Подтвердите или отклоните каждую вещь");
        }
        boolean any = s.decisions.containsValue(true);
        if (any && s.pickupIntervalId == null) throw ApiException.invalid("pickupTimeInterval", "Выберите время, когда забрать вещи");
        for (Store.CartItem i : o.items) {
            if (!s.decisions.get(i.id)) store.product(i.productId).status = "PUBLISHED";
        }
        s.status = any ? "CONFIRMED" : "CANCELED";
        s.stepTimes.put(s.status, System.currentTimeMillis());
        return Response.ok(saleJson(store, o, s));
    }

    private static Response timeIntervals(Request req) {
        req.requireUser();
        JsonArray list = new JsonArray();
        for (int i = 0; i < INTERVALS.length; i++) list.add(intervalJson(i + 1));
        return Response.ok(list);
    }

    /** Chooses when the courier collects the sale: tomorrow, in the chosen slot. */
    private static Response setTimeInterval(Request req) {
        Store.User u = req.requireUser();
        Sale s = ownSale(req, u);
        long id = req.paramLong("timeIntervalId", -1);
        if (id < 1 || id > INTERVALS.length) throw ApiException.invalid("timeIntervalId", "Нет такого времени");
        s.pickupIntervalId = id;
        s.pickupDate = System.currentTimeMillis() / 1000 + 86_400;
        return Response.ok(intervalJson((int) id));
    }

    private static JsonObject intervalJson(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("description", INTERVALS[id - 1]);
        return o;
    }

    /** The documents of a confirmed sale: the waybill, and the agent report once there is one. */
    private static Response documents(Request req) {
        Store.User u = req.requireUser();
        Sale s = ownSale(req, u);
        JsonArray list = new JsonArray();
        if (!"AWAITING".equals(s.status) && !"CANCELED".equals(s.status)) {
            list.add(documentJson("WAYBILL", "Накладная", "https://shop.example/docs/sales/" + s.orderId + "/waybill.pdf", 1));
        }
        if (s.report != null) {
            list.add(documentJson("AGENT_REPORT", "Отчёт агента", "https://shop.example/docs/sales/" + s.orderId + "/agent-report.pdf", 2));
        }
        return Response.ok(list);
    }

    /** A sale's document by the link documents() gives, as a PDF: the waybill of one page, the agent report of two. */
    private static Response document(Request req) {
        Sale s = state(req.store()).sales.get(req.pathLong("orderId"));
        if (s == null) throw ApiException.notFound("Продажа не найдена");
        String file = req.path("file");
        if (file.equals("waybill.pdf")) return Response.bytes("application/pdf", ChatEndpoints.pdf("Waybill " + s.orderId, 1));
        if (file.equals("agent-report.pdf")) return Response.bytes("application/pdf", ChatEndpoints.pdf("Agent report " + s.orderId, 2));
        throw ApiException.notFound("Нет такого документа");
    }

    private static JsonObject documentJson(String type, String description, String url, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("description", description);
        o.addProperty("url", url);
        o.addProperty("sequenceNumber", n);
        return o;
    }

    // Agent reports

    /** The seller's agent reports (AgentSaleResponse), each with its order. */
    private static Response agentReports(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        JsonArray list = new JsonArray();
        for (Sale s : state(store).sales.values()) {
            CartEndpoints.Order o = order(store, s);
            if (o.sellerId != u.id || s.report == null) continue;
            AgentReport r = s.report;
            JsonObject j = new JsonObject();
            j.addProperty("id", r.id);
            j.addProperty("createTime", r.createTime);
            j.addProperty("userType", "PHYS");
            j.addProperty("numberContract", r.numberContract);
            j.addProperty("paymentDetails", r.paymentDetails);
            j.addProperty("dateContract", r.dateContract);
            j.add("order", saleJson(store, o, s));
            j.addProperty("cleaningAmount", r.cleaningAmount);
            j.addProperty("defectsDiscountAmount", BigDecimal.ZERO);
            j.addProperty("paymentAmount", sellerReceives(store, o, s).subtract(r.cleaningAmount));
            list.add(j);
        }
        return Response.ok(list);
    }

    /** The seller confirms the agent report of a sale; a report is confirmed once. */
    private static Response confirmReport(Request req) {
        Store.User u = req.requireUser();
        Sale s = ownSale(req, u);
        if (s.report == null) throw ApiException.notFound("У продажи нет отчёта агента");
        if (s.report.confirmed) throw ApiException.of(400, "REPORT_CONFIRMED", "Отчёт уже подтверждён");
        s.report.confirmed = true;
        return Response.ok(true);
    }

    // The sale as SaleResponse

    private static Sale ownSale(Request req, Store.User u) {
        Store store = req.store();
        Sale s = state(store).sales.get(req.pathLong("orderId"));
        if (s == null || order(store, s).sellerId != u.id) throw ApiException.notFound("Продажа не найдена");
        return s;
    }

    /** The order as its seller reads it (GET orders/{orderId}, which CartEndpoints serves); null unless a sale of u. */
    static JsonObject sellerView(Store store, Store.User u, CartEndpoints.Order o) {
        Sale s = state(store).sales.get(o.id);
        return s == null || o.sellerId != u.id ? null : saleJson(store, o, s);
    }

    private static CartEndpoints.Order order(Store store, Sale s) {
        return CartEndpoints.state(store).orders.get(s.orderId);
    }

    /** The seller's part: 85% of the price of each item not rejected. */
    private static BigDecimal sellerReceives(Store store, CartEndpoints.Order o, Sale s) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.CartItem i : o.items) {
            if (!Boolean.FALSE.equals(s.decisions.get(i.id))) sum = sum.add(income(o.prices.get(i.id)));
        }
        return sum;
    }

    private static BigDecimal income(BigDecimal price) {
        return price.multiply(new BigDecimal("0.85")).setScale(0, java.math.RoundingMode.HALF_UP);
    }

    private static String title(String status) {
        for (String[] s : STEPS) if (s[0].equals(status)) return s[1];
        return status;
    }

    /**
     * The order as the seller's screens read it (SaleResponse): each item with the seller's
     * decision and income, the steps so far, the amounts, the pickup, the seller's requisites and
     * the agent report.
     */
    static JsonObject saleJson(Store store, CartEndpoints.Order o, Sale s) {
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("state", s.status);
        j.addProperty("orderStateTitle", title(s.status));
        j.addProperty("orderStateSuccess", !"CANCELED".equals(s.status));
        j.addProperty("orderStateIcon", "/img/sale-steps/" + s.status.toLowerCase() + ".png");
        Store.User seller = store.user(o.sellerId);
        JsonObject sellerJson = new JsonObject();
        sellerJson.addProperty("id", seller.id);
        sellerJson.addProperty("name", seller.firstName);
        sellerJson.addProperty("nickname", seller.nickname);
        sellerJson.addProperty("isPro", seller.pro);
        j.add("seller", sellerJson);
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Store.CartItem i : o.items) {
            Store.Product p = store.product(i.productId);
            Store.Brand brand = store.brand(p.brandId);
            Store.Size size = store.size(i.sizeId);
            BigDecimal price = o.prices.get(i.id);
            total = total.add(price);
            Boolean decision = s.decisions.get(i.id);
            JsonObject item = new JsonObject();
            item.addProperty("id", i.id);
            item.addProperty("productId", p.id);
            item.addProperty("imageUrl", p.images.isEmpty() ? "" : p.images.get(0));
            item.addProperty("brandName", brand == null ? "" : brand.name);
            item.addProperty("productName", p.name);
            item.addProperty("productCondition", p.condition);
            item.addProperty("amount", price);
            item.addProperty("sellerRecievesAmount", income(price));
            JsonObject sizeJson = new JsonObject();
            sizeJson.addProperty("id", i.sizeId);
            sizeJson.addProperty("value", size == null ? "" : size.value);
            item.add("size", sizeJson);
            item.addProperty("count", i.count);
            if (decision != null) item.addProperty("isConfirmed", decision);
            item.addProperty("isNeedDatamatrix", false);
            item.addProperty("countryOfOriginRequired", false);
            item.add("currency", Store.json(store.currencyOf(p)));
            JsonObject meta = new JsonObject();
            meta.addProperty("status", decision == null ? "Ждёт решения" : decision ? "Подтверждена" : "Отклонена");
            meta.addProperty("positiveCase", !Boolean.FALSE.equals(decision));
            item.add("metadata", meta);
            items.add(item);
        }
        j.add("items", items);
        j.addProperty("count", o.items.size());
        j.addProperty("finalAmount", total);
        j.addProperty("clearAmount", total);
        j.addProperty("sellerReceivesAmount", sellerReceives(store, o, s));
        JsonArray steps = new JsonArray();
        for (Map.Entry<String, Long> e : s.stepTimes.entrySet()) {
            JsonObject step = new JsonObject();
            step.addProperty("type", e.getKey().equals(s.status) ? "CURRENT" : "COMPLETE");
            step.addProperty("title", title(e.getKey()));
            step.addProperty("typeIcon", "/img/sale-steps/" + e.getKey().toLowerCase() + ".png");
            step.addProperty("time", e.getValue() / 1000);
            steps.add(step);
        }
        JsonObject chain = new JsonObject();
        chain.add("steps", steps);
        j.add("orderStepChain", chain);
        j.addProperty("deliveryIcon", "/img/delivery/courier.png");
        j.addProperty("deliveryInfo", "Курьер заберёт вещи в выбранное время");
        j.addProperty("deliveryDescription", "Курьерская доставка");
        if (s.pickupIntervalId != null) j.addProperty("pickupTimeIntervalId", s.pickupIntervalId);
        if (s.pickupDate != null) j.addProperty("pickupDateFromSeller", s.pickupDate);
        JsonObject pickup = AddressEndpoints.pickupJson(store, o);
        if (pickup != null) j.add("pickupAddressEndpoint", pickup);
        Counterparty c = activeCounterparty(store, o.sellerId);
        if (c != null) j.add("sellerCounterparty", counterpartyJson(c));
        if (s.report != null) {
            j.addProperty("agentReportConfirmed", s.report.confirmed);
            JsonObject r = new JsonObject();
            r.addProperty("id", s.report.id);
            r.addProperty("createTime", s.report.createTime);
            r.addProperty("isConfirmed", s.report.confirmed);
            if (c != null) {
                r.addProperty("name", c.companyName != null ? c.companyName : c.firstName + " " + c.lastName);
                r.addProperty("bik", c.bik);
                r.addProperty("inn", c.inn);
                r.addProperty("kpp", c.kpp);
                r.addProperty("paymentAccount", c.paymentAccount);
            }
            j.add("agentReport", r);
        }
        return j;
    }

    /**
     * For GET /api/v2/orders/{orderId} (CartEndpoints): a paid order the seller asks for reads as
     * the sale.
     */
    static void decorateOrder(Store store, Store.User viewer, CartEndpoints.Order o, JsonObject j) {
        Sale s = state(store).sales.get(o.id);
        if (s == null || viewer == null || viewer.id != o.sellerId) return;
        for (Map.Entry<String, JsonElement> e : saleJson(store, o, s).entrySet()) j.add(e.getKey(), e.getValue());
    }

    // Requisites (counterparties)

    static Counterparty activeCounterparty(Store store, long userId) {
        for (Counterparty c : state(store).counterparties.getOrDefault(userId, List.of())) if (c.active) return c;
        return null;
    }

    static JsonObject counterpartyJson(Counterparty c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("type", c.type);
        o.addProperty("isActive", c.active);
        o.addProperty("createTiestamp", c.createTime);
        o.addProperty("companyForm", c.companyForm);
        o.addProperty("companyName", c.companyName);
        o.addProperty("nickname", c.companyName);
        o.addProperty("firstName", c.firstName);
        o.addProperty("patronymicName", c.patronymicName);
        o.addProperty("secondName", c.patronymicName);
        o.addProperty("lastName", c.lastName);
        o.addProperty("inn", c.inn);
        o.addProperty("kpp", c.kpp);
        o.addProperty("bik", c.bik);
        o.addProperty("paymentAccount", c.paymentAccount);
        o.addProperty("isCard", false);
        return o;
    }

    /**
     * The account's "counterparties" (MainEndpoints.accountJson): the requisites, then the cards
     * the cart bound (as CARD).
     */
    static JsonArray counterpartiesJson(Store store, Store.User u) {
        JsonArray out = new JsonArray();
        for (Counterparty c : state(store).counterparties.getOrDefault(u.id, List.of())) out.add(counterpartyJson(c));
        for (JsonElement card : CartEndpoints.cardsJson(store, u)) {
            JsonObject o = card.getAsJsonObject().deepCopy();
            o.addProperty("type", "CARD");
            out.add(o);
        }
        return out;
    }

    /** The requisite types a seller may add. */
    private static Response availableTypes(Request req) {
        req.requireUser();
        JsonArray list = new JsonArray();
        for (String t : new String[]{"JUR", "IP", "PHYS"}) list.add(t);
        return Response.ok(list);
    }

    /**
     * Adds (POST, or PUT without "id") or changes (PUT, by "id") a requisite, checking its INN, KPP, BIK and account;
     * the one saved last becomes the active one. Answers the saved requisite.
     */
    private static Response saveCounterparty(Request req, boolean create) {
        Store store = req.store();
        Store.User u = req.requireUser();
        JsonObject b = req.bodyObject();
        List<Counterparty> list = state(store).counterparties.computeIfAbsent(u.id, k -> new ArrayList<>());
        Counterparty c;
        long id = b.has("id") && !b.get("id").isJsonNull() ? b.get("id").getAsLong() : -1;
        // a PUT without an id adds one too
        create = create || id < 0;
        if (create) {
            c = new Counterparty();
            c.id = store.nextId();
            c.createTime = System.currentTimeMillis();
        } else {
            c = list.stream().filter(x -> x.id == id).findFirst()
                    .orElseThrow(() -> ApiException.notFound("Реквизиты не найдены"));
        }
        String type = str(b, "type");
        if (type == null || !List.of("JUR", "IP", "PHYS").contains(type)) throw ApiException.invalid("type", "Укажите тип: JUR, IP или PHYS");
        Map<String, String> errors = new LinkedHashMap<>();
        String inn = str(b, "inn");
        String kpp = str(b, "kpp");
        String bik = str(b, "bik");
        String account = str(b, "paymentAccount");
        int innLength = "JUR".equals(type) ? 10 : 12;
        if (!"PHYS".equals(type) && (inn == null || !inn.matches("\\d{" + innLength + "}"))) {
            errors.put("inn", "ИНН — " + innLength + " цифр");
        }
        if ("JUR".equals(type) && (kpp == null || !kpp.matches("\\d{9}"))) errors.put("kpp", "КПП — 9 цифр");
        if (bik == null || !bik.matches("\\d{9}")) errors.put("bik", "БИК — 9 цифр");
        if (account == null || !account.matches("\\d{20}")) errors.put("paymentAccount", "Счёт — 20 цифр");
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        c.type = type;
        c.companyForm = str(b, "companyForm");
        // an edit that carries no name keeps the company's
        c.companyName = str(b, "companyName") != null ? str(b, "companyName") : str(b, "name") != null ? str(b, "name") : c.companyName;
        c.firstName = str(b, "firstName");
        c.patronymicName = str(b, "patronymicName");
        c.lastName = str(b, "lastName");
        c.inn = inn;
        c.kpp = "JUR".equals(type) ? kpp : null;
        c.bik = bik;
        c.paymentAccount = account;
        for (Counterparty x : list) x.active = false;
        c.active = true;
        if (create) list.add(c);
        return Response.ok(counterpartyJson(c));
    }

    /** Deletes a requisite ("counterpartyId"); the newest remaining one becomes the active one. */
    private static Response deleteCounterparty(Request req) {
        Store store = req.store();
        Store.User u = req.requireUser();
        Long id = req.paramLong("counterpartyId");
        if (id == null) throw ApiException.invalid("counterpartyId", "Обязательный параметр");
        List<Counterparty> list = state(store).counterparties.getOrDefault(u.id, new ArrayList<>());
        long gone = id;
        Counterparty c = list.stream().filter(x -> x.id == gone).findFirst()
                .orElseThrow(() -> ApiException.notFound("Реквизиты не найдены"));
        list.remove(c);
        if (c.active && !list.isEmpty()) list.get(list.size() - 1).active = true;
        return Response.ok(true);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isBlank() ? null : e.getAsString().trim();
    }
}
