/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a marker interface. */
package com.baidu.wallet.core;

public interface NoProguard {
}
