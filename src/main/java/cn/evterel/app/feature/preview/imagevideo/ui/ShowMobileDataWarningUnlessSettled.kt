package cn.evterel.app.feature.preview.imagevideo.ui

import kotlin.jvm.internal.Ref

/**
 * 相册保存结果尚未落定时才显示流量提示。
 *
 * Shows the mobile-data warning only while the album save result has not settled.
 */
internal fun ImageVideoPreviewViewModel.showMobileDataWarningUnlessSettled(settled: Ref.BooleanRef) {
    // Once the result has settled, the warning is skipped.
    if (!settled.element) {
        showMobileDataWarning()
    }
}
