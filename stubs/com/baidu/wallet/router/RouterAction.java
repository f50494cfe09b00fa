/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): an action the wallet router starts. */
package com.baidu.wallet.router;

import android.content.Context;

import java.util.HashMap;

public interface RouterAction {
    void invoke(Context context, HashMap data, RouterCallback callback);
}
