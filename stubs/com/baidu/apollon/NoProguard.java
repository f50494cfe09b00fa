/* Stand-in for the wallet base library (apollon) class of this name (no registry serves it): a marker interface. */
package com.baidu.apollon;

public interface NoProguard {
}
