// Part of the marketplace server stand-in (StubServer): the endpoints the launcher calls at start
// (launcher/data/network/LauncherApi): settings, determineCountry, setting the account's country and
// the catalog menu.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

final class LauncherEndpoints {

    private LauncherEndpoints() {
    }

    static void register(StubServer server) {
        String url = server.url();
        server.route("GET", "/api/v2/settings", req -> settings(req, url));
        server.route("GET", "/api/v2/address/determineCountry", LauncherEndpoints::determineCountry);
        server.route("POST", "/api/v2/account/addresses/country", LauncherEndpoints::setCountry);
        server.route("GET", "/api/v2/catalog/menu", LauncherEndpoints::catalogMenu);
    }

    /**
     * SettingsDto. The country is the one asked for (countryId), else the account's, else the one
     * the request's Accept-Language points to, each only when the asked host's environment serves it.
     * Links to static files, search and chat point here.
     */
    static Response settings(Request req, String serverUrl) {
        Store store = req.store();
        Store.User user = req.user();
        String environment = environment(req);
        Long countryId = req.paramLong("countryId");
        Store.Country country = countryId == null ? null : store.country(countryId);
        if (!serves(environment, country) && user != null && user.countryId != null) country = store.country(user.countryId);
        if (!serves(environment, country)) country = countryForLocales(store, environment, acceptLanguage(req));

        JsonObject data = store.settings.deepCopy();
        data.addProperty("staticServerUrl", serverUrl);
        data.addProperty("searchHost", serverUrl);
        JsonObject chat = data.has("eltebexMobileSettings") ? data.getAsJsonObject("eltebexMobileSettings") : new JsonObject();
        if (!chat.has("chatApiUrl")) chat.addProperty("chatApiUrl", serverUrl);
        data.add("eltebexMobileSettings", chat);
        JsonObject flags = data.has("applicationFeatureFlags") ? data.getAsJsonObject("applicationFeatureFlags") : new JsonObject();
        flags.addProperty("isAgentSeller", user != null && user.agentSeller);
        data.add("applicationFeatureFlags", flags);
        data.add("country", Store.json(country));
        return Response.ok(data);
    }

    /**
     * The account's country when one is chosen, else the first of the given locales that names a country;
     * of the asked host's environment.
     */
    static Response determineCountry(Request req) {
        req.requireParam("context");
        Store store = req.store();
        Store.User user = req.user();
        String environment = environment(req);
        if (user != null && user.countryId != null && serves(environment, store.country(user.countryId))) {
            return Response.ok(Store.json(store.country(user.countryId)));
        }
        List<String> locales = new ArrayList<>(req.params("locales"));
        locales.addAll(acceptLanguage(req));
        return Response.ok(Store.json(countryForLocales(store, environment, locales)));
    }

    /**
     * The environment ("RU" or "INT") whose own server the app asked: the app's Env.baseUrl hosts, named by
     * ServerInterceptor in X-Forwarded-Host; null for the other hosts, which answer for every country.
     */
    static String environment(Request req) {
        String host = req.header("X-Forwarded-Host");
        if ("store-ru.example".equals(host)) return "RU";
        return "store.example".equals(host) ? "INT" : null;
    }

    /** Whether the environment (null: any) serves the country. */
    private static boolean serves(String environment, Store.Country country) {
        return country != null && (environment == null || environment.equals(country.environment));
    }

    static Response setCountry(Request req) {
        Store.User user = req.requireUser();
        long id = req.paramLong("countryId", -1);
        if (id < 0) throw ApiException.invalid("countryId", "Обязательный параметр");
        Store.Country country = req.store().country(id);
        if (country == null) throw ApiException.invalid("countryId", "Страна не найдена");
        user.countryId = country.id;
        return Response.ok(Store.json(country));
    }

    /** CatalogDto: per root category a list of its sections, a brands block and a social block. */
    static Response catalogMenu(Request req) {
        Store store = req.store();
        JsonArray catalog = new JsonArray();
        for (Store.Category root : store.rootCategories) {
            JsonArray blocks = new JsonArray();

            JsonArray banners = new JsonArray();
            for (Store.Category c : root.children) {
                JsonObject link = new JsonObject();
                link.addProperty("type", "category");
                link.addProperty("categoryId", c.id);
                link.addProperty("parentCategoryId", root.id);
                link.addProperty("title", c.name);
                JsonObject data = new JsonObject();
                data.addProperty("title", c.name);
                data.addProperty("image", "/img/categories/" + c.id + ".jpg");
                data.add("link", link);
                banners.add(block("banner", "category-" + c.id, data));
            }
            JsonObject list = new JsonObject();
            list.addProperty("title", "Категории");
            list.add("children", banners);
            blocks.add(block("list", "categories-" + root.id, list));

            Set<Long> brandIds = new TreeSet<>();
            for (Store.Product p : store.products.values()) {
                Store.Category c = store.category(p.categoryId);
                if ("PUBLISHED".equals(p.status) && c != null && c.isUnder(root.id)) brandIds.add(p.brandId);
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("title", "Бренды");
            banner.addProperty("description", "Все бренды раздела «" + root.name + "»");
            banner.addProperty("image", "/img/brands/" + root.id + ".jpg");
            JsonObject link = new JsonObject();
            link.addProperty("categoryId", root.id);
            link.addProperty("type", "brands");
            link.add("bannerData", banner);
            JsonObject brands = new JsonObject();
            brands.addProperty("title", "Бренды");
            brands.addProperty("subtitle", "Брендов: " + brandIds.size());
            brands.add("link", link);
            blocks.add(block("black", "brands-" + root.id, brands));

            JsonObject social = new JsonObject();
            social.addProperty("type", "social");
            social.addProperty("blockId", "social-" + root.id);
            blocks.add(social);

            JsonObject children = new JsonObject();
            children.add("children", blocks);
            JsonObject item = new JsonObject();
            item.addProperty("name", root.name);
            item.addProperty("item_id", String.valueOf(root.id));
            item.add("data", children);
            catalog.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("catalog", catalog);
        return Response.json(200, body);
    }

    private static JsonObject block(String type, String blockId, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("blockId", blockId);
        o.add("data", data);
        return o;
    }

    /** The language tags of the Accept-Language header, in order. */
    static List<String> acceptLanguage(Request req) {
        List<String> tags = new ArrayList<>();
        String header = req.header("Accept-Language");
        if (header == null) return tags;
        for (String part : header.split(",")) {
            String tag = part.split(";")[0].trim();
            if (!tag.isEmpty() && !tag.equals("*")) tags.add(tag);
        }
        return tags;
    }

    /**
     * Of the countries the environment (null: any) serves, the one the first matching locale names, by region,
     * else by language; else the default country, else the environment's first.
     */
    static Store.Country countryForLocales(Store store, String environment, List<String> locales) {
        for (String tag : locales) {
            Locale locale = Locale.forLanguageTag(tag.replace('_', '-'));
            for (Store.Country c : store.countries.values()) {
                if (serves(environment, c) && !locale.getCountry().isEmpty() && locale.getCountry().equalsIgnoreCase(c.isoCodeAlpha2)) return c;
            }
            for (Store.Country c : store.countries.values()) {
                if (serves(environment, c) && !locale.getLanguage().isEmpty() && c.languages.contains(locale.getLanguage())) return c;
            }
        }
        if (serves(environment, store.defaultCountry())) return store.defaultCountry();
        return store.countries.values().stream().filter(c -> serves(environment, c)).findFirst().orElse(store.defaultCountry());
    }
}
