// Part of the marketplace server stand-in (StubServer): the search service: suggestions for a typed
// product query in a root category (brands, categories and both together, with their product
// counts), people found by name, the popular sellers, and each signed-in user's history of picked
// suggestions and people (a pick is reported on the suggest endpoints with result_id and
// result_select). Following a user is served by MainEndpoints.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

final class SearchEndpoints {

    private SearchEndpoints() {
    }

    /** Suggestions or people in one answer, and entries kept in a history, at most. */
    static final int LIMIT = 10;

    /** The search service's own state; the histories start from the seed's "search" section. */
    public static final class State {
        boolean seeded;
        /** Every answer given, by its id: its values, and for products the root category's url. */
        final Map<String, JsonArray> answers = new HashMap<>();
        final Map<String, String> bases = new HashMap<>();
        /** Per user id, newest first: the picked product suggestions (with their base) and people. */
        final Map<Long, List<JsonObject>> productHistory = new HashMap<>();
        final Map<Long, List<Long>> userHistory = new HashMap<>();
    }

    static void register(StubServer server) {
        server.route("GET", "/suggest_product", SearchEndpoints::suggestProduct);
        server.route("GET", "/suggest_user", SearchEndpoints::suggestUser);
        server.route("GET", "/history/products", SearchEndpoints::productHistory);
        server.route("GET", "/history/users", SearchEndpoints::userHistory);
        server.route("GET", "/popular_users", SearchEndpoints::popularUsers);
    }

    private static State state(Request req) {
        State state = req.store().part(State.class);
        if (!state.seeded) {
            state.seeded = true;
            JsonObject seed = req.store().seed().getAsJsonObject("search");
            if (seed != null) {
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("productHistory").entrySet()) {
                    List<JsonObject> history = new ArrayList<>();
                    for (JsonElement o : e.getValue().getAsJsonArray()) history.add(o.getAsJsonObject().deepCopy());
                    state.productHistory.put(Long.parseLong(e.getKey()), history);
                }
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("userHistory").entrySet()) {
                    List<Long> history = new ArrayList<>();
                    for (JsonElement id : e.getValue().getAsJsonArray()) history.add(id.getAsLong());
                    state.userHistory.put(Long.parseLong(e.getKey()), history);
                }
            }
        }
        return state;
    }

    // Products

    /** Suggestions for query in the root category whose url is base; with result_id, a pick of one. */
    static Response suggestProduct(Request req) {
        if (req.param("result_id") != null) return savePick(req, true);
        Store store = req.store();
        String base = req.requireParam("base");
        Store.Category root = null;
        for (Store.Category c : store.rootCategories) if (c.url.equals(base)) root = c;
        if (root == null) throw ApiException.invalid("base", "Нет такого раздела");
        List<String> words = words(req.param("query"));

        // text of a suggestion -> [brand id or null, category id or null, products]
        Map<String, Object[]> found = new LinkedHashMap<>();
        if (!words.isEmpty()) {
            for (Store.Product p : store.products.values()) {
                Store.Category c = store.category(p.categoryId);
                Store.Brand b = store.brand(p.brandId);
                if (!CatalogEndpoints.published(p) || c == null || b == null || !c.isUnder(root.id)) continue;
                count(found, words, b.name, b.id, null);
                count(found, words, c.name, null, c.id);
                count(found, words, c.name + " " + b.name, b.id, c.id);
            }
        }
        List<Map.Entry<String, Object[]>> best = new ArrayList<>(found.entrySet());
        best.sort(Comparator.comparing((Map.Entry<String, Object[]> e) -> (Integer) e.getValue()[2]).reversed()
                .thenComparing(Map.Entry::getKey));
        JsonArray values = new JsonArray();
        for (Map.Entry<String, Object[]> e : best) {
            if (values.size() >= LIMIT) break;
            JsonObject o = new JsonObject();
            o.addProperty("search_value", e.getKey());
            o.addProperty("products_total", (Integer) e.getValue()[2]);
            JsonArray parents = new JsonArray();
            parents.add(root.id);
            o.add("parent_ids", parents);
            o.addProperty("brand_id", (Long) e.getValue()[0]);
            o.addProperty("category_id", (Long) e.getValue()[1]);
            o.add("attributes", new JsonArray());
            o.add("attribute_value_ids", new JsonArray());
            values.add(o);
        }
        String id = remember(req, values);
        state(req).bases.put(id, base);
        return answer(id, values);
    }

    /** Counts the product for the suggestion text when every typed word begins a word of it. */
    private static void count(Map<String, Object[]> found, List<String> words, String text, Long brandId, Long categoryId) {
        List<String> own = words(text);
        for (String w : words) {
            boolean begins = false;
            for (String o : own) if (o.startsWith(w)) begins = true;
            if (!begins) return;
        }
        Object[] entry = found.computeIfAbsent(text, k -> new Object[]{brandId, categoryId, 0});
        entry[2] = (Integer) entry[2] + 1;
    }

    static Response productHistory(Request req) {
        Store.User user = req.user();
        JsonArray values = new JsonArray();
        if (user != null) for (JsonObject o : state(req).productHistory.getOrDefault(user.id, List.of())) values.add(o);
        return answer("history-" + (user == null ? 0 : user.id), values);
    }

    // People

    /** Users whose nickname or name holds every typed word; with result_id, a pick of one. */
    static Response suggestUser(Request req) {
        if (req.param("result_id") != null) return savePick(req, false);
        Store store = req.store();
        List<String> words = words(req.param("query"));
        List<Store.User> found = new ArrayList<>();
        if (!words.isEmpty()) {
            for (Store.User u : store.users.values()) {
                if (u.isBanned()) continue;
                String text = String.join(" ", Objects.toString(u.nickname, ""), Objects.toString(u.firstName, ""),
                        Objects.toString(u.lastName, "")).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : words) if (!text.contains(w)) all = false;
                if (all) found.add(u);
            }
        }
        found.sort(Comparator.comparing((Store.User u) -> store.followersOf(u.id)).reversed()
                .thenComparing(u -> u.nickname));
        JsonArray values = new JsonArray();
        for (Store.User u : found) if (values.size() < LIMIT) values.add(userJson(store, u));
        String id = remember(req, values);
        return users(id, found.size(), values);
    }

    /** The sellers with published products, most followed first. */
    static Response popularUsers(Request req) {
        Store store = req.store();
        List<Store.User> sellers = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (!u.isBanned() && store.countProducts(u.id, "PUBLISHED") > 0) sellers.add(u);
        }
        sellers.sort(Comparator.comparing((Store.User u) -> store.followersOf(u.id)).reversed()
                .thenComparing(Comparator.comparing((Store.User u) -> store.countProducts(u.id, "PUBLISHED")).reversed())
                .thenComparing(u -> u.id));
        JsonArray values = new JsonArray();
        for (Store.User u : sellers) if (values.size() < LIMIT) values.add(userJson(store, u));
        return users("popular", sellers.size(), values);
    }

    static Response userHistory(Request req) {
        Store.User user = req.user();
        JsonArray values = new JsonArray();
        if (user != null) {
            for (long id : state(req).userHistory.getOrDefault(user.id, List.of())) {
                Store.User u = req.store().user(id);
                if (u != null) values.add(userJson(req.store(), u));
            }
        }
        return answer("history-" + (user == null ? 0 : user.id), values);
    }

    /** TopUsersResponse.Item. */
    static JsonObject userJson(Store store, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar_path", u.avatar);
        o.addProperty("user_type", u.pro ? "PRO" : "BASE");
        o.addProperty("products_total", store.countProducts(u.id, "PUBLISHED"));
        return o;
    }

    // Picks

    /**
     * The value at result_select of the answer result_id goes first into the signed-in user's
     * history (once); a guest's pick is answered but kept nowhere.
     */
    private static Response savePick(Request req, boolean product) {
        State state = state(req);
        String id = req.requireParam("result_id");
        JsonArray values = state.answers.get(id);
        if (values == null || state.bases.containsKey(id) != product) throw ApiException.notFound("Нет такого поиска");
        int index = req.paramInt("result_select", -1);
        if (index < 0 || index >= values.size()) throw ApiException.invalid("result_select", "Нет такого результата");
        JsonObject picked = values.get(index).getAsJsonObject();
        Store.User user = req.user();
        if (user != null && product) {
            JsonObject entry = picked.deepCopy();
            entry.addProperty("base", state.bases.get(id));
            List<JsonObject> history = state.productHistory.computeIfAbsent(user.id, k -> new ArrayList<>());
            history.removeIf(o -> o.get("search_value").equals(entry.get("search_value")) && o.get("base").equals(entry.get("base")));
            history.add(0, entry);
            while (history.size() > LIMIT) history.remove(history.size() - 1);
        } else if (user != null) {
            List<Long> history = state.userHistory.computeIfAbsent(user.id, k -> new ArrayList<>());
            Long userId = picked.get("id").getAsLong();
            history.remove(userId);
            history.add(0, userId);
            while (history.size() > LIMIT) history.remove(history.size() - 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("saved", user != null);
        return Response.json(200, o);
    }

    // Shapes

    private static String remember(Request req, JsonArray values) {
        String id = "search-" + req.store().nextId();
        state(req).answers.put(id, values);
        return id;
    }

    /** Lower-case words of the text; none for null or blank. */
    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String w : text.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!w.isEmpty()) out.add(w);
        return out;
    }

    private static Response answer(String id, JsonArray values) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("values", values);
        return Response.json(200, o);
    }

    private static Response users(String id, int total, JsonArray values) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("totalHits", total);
        o.add("values", values);
        return Response.json(200, o);
    }
}
