package stubserver;

import java.util.ArrayList;
import java.util.List;

/** What the cart tests (ru.obvirio.app.cart) read of the server stand-in's cart state (CartEndpoints, package-private). */
public final class CartAccess {
    private CartAccess() {
    }

    /** The buyer's placed orders: "id state promo comment card". */
    public static List<String> orders(Store store, long buyerId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (CartEndpoints.Order o : CartEndpoints.state(store).orders.values()) {
                if (o.buyerId == buyerId) {
                    out.add("id=" + o.id + " state=" + o.state + " promo=" + o.promoCode + " comment=" + o.comment + " card=" + o.counterpartyId);
                }
            }
            return out;
        }
    }

    /** The ids of the user's bound cards. */
    public static List<Long> cards(Store store, long userId) {
        synchronized (store) {
            List<Long> out = new ArrayList<>();
            for (CartEndpoints.Card c : CartEndpoints.state(store).cards.getOrDefault(userId, List.of())) out.add(c.id);
            return out;
        }
    }

    /** A card the user bound earlier at the bank; returns its id. */
    public static long bindCard(Store store, long userId, String number) {
        synchronized (store) {
            CartEndpoints.Card c = new CartEndpoints.Card();
            c.id = store.nextId();
            c.number = number;
            c.brand = "VISA";
            c.createdAt = System.currentTimeMillis();
            CartEndpoints.state(store).cards.computeIfAbsent(userId, k -> new ArrayList<>()).add(c);
            return c.id;
        }
    }
}
