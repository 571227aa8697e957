// Part of the marketplace server stand-in (StubServer): the account's addresses and the address
// lookups (accountaddressmenu/domain/AddressMenuApi, accountaddress/data/AccountAddressApi,
// addressru/data/network/Caller, address/data/network/Caller): saved addresses, seen by the Russian
// screens as address endpoints and by the international ones as address endpoint aggregations; the
// cart's delivery address, an order's pickup and delivery address; countries, cities and streets
// (the "addressCities" section of seed.json) and each user's city search history.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AddressEndpoints {

    /** A city of the address lookups; streets only for Russian cities. */
    static final class City {
        long id;
        long countryId;
        String name;
        String region;
        String regionCode;
        boolean big;
        List<String> streets = new ArrayList<>();
    }

    /** One side (physical or billing) of a saved address. */
    static final class Endpoint {
        long id;
        String firstName;
        String lastName;
        String patronymicName;
        String phone;
        Long countryId;
        Long cityId;
        /** The city's name as given, for a city that is not in the lookups. */
        String cityName;
        String region;
        String regionCode;
        /** The street line; for a Russian address "street, house, flat". */
        String address;
        String address2;
        String address3;
        String zipCode;
        String street;
        String house;
        String apt;
    }

    /** A saved address of an account. */
    static final class Address {
        long id;
        Endpoint physical;
        Endpoint billing;
        boolean usePhysicalForBilling = true;
    }

    /** This part's state on the Store. */
    static final class State {
        final Map<Long, City> cities = new LinkedHashMap<>();
        final Map<Long, List<Address>> addresses = new LinkedHashMap<>();
        /** The cart's delivery address of each user. */
        final Map<Long, Long> cartDelivery = new LinkedHashMap<>();
        /** The pickup address that the seller chose for each order. */
        final Map<Long, Long> orderPickup = new LinkedHashMap<>();
        /** The delivery address of each unfinished order. */
        final Map<Long, Long> orderDelivery = new LinkedHashMap<>();
        /** The cities each user chose, latest first. */
        final Map<Long, LinkedHashSet<Long>> cityHistory = new LinkedHashMap<>();
        /** The ship-from address of each of a seller's products. */
        final Map<Long, Long> productPickup = new LinkedHashMap<>();
        boolean seeded;
    }

    private AddressEndpoints() {
    }

    /** The part's state, filled from the seed's "addressCities", "addresses" and "addressCartDelivery" on first use. */
    static State state(Store store) {
        State s = store.part(State.class);
        if (!s.seeded) {
            s.seeded = true;
            JsonObject seed = store.seed();
            if (seed.has("addressCities")) {
                for (JsonElement e : seed.getAsJsonArray("addressCities")) {
                    City c = Store.GSON.fromJson(e, City.class);
                    s.cities.put(c.id, c);
                }
            }
            if (seed.has("addresses")) {
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("addresses").entrySet()) {
                    List<Address> list = new ArrayList<>();
                    for (JsonElement a : e.getValue().getAsJsonArray()) list.add(Store.GSON.fromJson(a, Address.class));
                    s.addresses.put(Long.parseLong(e.getKey()), list);
                }
            }
            if (seed.has("addressCartDelivery")) {
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("addressCartDelivery").entrySet()) {
                    s.cartDelivery.put(Long.parseLong(e.getKey()), e.getValue().getAsLong());
                }
            }
        }
        return s;
    }

    static void register(StubServer server) {
        // the Russian screens: address endpoints
        server.route("PUT", "/api/v2/account/addressEndpoint", AddressEndpoints::saveEndpoint);
        server.route("DELETE", "/api/v2/account/addressEndpoint/{addressEndpointId}",
                req -> delete(req, req.pathLong("addressEndpointId")));
        server.route("GET", "/api/v2/cart/deliveryAddressEndpoint", req -> {
            Store.User u = req.requireUser();
            Address a = find(req.store(), u, state(req.store()).cartDelivery.get(u.id));
            return Response.ok(a == null ? null : endpointJson(req.store(), a));
        });
        server.route("PUT", "/api/v2/cart/deliveryAddressEndpoint",
                req -> chooseForCart(req, req.paramLong("deliveryAddressEndpointId")));
        server.route("PUT", "/api/v2/orders/{orderId}/pickupAddressEndpoint",
                req -> chooseForPickup(req, req.paramLong("pickupAddressEndpointId")));
        server.route("PUT", "/api/v2/orders/{orderId}/deliveryAddressEndpoint/{deliveryAddressId}",
                req -> chooseForOrder(req, req.pathLong("deliveryAddressId")));
        server.route("GET", "/api/v2/address/cities", req -> citiesJson(req, searchCities(req, 1, req.param("str"))));
        server.route("GET", "/api/v2/address/big-cities", req -> citiesJson(req, bigCities(req, 1)));
        server.route("GET", "/api/v2/address/city-search-history", req -> citiesJson(req, history(req, 1)));
        server.route("GET", "/api/v2/address/streets", AddressEndpoints::streets);
        // the international screens: address endpoint aggregations
        server.route("GET", "/api/v2/account/addresses", AddressEndpoints::aggregations);
        server.route("POST", "/api/v2/account/addresses", req -> saveAggregation(req, true));
        server.route("PUT", "/api/v2/account/addresses", req -> saveAggregation(req, false));
        server.route("DELETE", "/api/v2/account/addresses/{addressEndpointAggregationId}",
                req -> delete(req, req.pathLong("addressEndpointAggregationId")));
        server.route("GET", "/api/v2/cart/deliveryAddressEndpointAggregation", req -> {
            Store.User u = req.requireUser();
            Address a = find(req.store(), u, state(req.store()).cartDelivery.get(u.id));
            return Response.ok(a == null ? null : aggregationJson(req.store(), a));
        });
        server.route("PUT", "/api/v2/cart/deliveryAddressEndpointAggregation",
                req -> chooseForCart(req, req.paramLong("deliveryAddressEndpointAggregationId")));
        server.route("PUT", "/api/v2/orders/{orderId}/pickupAddressEndpointAggregation",
                req -> chooseForPickup(req, req.paramLong("pickupAddressEndpointAggregationId")));
        server.route("PUT", "/api/v2/orders/{orderId}/deliveryAddressEndpointAggregation/{deliveryAddressEndpointAggregationId}",
                req -> chooseForOrder(req, req.pathLong("deliveryAddressEndpointAggregationId")));
        server.route("GET", "/api/v2/address/countries", AddressEndpoints::countries);
        server.route("GET", "/api/v2/address/cities-int",
                req -> citiesJson(req, searchCities(req, countryId(req), req.param("query"))));
        server.route("GET", "/api/v2/address/big-cities-int", req -> citiesJson(req, bigCities(req, countryId(req))));
        server.route("GET", "/api/v2/address/city-search-history-int",
                req -> citiesJson(req, history(req, countryId(req))));
        server.route("PUT", "/api/v2/address/city-search-history-int/{cityId}", AddressEndpoints::addToHistory);
        // a publication's ship-from address: PublicationEndpoints serves these two paths, answering
        // with the address chosen here and handing an address-only publish to publish below
    }

    // Saved addresses

    static List<Address> addressesOf(Store store, Store.User u) {
        return state(store).addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    static Address find(Store store, Store.User u, Long id) {
        if (id == null) return null;
        for (Address a : addressesOf(store, u)) if (a.id == id) return a;
        return null;
    }

    private static Address require(Request req, Store.User u, Long id) {
        Address a = find(req.store(), u, id);
        if (a == null) throw ApiException.notFound("Адрес не найден");
        return a;
    }

    /** The account's addresses as the Russian screens read them (AddressMenuAccountResponse.addressEndpoints). */
    static JsonArray endpointsJson(Store store, Store.User u) {
        JsonArray list = new JsonArray();
        for (Address a : addressesOf(store, u)) list.add(endpointJson(store, a));
        return list;
    }

    /** PUT addressEndpoint: a Russian address; no id creates one. */
    static Response saveEndpoint(Request req) {
        Store.User u = req.requireUser();
        Store store = req.store();
        JsonObject body = req.bodyObject();
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : new JsonObject();
        Map<String, String> errors = new LinkedHashMap<>();
        String lastName = required(body, "lastName", "Укажите фамилию", errors);
        String firstName = required(body, "firstName", "Укажите имя", errors);
        String phone = required(body, "phone", "Укажите телефон", errors);
        String city = required(address, "city", "Укажите город", errors);
        Endpoint e = new Endpoint();
        e.street = str(address, "street");
        e.house = str(address, "house");
        e.apt = str(address, "apt");
        if (e.street != null || e.house != null) {
            if (blank(e.street)) errors.put("street", "Укажите улицу");
            if (blank(e.house)) errors.put("house", "Укажите дом");
            e.address = String.join(", ", nonBlank(e.street, e.house, e.apt));
        } else {
            // The older form sends the street line only: "street, house, flat".
            e.address = required(address, "address", "Укажите улицу и дом", errors);
            if (e.address != null) {
                String[] parts = e.address.split(",");
                e.street = parts[0].trim();
                e.house = parts.length > 1 ? parts[1].trim() : null;
                e.apt = parts.length > 2 ? parts[2].trim() : null;
                if (blank(e.house)) errors.put("address", "Укажите дом");
            }
        }
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        e.firstName = firstName;
        e.lastName = lastName;
        e.patronymicName = str(body, "patronymicName");
        e.phone = phone;
        e.countryId = 1L;
        e.cityName = city;
        e.region = str(address, "region");
        e.regionCode = str(address, "regionCode");
        Long cityId = address.has("cityId") && !address.get("cityId").isJsonNull() ? address.get("cityId").getAsLong() : null;
        City known = cityId != null ? state(store).cities.get(cityId) : cityByName(store, city);
        if (known != null) {
            e.cityId = known.id;
            if (e.region == null) e.region = known.region;
            if (e.regionCode == null) e.regionCode = known.regionCode;
        }
        Long id = body.has("id") && !body.get("id").isJsonNull() ? body.get("id").getAsLong() : null;
        Address a;
        if (id == null) {
            a = new Address();
            a.id = store.nextId();
            addressesOf(store, u).add(a);
        } else {
            a = require(req, u, id);
        }
        e.id = a.id;
        a.physical = e;
        a.billing = null;
        a.usePhysicalForBilling = true;
        return Response.ok(endpointJson(store, a));
    }

    /** POST / PUT addresses: an international address endpoint aggregation. */
    static Response saveAggregation(Request req, boolean create) {
        Store.User u = req.requireUser();
        Store store = req.store();
        JsonObject body = req.bodyObject();
        Map<String, String> errors = new LinkedHashMap<>();
        if (!body.has("physicalAddress") || !body.get("physicalAddress").isJsonObject()) {
            throw ApiException.invalid("physicalAddress", "Укажите адрес");
        }
        boolean sameBilling = !body.has("usePhysicalAddressForBilling") || body.get("usePhysicalAddressForBilling").getAsBoolean();
        Endpoint physical = intlEndpoint(store, body.getAsJsonObject("physicalAddress"), "", errors);
        Endpoint billing = null;
        if (!sameBilling) {
            if (!body.has("billingAddress") || !body.get("billingAddress").isJsonObject()) {
                errors.put("billingAddress", "Укажите платёжный адрес");
            } else {
                billing = intlEndpoint(store, body.getAsJsonObject("billingAddress"), "billing.", errors);
            }
        }
        if (!errors.isEmpty()) throw ApiException.validation(errors);
        Address a;
        if (create) {
            a = new Address();
            a.id = store.nextId();
            addressesOf(store, u).add(a);
        } else {
            if (!body.has("id") || body.get("id").isJsonNull()) throw ApiException.invalid("id", "Не указан адрес");
            a = require(req, u, body.get("id").getAsLong());
        }
        physical.id = a.id;
        a.physical = physical;
        a.usePhysicalForBilling = sameBilling;
        a.billing = billing;
        if (billing != null) billing.id = a.billing != null && a.billing.id != 0 ? a.billing.id : store.nextId();
        return Response.ok(aggregationJson(store, a));
    }

    private static Endpoint intlEndpoint(Store store, JsonObject o, String prefix, Map<String, String> errors) {
        Endpoint e = new Endpoint();
        e.firstName = required(o, "firstName", "Укажите имя", errors, prefix);
        e.lastName = required(o, "lastName", "Укажите фамилию", errors, prefix);
        e.patronymicName = str(o, "patronymicName");
        e.phone = required(o, "phone", "Укажите телефон", errors, prefix);
        JsonObject address = o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : new JsonObject();
        e.address = required(address, "address", "Укажите адрес", errors, prefix);
        e.address2 = str(address, "address2");
        e.address3 = str(address, "address3");
        e.zipCode = str(address, "zipCode");
        long countryId = address.has("country") ? address.get("country").getAsLong() : 0;
        long cityId = address.has("city") ? address.get("city").getAsLong() : 0;
        Store.Country country = store.country(countryId);
        City city = state(store).cities.get(cityId);
        if (country == null) {
            errors.put(prefix + "country", "Укажите страну");
        } else {
            e.countryId = country.id;
            if (country.requireZipcode && blank(e.zipCode)) errors.put(prefix + "zipCode", "Укажите почтовый индекс");
        }
        if (city == null) {
            errors.put(prefix + "city", "Укажите город");
        } else if (country != null && city.countryId != country.id) {
            errors.put(prefix + "city", "Город не в этой стране");
        } else {
            e.cityId = city.id;
            e.cityName = city.name;
            e.region = city.region;
        }
        return e;
    }

    static Response delete(Request req, long id) {
        Store.User u = req.requireUser();
        State s = state(req.store());
        Address a = require(req, u, id);
        addressesOf(req.store(), u).remove(a);
        s.cartDelivery.values().removeIf(v -> v == id);
        s.orderPickup.values().removeIf(v -> v == id);
        s.orderDelivery.values().removeIf(v -> v == id);
        s.productPickup.values().removeIf(v -> v == id);
        return Response.ok(endpointJson(req.store(), a));
    }

    /** GET addresses: the aggregations, for any context (an address serves as delivery and pickup address alike). */
    static Response aggregations(Request req) {
        Store.User u = req.requireUser();
        JsonArray list = new JsonArray();
        for (Address a : addressesOf(req.store(), u)) list.add(aggregationJson(req.store(), a));
        return Response.ok(list);
    }

    // Choosing an address

    static Response chooseForCart(Request req, Long id) {
        Store.User u = req.requireUser();
        Address a = require(req, u, id);
        state(req.store()).cartDelivery.put(u.id, a.id);
        return Response.ok(true);
    }

    /** The seller of the order chooses where the parcel is picked up. */
    static Response chooseForPickup(Request req, Long id) {
        Store.User u = req.requireUser();
        CartEndpoints.Order o = CartEndpoints.state(req.store()).orders.get(req.pathLong("orderId"));
        if (o == null || o.sellerId != u.id) throw ApiException.notFound("Заказ не найден");
        Address a = require(req, u, id);
        state(req.store()).orderPickup.put(o.id, a.id);
        return Response.ok(true);
    }

    /** The buyer of an unfinished order chooses where it is delivered. */
    static Response chooseForOrder(Request req, long id) {
        Store.User u = req.requireUser();
        CartEndpoints.Order o = CartEndpoints.state(req.store()).orders.get(req.pathLong("orderId"));
        if (o == null || o.buyerId != u.id) throw ApiException.notFound("Заказ не найден");
        if (!"NEW".equals(o.state) && !"HOLD_ERROR".equals(o.state)) {
            throw ApiException.of(400, "ORDER_PAID", "Адрес оплаченного заказа не меняется");
        }
        Address a = require(req, u, id);
        state(req.store()).orderDelivery.put(o.id, a.id);
        return Response.ok(true);
    }

    /** The pickup address chosen for the order (its seller's saved address), or null. */
    static JsonObject pickupJson(Store store, CartEndpoints.Order o) {
        Address a = find(store, store.user(o.sellerId), state(store).orderPickup.get(o.id));
        return a == null ? null : endpointJson(store, a);
    }

    /** The same pickup address as an aggregation, or null. */
    static JsonObject pickupAggregationJson(Store store, CartEndpoints.Order o) {
        Address a = find(store, store.user(o.sellerId), state(store).orderPickup.get(o.id));
        return a == null ? null : aggregationJson(store, a);
    }

    /** The delivery address of the buyer's cart (an unfinished order's own one first), or null. */
    static JsonObject deliveryJson(Store store, Store.User buyer, Long orderId) {
        State s = state(store);
        Long id = orderId != null && s.orderDelivery.containsKey(orderId) ? s.orderDelivery.get(orderId) : s.cartDelivery.get(buyer.id);
        Address a = find(store, buyer, id);
        return a == null ? null : endpointJson(store, a);
    }

    // A publication's ship-from address

    private static Store.Product ownProduct(Request req, Store.User u, long productId) {
        Store.Product p = req.store().product(productId);
        if (p == null || p.sellerId != u.id) throw ApiException.notFound("Товар не найден");
        return p;
    }

    /**
     * POST productpublication/publish with only the product and a ship-from address (an endpoint
     * or an aggregation id), as PublicationEndpoints hands it on: sets the address and publishes
     * the product: a draft, or one sent back for changes, goes to moderation.
     */
    static Response publish(Request req) {
        Store.User u = req.requireUser();
        JsonObject body = req.bodyObject();
        if (!body.has("productId") || body.get("productId").isJsonNull()) throw ApiException.invalid("productId", "Не указан товар");
        Store.Product p = ownProduct(req, u, body.get("productId").getAsLong());
        String key = body.has("pickupAddressEndpointId") ? "pickupAddressEndpointId" : "pickupAddressEndpointAggregationId";
        if (!body.has(key) || body.get(key).isJsonNull()) throw ApiException.invalid(key, "Укажите адрес отправки");
        Address a = require(req, u, body.get(key).getAsLong());
        state(req.store()).productPickup.put(p.id, a.id);
        if ("DRAFT".equals(p.status) || "NEED_EDIT".equals(p.status)) p.status = "MODERATION";
        return Response.ok(true);
    }

    // Lookups

    static Response countries(Request req) {
        String context = req.param("context");
        JsonArray list = new JsonArray();
        for (Store.Country c : req.store().countries.values()) {
            // Addresses of the international screens are in the international countries; the
            // application's country may be any.
            if ("APPLICATION".equals(context) || "ALL_COUNTRIES".equals(context) || "INT".equals(c.environment)) {
                list.add(Store.json(c));
            }
        }
        return Response.ok(list);
    }

    /** The country the lookup names; without one, the user's own country. */
    private static long countryId(Request req) {
        Long id = req.paramLong("countryId");
        return id != null ? id : req.store().countryOf(req.user()).id;
    }

    private static List<City> searchCities(Request req, long countryId, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<City> out = new ArrayList<>();
        for (City c : state(req.store()).cities.values()) {
            if (c.countryId == countryId && c.name.toLowerCase(Locale.ROOT).contains(q)) out.add(c);
        }
        return out;
    }

    private static List<City> bigCities(Request req, long countryId) {
        List<City> out = new ArrayList<>();
        for (City c : state(req.store()).cities.values()) if (c.countryId == countryId && c.big) out.add(c);
        return out;
    }

    /** The user's chosen cities of the country; a guest has none. */
    private static List<City> history(Request req, long countryId) {
        Store.User u = req.user();
        List<City> out = new ArrayList<>();
        if (u == null) return out;
        State s = state(req.store());
        for (Long id : s.cityHistory.getOrDefault(u.id, new LinkedHashSet<>())) {
            City c = s.cities.get(id);
            if (c != null && c.countryId == countryId) out.add(c);
        }
        return out;
    }

    static Response addToHistory(Request req) {
        Store.User u = req.requireUser();
        State s = state(req.store());
        City c = s.cities.get(req.pathLong("cityId"));
        if (c == null) throw ApiException.notFound("Город не найден");
        LinkedHashSet<Long> old = s.cityHistory.getOrDefault(u.id, new LinkedHashSet<>());
        LinkedHashSet<Long> latestFirst = new LinkedHashSet<>();
        latestFirst.add(c.id);
        latestFirst.addAll(old);
        s.cityHistory.put(u.id, latestFirst);
        return Response.ok(true);
    }

    static Response streets(Request req) {
        String regionCode = req.requireParam("regionCode");
        String cityName = req.requireParam("cityName");
        String q = req.param("query") == null ? "" : req.param("query").trim().toLowerCase(Locale.ROOT);
        int limit = req.paramInt("limit", 20);
        JsonArray list = new JsonArray();
        for (City c : state(req.store()).cities.values()) {
            if (!regionCode.equals(c.regionCode) || !cityName.equalsIgnoreCase(c.name)) continue;
            for (String street : c.streets) {
                if (list.size() >= limit) break;
                if (!street.toLowerCase(Locale.ROOT).contains(q)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", c.id + ":" + street);
                o.addProperty("name", street);
                list.add(o);
            }
        }
        return Response.ok(list);
    }

    private static Response citiesJson(Request req, List<City> cities) {
        JsonArray list = new JsonArray();
        for (City c : cities) list.add(cityJson(c));
        return Response.ok(list);
    }

    private static City cityByName(Store store, String name) {
        for (City c : state(store).cities.values()) if (c.name.equalsIgnoreCase(name)) return c;
        return null;
    }

    // JSON shapes

    static JsonObject cityJson(City c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("region", c.region);
        o.addProperty("regionCode", c.regionCode);
        return o;
    }

    /** An address endpoint as the Russian screens read it (AddressMenuEndpointResponse, AddressEndpointDto). */
    static JsonObject endpointJson(Store store, Address a) {
        Endpoint e = a.physical;
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("firstName", e.firstName);
        o.addProperty("patronymicName", e.patronymicName);
        o.addProperty("lastName", e.lastName);
        o.addProperty("phone", e.phone);
        JsonObject address = new JsonObject();
        address.addProperty("id", a.id);
        Store.Country country = e.countryId == null ? null : store.country(e.countryId);
        address.addProperty("country", country == null ? null : country.name);
        address.addProperty("cityId", e.cityId);
        address.addProperty("city", e.cityName);
        address.addProperty("region", e.region);
        address.addProperty("regionCode", e.regionCode);
        address.addProperty("street", e.street);
        address.addProperty("house", e.house);
        address.addProperty("apt", e.apt);
        address.addProperty("address", e.address);
        o.add("address", address);
        return o;
    }

    /** An address endpoint aggregation (AddressEndpointAggregationDTO). */
    static JsonObject aggregationJson(Store store, Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("usePhysicalAddressForBilling", a.usePhysicalForBilling);
        o.add("physicalAddress", intlJson(store, a.physical));
        o.add("billingAddress", a.billing == null ? JsonNull.INSTANCE : intlJson(store, a.billing));
        return o;
    }

    private static JsonObject intlJson(Store store, Endpoint e) {
        JsonObject o = new JsonObject();
        o.addProperty("id", e.id);
        o.addProperty("firstName", e.firstName);
        o.addProperty("lastName", e.lastName);
        o.addProperty("patronymicName", e.patronymicName);
        o.addProperty("phone", e.phone);
        JsonObject address = new JsonObject();
        address.addProperty("id", e.id);
        address.addProperty("address", e.address);
        address.addProperty("address2", e.address2);
        address.addProperty("address3", e.address3);
        address.addProperty("zipCode", e.zipCode);
        City city = e.cityId == null ? null : state(store).cities.get(e.cityId);
        if (city != null) {
            address.add("cityData", cityJson(city));
        } else if (e.cityName != null) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 0);
            c.addProperty("name", e.cityName);
            c.addProperty("region", e.region);
            address.add("cityData", c);
        }
        Store.Country country = e.countryId == null ? null : store.country(e.countryId);
        if (country != null) {
            address.add("countryData", Store.json(country));
            address.addProperty("countryCounterpartyType", country.countryCounterpartyType);
        }
        o.add("address", address);
        return o;
    }

    // Helpers

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String required(JsonObject o, String key, String message, Map<String, String> errors) {
        return required(o, key, message, errors, "");
    }

    private static String required(JsonObject o, String key, String message, Map<String, String> errors, String prefix) {
        String v = str(o, key);
        if (blank(v)) {
            errors.put(prefix + key, message);
            return null;
        }
        return v.trim();
    }

    private static List<String> nonBlank(String... values) {
        List<String> out = new ArrayList<>();
        for (String v : values) if (!blank(v)) out.add(v.trim());
        return out;
    }
}
