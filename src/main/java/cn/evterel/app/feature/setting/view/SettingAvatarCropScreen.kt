/*
 * Implements an avatar crop screen. Image bytes are read off the main thread from a local path or
 * a remote URL, and a possibly downscaled copy is decoded for display. The user pinches and drags
 * that bitmap beneath a fixed circular viewfinder. On confirm, the viewfinder is turned into a
 * rectangle expressed as fractions of the displayed image, and that rectangle crops the original
 * bytes. Any successful result goes out through AvatarCropChannel before navigating back. The
 * route function reads the navigation arguments and hands them to the screen.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.setting.media.cropImageToJpeg
import cn.evterel.app.feature.setting.media.readAvatarFileBytes
import cn.evterel.app.feature.setting.media.scaleImageToJpeg
import cn.evterel.app.foundation.platform.media.readLocalImageBytes
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import co.touchlab.kermit.Severity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.max
import kotlin.math.roundToInt

import newhome.AppGraph
import newhome.AppNavigator
import newhome.AvatarCropArgs
import newhome.AvatarCropRoute
import newhome.AvatarCropChannel
import newhome.AvatarCropResult
import newhome.AvatarSource
import newhome.NavRoutes
import newhome.MarsText
import newhome.NormalizedRect
import org.jetbrains.compose.resources.decodeToImageBitmap

/** 头像裁剪页主入口。链接/选图先落成本地字节，加载进内存，再供画布裁剪。 */
@Composable
public fun GenflowAvatarCropScreen(
    appNavigator: AppNavigator,
    args: AvatarCropArgs,
) {
    // Stays null until loadSource succeeds, so only the black background renders while loading.
    var source by remember { mutableStateOf<AvatarSource?>(null) }
    // Set once on confirm and never reset; it disables both buttons and blocks a second crop
    // launch.
    var cropping by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on args, so the load reruns only if the arguments change. On failure the warning is
    // logged only when the logger's minimum severity allows Warn, and the screen pops without ever
    // setting source.
    LaunchedEffect(args) {
        val loaded = args.loadSource()
        if (loaded == null) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "setting", null, "头像裁剪：原图读取或解码失败，退出裁剪页")
            }
            appNavigator.back()
            return@LaunchedEffect
        }
        source = loaded
    }

    // 整页黑底
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        val currentSource = source ?: return@Box

        AvatarCropContent(
            source = currentSource,
            cropping = cropping,
            onCancel =
            {
               appNavigator.back()
            },
            onComplete =
            { rect ->
                if (!cropping) {
                    // Set before launching so a second tap arriving before the coroutine runs
                    // already sees true.
                    cropping = true
                    scope.launch {
                        // 按画布算出的归一化矩形裁剪原图，成功则发布结果
                        val cropped = cropImageToJpeg(currentSource.bytes, rect, 720)
                        // A failed crop is only logged; back() below runs in both branches, so the
                        // screen closes after a single attempt either way.
                        if (cropped == null) {
                            val logger = AppGraph.logger
                            if (logger.config.minSeverity <= Severity.Warn) {
                                logger.processLog(Severity.Warn, "setting", null, "头像裁剪：裁剪失败，不回传结果")
                            }
                        } else {
                            AvatarCropChannel.publish(AvatarCropResult(cropped))
                        }
                        appNavigator.back()
                    }
                }
            },
        )
    }
}

/** 裁剪内容：用 BoxWithConstraints 取可用尺寸，使取景框居中。 */
@Composable
private fun AvatarCropContent(
    source: AvatarSource,
    cropping: Boolean,
    onCancel: () -> Unit,
    onComplete: (NormalizedRect) -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Example: a 360×640 dp area gives a square viewfinder side of 360 − 2×24 = 312 dp, then
        // converted to pixels.
        val density = LocalDensity.current
        // 取景框边长 = 可用区域短边 - 两侧各 24dp 内边距，强制方形
        val cropSizePx =
            with(density) {
                (minOf(maxWidth, maxHeight) - CropBoxInset * 2).toPx()
            }
        val image = source.bitmap
        val imageWidth = image.width.toFloat()
        val imageHeight = image.height.toFloat()
        // fitScale：位图最小缩放到刚好铺满取景框，保证先满屏，防白边
        val fitScale = max(cropSizePx / imageWidth, cropSizePx / imageHeight)

        // Holds the user zoom multiplier on top of fitScale, kept within 1 to 4 by the gesture
        // handler.
        val cropBoxState = remember { mutableStateOf(1f) }
        val panOffset = remember { mutableStateOf(Offset.Zero) }

        // The displayed size feeds both the Image and the rectangle built on confirm. In that
        // rectangle, left = (displayWidth/2 − panX − crop/2)/displayWidth and width =
        // crop/displayWidth. Example: with 1248 px width, a 936 px crop and no pan, left = (624 −
        // 468)/1248 = 0.125 and width = 0.75. Panning right by the 156 px limit gives left = 0.
        val displayWidthPx = imageWidth * fitScale * cropBoxState.value
        val displayHeightPx = imageHeight * fitScale * cropBoxState.value

        // 底层位图：先按 fitScale 铺满，再叠加手势的 scale 与 offset
        Image(
            bitmap = image,
            contentDescription = null,
            modifier =
            Modifier
                .requiredSize(
                    width = with(density) { displayWidthPx.toDp() },
                    height = with(density) { displayHeightPx.toDp() },
                )
                .offset { IntOffset(panOffset.value.x.roundToInt(), panOffset.value.y.roundToInt()) },
            contentScale = ContentScale.FillBounds,
        )

        // Box children stack in order. The mask sits above the image, the gesture layer above the
        // mask, and the bottom bar last, so button taps reach the bar before the full-screen
        // gesture layer.
        AvatarCropMask(cropSizePx)

        // 全屏透明层承接双指缩放与拖拽手势
        Box(
            modifier =
            Modifier
                .fillMaxSize()
                .pointerInput(fitScale, cropSizePx) {
                    // Restarts whenever fitScale or the viewfinder size change, because the
                    // handler captures them in its bounds math.
                    detectTransformGestures { _, pan, zoom, _ ->
                        // zoom 为本次手势的缩放增量，累乘到当前缩放并限制在 1~4 倍
                        val nextScale = (cropBoxState.value * zoom).coerceIn(1f, 4f)
                        // The pan limit is half the amount by which the scaled image exceeds the
                        // viewfinder, so the viewfinder never leaves the image. Example: 1248 −
                        // 936 = 312 gives ±156 px horizontally. At exactly fit size the limit is 0
                        // on that axis.
                        val maxOffsetX = max(0f, (imageWidth * fitScale * nextScale - cropSizePx) / 2f)
                        val maxOffsetY = max(0f, (imageHeight * fitScale * nextScale - cropSizePx) / 2f)

                        // The bounds above use nextScale, so pan is clamped against the new size.
                        // Zooming out also pulls an existing offset back inside the shrunken
                        // limit.
                        cropBoxState.value = nextScale
                        panOffset.value =
                            Offset(
                                x = (panOffset.value.x + pan.x).coerceIn(-maxOffsetX, maxOffsetX),
                                y = (panOffset.value.y + pan.y).coerceIn(-maxOffsetY, maxOffsetY),
                            )
                    }
                },
        )

        // 底部按钮栏，靠近底部安全区
        AvatarCropBottomBar(
            cropping = cropping,
            onCancel = onCancel,
            onComplete = {
                // 把取景框折算成相对位图展示区域的归一化矩形
                val halfCrop = cropSizePx / 2f
                onComplete(
                    NormalizedRect(
                        (displayWidthPx / 2f - panOffset.value.x - halfCrop) / displayWidthPx,
                        (displayHeightPx / 2f - panOffset.value.y - halfCrop) / displayHeightPx,
                        cropSizePx / displayWidthPx,
                        cropSizePx / displayHeightPx,
                    ),
                )
            },
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}

/** 真正绘制遮罩：黑色 0.6 铺满，中心挖出透明圆洞，再叠一圈白色边框。 */
@Composable
private fun AvatarCropMask(cropSizePx: Float) {
    // Offscreen compositing confines BlendMode.Clear to this layer. The hole then clears only the
    // dark overlay, leaving the image beneath visible. The circle is centred like the image and
    // inscribed in the square crop area.
    Canvas(modifier = Modifier.fillMaxSize().graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }) {
        // 黑色半透明蒙层
        drawRect(color = Color.Black.copy(alpha = 0.6f))
        // 透明挖洞圆，借 BlendMode.Clear 在黑层上打出“镂空”效果
        drawCircle(
            color = Color.Transparent,
            radius = cropSizePx / 2f,
            center = center,
            blendMode = BlendMode.Clear,
        )
        // 白色圆形边框，圈出取景范围
        drawCircle(
            color = Color.White.copy(alpha = 0.9f),
            radius = cropSizePx / 2f,
            center = center,
            style = Stroke(width = 1.dp.toPx()),
        )
    }
}

/**
 * Draws the Cancel and Done labels at opposite ends, above the navigation bar inset; both ignore
 * taps while cropping is true.
 */
@Composable
private fun AvatarCropBottomBar(
    cropping: Boolean,
    onCancel: () -> Unit,
    onComplete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        MarsText(
            text = "取消",
            modifier =
            Modifier.clickableNoVisualEffect(
                enabled = !cropping,
                onClick = onCancel,
            ),
            color = Color.White,
            fontSize = 16.dp,
        )
        MarsText(
            text = "完成",
            modifier =
            Modifier.clickableNoVisualEffect(
                enabled = !cropping,
                onClick = onComplete,
            ),
            color = Color.White,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
        )
    }
}

/**
 * Applied on each side, so the viewfinder side is the shorter available dimension minus 48 dp.
 */
private val CropBoxInset = 24.dp

/** 读取原图字节并解码成 ImageBitmap，供画布绘制；裁剪仍使用原图字节。 */
private suspend fun AvatarCropArgs.loadSource(): AvatarSource? = withContext(Dispatchers.IO) {
    // A non-empty localPath takes precedence over remoteUrl. A null read from either source makes
    // the whole load return null.
    val rawBytes =
        if (localPath.isNotEmpty()) {
            readLocalImageBytes(localPath)
        } else {
            readAvatarFileBytes(remoteUrl)
        } ?: return@withContext null

    // Empty bytes count as a failed read rather than reaching the decoder.
    if (rawBytes.isEmpty()) {
        return@withContext null
    }

    // If scaling returns null, the raw bytes are decoded as they are.
    val bytes =
        scaleImageToJpeg(
            bytes = rawBytes,
            maxEdge = 1600,
        ) ?: rawBytes

    // Decoding exceptions are caught and turned into null, which the screen treats as a load
    // failure.
    val bitmap =
        runCatching {
            bytes.decodeToImageBitmap()
        }.getOrNull() ?: return@withContext null

    // The bitmap may come from scaled bytes while bytes keeps the raw data. The crop rectangle is
    // stated in fractions of the displayed image, so it is applied to the original without
    // converting pixel sizes.
    AvatarSource(bytes = rawBytes, bitmap = bitmap)
}

/** 注册头像裁剪页路由。 */
internal fun NavGraphBuilder.settingAvatarCropRoute(appNavigator: AppNavigator) {
    // The pattern and argument definitions both come from AvatarCropRoute; each back stack entry's
    // arguments are read back into an AvatarCropArgs for the screen.
    composable(
        route = NavRoutes.routePattern(AvatarCropRoute),
        arguments = NavRoutes.navArguments(AvatarCropRoute),
    ) { backStackEntry ->
        val args = NavRoutes.readArgs(backStackEntry, AvatarCropRoute)
        GenflowAvatarCropScreen(appNavigator, args)
    }
}
