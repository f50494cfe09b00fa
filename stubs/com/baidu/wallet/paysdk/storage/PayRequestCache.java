/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the kinds of card binding. */
package com.baidu.wallet.paysdk.storage;

public class PayRequestCache {
    public enum BindCategory {
        /** The user chose to bind a card. */
        Initiative,
        /** Binding inside a payment. */
        Pay
    }
}
