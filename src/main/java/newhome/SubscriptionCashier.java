/*
 * Singleton that builds a SubscriptionPage via WebPages from a fixed address and title, the given
 * cid, and false.
 */
package newhome;

public final class SubscriptionCashier {
    public static final SubscriptionCashier INSTANCE = new SubscriptionCashier();

    public final SubscriptionPage createSubscriptionPage(String cid) {
        return WebPages.INSTANCE.create("https://pay.example/h5PayPlatform/browse/bizcashier", "订阅套餐",
                cid, false);
    }
}
