/*
 * Wraps the server's float-window response. It is valid only when the list's first entry exists
 * and passes that entry's own isValid check. Entries after index 0 never affect validity, so a
 * null or empty list is invalid.
 */
package com.sylara.wallet.newhome.floatwindow;

import android.content.Context;

import com.baidu.apollon.beans.IBeanResponse;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.floatwindow.data.FloatWindowData;

import java.io.Serializable;

public class FloatWindowResponse implements IBeanResponse, NoProguard , Serializable {
    private static final long serialVersionUID = 1L;

    public FloatWindowData[] float_window_list;

    @Override
    public boolean checkResponseValidity() {
        FloatWindowData d = getFirstFloatWindow();
        return (d == null || !d.isValid()) ? false : true;
    }

    public FloatWindowData getFirstFloatWindow() {
        if (null != float_window_list && float_window_list.length > 0) {
            return float_window_list[0];
        }
        return null;
    }

    /**
     * Nothing is persisted for this response.
     */
    @Override
    public void storeResponse(Context paramContext) {
    }
}
