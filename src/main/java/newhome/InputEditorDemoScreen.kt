/*
 * Demo screen that puts an EditorInputBar, two chip-adding buttons and two status lines in a
 * padded column, plus a navigation hook that registers it under a route string. Three remembered
 * states drive it: the bar's text, a counter for numbering chips, and a message about the last
 * removed chip. Text edits flow from the bar through onValueChange into input, which is fed back
 * as the bar's value and shown below it. Buttons push chips into the editor only through the
 * shared controller, and the bar reports removals through onChipRemoved.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

@Composable
private fun InputEditorDemoScreen() {
    // One remembered controller instance is passed to the bar and used by both buttons, so chips
    // added by the buttons go through the same object the bar was given.
    val controller = rememberEditorInputController()
    var input by remember { mutableStateOf("") }
    // Both buttons share this counter, so numbering is global: pressing the first button and then
    // the second yields indexes 1 and 2.
    var counter by remember { mutableIntStateOf(1) }
    var removalMessage by remember { mutableStateOf("") }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "InputEditor Demo", style = MaterialTheme.typography.titleLarge)

            // The bar is controlled: it shows input, and each edit is written back to input, which
            // drives both the bar and the readable-text line.
            EditorInputBar(
                value = input,
                onValueChange = { input = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = "输入文本，或通过下方按钮添加 chip",
                maxLines = 6,
                editorController = controller,
                onChipRemoved = { removal ->
                    removalMessage = "移除 ${removal.label}（${removal.origin}，data=${removal.data}）"
                }
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        val index = counter
                        counter = index + 1
                        controller.addChip(
                            label = "数据分析$index",
                            data = "mock-skill-$index"
                        )
                    }
                ) {
                    Text("添加数据 chip")
                }
                Button(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        val index = counter
                        counter = index + 1
                        controller.addChip(
                            label = "测试技能${index}号-名称长到一行放不下需要按宽度截断",
                            data = "mock-long-$index"
                        )
                    }
                ) {
                    Text("添加技能 chip")
                }
            }

            Text(
                text = "可读文本：$input",
                style = MaterialTheme.typography.bodySmall
            )

            if (removalMessage.isNotEmpty()) {
                Text(
                    text = removalMessage,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * The screen is reachable only by navigating to this exact route string in a graph that called
 * this function.
 */
fun NavGraphBuilder.registerInputEditorDemoRoute() {
    composable("feature-common/input-editor/demo") {
        InputEditorDemoScreen()
    }
}
