/*
 * Renders a full-screen album (bucket) list for the media picker and feeds the chosen album back
 * into the local timeline's paging parameters. PickerBucketPanel collects two view-model flows.
 * The timeline's paging params supply the media type, which triggers a bucket fetch. The filter's
 * UI state supplies the selected bucket id, which is copied into the paging params whenever
 * shouldApply is set. Only a visible Content state renders PickerBucketPanelContent, which lays
 * out one PickerBucketRow per bucket, and each row draws BucketCover, the name, a file-count line
 * and a check mark for the selection.
 */
package cn.evterel.app.feature.common.picker.ability.container.function.bucket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import newhome.PickerBucketModel
import cn.evterel.app.feature.common.picker.timeline.ui.vm.PickerLocalTimeLineVM

import coil3.compose.AsyncImage

import newhome.IconScope
import newhome.getAlbumPlaceholder
import newhome.getCheckBoxMark
import newhome.LocalPickerTheme
import newhome.PickerText
import newhome.Res
import newhome.AppFonts.defaultFamily as appFontFamily
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect as debounceClickable
import newhome.isAllBucket
import newhome.picker_all_photos
import newhome.picker_bucket_file_count
import newhome.rememberThumbnailRequest

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * 图片选择相册面板
 *
 * 功能：显示相册列表，点击后切换PagingParams
 * 设计：正文渲染抽出到 PickerBucketPanelContent / PickerBucketRow；
 * 封面渲染抽出到 BucketCover
 *
 * @param modifier 外层修饰符
 */
@Composable
fun PickerBucketPanel(
    modifier: Modifier = Modifier,
    localTimeLineVM: PickerLocalTimeLineVM = koinViewModel(),
    bucketFilterVM: PickerBucketFilterVM = koinViewModel()
) {
    val pagingParams by localTimeLineVM.pagingParams.collectAsState()
    val state by bucketFilterVM.uiState.collectAsState()

    val mediaType = pagingParams.mediaType

    // Keyed on mediaType only, so buckets are refetched when the media type changes but not when
    // other paging fields, such as bucketId, change.
    LaunchedEffect(mediaType) {
        bucketFilterVM.fetchBuckets(pagingParams.mediaType)
    }

    // Any state other than Content yields null here, so both effect keys below are null and the
    // effect body does nothing.
    val bucketState = state as? BucketState.Content
    val bucketId = bucketState?.selectedBucketId
    val updatePagingParams = bucketState?.shouldApply

    // Restarts when the selected id or the shouldApply flag changes. The copy reads
    // pagingParams.value at run time, so every other field is kept and only bucketId is replaced;
    // e.g. params with mediaType X plus a selection of bucket B give mediaType X with bucketId B.
    LaunchedEffect(bucketId, updatePagingParams) {
        bucketState?.let {
            if (it.shouldApply) localTimeLineVM.updatePagingParams(
                localTimeLineVM.pagingParams.value.copy(
                    bucketId = it.selectedBucketId
                )
            )
        }
    }

    // Returning here draws nothing for loading, error or hidden states, while the two effects
    // above still run.
    state.let { st ->
        if (st !is BucketState.Content || !st.isVisible) return

        // Row taps go straight to bucketFilterVM.selectBucket; this panel only reacts to the
        // resulting state.
        PickerBucketPanelContent(st, bucketFilterVM::selectBucket, modifier)
    }
}

/**
 * 渲染相册面板正文（背景 + 列表），自身吞掉点击手势禁止穿透到下层
 *
 * @param state 相册面板状态
 * @param onSelect 选中相册回调
 * @param modifier 外层修饰符
 */
@Composable
fun PickerBucketPanelContent(
    state: BucketState.Content,
    onSelect: (PickerBucketModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalPickerTheme.current

    // The empty click handler on the whole list consumes taps on blank areas so they do not reach
    // the content underneath.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(colors.backgroundPrimary)
            // 整体吞掉点击手势，避免穿透到下层
            .debounceClickable(onClick = { })
    ) {
        // Rows are keyed by bucket.id, so ids must be unique in the list; duplicate keys make
        // LazyColumn throw.
        items(
            items = state.buckets,
            key = { bucket -> bucket.id },
        ) { bucket ->
            val isSelected = state.selectedBucketId == bucket.bucketId

            // Selection compares selectedBucketId with bucket.bucketId, a different field from the
            // id used as the list key.
            PickerBucketRow(
                bucket = bucket,
                selected = isSelected,
                onClick = {
                    onSelect(bucket)
                }
            )

        }
    }
}

/**
 * 相册展示名称：全部相册使用固定文案，其余使用相册标题
 */
@Composable
fun PickerBucketModel.displayName(): String =
    if (isAllBucket()) stringResource(Res.string.picker_all_photos) else title

/**
 * 渲染单个 bucket 行（封面 + 名称 + 文件数文案 + 选中指示）
 *
 * @param bucket 相册模型（文件数由 [PickerBucketModel.fileCount] 直接持有）
 * @param selected 当前是否选中
 * @param onClick 点击回调
 */
@Composable
private fun PickerBucketRow(
    bucket: PickerBucketModel,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalPickerTheme.current

    // Padding is applied after the click modifier, so the padded edges of the 76dp row are
    // clickable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(RowHeight)
            .debounceClickable(onClick = onClick)
            .padding(horizontal = RowPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Fixed 52dp slot that BucketCover fills, whether it shows the placeholder or the image.
        Box(
            modifier = Modifier.size(ThumbnailSize),
            contentAlignment = Alignment.TopStart
        ) {
            BucketCover(bucket)
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            PickerText(
                text = bucket.displayName(),
                color = colors.textPrimary,
                fontSize = 16.dp,
                fontWeight = FontWeight.W500,
                fontFamily = appFontFamily()
            )
            Spacer(modifier = Modifier.height(9.dp))
            PickerText(
                text = stringResource(
                    Res.string.picker_bucket_file_count,
                    bucket.fileCount
                ),
                color = colors.textSecondary,
                fontSize = 14.dp,
                fontWeight = FontWeight.W400
            )
        }

        // The weighted spacer takes the leftover width and pushes the check indicator to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        // The box keeps its 18dp size even when unselected, so the row layout does not shift as
        // selection changes.
        Box(
            modifier = Modifier.size(CheckIndicatorSize),
            contentAlignment = Alignment.TopStart
        ) {
            if (selected) {
                // The mark is tinted iconOnAccent over an accent-filled circle that fills the
                // indicator box.
                Icon(
                    imageVector = IconScope.getCheckBoxMark(),
                    contentDescription = "bucket_selected",
                    tint = colors.iconOnAccent,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colors.accent, shape = CircleShape)
                )
            }
        }
    }
}

/**
 * 渲染bucket 封面区域
 *
 * @param bucket 相册模型。
 *
 * 当 [PickerBucketModel.bucketCover] 为空时展示占位徽章；
 * 否则按 bucketCover 作为缩略图渲染。
 */
@Composable
private fun BucketCover(bucket: PickerBucketModel) {
    val colors = LocalPickerTheme.current

    // An empty cover string shows a placeholder icon clipped to the same rounded shape, and the
    // return skips image loading.
    if (bucket.bucketCover.isEmpty()) {
        Icon(
            imageVector = IconScope.getAlbumPlaceholder(),
            contentDescription = null,
            tint = colors.iconSecondary,
            modifier = Modifier
                .fillMaxSize()
                .clip(CoverShape)
                .background(colors.backgroundSecondary)
        )
        return
    }

    // The request is larger than the 52dp slot; at density 3.0 it is 360px, and Crop scales it
    // into the box.
    val density = LocalDensity.current
    // 缩略图按 120dp 对应的像素尺寸请求
    val imageSizePx = with(density) { 120.dp.toPx().toInt() }

    // Crop fills the square slot without distortion by trimming the longer side of the image.
    AsyncImage(
        model = rememberThumbnailRequest(bucket.bucketCover, imageSizePx),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clip(CoverShape),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shared sizes: the row height, horizontal padding, cover slot and its corner shape, and the check
 * indicator.
 */
private val RowHeight = 76.dp
private val RowPadding = 18.dp
private val ThumbnailSize = 52.dp
private val CoverShape = RoundedCornerShape(8.dp)
private val CheckIndicatorSize = 18.dp
