/*
 * Builds the help-and-feedback page as a two-page pager: page 0 is a form where the user writes
 * text and attaches up to four pictures, and page 1 lists earlier feedback. All data lives in
 * SettingFeedbackVM's uiState; the screen reads it and sends taps, swipes, picks and removals back
 * through the VM. The tab row and the pager stay in step both ways: a tap goes to the VM, whose
 * historyTabSelected then scrolls the pager, and a page the user swipes to reports back. Adding a
 * picture first checks the media permission, shows a purpose banner while the system prompt is up,
 * and then opens the picker sheet.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerSheet
import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import cn.evterel.app.feature.setting.vm.SettingFeedbackVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import coil3.compose.AsyncImage
import newhome.AppNavigator
import newhome.FeedbackFeature
import newhome.FeedbackInputField
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.PermissionPurposeBanner
import newhome.SettingFeedbackArgs
import newhome.SettingPageScaffold
import newhome.SettingPrimaryButton
import newhome.argumentsOf
import newhome.isGranted
import newhome.rememberSettingColors
import newhome.routeArgs
import newhome.routeOf
import newhome.settingHorizontalPadding
import org.koin.compose.viewmodel.koinViewModel

/** The feedback page (FeedbackFeature, link 115): write a feedback with up to four pictures, or read the earlier ones. */
fun NavGraphBuilder.settingFeedbackRoute(appNavigator: AppNavigator) {
    // Registers the page under FeedbackFeature's route. The entry's route args must be
    // SettingFeedbackArgs for the cast to succeed, and their placeholder becomes the input's hint
    // text.
    composable(routeOf(FeedbackFeature.INSTANCE), argumentsOf(FeedbackFeature.INSTANCE)) { entry ->
        SettingFeedbackScreen(appNavigator, (entry.routeArgs(FeedbackFeature.INSTANCE) as SettingFeedbackArgs).placeholder)
    }
}

@Composable
fun SettingFeedbackScreen(appNavigator: AppNavigator, placeholder: String) {
    // The VM comes from Koin through the current view-model store owner, so its state outlives
    // recompositions of this screen.
    val vm: SettingFeedbackVM = koinViewModel()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()
    // There are exactly two pages, and the page index doubles as the tab index, so page 1 means
    // historyTabSelected is true.
    val pagerState = rememberPagerState { 2 }
    val permission = rememberPickerMediaPermission()
    var pickerVisible by remember { mutableStateOf(false) }
    var rationaleVisible by remember { mutableStateOf(false) }

    // The permission status is read again on every resume, so a grant made in system settings
    // while the app was away is seen on return.
    LifecycleResumeEffect(permission) {
        permission.refresh()
        SettingFeedbackPauseOrDisposeEffect(this)
    }
    // Keyed on the VM flag, this scrolls the pager whenever the selected tab changes, including on
    // the first composition.
    LaunchedEffect(uiState.historyTabSelected) { scrollFeedbackPager(pagerState, uiState.historyTabSelected) }
    // A swipe between the pages selects the tab as a tap does.
    LaunchedEffect(pagerState.currentPage) { vm.onTabSelected(pagerState.currentPage == 1) }

    // If access is granted, the picker opens at once. Otherwise the purpose banner stays up while
    // the system prompt is pending, and either answer hides it. Only a grant then opens the
    // picker, so a denial leaves the form as it was.
    val onAddImage: () -> Unit = {
        if (permission.status.isGranted) {
            pickerVisible = true
        } else {
            rationaleVisible = true
            permission.request(
                onGranted = {
                    rationaleVisible = false
                    pickerVisible = true
                },
                onDenied = { rationaleVisible = false },
            )
        }
    }

    // The children of this Box are stacked in order, so the picker sheet, the toast and the
    // permission banner are drawn over the page scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        SettingPageScaffold(title = "帮助与反馈", colors = colors, onBack = { appNavigator.back() }) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                // Index 1 is the history tab. Selected compares the VM flag with index == 1, so
                // exactly one title is bold at a time.
                listOf("意见反馈", "反馈记录").forEachIndexed { index, title ->
                    val selected = uiState.historyTabSelected == (index == 1)
                    MarsText(
                        text = title,
                        color = if (selected) colors.primaryText else colors.secondaryText,
                        fontSize = 16.dp,
                        fontWeight = if (selected) FontWeight.W600 else FontWeight.W400,
                        modifier = Modifier.clickableNoVisualEffect { vm.onTabSelected(index == 1) },
                    )
                }
            }
            // Page 1 shows the history list with handlers built from the VM; any other page shows
            // the form.
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
                if (page == 1) {
                    SettingFeedbackHistoryList(
                        uiState,
                        colors,
                        feedbackHistoryExpandToggle(vm),
                        feedbackLoadHistory(vm),
                        feedbackLoadMoreHistory(vm),
                    )
                } else {
                    Column(modifier = Modifier.fillMaxSize().padding(horizontal = settingHorizontalPadding)) {
                        // The field is read-only while a submit is running. An empty placeholder
                        // argument, which the settings main page passes, falls back to the default
                        // hint.
                        FeedbackInputField(
                            value = uiState.content,
                            onValueChange = feedbackContentChange(vm),
                            enabled = !uiState.isSubmitting,
                            textColor = colors.primaryText,
                            containerColor = colors.card,
                            placeholderText = placeholder.ifEmpty { "请描述你遇到的问题或建议" },
                            placeholderColor = colors.textTertiary,
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 160.dp)
                                .clip(RoundedCornerShape(12.dp))
                                .background(colors.card)
                                .padding(12.dp),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // The add tile appears only while uiState.isBelowImageLimit holds. Removal
                        // reaches the VM by mediaId.
                        FeedbackImages(uiState.images, colors.card, uiState.isBelowImageLimit, onAddImage, feedbackImageRemove(vm))
                        // This weighted spacer takes the leftover height, which pins the submit
                        // button to the bottom of the form.
                        Spacer(modifier = Modifier.weight(1f))
                        // The button stays disabled while a submit is in flight, so repeated taps
                        // can't start a second one, and until canSubmit() holds.
                        SettingPrimaryButton(
                            text = "提交",
                            enabled = uiState.canSubmit() && !uiState.isSubmitting,
                            colors = colors,
                            onClick = feedbackSubmit(vm),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                }
            }
        }

        if (pickerVisible) {
            // maxCount is what remains of four: with one picture already attached, the sheet
            // allows three more. Confirmed results go to the VM as mediaId-to-size pairs, and then
            // the sheet closes.
            GenflowImagePickerSheet(
                maxCount = 4 - uiState.images.size,
                onDismiss = { pickerVisible = false },
                onConfirm = { results ->
                    vm.onImagesPicked(results.map { it.mediaId to it.sizeBytes })
                    pickerVisible = false
                },
            )
        }

        // Shows uiState.toast in the centre; dismissing it tells the VM to clear it.
        MarsToast(text = uiState.toast, onDismiss = vm::consumeToast, bottomOffset = 0.dp, alignment = Alignment.Center)

        // The banner is visible only between a permission request and its answer, and it explains
        // why gallery access is asked for.
        if (rationaleVisible) {
            PermissionPurposeBanner(
                title = "📷 需要获取相册权限",
                description = "仅选取相册图片，用于头像上传、意见反馈图片交由 AI辅助分析，不会自动读取",
            )
        }
    }
}

/** The picked pictures (each with its upload spinner and a remove mark) and, below the limit, the add tile. */
@Composable
private fun FeedbackImages(
    images: List<newhome.FeedbackImage>,
    tileColor: androidx.compose.ui.graphics.Color,
    canAdd: Boolean,
    onAdd: () -> Unit,
    onRemove: (String) -> Unit,
) {
    // Tiles sit in one row, 8 dp apart, and each is 72 dp square.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        images.forEach { image ->
            Box(modifier = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(tileColor)) {
                // Loads image.url when it is non-empty and otherwise the mediaId, so a picture
                // shows before it has a url.
                AsyncImage(
                    model = image.url.ifEmpty { image.mediaId },
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // A centred spinner sits over the picture while it is still pending.
                if (image.isPending()) {
                    Box(modifier = Modifier.align(Alignment.Center)) { MarsLoadingIndicator(size = 20.dp) }
                }
                // The × mark removes a picture by mediaId, which is what identifies it in the VM's
                // list.
                MarsText(
                    text = "×",
                    fontSize = 16.dp,
                    modifier = Modifier.align(Alignment.TopEnd).padding(4.dp).clickableNoVisualEffect { onRemove(image.mediaId) },
                )
            }
        }
        if (canAdd) {
            Box(
                modifier = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(tileColor)
                    .clickableNoVisualEffect(onClick = onAdd),
                contentAlignment = Alignment.Center,
            ) {
                MarsText(text = "添加图片", fontSize = 12.dp)
            }
        }
    }
}
