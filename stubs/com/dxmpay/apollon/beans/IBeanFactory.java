/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): makes the request bean of an id. */
package com.dxmpay.apollon.beans;

import android.content.Context;

public interface IBeanFactory {
    ApollonBean getBean(Context context, int beanId, String uniqueKey);
}
