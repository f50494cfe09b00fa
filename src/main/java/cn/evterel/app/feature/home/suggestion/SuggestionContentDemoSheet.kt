/*
 * Shows a demo bottom sheet that holds a round of suggestions per suggestion type, plus the most
 * recent tag and item callbacks. One remembered SuggestionPicker produces each round. Tag taps,
 * the change-batch action and item taps flow back from NewHomeSuggestionContentView into state
 * held here. SuggestionCallbackResult then reads that state below the list. The sheet keeps this
 * state only while it stays in composition, so it resets whenever the sheet is shown again.
 */
package cn.evterel.app.feature.home.suggestion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import newhome.CallbackPayload
import newhome.CallbackResult
import newhome.LocalMarsColorToken
import newhome.MarsBottomSheet
import newhome.MarsBottomSheetTitle
import newhome.MarsText

/** 推荐内容 Demo 组件层：维护推荐类型的轮次状态与回调记录，抽屉内使用推荐内容组件。 */
@Composable
fun SuggestionContentDemoSheet(onDismissRequest: () -> Unit) {
    // The picker is remembered so every later round comes from the same instance across
    // recompositions; the first round is built for Work.
    val picker = remember { SuggestionPicker() }
    var round by remember { mutableStateOf(picker.batchFor(SuggestionType.Work)) }
    // Both callback records start as null, which makes the result panel show its placeholder lines
    // until the first tap.
    val callbackPayloadState = remember { mutableStateOf<CallbackPayload?>(null) }
    val callbackResultState = remember { mutableStateOf<CallbackResult?>(null) }

    MarsBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.fillMaxWidth(),
        shape = sheetShape,
        containerColor = LocalMarsColorToken.current.sheetBackground,
    ) {
        // The column takes at most 78% of the available height; the content view's weight(1f)
        // gives it whatever space is left after the title and the callback panel.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.78f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MarsBottomSheetTitle(title = "推荐内容 Demo", onClose = onDismissRequest)
            NewHomeSuggestionContentView(
                round = round,
                visibleTypes = SuggestionType.visibleItems(false),
                showChangeButton = true,
                showCallbackBlock = true,
                onTypeSelect = { callbackPayload ->
                    callbackPayloadState.value = callbackPayload
                    val selectedType = SuggestionType.valueOf(callbackPayload.type)
                    if (selectedType != round.type) {
                        // The payload's type string goes through SuggestionType.valueOf, which
                        // throws if it does not match a constant name exactly. A new round is
                        // built only when the tapped type differs from the current one, so tapping
                        // the active tag keeps the current batch, though the payload is still
                        // recorded.
                        round = picker.generateBatch(selectedType)
                    }
                },
                onResultSelect = { callbackResult ->
                    // 在 Demo 层记录最近一次推荐项回调。
                    callbackResultState.value = callbackResult
                },
                onListClick = {
                    // 换一批：按当前类型重新生成一轮推荐。
                    round = picker.generateBatch(round.type)
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            // Placed after the weighted list, so this panel keeps its natural height at the bottom
            // of the sheet.
            SuggestionCallbackResult(
                callbackPayload = callbackPayloadState.value,
                callbackResult = callbackResultState.value,
            )
        }
    }
}

/**
 * Only the top corners are rounded, so the sheet meets the screen's bottom edge flush.
 */
private val sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)

/**
 * Stateless renderer: it draws the two records passed in and holds no state of its own, so it
 * updates only when the caller's state changes.
 */
@Composable
private fun SuggestionCallbackResult(
    callbackPayload: CallbackPayload?,
    callbackResult: CallbackResult?,
) {
    val colors = LocalMarsColorToken.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.cardBackground)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MarsText(
            text = "最近一次 tag 回调",
            color = colors.textPrimary,
            fontSizeDp = 14.dp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
            lineHeightDp = 20.dp,
        )
        // Null means no tag has been tapped since the sheet was created.
        if (callbackPayload == null) {
            MarsText(
                text = "尚未点击 tag",
                modifier = Modifier.padding(top = 4.dp),
                color = colors.textSecondary,
                fontSizeDp = 13.dp,
                lineHeightDp = 20.dp,
            )
        } else {
            SuggestionCallbackField("type", callbackPayload.type)
        }
        MarsText(
            text = "最近一次推荐项回调",
            modifier = Modifier.padding(top = 12.dp),
            color = colors.textPrimary,
            fontSizeDp = 14.dp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.W500,
            lineHeightDp = 20.dp,
        )
        // A non-null result prints three fields, type, text and source, each on its own line.
        if (callbackResult == null) {
            MarsText(
                text = "尚未点击推荐项",
                modifier = Modifier.padding(top = 4.dp),
                color = colors.textSecondary,
                fontSizeDp = 13.dp,
                lineHeightDp = 20.dp,
            )
        } else {
            SuggestionCallbackField("type", callbackResult.type)
            SuggestionCallbackField("text", callbackResult.text)
            SuggestionCallbackField("source", callbackResult.source)
        }
    }
}

/**
 * Formats one field as "label = value", for example "type = Work", in the secondary text style.
 */
@Composable
private fun SuggestionCallbackField(label: String, value: String) {
    val colors = LocalMarsColorToken.current
    MarsText(
        text = "$label = $value",
        modifier = Modifier.padding(top = 4.dp),
        color = colors.textSecondary,
        fontSizeDp = 13.dp,
        lineHeightDp = 20.dp,
    )
}
