/*
 * Singleton entry point that opens the agreement sheet and warms up its first page. Both open
 * methods check that the context is an Activity that is not finishing and that a model is given.
 * Each then builds a HalfProtocolDialog, shows it, and afterwards installs a listener that
 * forwards true to the caller's listener. proLoadUrl hands a URL to PreloadManager so that a later
 * dialog can take over an already loaded web view.
 */
package com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.model.ProtocolModel;

import newhome.StyleRes;

@SuppressWarnings("unused")
public class HalfProtocolManager {

    private static final String TAG = "HalfProtocolManager";

    private HalfProtocolManager() {

    }

    public static class HalfProtocolHolder {

        /**
         * Created when the holder class is first used, on the first getInstance call.
         */
        static HalfProtocolManager INSTANCE = new HalfProtocolManager();

        private HalfProtocolHolder() {
        }
    }

    public static HalfProtocolManager getInstance() {
        return HalfProtocolHolder.INSTANCE;
    }

    /**
     * 打开协议
     */
    public void openDialog(Context context, ProtocolModel protocol,
                           HalfProtocolDialog.ClickListener listener) {
        // The dialog needs an Activity window; an Application context or a finishing Activity
        // makes this return without showing anything.
        if (context == null || !(context instanceof Activity)
                || ((Activity) context).isFinishing() || protocol == null) {
            return;
        }
        HalfProtocolDialog halfProtocolDialog = new HalfProtocolDialog(context, protocol);
        halfProtocolDialog.show();
        // The listener is set after show(); the caller's listener receives true whatever value the
        // dialog passes.
        halfProtocolDialog.setClickListener(isCheck -> {
            if (listener != null) {
                listener.onClick(true);
            }
        });
    }

    /**
     * 打开透明协议
     */
    public void openTransparentDialog(Context context, ProtocolModel protocol,
                                      HalfProtocolDialog.ClickListener
                                              clickListener) {
        // Unlike openDialog, this also rejects a model without a protocols array, and it builds
        // the dialog with the transparent style.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()
                || protocol == null || protocol.protocols == null) {
            return;
        }

        HalfProtocolDialog halfProtocolDialog = new HalfProtocolDialog(context,
                StyleRes.TransparentDialogBaseStyle, protocol);
        halfProtocolDialog.show();
        halfProtocolDialog.setClickListener(isCheck -> {
            if (clickListener != null) {
                clickListener.onClick(true);
            }
        });
    }

    /**
     * 预加载HTML url
     */
    public void proLoadUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The work is deferred until the calling thread's message queue is idle; see
        // PreloadManager.preload.
        PreloadManager.getInstance().preload(context, url);
    }

    /**
     * 预加载HTML
     */
    public void proLoadUrl(Context context, ProtocolModel protocolModel) {
        if (context == null || protocolModel == null) {
            return;
        }
        if (protocolModel.protocols != null && protocolModel.protocols.length > 0) {
            // Only the first entry is preloaded; the cache holds one view.
            ProtocolModel.Protocol protocol = protocolModel.protocols[0];
            if (protocol != null && !TextUtils.isEmpty(protocol.link_addr)) {
                proLoadUrl(context, protocol.link_addr);
            }
        }
    }
}
