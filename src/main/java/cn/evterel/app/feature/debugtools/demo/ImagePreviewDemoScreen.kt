/*
 * A debug demo screen for trying the image preview in several ways. The developer can pick cloud
 * images through a picker sheet, type a network URL or a local path, or enter fsid lines that open
 * the conversation preview feature. Picked images appear as square thumbnails in a three-column
 * grid. A non-null `preview` request replaces the whole grid with `DemoImagePreviewScreen`, and
 * going back sets it to null again. Picker results and text inputs are kept in saveable state, and
 * `resultsSaver` flattens the results so they can be saved.
 */
package cn.evterel.app.feature.debugtools.demo

import newhome.AppGraph
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.imagepreview.ui.ImagePreviewContent
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import coil3.compose.AsyncImage
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.collections.immutable.toImmutableList
import newhome.AppText
import newhome.ConversationImagePreviewArgs
import newhome.ConversationImagePreviewFeature
import newhome.GenflowPickerResult
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerSheet as ImagePickerSheet
import newhome.ImagePreviewEntry
import newhome.ImagePreviewItemLine
import newhome.ImagePreviewPage
import newhome.ImagePreviewSource
import newhome.LocalAppColors
import newhome.LocalAppNavigator
import newhome.TitleBar
import newhome.navigate
import newhome.rememberThumbnailModel
import org.koin.compose.koinInject

// Flattened as [mediaId, displayName, sizeBytes] triples.
private val resultsSaver = listSaver<List<GenflowPickerResult>, Any>(
  save = { results ->
    buildList {
      // Each result becomes three entries in a row, so two results save as six values. Restore
      // checks this shape: it returns null when the count is not a multiple of three or when a
      // size fails to parse.
      results.forEach { item ->
        add(item.mediaId)
        add(item.displayName)
        // The size is stored as a String, which is why restore parses it back with `toLongOrNull`
        // instead of casting.
        add(item.sizeBytes.toString())
      }
    }
  },
  restore = { saved ->
    if (saved.size % 3 != 0) return@listSaver null
    saved.chunked(3).map { chunk ->
      GenflowPickerResult(
        mediaId = chunk[0] as String,
        displayName = chunk[1] as String,
        sizeBytes = (chunk[2] as String).toLongOrNull() ?: return@listSaver null,
      )
    }
  },
)

/**
 * The root composable of the demo route. It either shows the active preview or shows the grid of
 * actions and thumbnails, plus the picker sheet when that is open.
 */
@Composable
private fun ImagePreviewDemoScreen() {
  var results by rememberSaveable(stateSaver = resultsSaver) { mutableStateOf<List<GenflowPickerResult>>(emptyList()) }
  var cloudImageUrlsText by rememberSaveable { mutableStateOf("") }
  var cloudInitialIndexText by rememberSaveable { mutableStateOf("0") }
  var cloudUrlInput by rememberSaveable { mutableStateOf("") }
  var localPathInput by rememberSaveable { mutableStateOf("") }
  var showCloudImageDialog by rememberSaveable { mutableStateOf(false) }
  // Unlike the fields above, this is plain `remember`, so a recreated screen starts back on the
  // grid even if a preview was open.
  var preview by remember { mutableStateOf<DemoImagePreviewRequest?>(null) }
  // The 160dp thumbnail size is converted to pixels for the current density; at density 2.0 it is
  // 320px.
  val thumbnailSizePx = with(LocalDensity.current) { 160.dp.roundToPx() }

  // Copying the delegated var into a local val lets the null check smart-cast it.
  val currentPreview = preview
  if (currentPreview != null) {
    DemoImagePreviewScreen(
      request = currentPreview,
      onBack = { preview = null },
    )
    // The early return means the grid and the picker sheet are not composed while a preview is
    // showing. Their saveable state is kept.
    return
  }

  Surface(modifier = Modifier.fillMaxSize()) {
    LazyVerticalGrid(
      columns = GridCells.Fixed(3),
      modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(horizontal = 16.dp),
      contentPadding = PaddingValues(vertical = 16.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      item(span = { GridItemSpan(maxLineSpan) }) {
        Button(
          onClick = { showCloudImageDialog = true },
          modifier = Modifier.fillMaxWidth(),
        ) {
          Text("选择图片")
        }
      }

      itemsIndexed(
        results,
        key = { _, result -> result.mediaId },
      ) { index, result ->
        AsyncImage(
          model = rememberThumbnailModel(result.mediaId, thumbnailSizePx),
          contentDescription = result.displayName,
          modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clickable {
              // The whole picked list goes into the request, with the tapped position as the
              // start, so the preview can page through every picked image from the one tapped.
              preview = DemoImagePreviewRequest(
                results.map(GenflowPickerResult::toPreviewItem),
                index,
              )
            },
          contentScale = ContentScale.Crop,
        )
      }

      // A full-width row that hosts the fsid-list form. Its text state lives in this screen, so it
      // survives recreation.
      item(key = "cloud-images", span = { GridItemSpan(maxLineSpan) }) {
        CloudImagePreviewDemo(
          urlsText = cloudImageUrlsText,
          initialIndexText = cloudInitialIndexText,
          onUrlsTextChange = { cloudImageUrlsText = it },
          onInitialIndexTextChange = { cloudInitialIndexText = it },
        )
      }

      item(span = { GridItemSpan(maxLineSpan) }) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
          OutlinedTextField(
            value = cloudUrlInput,
            onValueChange = { cloudUrlInput = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("网络图片地址") },
          )
          // The trimmed URL is passed to `create` along with a label and a source. The label is
          // the part after the last slash, so "a/b/c.png" gives "c.png". A trailing slash leaves
          // that part blank, so the label falls back to the fixed text.
          Button(
            onClick = {
              preview = DemoImagePreviewRequest.Companion().create(
                cloudUrlInput.trim(),
                cloudUrlInput.trim().substringAfterLast('/').ifBlank { "网络图片" },
                ImagePreviewSource.Network(cloudUrlInput.trim()),
              )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = cloudUrlInput.isNotBlank(),
          ) {
            Text("预览网络图片")
          }
        }
      }

      item(span = { GridItemSpan(maxLineSpan) }) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
          OutlinedTextField(
            value = localPathInput,
            onValueChange = { localPathInput = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("本地图片路径") },
          )
          // Works the same way as the network button, but the trimmed path is wrapped as a local
          // source.
          Button(
            onClick = {
              preview = DemoImagePreviewRequest.Companion().create(
                localPathInput.trim(),
                localPathInput.trim().substringAfterLast('/').ifBlank { "本地图片" },
                ImagePreviewSource.Local(localPathInput.trim()),
              )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = localPathInput.isNotBlank(),
          ) {
            Text("预览本地图片")
          }
        }
      }
    }
  }

  if (showCloudImageDialog) {
    // Dismissing the sheet only hides it. A selection replaces `results` completely rather than
    // adding to it, then hides the sheet.
    ImagePickerSheet(9, { showCloudImageDialog = false }) { picked ->
      results = picked
      showCloudImageDialog = false
    }
  }
}

@Composable
fun DemoImagePreviewScreen(request: DemoImagePreviewRequest, onBack: () -> Unit) {
  // Keyed on `request`, so a new request resets the selection to its `initialIndex`. That index
  // must be valid for `items`, because the title reads `items[selectedIndex]` directly.
  var selectedIndex by remember(request) { mutableIntStateOf(request.initialIndex) }
  val colors = LocalAppColors.current
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(colors.background)
      .windowInsetsPadding(WindowInsets.statusBars),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The title shows the label of the page currently selected in the pager below. It changes as
    // `onPageChanged` updates `selectedIndex`.
    TitleBar(
      title = { title ->
        AppText(
          text = title,
          modifier = Modifier.fillMaxWidth().padding(horizontal = 48.dp),
          color = colors.onBackground,
          fontSize = 16.dp,
          fontWeight = FontWeight.W600,
          textAlign = TextAlign.Center,
        )
      },
      backgroundColor = colors.background,
      text = request.items[selectedIndex].label,
      onBack = onBack,
    )
    // `initialIndex` only sets the starting page. Later swipes are reported back through
    // `onPageChanged` so the title follows them.
    ImagePreviewContent(
      items = request.items.map { item -> item.value }.toImmutableList(),
      modifier = Modifier.weight(1f),
      initialIndex = request.initialIndex,
      onPageChanged = { index, _ -> selectedIndex = index },
    )
  }
}

fun NavGraphBuilder.registerImagePreviewRoute() {
  // This route only hosts the demo screen, which keeps all of its own state.
  composable("router/demo/image-preview") {
    ImagePreviewDemoScreen()
  }
}

/**
 * The text values are passed in by the caller, while the error message lives here. The button
 * parses the list, stores it as a session and navigates to the conversation image preview.
 */
@Composable
internal fun CloudImagePreviewDemo(
  urlsText: String,
  initialIndexText: String,
  onUrlsTextChange: (String) -> Unit,
  onInitialIndexTextChange: (String) -> Unit,
) {
  // Plain `remember` is used here, and editing the list text clears the error.
  var errorMessage by remember { mutableStateOf<String?>(null) }
  // This is parsed again on every recomposition. A null value disables the button and marks the
  // field as an error. Negative numbers such as -1 parse and are passed on unchanged.
  val initialIndex = initialIndexText.toIntOrNull()
  val navigator = LocalAppNavigator.current
  val store = koinInject<ImagePreviewRequestStore>()
  Column(
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    OutlinedTextField(
      value = urlsText,
      onValueChange = {
        onUrlsTextChange(it)
        errorMessage = null
      },
      modifier = Modifier.fillMaxWidth(),
      label = { Text("云盘图片列表") },
      placeholder = { Text("fsid,filename") },
      supportingText = {
        Text(errorMessage ?: "每行 fsid,filename（英文逗号）；文件名可省略")
      },
      isError = errorMessage != null,
      maxLines = 6,
      minLines = 3,
    )
    OutlinedTextField(
      value = initialIndexText,
      onValueChange = onInitialIndexTextChange,
      modifier = Modifier.fillMaxWidth(),
      label = { Text("初始下标") },
      supportingText = {
        Text(if (initialIndex == null) "请输入整数" else "越界时自动定位到最近的有效下标")
      },
      isError = initialIndex == null,
      singleLine = true,
    )
    Button(
      onClick = {
        // Each line is "fsid[,filename]"; a missing filename falls back to the fsid.
        val items = urlsText.lineSequence()
          .filter(String::isNotBlank)
          .map { line ->
            val parts = line.split(',', limit = 2)
            // Splitting with limit 2 keeps any further commas inside the filename. "abc, x,y.jpg"
            // gives fsid "abc" and filename "x,y.jpg". Blank lines were already filtered out.
            val fsId = parts[0].trim()
            // A line with no comma or an empty filename falls back to the fsid, so "abc" becomes
            // ("abc", "abc").
            val fileName = parts.getOrNull(1)?.trim().orEmpty().ifBlank { fsId }
            ImagePreviewItemLine(fsId, fileName)
          }
          .toList()
        if (initialIndex != null) {
          // A null session id means the store did not accept the list. The message then appears in
          // the list field's supporting text in place of the hint.
          val sessionId = store.put(items, initialIndex, true)
          if (sessionId == null) {
            errorMessage = "fsid 不能为空或重复，请检查图片列表"
          } else {
            // If navigation throws, the stored session is removed first, so the store does not
            // keep an entry that nothing will open.
            try {
              navigator.navigate(
                ConversationImagePreviewFeature,
                ConversationImagePreviewArgs(sessionId = sessionId),
              )
            } catch (e: Exception) {
              store.remove(sessionId)
              // The rethrow comes after the cleanup, so cancellation also removes the session but
              // still propagates. Other failures are only logged as a warning.
              if (e is CancellationException) throw e
              AppGraph.logger.w(tag = "ConversationMediaPreview") { "打开图片预览失败，${e.message}" }
            }
          }
        }
      },
      modifier = Modifier.fillMaxWidth(),
      enabled = urlsText.isNotBlank() && initialIndex != null,
    ) {
      Text("打开会话图片预览")
    }
  }
}

/**
 * The display name is used both as the page label and as the entry label. The media id is used
 * both as the entry id and as the cloud source.
 */
private fun GenflowPickerResult.toPreviewItem(): ImagePreviewPage = ImagePreviewPage(
  displayName,
  ImagePreviewEntry(
    id = mediaId,
    source = ImagePreviewSource.Cloud(mediaId),
    label = displayName,
  ),
)
