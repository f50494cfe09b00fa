/*
 * Forwards the extra message from a mini-program launch response to the file picker's URL
 * dispatcher.
 */
package newhome;

import cn.evterel.app.feature.common.share.wechatfile.WechatFilePickerKt;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * 小程序跳转回调处理
 */
public final class MiniProgramLaunchHandler {

    public static final MiniProgramLaunchHandler INSTANCE = new MiniProgramLaunchHandler();

    public void handleLaunchResponse(WXLaunchMiniProgram.Resp resp) {
        // A null response still reaches the dispatcher, which then receives null.
        String extJson = resp != null ? resp.extMsg : null;
        WechatFilePickerKt.dispatchPickerUrl(extJson);
    }
}
