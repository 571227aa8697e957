package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * What the address tests (ru.obvirio.app.address) read of the server stand-in's address state
 * (AddressEndpoints, package-private), and the order they set up there.
 */
public final class AddressTestAccess {
    private AddressTestAccess() {
    }

    /** The id of the user's cart delivery address, or null. */
    public static Long cartDelivery(Store store, long userId) {
        synchronized (store) {
            return AddressEndpoints.state(store).cartDelivery.get(userId);
        }
    }

    /** The ids of the user's saved addresses, in order. */
    public static List<Long> addressIds(Store store, long userId) {
        synchronized (store) {
            List<Long> ids = new ArrayList<>();
            for (AddressEndpoints.Address a : AddressEndpoints.addressesOf(store, store.user(userId))) ids.add(a.id);
            return ids;
        }
    }

    /** The user's saved address with this id as the Russian screens read it, or null. */
    public static String endpoint(Store store, long userId, long id) {
        synchronized (store) {
            AddressEndpoints.Address a = AddressEndpoints.find(store, store.user(userId), id);
            return a == null ? null : AddressEndpoints.endpointJson(store, a).toString();
        }
    }

    /** The user's saved address with this id as the international screens read it, or null. */
    public static String aggregation(Store store, long userId, long id) {
        synchronized (store) {
            AddressEndpoints.Address a = AddressEndpoints.find(store, store.user(userId), id);
            return a == null ? null : AddressEndpoints.aggregationJson(store, a).toString();
        }
    }

    /** Places an order of the buyer's cart items of the seller, waiting for payment; returns its id. */
    public static long placeOrder(Store store, long buyerId, long sellerId) {
        synchronized (store) {
            Store.User buyer = store.user(buyerId);
            CartEndpoints.Order o = new CartEndpoints.Order();
            o.id = store.nextId();
            o.buyerId = buyerId;
            o.sellerId = sellerId;
            for (Store.CartItem i : buyer.cart) {
                if (store.product(i.productId).sellerId != sellerId) continue;
                o.items.add(i);
                o.prices.put(i.id, store.product(i.productId).price);
            }
            buyer.cart.removeAll(o.items);
            o.createdAt = System.currentTimeMillis();
            CartEndpoints.state(store).orders.put(o.id, o);
            return o.id;
        }
    }

    /** The id of the pickup address the seller chose for the order, or null. */
    public static Long orderPickup(Store store, long orderId) {
        synchronized (store) {
            return AddressEndpoints.state(store).orderPickup.get(orderId);
        }
    }

    /** The id of the delivery address of the unfinished order, or null. */
    public static Long orderDelivery(Store store, long orderId) {
        synchronized (store) {
            return AddressEndpoints.state(store).orderDelivery.get(orderId);
        }
    }

    /** The ship-from address of the product and the product's status. */
    public static String publication(Store store, long productId) {
        synchronized (store) {
            return AddressEndpoints.state(store).productPickup.get(productId) + " " + store.product(productId).status;
        }
    }
}
