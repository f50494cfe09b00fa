package cn.evterel.app.feature.common.share.wechatfile

import newhome.ShareServiceProvider

/** Debug setting key: which WeChat mini program version the file picker opens. */
private const val KEY_WECHAT_MINI_PROGRAM_TYPE = "setting_debug_wechat_mini_program_type"

/** The stored mini program version; nothing stored (or an unknown value) reads as TEST. */
suspend fun readMiniProgramType(): WechatMiniProgramType {
    val stored = ShareServiceProvider.shareService().getString(KEY_WECHAT_MINI_PROGRAM_TYPE).toIntOrNull()
    return WechatMiniProgramType.values().firstOrNull { it.value == stored } ?: WechatMiniProgramType.TEST
}

suspend fun saveMiniProgramType(type: WechatMiniProgramType) {
    ShareServiceProvider.shareService().putString(KEY_WECHAT_MINI_PROGRAM_TYPE, type.value.toString())
}
