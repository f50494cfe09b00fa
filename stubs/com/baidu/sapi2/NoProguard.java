/* Stand-in for the passport SDK's NoProguard (no registry serves it): marker for classes kept by name. */
package com.baidu.sapi2;

public interface NoProguard {
}
