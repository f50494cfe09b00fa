/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the signed-in user's data as the wallet server sends it. */
package com.dxmpay.wallet.base.datamodel;

import java.io.Serializable;

public class UserData {
    public static class UserModel implements Serializable {
        public String authorize_display_name;
    }
}
