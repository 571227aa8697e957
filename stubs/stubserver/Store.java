// Stands in for the marketplace server's data: the in-memory state behind StubServer, loaded from
// the class path resource /stubserver/seed.json, plus the cookie sessions (SESSION).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    public static final class Currency {
        public long id;
        public String name;
        public String sign;
        public String isoCode;
        public long isoNumber;
    }

    public static final class Country {
        public long id;
        public String name;
        public String isoCodeAlpha2;
        /** "RU" or "INT", as the app's Environment names them. */
        public String environment;
        public List<String> languages = new ArrayList<>();
        public boolean requireZipcode;
        public String countryCounterpartyType;
        public String uiCurrencyCode;
        public String imageUrl;
        public Currency currency;
    }

    public static final class Category {
        public long id;
        public String name;
        public String singularName;
        public String url;
        /** CLOTHES, SHOES or NONE: which group of {@link Size} the category's products use. */
        public String sizeType;
        public List<Category> children = new ArrayList<>();
        public transient Category parent;

        public Category root() {
            Category c = this;
            while (c.parent != null) c = c.parent;
            return c;
        }

        /** True when this category is the given one or lies under it. */
        public boolean isUnder(long ancestorId) {
            for (Category c = this; c != null; c = c.parent) if (c.id == ancestorId) return true;
            return false;
        }
    }

    public static final class Size {
        public long id;
        public String value;
        public String type;
        public String group;
    }

    public static final class Brand {
        public long id;
        public String name;
        public String url;
    }

    public static final class Ban {
        public String banType;
        public String title;
        public String description;
        public long timeToEndBan;
    }

    public static final class CartItem {
        public long id;
        public long productId;
        public long sizeId;
        public int count;
        /** The price agreed in a bargain; null: the product's own price. */
        public BigDecimal price;
    }

    public static final class User {
        public long id;
        public String nickname;
        public String email;
        public String phone;
        /** Null for users who cannot sign in. */
        public String password;
        public String firstName;
        public String lastName;
        public String city;
        public String description;
        public String sex;
        public String avatar;
        public String birthDate;
        public boolean pro;
        public boolean trusted;
        public boolean agentSeller;
        public Long countryId;
        public long registeredAt;
        public Ban ban;
        /** Bans on single actions (publishing, stories, ...), which the account lists; ban above bars the login. */
        public List<Ban> bans = new ArrayList<>();
        public Set<Long> wishlist = new LinkedHashSet<>();
        public Set<Long> followings = new LinkedHashSet<>();
        public Set<Long> likedBrands = new LinkedHashSet<>();
        public List<CartItem> cart = new ArrayList<>();

        public boolean isBanned() {
            return ban != null && ban.timeToEndBan > System.currentTimeMillis();
        }
    }

    public static final class ProductSize {
        /** A {@link Size} id. */
        public long id;
        public int count;
    }

    public static final class Product {
        public long id;
        public long sellerId;
        public long brandId;
        public long categoryId;
        public String name;
        public String description;
        public String condition;
        public BigDecimal price;
        public BigDecimal rrp;
        /** PUBLISHED, DRAFT, MODERATION, NEED_EDIT, DECLINED, RETOUCHING, RESERVED or SOLD. */
        public String status;
        public long publishedAt;
        public List<String> images = new ArrayList<>();
        public List<ProductSize> sizes = new ArrayList<>();
    }

    public static final class Notification {
        public long id;
        public long userId;
        public String type;
        public String title;
        public String text;
        public Long productId;
        public Long fromUserId;
        /** Comment notifications count as messages in the bubbles. */
        public boolean comment;
        public boolean read;
        public long createdAt;
    }

    /** The shape of seed.json. */
    private static final class Seed {
        long defaultCountryId;
        List<Country> countries = new ArrayList<>();
        JsonObject settings = new JsonObject();
        List<Category> categories = new ArrayList<>();
        List<Size> sizes = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Map<Long, Country> countries = new LinkedHashMap<>();
    public long defaultCountryId;
    /** The static part of /api/v2/settings. */
    public JsonObject settings;
    public final List<Category> rootCategories = new ArrayList<>();
    /** Every category, roots and descendants, by id. */
    public final Map<Long, Category> categories = new LinkedHashMap<>();
    public final Map<Long, Size> sizes = new LinkedHashMap<>();
    public final Map<Long, Brand> brands = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, Product> products = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();

    private final JsonObject seed;
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(100_000);
    private final SecureRandom random = new SecureRandom();

    private Store(JsonObject seed) {
        this.seed = seed;
        Seed s = GSON.fromJson(seed, Seed.class);
        defaultCountryId = s.defaultCountryId;
        settings = s.settings;
        for (Country c : s.countries) countries.put(c.id, c);
        for (Category c : s.categories) {
            rootCategories.add(c);
            index(c, null);
        }
        for (Size z : s.sizes) sizes.put(z.id, z);
        for (Brand b : s.brands) brands.put(b.id, b);
        for (User u : s.users) users.put(u.id, u);
        for (Product p : s.products) products.put(p.id, p);
        notifications.addAll(s.notifications);
    }

    private void index(Category c, Category parent) {
        c.parent = parent;
        categories.put(c.id, c);
        for (Category child : c.children) index(child, c);
    }

    /** Loads /stubserver/seed.json from the class path. */
    public static Store load() {
        InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return load(r);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Store load(Reader seedJson) {
        return new Store(JsonParser.parseReader(seedJson).getAsJsonObject());
    }

    /** The raw seed, for parts that keep sections of their own there. */
    public JsonObject seed() {
        return seed;
    }

    /** One instance of a part's own state class (built with its no-argument constructor). */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(Class<T> type) {
        return (T) parts.computeIfAbsent(type, t -> {
            try {
                return t.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    // Sessions

    /** Starts a session for the user and returns its token (the SESSION cookie's value). */
    public synchronized String issueSession(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), user.id);
        return token.toString();
    }

    /** The user signed in with this token, or null. */
    public synchronized User sessionUser(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized void endSession(String token) {
        if (token != null) sessions.remove(token);
    }

    // Lookups

    public Country country(long id) {
        return countries.get(id);
    }

    public Country defaultCountry() {
        return countries.get(defaultCountryId);
    }

    /** The user's chosen country, else the default one. */
    public Country countryOf(User user) {
        Country c = user == null || user.countryId == null ? null : countries.get(user.countryId);
        return c != null ? c : defaultCountry();
    }

    public Category category(long id) {
        return categories.get(id);
    }

    public User user(long id) {
        return users.get(id);
    }

    public Product product(long id) {
        return products.get(id);
    }

    public Brand brand(long id) {
        return brands.get(id);
    }

    public Size size(long id) {
        return sizes.get(id);
    }

    /** The user whose email, phone or nickname is the given login (case and phone punctuation aside). */
    public User userByLogin(String login) {
        if (login == null || login.isBlank()) return null;
        String l = login.trim();
        String digits = l.replaceAll("[^0-9]", "");
        for (User u : users.values()) {
            if (l.equalsIgnoreCase(u.email) || l.equalsIgnoreCase(u.nickname)) return u;
            if (u.phone != null && !digits.isEmpty() && digits.equals(u.phone.replaceAll("[^0-9]", ""))) return u;
        }
        return null;
    }

    public List<Product> productsOf(long sellerId) {
        List<Product> out = new ArrayList<>();
        for (Product p : products.values()) if (p.sellerId == sellerId) out.add(p);
        return out;
    }

    public int countProducts(long sellerId, String status) {
        int n = 0;
        for (Product p : products.values()) if (p.sellerId == sellerId && status.equals(p.status)) n++;
        return n;
    }

    /** How many users hold the product in their wishlist. */
    public int likesOf(long productId) {
        int n = 0;
        for (User u : users.values()) if (u.wishlist.contains(productId)) n++;
        return n;
    }

    public int followersOf(long userId) {
        int n = 0;
        for (User u : users.values()) if (u.followings.contains(userId)) n++;
        return n;
    }

    public List<Notification> notificationsOf(long userId) {
        List<Notification> out = new ArrayList<>();
        for (Notification n : notifications) if (n.userId == userId) out.add(n);
        return out;
    }

    /** The currency the seller's prices are in: that of the seller's country. */
    public Currency currencyOf(Product p) {
        return countryOf(user(p.sellerId)).currency;
    }

    // JSON shapes shared by several endpoints

    public static JsonObject json(Currency c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("sign", c.sign);
        o.addProperty("isoCode", c.isoCode);
        o.addProperty("isoNumber", c.isoNumber);
        return o;
    }

    /** CountryDTO. */
    public static JsonObject json(Country c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.add("currency", json(c.currency));
        o.addProperty("imageUrl", c.imageUrl);
        o.addProperty("requireZipcode", c.requireZipcode);
        o.addProperty("isoCodeAlpha2", c.isoCodeAlpha2);
        o.addProperty("environment", c.environment);
        o.addProperty("countryCounterpartyType", c.countryCounterpartyType);
        o.addProperty("uiCurrencyCode", c.uiCurrencyCode);
        return o;
    }

    /** A category as the catalog's CategoryResponse classes read it; children down to the given depth. */
    public static JsonObject json(Category c, int depth) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("displayName", c.name);
        o.addProperty("name", c.name);
        o.addProperty("singularName", c.singularName);
        o.addProperty("url", c.url);
        o.addProperty("hasChildren", !c.children.isEmpty());
        if (c.parent != null) o.addProperty("parentId", c.parent.id);
        if (depth > 0) {
            com.google.gson.JsonArray children = new com.google.gson.JsonArray();
            for (Category child : c.children) children.add(json(child, depth - 1));
            o.add("children", children);
        }
        return o;
    }

    public static JsonObject json(Brand b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("name", b.name);
        o.addProperty("url", b.url);
        return o;
    }
}
