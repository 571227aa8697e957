// Part of the marketplace server stand-in (StubServer): public profiles (a user's summary with the
// users they follow and who follow them, paged and searchable follower and following lists, the
// products a user liked) and, in place of Instagram's public profile page, the Instagram counts of
// the users the seed names in "catalog.instagram". Following, the listings, the liked brands, the
// celebrities and the stories are served by the other parts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class ProfileEndpoints {

    private ProfileEndpoints() {
    }

    static void register(StubServer server) {
        server.route("GET", "/api/v2/publicprofile/{profileId}", ProfileEndpoints::profile);
        server.route("GET", "/api/v2/publicprofile/followings-page", req -> page(req, false));
        server.route("GET", "/api/v2/publicprofile/followers-page", req -> page(req, true));
        server.route("GET", "/api/v2/catalog/products/liked/{profileId}", ProfileEndpoints::liked);
        server.route("GET", "/{username}", ProfileEndpoints::instagram);
    }

    private static Store.User owner(Request req, long id) {
        Store.User u = req.store().user(id);
        if (u == null) throw ApiException.notFound("Пользователь не найден");
        return u;
    }

    /** ProfileResponse: the summary, with the users the profile follows and its followers. */
    static Response profile(Request req) {
        Store store = req.store();
        Store.User u = owner(req, req.pathLong("profileId"));
        JsonObject o = CatalogEndpoints.profileJson(store, u, req.user());
        o.addProperty("registrationTime", u.registeredAt);
        int likes = 0;
        for (Store.Product p : store.productsOf(u.id)) likes += store.likesOf(p.id);
        o.addProperty("likesCount", likes);
        o.addProperty("brandLikesCount", u.likedBrands.size());
        o.add("followers", cards(store, followers(store, u.id, null), req.user()));
        o.add("followings", cards(store, followings(store, u, null), req.user()));
        return Response.ok(o);
    }

    /** A page (from 1) of the users a profile follows or is followed by, whose nickname holds query. */
    static Response page(Request req, boolean followers) {
        Store store = req.store();
        Store.User u = owner(req, req.paramLong("userId", 0));
        int size = req.paramInt("pageSize", 20);
        int page = req.paramInt("page", 1);
        if (page < 1 || size < 1) throw ApiException.invalid("page", "Страницы считаются с 1");
        String query = req.param("query");
        List<Store.User> all = followers ? followers(store, u.id, query) : followings(store, u, query);
        List<Store.User> part = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        JsonObject o = new JsonObject();
        o.add("items", cards(store, part, req.user()));
        o.addProperty("totalPages", Math.max(1, (all.size() + size - 1) / size));
        o.addProperty("totalAmount", all.size());
        return Response.ok(o);
    }

    /** The products a user liked (ProductResponseV2), as the viewer (or a guest, who likes none) sees them. */
    static Response liked(Request req) {
        Store store = req.store();
        Store.User u = owner(req, req.pathLong("profileId"));
        Store.User viewer = req.user() != null ? req.user() : new Store.User();
        JsonArray a = new JsonArray();
        for (Store.Product p : MainEndpoints.wishlist(store, u)) a.add(AccountEndpoints.productJson(store, viewer, p));
        return Response.ok(a);
    }

    /** Instagram's page of a user (with __a=1): the seed's counts for the user of that Instagram name. */
    static Response instagram(Request req) {
        JsonObject accounts = req.store().seed().getAsJsonObject("catalog").getAsJsonObject("instagram");
        JsonObject account = accounts == null ? null : accounts.getAsJsonObject(req.path("username"));
        if (account == null || !"1".equals(req.param("__a"))) throw ApiException.notFound("Нет такого адреса");
        JsonObject user = new JsonObject();
        user.addProperty("username", req.path("username"));
        user.add("edge_owner_to_timeline_media", count(account.get("posts")));
        user.add("edge_followed_by", count(account.get("followers")));
        JsonObject graphql = new JsonObject();
        graphql.add("user", user);
        JsonObject o = new JsonObject();
        o.add("graphql", graphql);
        return Response.json(200, o);
    }

    private static JsonObject count(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("count", value);
        return o;
    }

    private static boolean matches(Store.User u, String query) {
        return query == null || u.nickname.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    private static List<Store.User> followers(Store store, long id, String query) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : store.users.values()) if (u.followings.contains(id) && matches(u, query)) out.add(u);
        return out;
    }

    private static List<Store.User> followings(Store store, Store.User u, String query) {
        List<Store.User> out = new ArrayList<>();
        for (long id : u.followings) {
            Store.User f = store.user(id);
            if (f != null && matches(f, query)) out.add(f);
        }
        return out;
    }

    /** FollowingResponse of each user, as the viewer sees them. */
    private static JsonArray cards(Store store, List<Store.User> users, Store.User viewer) {
        JsonArray a = new JsonArray();
        for (Store.User u : users) {
            JsonObject o = new JsonObject();
            o.addProperty("id", u.id);
            o.addProperty("avatarPath", u.avatar);
            o.addProperty("nickname", u.nickname);
            o.addProperty("productsCount", store.countProducts(u.id, "PUBLISHED"));
            o.addProperty("subscribers", store.followersOf(u.id));
            o.addProperty("isPro", u.pro);
            o.addProperty("isFollowed", viewer != null && viewer.followings.contains(u.id));
            a.add(o);
        }
        return a;
    }
}
