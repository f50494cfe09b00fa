/*
 * Builds the Compose dialogs for the library: upload and download progress, storage full, and
 * missing photo permission. The upload and download entry points format a localized title with the
 * percentage and hand it to the private progress dialog. Back presses and outside taps cannot
 * close that dialog, so it goes away only when the caller stops composing it, usually after
 * onCancel. The storage-full and permission dialogs share one layout: a title, a description, then
 * a row of LibraryDialogButton with equal weights. All colours come from
 * LocalStateProvider.current, and the sizes come from the shared constants at the top.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.feature.left.side.library.LibraryStorageFullPrompt
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/** 统一对话框宽度。 */
private val dialogWidth = 300.dp

/** 统一对话框圆角。 */
private val dialogShape = RoundedCornerShape(16.dp)

/** 进度条高度。 */
private val progressBarHeight = 4.dp

/** 进度对话框宽度（比通用对话框略窄）。 */
private val progressDialogWidth = 294.dp

/** 进度对话框圆角。 */
private val progressDialogShape = RoundedCornerShape(24.dp)

/** 无操作回调：供不可取消的对话框占位 onDismissRequest。 */
private fun noOpAction() {}

/**
 * 上传中对话框（不可取消）。
 *
 * @param progress 上传进度百分比（0~100），用于更新进度条
 */
@Composable
internal fun LibraryUploadingDialog(
    progress: Int,
    onCancel: () -> Unit,
) {
    // The same integer feeds the title's format argument and the bar. For example, 45 gives a
    // title formatted with 45 and a fill of 0.45 of the track. Only the bar clamps the value, so
    // 120 is formatted as 120 while the bar is simply full.
    LibraryProgressDialog(
        title = stringResource(FeatureLeftSideStrings2.getUploading(Res.string), progress),
        progress = progress,
        onCancel = onCancel,
    )
}

/**
 * 下载中对话框（不可取消）。
 *
 * @param progress 下载进度百分比（0~100），用于更新进度条
 */
@Composable
internal fun LibraryDownloadingDialog(
    progress: Int,
    onCancel: () -> Unit,
) {
    // This is the download counterpart of the upload dialog. Its title comes from
    // FeatureLeftSideStrings rather than FeatureLeftSideStrings2, and otherwise it takes the same
    // path through LibraryProgressDialog.
    LibraryProgressDialog(
        title = stringResource(FeatureLeftSideStrings.getLibraryDownloading(Res.string), progress),
        progress = progress,
        onCancel = onCancel,
    )
}

/**
 * 空间已满对话框：
 * - 描述根据 [prompt] 区分；
 * - 底部按钮配置：
 *   - 已知悉：始终展示；
 *   - 开通会员：仅在 [LibraryStorageFullPrompt.OpenVip] 时展示。
 */
@Composable
internal fun LibraryStorageFullDialog(
    prompt: LibraryStorageFullPrompt,
    onDismiss: () -> Unit,
    onOpenVip: () -> Unit,
) {
    // The state is read once per composition and captured by the dialog content lambda, which uses
    // it for the background, the text colour and the brand colour.
    val state = LocalStateProvider.current
    // Because this when is used as an expression, it must cover every case of prompt. A new prompt
    // kind therefore fails to compile until it has a description resource.
    val description = when (prompt) {
        LibraryStorageFullPrompt.OpenVip -> FeatureLeftSideStrings2.getStorageFullDescOpenVip(Res.string)
        LibraryStorageFullPrompt.CleanUp -> FeatureLeftSideStrings2.getStorageFullDescCleanUp(Res.string)
    }
    // Default DialogProperties are used here, so a back press or an outside tap calls onDismiss,
    // the same callback as the Got it button.
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    .width(dialogWidth)
                    .clip(dialogShape)
                    .background(color = state.dialogBackground()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MarsText(
                    text = stringResource(FeatureLeftSideStrings2.getStorageFullTitle(Res.string)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 22.dp, end = 22.dp, top = 22.dp, bottom = 12.dp),
                    color = state.foreground(),
                    fontSize = 18.dp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.dp,
                )

                // maxLines = Int.MAX_VALUE lets the description wrap over as many lines as it
                // needs. The permission dialog's description leaves this argument out and gets
                // MarsText's default.
                MarsText(
                    text = stringResource(description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 22.dp),
                    color = state.foreground(),
                    fontSize = 15.dp,
                    lineHeight = 22.dp,
                    maxLines = Int.MAX_VALUE,
                )

                // Each button has weight 1f. With the CleanUp prompt the single button fills the
                // row. With OpenVip, the 300dp width minus 28dp of horizontal padding leaves
                // 272dp; taking away the 8dp spacer leaves 264dp, so each button is 132dp wide.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp, top = 22.dp, end = 14.dp, bottom = 14.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // 已知悉：始终展示
                    LibraryDialogButton(
                        text = stringResource(FeatureLeftSideStrings2.getStorageFullGotIt(Res.string)),
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                    )

                    // 开通会员：仅在 OpenVip 提示时展示
                    if (prompt == LibraryStorageFullPrompt.OpenVip) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // This call overrides the button's default colours with the brand primary
                        // fill and white text, so it stands out from the Got it button.
                        LibraryDialogButton(
                            text = stringResource(FeatureLeftSideStrings2.getStorageFullOpenVip(Res.string)),
                            onClick = onOpenVip,
                            modifier = Modifier.weight(1f),
                            containerColor = state.brand().primary(),
                            textColor = Color.White,
                        )
                    }
                }
            }
        },
    )
}

/**
 * 无照片访问权限对话框：
 * - 底部：取消 + 去设置。
 */
@Composable
internal fun LibraryPhotoPermissionDialog(
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // The caller's onDismiss handles every way out except Go to settings: a back press, an outside
    // tap and the Cancel button. onOpenSettings does not close the dialog, so the caller must also
    // drop it from composition if it should disappear.
    val state = LocalStateProvider.current
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Column(
                modifier = Modifier
                    .width(dialogWidth)
                    .clip(dialogShape)
                    .background(color = state.dialogBackground()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                MarsText(
                    text = stringResource(FeatureLeftSideStrings2.getPhotoPermissionTitle(Res.string)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 22.dp, end = 22.dp, top = 22.dp, bottom = 12.dp),
                    color = state.foreground(),
                    fontSize = 18.dp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 24.dp,
                )
                MarsText(
                    text = stringResource(FeatureLeftSideStrings2.getPhotoPermissionDesc(Res.string)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 22.dp),
                    color = state.foreground(),
                    fontSize = 15.dp,
                    lineHeight = 22.dp,
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp, top = 22.dp, end = 14.dp, bottom = 14.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons keep LibraryDialogButton's default colours. Neither one is
                    // highlighted the way the VIP button is in the storage-full dialog.
                    LibraryDialogButton(
                        text = stringResource(FeatureLeftSideStrings.getCancel(Res.string)),
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // This sits to the right of the 8dp spacer and gets the same weight, so the
                    // two buttons share the row width equally.
                    LibraryDialogButton(
                        text = stringResource(FeatureLeftSideStrings2.getOpenSettings(Res.string)),
                        onClick = onOpenSettings,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        },
    )
}

/**
 * 带标题 + 进度条的进度对话框，用于上传/下载：
 * - **不可取消**：onDismissRequest 为无操作。
 * - 标题居中，进度条沿用配色体系，支持动态进度。
 *
 * @param progress 当前进度百分比（0~100）；若超出范围会自动 clamp。
 */
@Composable
private fun LibraryProgressDialog(
    title: String,
    progress: Int,
    onCancel: () -> Unit,
) {
    // The state supplies the dialog background, the foreground colour for the title, fill and
    // cancel text, and the divider colour for the track and the separator line.
    val state = LocalStateProvider.current
    // 用 remember 固定不可取消对话框的 onDismissRequest 引用
    val noOpOnDismiss = remember { { noOpAction() } }

    // 约束进度值，避免异常值导致进度条绘制错误
    val progressFloat = progress.coerceIn(0, 100) / 100f

    // progressFloat comes from clamping before dividing: -5 becomes 0 and then 0f, 37 becomes
    // 0.37, and 150 becomes 100 and then 1f. This keeps fillMaxWidth's fraction within 0 to 1. The
    // no-op dismiss lambda and the two disabled DialogProperties flags work together: neither back
    // nor an outside tap can close the dialog. Only the Cancel text can, and only by calling
    // onCancel so the caller removes the dialog.
    Dialog(
        onDismissRequest = noOpOnDismiss,
        properties = DialogProperties(
            // 不可取消：禁用返回键 / 外部点击关闭
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        content = {
            Column(
                modifier = Modifier
                    .width(progressDialogWidth)
                    .clip(progressDialogShape)
                    .background(color = state.dialogBackground()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // 标题：上方 26.dp 间距
                MarsText(
                    text = title,
                    modifier = Modifier.padding(top = 26.dp),
                    color = state.foreground(),
                    fontSize = 17.dp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 24.dp,
                )

                // 进度条轨道：左右上 24.dp，底部 32.5.dp
                Box(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, top = 24.dp, bottom = 32.5.dp)
                        .fillMaxWidth()
                        .height(progressBarHeight)
                        .clip(RoundedCornerShape(progressBarHeight))
                        .background(color = state.divider()),
                ) {
                    // 进度填充部分：用 fillMaxWidth(progressFloat) 随进度动态增长
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(progressFloat)
                            .clip(RoundedCornerShape(progressBarHeight))
                            .background(color = state.foreground()),
                    )
                }

                // 分割线：高度 0.5.dp
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(color = state.divider()),
                )

                // 取消按钮：全宽可点击；文案居中、上下 13.dp 内边距
                MarsText(
                    text = stringResource(FeatureLeftSideStrings.getCancel(Res.string)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoVisualEffect(duration = 0L, onClick = onCancel)
                        .padding(vertical = 13.dp),
                    color = state.foreground(),
                    fontSize = 16.dp,
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.dp,
                )
            }
        },
    )
}

/**
 * 通用按钮样式：圆角，固定高度，文案加粗。
 * 用于“已知悉 / 开通会员 / 取消 / 去设置”等对话框底部操作按钮，保证样式一致。
 */
@Composable
private fun LibraryDialogButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = LocalStateProvider.current.buttonBackground(),
    textColor: Color = LocalStateProvider.current.foreground(),
) {
    // The caller's modifier, which carries the weight, is applied first, and the fixed height
    // follows. A 100dp corner radius on a 44dp-high box is limited to half the height, which gives
    // a pill shape. Clip comes before background so the fill is rounded. The default colours are
    // read from LocalStateProvider at the call site, so a caller that passes no colours gets the
    // theme's button background and foreground.
    Box(
        modifier = modifier
            .height(44.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(color = containerColor)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // contentAlignment centres the label in the box. No maxLines or overflow is set here, so a
        // long label falls back to MarsText's defaults within the 44dp height.
        MarsText(
            text = text,
            color = textColor,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 22.dp,
        )
    }
}
