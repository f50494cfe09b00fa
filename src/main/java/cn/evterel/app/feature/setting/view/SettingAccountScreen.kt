/*
 * Builds the account settings screen and registers it in the navigation graph. The screen reads
 * one state object from SettingAccountVM and renders the avatar, the account rows, the netdisk row
 * and a logout button. Sheets, the logout dialog, toasts and a permission banner are layered on
 * top, each shown according to a flag. User actions go to view-model handlers, and the overlays
 * appear or disappear as those handlers change uiState. Two flags live only in the composable: one
 * for the photo picker sheet and one for the rationale banner, both driven by the media permission
 * controller. Picking a photo navigates to the avatar crop route with its media id, and confirming
 * logout pops the back stack down to its root.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerSheet
import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import cn.evterel.app.feature.setting.ui.SettingLogoutDialog
import cn.evterel.app.feature.setting.ui.SettingNicknameSheet
import cn.evterel.app.feature.setting.vm.SettingAccountVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsPopToast
import cn.evterel.app.foundation.uibase.mars.MarsToast
import coil3.compose.AsyncImage
import newhome.AppNavigator
import newhome.AvatarCropArgs as AvatarImageArgs
import newhome.AvatarCropRoute as AvatarImageRoute
import newhome.GenflowCameraArgs
import newhome.CameraRoute as GenflowCameraRoute
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.PermissionPurposeBanner as PermissionRationaleBanner
import newhome.PickerColors
import newhome.Res
import newhome.AccountSettingsFeature as SettingAccountDestination
import newhome.SettingAvatarSheet
import newhome.SettingCard
import newhome.SettingIcons
import newhome.SettingNetdiskAuthRow
import newhome.SettingPageScaffold
import newhome.SettingRow
import newhome.isGranted
import newhome.isDesktop as isPermissionBannerSuppressed
import newhome.navigate
import newhome.rememberSettingColors
import newhome.argumentsOf
import newhome.routeArgs
import newhome.routeOf
import newhome.setting_avatar_placeholder
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Binds the screen to the route and arguments derived from SettingAccountDestination.INSTANCE,
 * turning a null source argument into an empty string before it reaches the screen.
 */
fun NavGraphBuilder.settingAccountRoute(appNavigator: AppNavigator) {
    composable(routeOf(SettingAccountDestination.INSTANCE), argumentsOf(SettingAccountDestination.INSTANCE)) { entry ->
        SettingAccountScreen(appNavigator, entry.routeArgs(SettingAccountDestination.INSTANCE).source.orEmpty())
    }
}

@Composable
fun SettingAccountScreen(
    appNavigator: AppNavigator,
    source: String,
) {
    val viewModel: SettingAccountVM = koinViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and every
    // overlay flag below is read from this snapshot.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()
    val navController = appNavigator.navController
    val lifecycleOwner = LocalLifecycleOwner.current
    // Uses remember rather than rememberSaveable, so an open picker sheet closes if the
    // composition is recreated.
    var photoPickerSheetVisible by remember { mutableStateOf(false) }
    val permissionController = rememberPickerMediaPermission()
    // True only between the start of a permission request and its granted or denied callback.
    var permissionRationaleVisible by remember { mutableStateOf(false) }

    // onResume 重查权限
    LifecycleResumeEffect(permissionController) {
        // Re-reads the status so that a grant made outside the app, for example in system
        // settings, is seen by the next isGranted check in onAlbumRequest.
        permissionController.refresh()
        // There is nothing to undo on pause, but LifecycleResumeEffect requires the block to end
        // with onPauseOrDispose.
        onPauseOrDispose { }
    }

    // 已授权直接打开相册选择;否则展示权限说明并请求权限
    val onAlbumRequest: () -> Unit = {
        if (permissionController.status.isGranted) {
            photoPickerSheetVisible = true
        } else {
            // The banner is raised before request() so it is visible while the system prompt is
            // up, and both callbacks clear it.
            permissionRationaleVisible = true
            permissionController.request(
                onGranted = {
                    permissionRationaleVisible = false
                    photoPickerSheetVisible = true
                },
                onDenied = { permissionRationaleVisible = false },
            )
        }
    }

    // The Unit key makes onEnter run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onEnter(source) }
    // repeatOnLifecycle cancels collectAvatarCrop when the screen leaves RESUMED and restarts it
    // on the next resume, so it only runs while the screen is in front.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collectAvatarCrop(viewModel)
        }
    }
    // This needs its own LaunchedEffect because repeatOnLifecycle suspends until the lifecycle is
    // destroyed, so a second collector in the same coroutine would never start.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            collectNavigation(appNavigator)
        }
    }

    // Children of a Box draw in declaration order, so each overlay declared after the scaffold is
    // drawn above the page content.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        SettingPageScaffold(
            title = "账号设置",
            colors = colors,
            onBack = { appNavigator.back() },
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.height(AVATAR_TOP_MARGIN))

                // Tapping only informs the view model, and the avatar sheet appears once
                // uiState.avatarSheetVisible becomes true.
                SettingAvatar(
                    avatarUrl = uiState.avatarUrl,
                    uploading = uiState.avatarUploading,
                    colors = colors,
                    onClick = viewModel::onAvatarClick,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )

                Spacer(modifier = Modifier.height(ACTION_BUTTON_TOP_MARGIN))

                SettingCard(vertical = Arrangement.spacedBy(ACCOUNT_CARD_SPACING)) {
                    // Only the two clickable rows, nickname and Baidu account, pass
                    // ROW_LABEL_WIDTH; the read-only rows leave it null.
                    AccountRow(
                        label = "昵称",
                        value = uiState.nickname,
                        labelWidth = ROW_LABEL_WIDTH,
                        colors = colors,
                        onClick = viewModel::onNicknameClick,
                    )
                    // With no onClick and no arrow, this row and the phone row are display-only.
                    AccountRow(
                        label = "账号唯一ID",
                        value = uiState.accountId,
                        colors = colors,
                        showArrow = false,
                    )
                    AccountRow(
                        label = "手机号",
                        value = uiState.phone,
                        colors = colors,
                        showArrow = false,
                    )
                    AccountRow(
                        label = "百度账号",
                        value = uiState.baiduAccount,
                        labelWidth = ROW_LABEL_WIDTH,
                        colors = colors,
                        onClick = viewModel::onAccountManagerClick,
                    )
                    SettingNetdiskAuthRow(
                        uiState.netdiskAuthorized,
                        uiState.netdiskAuthBusy,
                        accountNetdiskAuthToggle(viewModel),
                    )
                }

                // Takes all remaining height in the full-size Column, which pushes the logout
                // button to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))

                AccountActionButton(
                    text = "退出登录",
                    textColor = colors.secondaryText,
                    onClick = viewModel::onLogoutClick,
                    backgroundColor = colors.buttonBackground,
                )

                Spacer(modifier = Modifier.height(ACTION_BUTTON_BOTTOM_MARGIN))
            }
        }

        // Taking a photo records the "photos" source and opens the camera route; the album path
        // records "album" and then goes through the permission check.
        if (uiState.avatarSheetVisible) {
            SettingAvatarSheet(
                colors = colors,
                onTakePhoto = {
                    viewModel.onAvatarSourceSelected("photos")
                    appNavigator.navigate(GenflowCameraRoute, GenflowCameraArgs())
                },
                onPickFromAlbum = {
                    viewModel.onAvatarSourceSelected("album")
                    onAlbumRequest()
                },
                onDismiss = viewModel::dismissAvatarSheet,
            )
        }

        if (photoPickerSheetVisible) {
            // maxCount = 1 limits the picker to a single image.
            GenflowImagePickerSheet(
                maxCount = 1,
                onDismiss = { photoPickerSheetVisible = false },
                onConfirm = { results ->
                    val first = results.firstOrNull()
                    if (first != null) {
                        // Only the first result's mediaId is forwarded. An empty result list just
                        // closes the sheet, which closes in either case.
                        appNavigator.navigate(AvatarImageRoute, AvatarImageArgs(first.mediaId))
                    }
                    photoPickerSheetVisible = false
                },
            )
        }

        if (uiState.nicknameSheetVisible) {
            SettingNicknameSheet(
                value = uiState.nicknameInput,
                nickname = uiState.nicknameError,
                isSubmitting = uiState.nicknameSubmitting,
                colors = colors,
                onValueChange = viewModel::onNicknameInputChange,
                onConfirm = viewModel::onNicknameConfirm,
                onDismiss = viewModel::dismissNicknameSheet,
            )
        }

        if (uiState.logoutDialogVisible) {
            SettingLogoutDialog(
                colors = colors,
                onConfirm = { viewModel.onLogoutConfirm { pop(navController) } },
                onDismiss = viewModel::dismissLogoutDialog,
            )
        }

        // 网盘授权成功 pop toast
        MarsPopToast(
            text = if (uiState.netdiskAuthSuccess) "百度网盘授权成功" else null,
            onDismiss = viewModel::consumeNetdiskAuthSuccess,
            alignment = Alignment.Center,
            offsetY = 0.dp,
        )

        // consumeToast is the dismiss handler, so the view model clears uiState.toast after the
        // message has been shown.
        MarsToast(
            text = uiState.toast,
            onDismiss = viewModel::consumeToast,
            bottomOffset = 0.dp,
            backgroundColor = colors.toastBackground,
            textColor = colors.toastText,
            alignment = Alignment.Center,
            cornerRadius = TOAST_CORNER_RADIUS,
            padding = TOAST_CONTENT_PADDING,
            textSize = TOAST_FONT_SIZE,
            lineHeight = TOAST_LINE_HEIGHT,
        )

        // 请求相册权限期间的说明横幅
        if (permissionRationaleVisible && !isPermissionBannerSuppressed()) {
            // Shown only while a request is pending and isPermissionBannerSuppressed() returns
            // false. Being declared last, it is drawn above every other overlay.
            PermissionRationaleBanner(
                title = "📷 需要获取相册权限",
                description = "仅选取相册图片，用于头像上传、意见反馈图片交由 AI辅助分析，不会自动读取",
            )
        }
    }
}

/**
 * Pops one entry at a time until the current entry has no previous entry. For a stack of root,
 * home and account, it pops twice and leaves root.
 */
private fun pop(navController: NavHostController) {
    // pop stack to root
    while (navController.previousBackStackEntry != null) {
        // Stops the loop if popBackStack reports that nothing was popped, so the while condition
        // can never spin forever.
        if (!navController.popBackStack()) break
    }
}

@Composable
private fun SettingAvatar(
    avatarUrl: String,
    uploading: Boolean,
    colors: PickerColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer box owns the click area; the image, the upload overlay and the badge are stacked
    // inside it in draw order.
    Box(
        modifier = modifier
            .size(SETTING_AVATAR_SIZE)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .size(SETTING_AVATAR_SIZE)
                .clip(CircleShape)
                .background(colors.background),
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty URL becomes a null model; in Coil the fallback for null data defaults to
            // the error painter, so the same placeholder drawable appears.
            AsyncImage(
                model = avatarUrl.takeIf { it.isNotEmpty() },
                contentDescription = null,
                modifier = Modifier
                    .size(SETTING_AVATAR_SIZE)
                    .clip(CircleShape),
                placeholder = painterResource(Res.drawable.setting_avatar_placeholder),
                error = painterResource(Res.drawable.setting_avatar_placeholder),
                contentScale = ContentScale.Crop,
            )
        }

        // Drawn after the image, a 30% alpha circle with a 24.dp spinner covers the avatar while
        // uploadi is true.
        if (uploading) {
            Box(
                modifier = Modifier
                    .size(SETTING_AVATAR_SIZE)
                    .clip(CircleShape)
                    .background(colors.overlay.copy(alpha = 0.30f)),
                contentAlignment = Alignment.Center,
            ) {
                MarsLoadingIndicator(size = 24.dp, color = colors.loadingIndicator)
            }
        }

        // The 24.dp camera badge is aligned to the bottom-end corner of the 80.dp box and drawn
        // last, so it stays visible even during upload.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(SETTING_AVATAR_BADGE_SIZE)
                .clip(CircleShape)
                .background(colors.badge),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = SettingIcons.cameraIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.icon,
            )
        }
    }
}

@Composable
private fun AccountRow(
    label: String,
    value: String,
    labelWidth: Dp? = null,
    colors: PickerColors,
    showArrow: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Fixes the screen's paddings and font sizes for every row. showArrow and onClick pass through
    // unchanged, so a null onClick reaches SettingRow as null.
    SettingRow(
        label = label,
        colors = colors,
        value = value,
        showArrow = showArrow,
        startPadding = ROW_START_PADDING,
        endPadding = ROW_END_PADDING,
        titleFontSize = ROW_TITLE_FONT_SIZE,
        valueFontSize = ROW_VALUE_FONT_SIZE,
        onClick = onClick,
    )
}

@Composable
private fun AccountActionButton(
    text: String,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
) {
    // Modifier order matters here. The horizontal padding comes before clip and background, so the
    // 18.dp inset stays outside the rounded fill, and the click area covers only the clipped
    // shape.
    Box(
        modifier = modifier
            .then(
                Modifier.fillMaxWidth()
                    .padding(horizontal = ACTION_BUTTON_HORIZONTAL_PADDING)
                    .height(ACTION_BUTTON_HEIGHT)
            )
            .clip(RoundedCornerShape(ACTION_BUTTON_CORNER_RADIUS))
            .let { m -> backgroundColor?.let { m.background(it) } ?: m }
            .let { m ->
                borderColor?.let {
                    // The border uses the same rounded shape as the clip so the outline follows
                    // the corners. A null borderColor, as in the only call here, leaves the chain
                    // unchanged.
                    m.border(ACTION_BUTTON_BORDER_WIDTH, it, RoundedCornerShape(ACTION_BUTTON_CORNER_RADIUS))
                } ?: m
            }
            .clickableNoVisualEffect { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = text,
            color = textColor,
            fontSize = ACTION_BUTTON_FONT_SIZE,
            fontWeight = ACTION_BUTTON_FONT_WEIGHT,
        )
    }
}

/**
 * Shared by the click box, the image, its background circle and the upload overlay, so all four
 * layers line up.
 */
private val SETTING_AVATAR_SIZE = 80.dp
private val AVATAR_TOP_MARGIN = 24.dp
private val ACTION_BUTTON_TOP_MARGIN = 24.dp
private val SETTING_AVATAR_BADGE_SIZE = 24.dp
private val ACTION_BUTTON_HEIGHT = 48.dp
private val ACTION_BUTTON_CORNER_RADIUS = 12.dp
private val ACTION_BUTTON_BORDER_WIDTH = 1.dp
private val ACTION_BUTTON_HORIZONTAL_PADDING = 18.dp
private val ACTION_BUTTON_FONT_SIZE = 17.dp
private val ACTION_BUTTON_FONT_WEIGHT = FontWeight.W600
private val ACCOUNT_EXTRA_SPACING = 12.dp
private val ACTION_BUTTON_BOTTOM_MARGIN = 12.dp
private val ROW_START_PADDING = 18.dp
private val ROW_TITLE_FONT_SIZE = 17.dp
private val ROW_VALUE_SPACING = 24.dp
private val ROW_VALUE_FONT_SIZE = 16.dp
private val ROW_ARROW_SIZE = 20.dp
/**
 * Applied only to the nickname and Baidu account rows.
 */
private val ROW_LABEL_WIDTH = 135.dp
/**
 * Vertical gap between consecutive rows inside the account card.
 */
private val ACCOUNT_CARD_SPACING = 4.dp
private val TOAST_CORNER_RADIUS = 10.dp
/**
 * Inner padding of the centered toast, 12.dp horizontally and 8.dp vertically, inside its 10.dp
 * rounded corners.
 */
private val TOAST_CONTENT_PADDING = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
private val TOAST_FONT_SIZE = 13.dp
private val TOAST_LINE_HEIGHT = 18.dp
private val ROW_END_PADDING = 18.dp
