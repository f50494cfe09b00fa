/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): a wallet request of the other kind:
 * posted without the login cookie. */
package com.dxmpay.wallet.core.beans;

import android.content.Context;

public abstract class OtherBean extends NetworkBean {
    public OtherBean(Context context) {
        super(context, 2);
    }
}
