/*
 * Drives the library upload sheet. When the panel reports a choice, the sheet is hidden, and only
 * after hiding finishes is the chosen action run. Photo and video uploads go through media
 * permission: granted opens the platform picker, Unknown shows a purpose banner and requests
 * access, and any other status shows a dialog that leads to settings. Picked files reach the
 * caller from the platform picker, the file picker and a shared result channel, each mapped into a
 * list of LibraryPickedFile. Permission is re-read on every resume.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import newhome.rememberFilePicker
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import kotlinx.coroutines.launch
import newhome.AppStrings
import newhome.GenflowCameraArgs
import newhome.CameraRoute as GenflowCameraRoute
import newhome.LibraryPickedFile
import newhome.LibraryUbcReporter
import newhome.LibraryUploadPanel
import newhome.LocalAppNavigator
import newhome.PermissionPurposeBanner as PermissionBanner
import newhome.LibraryPhotoPermissionDialog as PermissionDeniedDialog
import newhome.PlatformMediaPicker
import newhome.isDesktop
import newhome.ResultChannel
import newhome.isGranted
import newhome.mediaPermissionPurposeBody
import newhome.mediaPermissionPurposeTitle
import newhome.navigate
import newhome.openAppSettings
import org.jetbrains.compose.resources.stringResource

/**
 * Mediates upload source/permission flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryUploadFlow(
    shouldShow: Boolean,
    onPanelDismiss: () -> Unit,
    onFilesPicked: (List<LibraryPickedFile>) -> Unit,
    onWechatPick: () -> Unit,
    onNewFolderClick: () -> Unit,
) {
    // Long-lived collectors and picker callbacks read this holder, so they always call the latest
    // onFilesPicked without being restarted.
    val currentOnFilesPicked = rememberUpdatedState(onFilesPicked)
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val nav = LocalAppNavigator.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val filePicker = rememberFilePicker()
    val mediaPermission = rememberPickerMediaPermission()

    var isAwaitingPermission by remember { mutableStateOf(false) }
    var isPurposeVisible by remember { mutableStateOf(false) }
    var showPermissionSheet by remember { mutableStateOf(false) }
    // Counter used as the key around PlatformMediaPicker; every open bumps it.
    var pendingPlatformOpenKey by remember { mutableIntStateOf(0) }
    var showPlatformOpenSheet by remember { mutableStateOf(false) }

    // repeatOnLifecycle cancels the collection on pause and starts it again on resume, so results
    // are only consumed while resumed.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Each result becomes a one-item list, named after the last '/', e.g. "/a/b/c.jpg"
            // gives "c.jpg", with size 0L.
            ResultChannel.flow.collect { result ->
                currentOnFilesPicked.value(
                    listOf(
                        LibraryPickedFile(
                            result.filePath,
                            result.filePath.substringAfterLast('/'),
                            0L,
                        ),
                    ),
                )
            }
        }
    }

    // Opening twice in a row still moves the key, e.g. 0 to 1 to 2, so the picker is recreated
    // even when showPlatformOpenSheet was already true.
    val openPicker = remember {
        {
            pendingPlatformOpenKey += 1
            showPlatformOpenSheet = true
        }
    }

    // Remembered per mediaPermission instance, so a new permission holder yields a new handler.
    val onUploadClick = remember(mediaPermission) {
        {
            when {
                mediaPermission.status.isGranted -> openPicker()
                // Only Unknown triggers a request. The awaiting flag lets the effect below act
                // once the status leaves Unknown.
                mediaPermission.status == PickerPermissionStatus.Unknown -> {
                    isPurposeVisible = true
                    isAwaitingPermission = true
                    mediaPermission.request()
                }
                else -> showPermissionSheet = true
            }
        }
    }

    // Reruns when either key changes and waits while the status is still Unknown. It then clears
    // both flags and opens the picker only if granted, so a denial just hides the banner without
    // showing the settings dialog.
    LaunchedEffect(isAwaitingPermission, mediaPermission.status) {
        if (!isAwaitingPermission || mediaPermission.status == PickerPermissionStatus.Unknown) {
            return@LaunchedEffect
        }
        isAwaitingPermission = false
        isPurposeVisible = false
        if (mediaPermission.status.isGranted) {
            openPicker()
        }
    }

    // A refresh on every resume picks up changes made outside the app, such as in settings opened
    // from the dialog. Nothing needs undoing on pause.
    LifecycleResumeEffect(mediaPermission) {
        mediaPermission.refresh()
        onPauseOrDispose { }
    }

    // Hides the sheet, then reports the dismissal before running the follow-up action.
    val dismissPanel: (() -> Unit) -> Unit = { onClosed ->
        scope.launch {
            // hide suspends until the animation ends. invokeOnCompletion also runs if the
            // coroutine is cancelled, so the dismissal and follow-up still fire in that case.
            sheetState.hide()
        }.invokeOnCompletion {
            onPanelDismiss()
            onClosed()
        }
    }

    if (shouldShow) {
        LibraryUploadPanel(
            sheetState = sheetState,
            onSourceClick = { source ->
                LibraryUbcReporter.reportUploadSourceClick(source)
                dismissPanel.invoke {
                    when (source) {
                        LibraryUploadSource.Camera -> {
                            nav.navigate(GenflowCameraRoute, GenflowCameraArgs())
                        }
                        LibraryUploadSource.PhotoVideo -> onUploadClick.invoke()
                        LibraryUploadSource.Wechat -> onWechatPick.invoke()
                        LibraryUploadSource.Phone -> {
                            // Selected items map to id, name and size, in the same order the
                            // platform picker results use below.
                            filePicker.pick(12, emptyList()) { selection ->
                                currentOnFilesPicked.value(selection.items.map { f ->
                                    LibraryPickedFile(
                                        f.id,
                                        f.name,
                                        f.sizeBytes,
                                    )
                                })
                            }
                        }
                    }
                }
            },
            onNewFolderClick = {
                dismissPanel.invoke {
                    onNewFolderClick()
                }
            },
            onDismiss = {
                dismissPanel.invoke { }
            },
        )
    }

    if (showPlatformOpenSheet) {
        // A new key restarts the picker each time it is opened.
        key(pendingPlatformOpenKey) {
            // Both the cancel callback and the result callback close the sheet, so it never stays
            // open after either one.
            PlatformMediaPicker(
                12,
                {
                    showPlatformOpenSheet = false
                },
                { results ->
                    showPlatformOpenSheet = false
                    currentOnFilesPicked.value(results.map { f ->
                        LibraryPickedFile(
                            f.id,
                            f.name,
                            f.sizeBytes,
                        )
                    })
                },
            )
        }
    }

    // The banner shows only while a request is pending, and never on desktop.
    if (isPurposeVisible && !isDesktop()) {
        AppStrings.let { strings ->
            PermissionBanner(
                title = stringResource(strings.mediaPermissionPurposeTitle),
                description = stringResource(strings.mediaPermissionPurposeBody),
            )
        }
    }

    // The dialog closes before opening settings, so on return it is gone and the resume refresh
    // re-reads the permission.
    if (showPermissionSheet) {
        PermissionDeniedDialog(
            onDismiss = { showPermissionSheet = false },
            onOpenSettings = {
                showPermissionSheet = false
                openAppSettings()
            },
        )
    }
}
