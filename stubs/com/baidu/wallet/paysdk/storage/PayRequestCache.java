/* Stand-in for the wallet SDK class of this name (no registry serves the SDK). */
package com.baidu.wallet.paysdk.storage;

public class PayRequestCache {
}
