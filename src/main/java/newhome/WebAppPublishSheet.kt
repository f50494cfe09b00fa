/*
 * Renders the bottom sheet that publishes a web app and shows its state, driven by the item's
 * publish status and a few flags. WebAppPublishSheet picks the sheet height, then shows either a
 * spinner view while publishing or a column of the title, a card with the URL and visibility rows,
 * a preview section and buttons that depend on the status. SheetTitle, VisibilityRow,
 * PublishingContent and SheetPrimaryButton each draw one part and get their data and callbacks
 * only from the caller. Each icon and most colours pick a dark or light variant from
 * LocalDarkTheme on every recomposition.
 */
package newhome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.data.WebAppVisibility
import cn.evterel.app.foundation.uibase.ext.appClickable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * One tappable row showing the current visibility with an icon, title, short description and a
 * trailing arrow; when enabled is false the whole row stops taking taps through appClickable.
 */
@Composable
private fun VisibilityRow(
    visibility: WebAppVisibility,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    Row(
        modifier =
            UiModifiers.defaultModifier
                .fillMaxWidth()
                .appClickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // Destructures a Pair so one when over the visibility picks both strings together, keeping
        // title and description from different options apart; the when has no else, so a new
        // WebAppVisibility value forces a new branch here.
        val (title, desc) =
            when (visibility) {
                WebAppVisibility.Public ->
                    stringResource(Res.string.webapp_visibility_public) to
                        stringResource(Res.string.webapp_visibility_public_desc)

                WebAppVisibility.Private ->
                    stringResource(Res.string.webapp_visibility_private) to
                        stringResource(Res.string.webapp_visibility_private_desc)
            }
        // The icon depends on both visibility and theme, for example Private in dark mode gives
        // lock_dark and Public in light mode gives publicIcon.
        val iconRes =
            when (visibility) {
                WebAppVisibility.Public ->
                    if (LocalDarkTheme.current.isDark()) Res.drawable.publicIcon_dark else Res.drawable.publicIcon

                WebAppVisibility.Private ->
                    if (LocalDarkTheme.current.isDark()) Res.drawable.lock_dark else Res.drawable.lock
            }
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(Res.string.webapp_visibility),
            modifier = UiModifiers.defaultModifier.width(24.dp).height(18.dp)
        )
        // weight(1f) lets this inner row take all width left between the leading icon and the
        // trailing arrow, so the arrow stays at the right edge however short the texts are.
        Row(
            modifier = UiModifiers.defaultModifier.weight(1f).padding(start = 8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // In dark mode the title uses the same titleColors.dark as the description, so the two
            // texts only differ in colour in light mode, where the title takes the primary colour.
            AppText(
                text = title,
                color =
                    if (LocalDarkTheme.current.isDark()) {
                        AdminColorPalette.titleColors.dark
                    } else {
                        LocalAppColors.current.primary
                    },
                fontSize = 14.dp,
                maxLines = 1
            )
            Spacer(modifier = UiModifiers.defaultModifier.width(8.dp))
            AppText(
                text = desc,
                color =
                    if (LocalDarkTheme.current.isDark()) {
                        AdminColorPalette.titleColors.dark
                    } else {
                        AdminColorPalette.titleColors.light
                    },
                fontSize = 14.dp,
                maxLines = 1
            )
        }

        // The trailing arrow is only drawn, with no click of its own; taps anywhere in the row,
        // arrow included, go to onClick.
        Image(
            painter = painterResource(
                if (LocalDarkTheme.current.isDark()) Res.drawable.arrowRight_dark
                else Res.drawable.arrowRight
            ),
            contentDescription = stringResource(Res.string.webapp_visibility_select),
            modifier = UiModifiers.defaultModifier.padding(start = 8.dp).size(18.dp)
        )
    }
}

// 应用发布 Sheet
@Composable
fun WebAppPublishSheet(
    item: WebAppItem,
    visibility: WebAppVisibility = item.visibility, // 可见性状态
    enabled: Boolean = false,
    showHint: Boolean = false,
    onDismiss: () -> Unit,
    onDetailClick: () -> Unit = {},
    onVisibilityClick: () -> Unit, // 点击可见性选项的回调（点击整个区域）
    onPublishClick: () -> Unit, // 点击发布按钮的回调
    onEditClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {},
    onCopyClick: () -> Unit = {},
    onOpenClick: () -> Unit = {},
    showPreview: Boolean = false,
    onShareClick: () -> Unit = {}
) {
    // The sheet counts as having published content only for Published or Paused items that also
    // carry a non-blank publishedVersionId; a Published item whose id is null or blank counts as
    // having none.
    val hasContent =
        (item.publishStatus == WebAppPublishStatus.Published || item.publishStatus == WebAppPublishStatus.Paused) &&
            !item.publishedVersionId.isNullOrBlank()
    // Height order matters: enabled wins over everything, so a Published item with a version id
    // still gets 216.dp while enabled is true; otherwise it gets 278.dp, and every other case,
    // such as Unpublished, gets 257.dp.
    val sheetHeight =
        when {
            enabled -> PublishingHeight
            hasContent -> UrlSheetHeight
            else -> DefaultSheetHeight
        }

    // The chosen height goes in as the sheet's minimum height, so the same sheet resizes as
    // enabled or the status changes between recompositions.
    ModallessSheet(
        onDismiss = onDismiss,
        sheetMinHeight = sheetHeight
    ) {
        // While enabled is true the sheet shows only the spinner content, whose close button also
        // calls onDismiss; a Paused item gets the resuming texts there and any other status the
        // publishing texts.
        if (enabled) {
            PublishingContent(
                onClick = onDismiss,
                enabled = item.publishStatus == WebAppPublishStatus.Paused
            )
            // Returning from the sheet's content lambda skips the title, card, preview and buttons
            // below, so none of them is drawn, or can be tapped, while publishing.
            return@ModallessSheet
        }
        // Main layout when not publishing: title, then the card, then preview, then a 24.dp gap
        // and the status buttons, stacked top to bottom with 18.dp side padding.
        Column(
            modifier =
                UiModifiers.defaultModifier
                    .fillMaxWidth()
                    .padding(start = 18.dp, end = 18.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            // 标题区域
            SheetTitle(
                status = item.publishStatus,
                text = item.publishedVersionId,
                onClick = onDismiss,
                enabled = item.hasUpdate,
                showHint = showHint
            )

            // 状态相关的内容区域
            val showCard1 =
                item.publishStatus == WebAppPublishStatus.Unpublished ||
                    item.publishStatus == WebAppPublishStatus.Published ||
                    item.publishStatus == WebAppPublishStatus.Paused ||
                    item.publishStatus == WebAppPublishStatus.Offlined
            // Both flags hold for the same four statuses, so the only status that leaves them both
            // false is Deleted, the one remaining case of the exhaustive when at the bottom.
            val showCard2 =
                item.publishStatus == WebAppPublishStatus.Unpublished ||
                    item.publishStatus == WebAppPublishStatus.Published ||
                    item.publishStatus == WebAppPublishStatus.Paused ||
                    item.publishStatus == WebAppPublishStatus.Offlined
            // A Deleted item takes the empty branch and shows no card at all; every other status
            // draws the bordered card holding the URL row, a divider and the visibility row.
            when {
                // Empty on purpose: nothing is drawn in place of the card.
                !showCard1 && !showCard2 ->
                    {
                }

                else -> {
                    // 合并的卡片区域
                    Column(
                        modifier =
                            UiModifiers.defaultModifier
                                .fillMaxWidth()
                                .background(
                                    LocalAppColors.current.surface,
                                    RoundedCornerShape(12.dp)
                                )
                                .border(
                                    1.dp,
                                    resolveColor(AdminColorPalette.borderColors),
                                    RoundedCornerShape(12.dp)
                                )
                    ) {
                        // 第一部分：应用URL
                        Row(
                            modifier =
                                UiModifiers.defaultModifier
                                    .fillMaxWidth()
                                    .then(
                                        if (showCard1 && !showPreview) {
                                            // The URL row only takes taps when the card is shown
                                            // and no preview is open; otherwise the plain modifier
                                            // is chained in so the row has no click handling or
                                            // ripple.
                                            UiModifiers.defaultModifier.appClickable(onClick = onDetailClick)
                                        } else {
                                            // Passing the base modifier keeps the chain unchanged
                                            // when the row must not be clickable.
                                            UiModifiers.defaultModifier
                                        }
                                    )
                                    .padding(horizontal = 12.dp, vertical = 14.dp),
                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                        ) {
                            // The link icon has the same 24 by 18 dp size as the visibility icon,
                            // so the texts of both rows line up at the same start.
                            Image(
                                painter = painterResource(
                                    if (LocalDarkTheme.current.isDark()) Res.drawable.link_dark
                                    else Res.drawable.link
                                ),
                                contentDescription = stringResource(Res.string.webapp_link),
                                modifier = UiModifiers.defaultModifier.width(24.dp).height(18.dp)
                            )
                            // A blank domainUrl, for example an item never published, shows a dash
                            // instead of an empty line; long URLs are cut to one line with an
                            // ellipsis.
                            AppText(
                                text = item.domainUrl.ifBlank { "—" },
                                color =
                                    if (LocalDarkTheme.current.isDark()) {
                                        // Dark mode uses the title colour for the URL, light mode
                                        // uses the primary colour, matching the visibility title.
                                        AdminColorPalette.titleColors.dark
                                    } else {
                                        LocalAppColors.current.primary
                                    },
                                modifier = UiModifiers.defaultModifier.weight(1f).padding(start = 8.dp),
                                fontSize = 14.dp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // Statuses without a live link (Unpublished, Offlined) get a passive
                            // arrow hinting that the row opens details; Published and Paused get a
                            // separate share icon with its own tap target.
                            when {
                                // Only Unpublished and Offlined reach this branch in practice,
                                // since Deleted never draws the card.
                                item.publishStatus != WebAppPublishStatus.Published &&
                                    item.publishStatus != WebAppPublishStatus.Paused ->
                                    if (showCard1) {
                                        // A 16.dp arrow with no click of its own; taps land on the
                                        // row handler set above.
                                        Image(
                                            painter = painterResource(
                                                if (LocalDarkTheme.current.isDark()) {
                                                    // Dark variant of the arrow.
                                                    Res.drawable.arrowRight_dark
                                                } else {
                                                    // Light variant of the arrow.
                                                    Res.drawable.arrowRight
                                                }
                                            ),
                                            contentDescription = stringResource(Res.string.webapp_enter),
                                            modifier = UiModifiers.defaultModifier.size(16.dp)
                                        )
                                    }

                                else ->
                                    Image(
                                        painter = painterResource(
                                            if (LocalDarkTheme.current.isDark()) Res.drawable.share_dark
                                            else Res.drawable.share
                                        ),
                                        contentDescription = stringResource(Res.string.webapp_share),
                                        modifier =
                                            UiModifiers.defaultModifier
                                                .appClickable(enabled = !showPreview, onClick = onEditClick)
                                                .padding(start = 8.dp)
                                                .size(18.dp)
                                    )
                            }
                        }

                        // The divider only separates two rows that are both visible; with the
                        // current flags both are true together, so it appears whenever the card
                        // does.
                        if (showCard1 && showCard2) {
                            // The divider picks its border colour by theme directly instead of
                            // calling resolveColor, as the card border does.
                            HorizontalDivider(
                                thickness = 1.dp,
                                color =
                                    if (LocalDarkTheme.current.isDark()) {
                                        // Dark border colour.
                                        AdminColorPalette.borderColors.dark
                                    } else {
                                        // Light border colour.
                                        AdminColorPalette.borderColors.light
                                    }
                            )
                        }
                        // The visibility row shows the visibility parameter, which defaults to
                        // item.visibility, so a caller can show a pending choice before the item
                        // itself changes.
                        if (showCard2) {
                            // While a preview is open the row still shows, but enabled false stops
                            // it taking taps.
                            VisibilityRow(
                                visibility = visibility,
                                onClick = onVisibilityClick,
                                enabled = !showPreview
                            )
                        }
                    }
                }
            }

            // The extra 16.dp gap appears only with an open preview, spacing the card from the
            // preview section.
            if (showPreview) {
                Spacer(modifier = UiModifiers.defaultModifier.height(16.dp))
            }
            // PreviewSection is called every time and gets showPreview itself, so it decides what
            // to draw when the flag is false.
            PreviewSection(showPreview, onShareClick)
            // Fixed gap between the content above and the buttons at the bottom.
            Spacer(modifier = UiModifiers.defaultModifier.height(24.dp))

            // 底部按钮区域
            when (item.publishStatus) {
                // Unpublished shows a single full-width button; with showHint its label changes to
                // the remote-modified hint but it still calls onPublishClick, and it is disabled
                // while publishing or while a preview is open.
                WebAppPublishStatus.Unpublished -> {
                    // 未发布状态：发布按钮
                    SheetPrimaryButton(
                        text =
                            stringResource(
                                if (showHint) {
                                    // Hint label used when showHint is set.
                                    Res.string.webapp_remote_modified_hint
                                } else {
                                    // Default publish label.
                                    Res.string.webapp_publish
                                }
                            ),
                        enabled = !enabled && !showPreview,
                        onClick = onPublishClick,
                        modifier = UiModifiers.defaultModifier.fillMaxWidth()
                    )
                }

                // Published shows two buttons of equal width side by side, each with weight 1f and
                // 12.dp between them.
                WebAppPublishStatus.Published -> {
                    // 已发布状态：两个按钮并排
                    Row(
                        modifier = UiModifiers.defaultModifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = androidx.compose.ui.Alignment.Top
                    ) {
                        // 打开应用按钮
                        SheetPrimaryButton(
                            text = stringResource(Res.string.webapp_open),
                            enabled = !showPreview,
                            onClick = onDeleteClick,
                            modifier = UiModifiers.defaultModifier.weight(1f),
                            containerColor = LocalAppColors.current.surface,
                            contentColor = LocalAppColors.current.primary,
                            borderColor = resolveColor(AdminColorPalette.borderColors)
                        )
                        // 分享更新按钮（仅在有更新且未在发布中或预览时可点击）
                        val hasUpdate = item.hasUpdate
                        // The update button needs all three conditions, for example hasUpdate true
                        // with a preview open gives false and a grey button.
                        val shareUpdateEnabled = hasUpdate && !enabled && !showPreview
                        // When disabled, this button passes its own grey colours instead of null
                        // so it does not fall back to the default disabled colours in
                        // SheetPrimaryButton.
                        SheetPrimaryButton(
                            text = stringResource(Res.string.webapp_publish_update),
                            enabled = shareUpdateEnabled,
                            onClick = onCopyClick,
                            modifier = UiModifiers.defaultModifier.weight(1f),
                            containerColor =
                                if (shareUpdateEnabled) {
                                    // Null lets SheetPrimaryButton use its enabled default, the
                                    // primary colour.
                                    null
                                } else {
                                    // Disabled background taken from the subtitle palette.
                                    resolveColor(AdminColorPalette.subtitleColors)
                                },
                            contentColor =
                                if (shareUpdateEnabled) {
                                    // Null lets SheetPrimaryButton use the surface colour for the
                                    // label.
                                    null
                                } else {
                                    // Disabled label colour taken from the accent palette.
                                    resolveColor(AdminColorPalette.accentColors)
                                }
                        )
                    }
                }

                // Paused shows one full-width resume button wired to the same onPublishClick as
                // the Unpublished publish button, with the same disable rules.
                WebAppPublishStatus.Paused -> {
                    // 暂停状态：继续发布
                    SheetPrimaryButton(
                        text = stringResource(Res.string.webapp_resume),
                        enabled = !enabled && !showPreview,
                        onClick = onPublishClick,
                        modifier = UiModifiers.defaultModifier.fillMaxWidth()
                    )
                }

                // Offlined shows one full-width button whose label, like Unpublished, switches to
                // the remote-modified hint when showHint is set.
                WebAppPublishStatus.Offlined -> {
                    // 下架状态：重新上架按钮
                    SheetPrimaryButton(
                        text =
                            stringResource(
                                if (showHint) {
                                    // Hint label used when showHint is set.
                                    Res.string.webapp_remote_modified_hint
                                } else {
                                    // Default relist label.
                                    Res.string.webapp_relist
                                }
                            ),
                        enabled = !enabled && !showPreview,
                        onClick = onOpenClick,
                        modifier = UiModifiers.defaultModifier.fillMaxWidth()
                    )
                }

                // Deleted has no buttons, matching the missing card above, so the sheet shows only
                // the title, preview and gap.
                WebAppPublishStatus.Deleted -> {
                    // 删除状态：不显示按钮
                }
            }
        }
    }
}

// 发布中状态内容
@Composable
private fun PublishingContent(
    onClick: () -> Unit,
    enabled: Boolean = false
) {
    // Fills exactly PublishingHeight, the same value chosen as the sheet height while publishing,
    // so the spinner view is neither cut nor padded by the sheet.
    Box(
        modifier = UiModifiers.defaultModifier.fillMaxWidth().height(PublishingHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Close button pinned to the top end; the outer padding places it, and the inner 4.dp
        // padding after appClickable grows the tap area to 24.dp around the 16.dp icon.
        Box(
            modifier =
                UiModifiers.defaultModifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 14.dp)
                    .appClickable { onClick() }
                    .padding(4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Uses the same close icon and description as the close button in SheetTitle.
            Image(
                painter = painterResource(
                    if (LocalDarkTheme.current.isDark()) Res.drawable.close_dark
                    else Res.drawable.close
                ),
                contentDescription = stringResource(Res.string.webapp_close),
                modifier = UiModifiers.defaultModifier.size(16.dp)
            )
        }
        // Centered block of spinner, title and description, kept 32.dp from each side so the
        // two-line description wraps before the edges.
        Column(
            modifier =
                UiModifiers.defaultModifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // 加载动画
            val infiniteTransition = rememberInfiniteTransition()
            // Rotation runs linearly from 0 to 360 degrees over 1000 ms and repeats, one full turn
            // per second; since 360 and 0 look the same, restarting causes no visible jump.
            val rotation by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation =
                            tween(
                                durationMillis = 1000,
                                easing = LinearEasing
                            )
                    ),
                label = "webappPublishingLoading"
            )

            // The spinner image is decorative, so contentDescription is null and the title below
            // gives the meaning.
            Image(
                painter = painterResource(
                    if (LocalDarkTheme.current.isDark()) Res.drawable.loading_dark
                    else Res.drawable.loading
                ),
                contentDescription = null,
                modifier =
                    UiModifiers.defaultModifier
                        .size(32.dp)
                        .graphicsLayer {
                            // Reading the animated value inside the graphicsLayer lambda applies
                            // each frame's angle in the layer step instead of recomposing the
                            // whole column on every frame.
                            rotationZ = rotation
                        }
            )

            // Gap between spinner and title.
            Spacer(modifier = UiModifiers.defaultModifier.height(12.dp))

            // 标题
            AppText(
                text = stringResource(
                    if (enabled) {
                        // Resuming title, chosen when the caller passed a Paused item.
                        Res.string.webapp_resuming
                    } else {
                        // Publishing title for every other status.
                        Res.string.webapp_publishing
                    }
                ),
                color = resolveColor(AdminColorPalette.titleColors),
                fontSize = 16.dp,
                fontWeight = FontWeight.W600,
                maxLines = 1
            )

            // Gap between title and description.
            Spacer(modifier = UiModifiers.defaultModifier.height(8.dp))

            // 说明文字
            AppText(
                text = stringResource(
                    if (enabled) {
                        // Resuming description, matching the title above.
                        Res.string.webapp_resuming_desc
                    } else {
                        // Publishing description for every other status.
                        Res.string.webapp_publishing_desc
                    }
                ),
                color = resolveColor(AdminColorPalette.infoColors),
                fontSize = 14.dp,
                textAlign = TextAlign.Center,
                lineHeight = 20.dp,
                maxLines = 2
            )
        }
    }
}

// 发布/打开应用/重新发布共用主按钮
@Composable
fun SheetPrimaryButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: androidx.compose.ui.graphics.Color? = null,
    contentColor: androidx.compose.ui.graphics.Color? = null,
    borderColor: androidx.compose.ui.graphics.Color? = null
) {
    // Elvis takes a caller's colour first, so a given containerColor wins even for a disabled
    // button; only with null does enabled choose primary or disabled.
    val background = containerColor ?: if (enabled) {
        // Enabled default background.
        LocalAppColors.current.primary
    } else {
        // Disabled default background.
        LocalAppColors.current.disabled
    }
    // Label colour follows the same rule: the caller's value first, otherwise surface when enabled
    // and onDisabled when disabled.
    val textColor = contentColor ?: if (enabled) {
        // Enabled default label colour.
        LocalAppColors.current.surface
    } else {
        // Disabled default label colour.
        LocalAppColors.current.onDisabled
    }

    // The caller's modifier comes first, so weight or fillMaxWidth from outside applies before the
    // fixed 48.dp height, background, optional border and click handling.
    Box(
        modifier = modifier
            .height(ButtonHeight)
            .background(background, RoundedCornerShape(12.dp))
            .then(
                if (borderColor != null) {
                    // The border uses the same 12.dp corner radius as the background so the
                    // outline fits the fill.
                    UiModifiers.defaultModifier.border(1.dp, borderColor, RoundedCornerShape(12.dp))
                } else {
                    // No border: the base modifier leaves the chain unchanged.
                    UiModifiers.defaultModifier
                }
            )
            .clickable(enabled = enabled) { onClick() },
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        // Labels are limited to one line; the button adds no ellipsis of its own.
        AppText(
            text = text,
            color = textColor,
            fontSize = 16.dp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1
        )
    }
}

// 标题区域组件
@Composable
private fun SheetTitle(
    status: WebAppPublishStatus,
    text: String?,
    onClick: () -> Unit,
    enabled: Boolean = false,
    showHint: Boolean = false
) {
    // Unpublished and Offlined both switch to the shared failed title when showHint is set,
    // matching the hint label on their buttons; the when has no else, so every status must be
    // handled here.
    val title =
        when (status) {
            WebAppPublishStatus.Unpublished ->
                stringResource(
                    if (showHint) {
                        Res.string.webapp_publish_title_failed
                    } else {
                        Res.string.webapp_publish_title_unpublished
                    }
                )

            WebAppPublishStatus.Published -> stringResource(Res.string.webapp_publish_title_published)
            WebAppPublishStatus.Paused -> stringResource(Res.string.webapp_publish_title_paused)
            WebAppPublishStatus.Offlined ->
                stringResource(
                    if (showHint) {
                        Res.string.webapp_publish_title_failed
                    } else {
                        Res.string.webapp_publish_title_offlined
                    }
                )

            // Deleted gets an empty title, and the sheet body draws no card or buttons for it.
            WebAppPublishStatus.Deleted -> ""
        }

    // 已发布或暂停且有发布时间时显示第二行文字
    val showTime =
        (status == WebAppPublishStatus.Published || status == WebAppPublishStatus.Paused) &&
            !text.isNullOrBlank()

    // The block grows from 58.dp to 79.dp, 21.dp more, only when the second line is shown, so the
    // card below moves down by the same amount.
    Box(
        modifier =
            UiModifiers.defaultModifier
                .fillMaxWidth()
                .height(if (showTime) 79.dp else 58.dp),
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // Centers the title line and the optional second line vertically inside the fixed-height
        // block.
        Column(
            modifier = UiModifiers.defaultModifier.align(androidx.compose.ui.Alignment.Center),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            // A Box lets the centered title row and the close button share one line, with the
            // close button drawn on top at the end.
            Box(
                modifier = UiModifiers.defaultModifier.fillMaxWidth()
            ) {
                // Centering the title Box in the full width keeps the title in the middle of the
                // sheet; the badge sits outside that centering because it is only offset, not laid
                // out.
                Row(
                    modifier = UiModifiers.defaultModifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // 主标题
                    var titleWidth by remember { mutableStateOf(0) }
                    // titleWidth holds the measured title width in pixels; it starts at 0 and is
                    // kept across recompositions by remember.
                    Box {
                        AppText(
                            text = title,
                            color = LocalAppColors.current.primary,
                            fontSize = 16.dp,
                            fontWeight = FontWeight.W600,
                            maxLines = 1,
                            modifier =
                                UiModifiers.defaultModifier.onSizeChanged {
                                    // Stores the width after each measure; a change triggers a new
                                    // recomposition that can then place the badge.
                                    titleWidth = it.width
                                }
                        )

                        // 更新提示标签（偏移到标题右侧）- 仅在已发布且有更新时显示
                        if (status == WebAppPublishStatus.Published &&
                            enabled &&
                            titleWidth > 0
                        ) {
                            // The density turns pixels and dp into each other for the badge
                            // offset.
                            val density = LocalDensity.current
                            // The badge starts at the title's start and is shifted right by the
                            // title width plus 8.dp, for example with density 2 and a 120 px
                            // title: 120 + 16 = 136 px, which is 68.dp; it waits for a measured
                            // width above 0 and, in this function, shows only for Published with
                            // enabled set.
                            Row(
                                modifier =
                                    UiModifiers.defaultModifier
                                        .align(androidx.compose.ui.Alignment.CenterStart)
                                        .offset(
                                            x =
                                                with(density) {
                                                    (titleWidth + 8.dp.toPx()).toDp()
                                                }
                                        )
                                        .background(
                                            resolveColor(AdminColorPalette.badgeColors),
                                            RoundedCornerShape(4.dp)
                                        ).padding(horizontal = 6.dp, vertical = 2.dp),
                                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                            ) {
                                // Small 6.dp dot before the update label.
                                Image(
                                    painter = painterResource(Res.drawable.hasUpdate),
                                    contentDescription = null,
                                    modifier = UiModifiers.defaultModifier.size(6.dp)
                                )
                                // Gap between dot and label.
                                Spacer(modifier = UiModifiers.defaultModifier.width(4.dp))
                                // Update label drawn in the subtitle colour at 12.dp.
                                AppText(
                                    text = stringResource(Res.string.webapp_has_update),
                                    color = resolveColor(AdminColorPalette.subtitleColors),
                                    fontSize = 12.dp,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }

                // Close button aligned to the end of the title line; as in PublishingContent, the
                // 4.dp padding after appClickable enlarges the tap area around the 16.dp icon.
                Box(
                    modifier =
                        UiModifiers.defaultModifier
                            .align(androidx.compose.ui.Alignment.CenterEnd)
                            .appClickable { onClick() }
                            .padding(4.dp),
                    contentAlignment = androidx.compose.ui.Alignment.TopStart
                ) {
                    // The close icon follows the theme and gets a readable description.
                    Image(
                        painter = painterResource(
                            if (LocalDarkTheme.current.isDark()) Res.drawable.close_dark
                            else Res.drawable.close
                        ),
                        contentDescription = stringResource(Res.string.webapp_close),
                        modifier = UiModifiers.defaultModifier.size(16.dp)
                    )
                }
            }

            // 发布时间文案
            if (showTime) {
                // The non-blank text is formatted into the published-time string as its argument,
                // placed 6.dp below the title in the smaller subtitle style.
                text?.takeUnless { it.isBlank() }?.let { time ->
                    Spacer(modifier = UiModifiers.defaultModifier.height(6.dp))
                    // Single line of 12.dp text in the subtitle colour.
                    AppText(
                        text = stringResource(Res.string.webapp_published_time, time),
                        color = resolveColor(AdminColorPalette.subtitleColors),
                        fontSize = 12.dp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Height of every SheetPrimaryButton.
 */
private val ButtonHeight = 48.dp
/**
 * Height of the sheet and of PublishingContent while publishing.
 */
private val PublishingHeight = 216.dp
/**
 * Sheet height when the item has published content with a version id.
 */
private val UrlSheetHeight = 278.dp
/**
 * Sheet height for all other cases.
 */
private val DefaultSheetHeight = 257.dp
