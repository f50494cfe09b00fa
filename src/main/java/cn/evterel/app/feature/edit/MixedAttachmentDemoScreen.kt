/*
 * Builds a demo editor where single characters and file chips share one Compose state list, with a
 * caret that can sit between any two entries. The list and the caret index are the shared state:
 * the caret's hidden text field inserts or deletes entries at that index, tapping a character
 * moves the index after it, and the insert button adds a chip there. Uploads are simulated by
 * coroutines that later find the chip by id and swap in a copy with a new state, so they still
 * land after other entries shift. addToNavGraph exposes the screen under a route.
 */
package cn.evterel.app.feature.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.EditIconResources
import newhome.EditPanelColors
import newhome.rememberEditColors

@Composable
private fun MixedAttachmentDemoScreen() {
    val colors = rememberEditColors()
    val scope = rememberCoroutineScope()
    // Each character is its own element, so caret positions count elements, and a file chip counts
    // as one position just like a character.
    val elements = remember {
        mutableStateListOf<DemoElement>().apply {
            addAll("根据这个文件内容生成一个".map(DemoElement::Character))
            addAll("，然后继续分析".map(DemoElement::Character))
        }
    }
    // 12 is the length of the first phrase, so the caret starts between the two phrases, just
    // before the full-width comma.
    val cursorIndex = remember { mutableStateOf(12) }
    // Ids only grow and are never reused, so a delayed update or a removal by id can't hit a
    // different chip added later.
    val nextId = remember { mutableStateOf(0) }
    // The caret field always holds a zero-width space so that a backspace shows up as an empty value.
    val textInput = remember { mutableStateOf("\u200B") }
    val focusRequester = remember { FocusRequester() }
    // The caret field is recreated whenever the caret moves, so focus is handed to the new field.
    LaunchedEffect(cursorIndex.value) {
        focusRequester.requestFocus()
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colors.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "图文混排输入框 Demo",
                color = colors.textPrimary,
                fontSize = 20.sp
            )
            Text(
                text = "点击文字定位光标，文件按当前光标位置插入",
                color = colors.textSecondary,
                fontSize = 13.sp
            )
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = colors.inputBackground
            ) {
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(0.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The caret field is drawn just before the element at cursorIndex, so
                        // index 0 puts it before everything. With 0 ≤ cursorIndex ≤ size, exactly
                        // one CaretInput is composed, here or after the loop, so the single
                        // focusRequester is never attached twice.
                        elements.forEachIndexed { index, node ->
                            if (index == cursorIndex.value) {
                                CaretInput(
                                    value = textInput.value,
                                    focusRequester = focusRequester,
                                    colors = colors,
                                    onValueChange = { value ->
                                        val typed = value.replace("\u200B", "")
                                        if (typed.isNotEmpty()) {
                                            elements.addAll(cursorIndex.value, typed.map(DemoElement::Character))
                                            cursorIndex.value += typed.length
                                        } else if (value.isEmpty() && cursorIndex.value > 0) {
                                            elements.removeAt(cursorIndex.value - 1)
                                            cursorIndex.value -= 1
                                        }
                                        textInput.value = "\u200B"
                                    }
                                )
                            }
                            // Tapping a character puts the caret after it: tapping the element at
                            // index 3 sets the caret to 4.
                            when (node) {
                                is DemoElement.Character -> Text(
                                    text = node.value.toString(),
                                    modifier = Modifier.clickable { cursorIndex.value = index + 1 },
                                    color = colors.textPrimary,
                                    fontSize = 16.sp
                                )
                                is DemoElement.File -> DemoFileChip(
                                    file = node.value,
                                    colors = colors,
                                    onRemove = { node.onRemoveFile(elements, cursorIndex) },
                                    onRetry = { node.onRetryFile(elements, scope) }
                                )
                            }
                        }
                        // The caret at the very end has no element to sit in front of, so it gets
                        // its own field after the loop, with the same edit handling.
                        if (cursorIndex.value == elements.size) {
                            CaretInput(
                                value = textInput.value,
                                focusRequester = focusRequester,
                                colors = colors,
                                onValueChange = { value ->
                                    val typed = value.replace("\u200B", "")
                                    if (typed.isNotEmpty()) {
                                        elements.addAll(cursorIndex.value, typed.map(DemoElement::Character))
                                        cursorIndex.value += typed.length
                                    } else if (value.isEmpty() && cursorIndex.value > 0) {
                                        elements.removeAt(cursorIndex.value - 1)
                                        cursorIndex.value -= 1
                                    }
                                    textInput.value = "\u200B"
                                }
                            )
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // scope comes from rememberCoroutineScope, so pending fake uploads are
                        // cancelled once the screen leaves composition.
                        Button(onClick = { addFile(elements, scope, nextId, cursorIndex) }) {
                            Text("插入文件")
                        }
                        Text(
                            text = "X 删除；失败文件点击重试",
                            color = colors.textSecondary,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Inserts a new chip at the caret, moves the caret past it and starts a fake upload. The name and
 * outcome depend on id % 3: ids 0, 3, … get the first PDF name and succeed, ids 1, 4, … get the
 * JPG and succeed, ids 2, 5, … get the long PDF name and fail after 1.2 s.
 */
private fun addFile(
    elements: SnapshotStateList<DemoElement>,
    scope: CoroutineScope,
    nextId: MutableState<Int>,
    cursorIndex: MutableState<Int>
) {
    val id = nextId.value
    nextId.value = id + 1
    val name = when (id % 3) {
        1 -> "823904983ub.jpg"
        2 -> "市场机会调研文档2026年最终修订版本.pdf"
        else -> "新兴市场机会2026年调研文件.pdf"
    }
    val file = DemoElement.File(DemoFile(id, name, UploadState.Uploading))
    elements.add(cursorIndex.value, file)
    cursorIndex.value += 1
    scope.launch {
        delay(1_200L)
        // The chip is looked up again by id, because typing or other inserts may have moved it
        // during the delay. If it was removed meanwhile, the update does nothing.
        updateFileNode(elements, id) {
            it.copy(it.id, it.name, if (id % 3 == 2) UploadState.Failed else UploadState.Success)
        }
    }
}

/**
 * Removes a chip by id and keeps the caret on the same neighbours. With the caret at 5 and the
 * chip at 2, the caret becomes 4. A chip at or after the caret leaves it unchanged.
 */
private fun removeFileNode(
    elements: SnapshotStateList<DemoElement>,
    cursorIndex: MutableState<Int>,
    id: Int
) {
    val index = elements.indexOfFirst { it is DemoElement.File && it.value.id == id }
    if (index >= 0) {
        elements.removeAt(index)
        if (index < cursorIndex.value) cursorIndex.value -= 1
    }
}

/**
 * Replaces the matching chip with a new element built from the transformed file. Writing a new
 * element into the state list is what makes Compose redraw the chip, and an unknown id is a no-op.
 */
private fun updateFileNode(
    elements: SnapshotStateList<DemoElement>,
    id: Int,
    transform: (DemoFile) -> DemoFile
) {
    val index = elements.indexOfFirst { it is DemoElement.File && it.value.id == id }
    if (index >= 0) {
        val element = elements[index] as DemoElement.File
        elements[index] = element.copy(transform(element.value))
    }
}

/**
 * Only valid on File nodes, since the cast throws on a Character. The screen calls it only from
 * the File branch.
 */
private fun DemoElement.onRemoveFile(
    elements: SnapshotStateList<DemoElement>,
    cursorIndex: MutableState<Int>
) {
    val file = this as DemoElement.File
    removeFileNode(elements, cursorIndex, file.value.id)
}

/**
 * The chip shows Uploading right away, and after 900 ms a retry always ends in Success, unlike the
 * first upload of a failing id.
 */
private fun DemoElement.onRetryFile(
    elements: SnapshotStateList<DemoElement>,
    scope: CoroutineScope
) {
    val file = this as DemoElement.File
    updateFileNode(elements, file.value.id) {
        it.copy(it.id, it.name, UploadState.Uploading)
    }
    scope.launch {
        delay(900L)
        updateFileNode(elements, file.value.id) {
            it.copy(it.id, it.name, UploadState.Success)
        }
    }
}

@Composable
private fun CaretInput(
    value: String,
    focusRequester: FocusRequester,
    colors: EditPanelColors,
    onValueChange: (String) -> Unit
) {
    // The field is 4 dp wide with transparent text, so only the accent-coloured cursor shows. Its
    // text is only the zero-width space the screen puts back after each edit.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .size(width = 4.dp, height = 22.dp)
            .focusRequester(focusRequester),
        textStyle = TextStyle(
            color = Color.Transparent,
            fontSize = 16.sp
        ),
        cursorBrush = SolidColor(colors.accent)
    )
}

@Composable
private fun DemoFileChip(
    file: DemoFile,
    colors: EditPanelColors,
    onRemove: () -> Unit,
    onRetry: () -> Unit
) {
    // Failed chips get a faint tint of the error colour at 14% alpha, and all other states use the
    // normal chip background.
    val background = if (file.state == UploadState.Failed) {
        colors.errorColor.copy(alpha = 0.14f)
    } else {
        colors.chipBackground
    }
    Row(
        modifier = Modifier
            .padding(horizontal = 3.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .padding(start = 8.dp, top = 5.dp, end = 4.dp, bottom = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label only checks for a ".pdf" suffix, so any other name, with or without an
        // extension, is shown as IMG.
        Text(
            text = if (file.name.endsWith(".pdf")) "PDF" else "IMG",
            color = colors.accent,
            fontSize = 11.sp
        )
        Text(
            text = ellipsizeFileName(file.name),
            color = colors.textPrimary,
            fontSize = 14.sp,
            maxLines = 1
        )
        when (file.state) {
            UploadState.Uploading -> CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                color = colors.accent,
                strokeWidth = 2.dp
            )
            UploadState.Success -> Text("✓", color = colors.accent, fontSize = 14.sp)
            UploadState.Failed -> Text("!", color = colors.errorColor, fontSize = 16.sp)
        }
        // The same button retries a failed chip and removes the chip in every other state, so a
        // failed chip can only be deleted with backspace.
        IconButton(
            onClick = if (file.state == UploadState.Failed) onRetry else onRemove,
            modifier = Modifier.size(22.dp)
        ) {
            Icon(
                imageVector = EditIconResources.close,
                contentDescription = if (file.state == UploadState.Failed) "重试文件" else "删除文件",
                tint = colors.iconTint
            )
        }
    }
}

// Shortens a long name to head + "..." + extension (or tail when there is no extension).
private fun ellipsizeFileName(name: String, maxChars: Int = 16): String {
    if (name.length <= maxChars) return name
    val dotIndex = name.indexOf('.')
    // The first dot splits off the extension, so "a.b.c" keeps ".b.c". A leading dot (index 0)
    // counts as no extension.
    val extension = if (dotIndex > 0) name.substring(dotIndex) else ""
    // The 3 is for "..."; the budget is at least 2 even when the extension alone exceeds maxChars.
    val budget = (maxChars - extension.length - 3).coerceAtLeast(2)
    val headChars = budget / 2
    val tailChars = budget - headChars
    val head = name.take(headChars)
    // With an extension, tailChars is unused. "市场机会调研文档2026年最终修订版本.pdf" (23 chars) gives budget 16
    // − 4 − 3 = 9, so head is 4 and the result is "市场机会....pdf". A 20-char name with no dot gives
    // budget 13, 6 head plus 7 tail.
    val tail = if (extension.isNotEmpty()) extension else name.takeLast(tailChars)
    return "$head...$tail"
}

fun NavGraphBuilder.addToNavGraph() {
    // Registers the screen under the route string "edit_mixed_attachment_demo".
    composable("edit_mixed_attachment_demo") {
        MixedAttachmentDemoScreen()
    }
}
