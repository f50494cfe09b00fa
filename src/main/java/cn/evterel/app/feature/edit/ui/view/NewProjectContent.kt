/*
 * Shows a bottom-sheet form for naming a new project, with a top bar holding cancel and done
 * actions above a single-line name field with a character counter and an error line. Text edits
 * update local field state and clear any local error. Tapping done validates the name and either
 * shows a local error or passes the trimmed name to onCreate. The caller reports progress back
 * through createState. A Failed message from it stays visible until the user edits the name after
 * that state arrives.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlin.math.min

import newhome.EditStrings
import newhome.Res
import newhome.LocalStateProvider
import newhome.MarsBottomSheetTopBar
import newhome.MarsText
import newhome.dpToSp
import newhome.getLocalDarkTheme
import newhome.PlatformUtils.isIOS

import org.jetbrains.compose.resources.stringResource

// Matches emoji characters, which are not allowed in project names.
private val emojiRegex = "[#*0-9]\uFE0F?\u20E3|[\u00A9\u00AE\u203C\u2049\u2122\u2139\u2194-\u2199\u21A9\u21AA\u231A\u231B\u2328\u23CF\u23E9-\u23F3\u23F8-\u23FA\u24C2\u25AA\u25AB\u25B6\u25C0\u25FB-\u25FE\u2600-\u2604\u260E\u2611\u2614\u2615\u2618\u261D\u2620\u2622\u2623\u2626\u262A\u262E\u262F\u2638-\u263A\u2640\u2642\u2648-\u2653\u265F\u2660\u2663\u2665\u2666\u2668\u267B\u267E\u267F\u2692-\u2697\u2699\u269B\u269C\u26A0\u26A1\u26A7\u26AA\u26AB\u26B0\u26B1\u26BD\u26BE\u26C4\u26C5\u26C8\u26CE\u26CF\u26D1\u26D3\u26D4\u26E9\u26EA\u26F0-\u26F5\u26F7-\u26FA\u26FD\u2702\u2705\u2708-\u270D\u270F\u2712\u2714\u2716\u271D\u2721\u2728\u2733\u2734\u2744\u2747\u274C\u274E\u2753-\u2755\u2757\u2763\u2764\u2795-\u2797\u27A1\u27B0\u27BF\u2934\u2935\u2B05-\u2B07\u2B1B\u2B1C\u2B50\u2B55\u3030\u303D\u3297\u3299\uD83C\uDC04\uD83C\uDCCF\uD83C\uDD70\uD83C\uDD71\uD83C\uDD7E\uD83C\uDD7F\uD83C\uDD8E\uD83C\uDD91-\uD83C\uDD9A\uD83C\uDDE6-\uD83C\uDDFF\uD83C\uDE01\uD83C\uDE02\uD83C\uDE1A\uD83C\uDE2F\uD83C\uDE32-\uD83C\uDE3A\uD83C\uDE50\uD83C\uDE51\uD83C\uDF00-\uD83D\uDEFF\uD83D\uDFE0-\uD83D\uDFEB\uD83D\uDFF0\uD83E\uDD00-\uD83E\uDEFF]".toRegex()

/**
 * Validation strings are resolved here during composition because stringResource is composable and
 * cannot be called inside the click lambda. The default focusRequester lets a caller pass its own
 * to control focus from outside.
 */
@Composable
fun NewProjectContent(
    onCancel: () -> Unit,
    onCreate: (String) -> Unit,
    createState: ProjectCreateState = ProjectCreateState.Idle.instance,
    focusRequester: FocusRequester = remember { FocusRequester() },
    autoFocus: Boolean = true,
) {
    val themeColors = LocalStateProvider.current
    val placeholder = stringResource(EditStrings.getNewProjectNameEmpty(Res.string))
    val invalidTip = stringResource(EditStrings.getNewProjectNameIllegalChar(Res.string))
    val emojiTip = stringResource(EditStrings.getNewProjectNameEmojiUnsupported(Res.string))

    // The field starts with a default name whose selection is a collapsed cursor at index 3, after
    // the last of its three characters.
    var textState by remember { mutableStateOf(TextFieldValue("项目1", selection = TextRange(3))) }
    var errorText by remember { mutableStateOf<String?>(null) }
    val isCreating = createState is ProjectCreateState.Creating
    // Keyed on createState, so the flag resets to false whenever a new state object arrives.
    // Example: Failed("x") arrives, so the flag is false and "x" shows; the user types, so the
    // flag becomes true and "x" hides; a later Failed state shows its message again.
    var hasInteractedSinceLastCreateState by remember(createState) { mutableStateOf(false) }

    // A local validation error takes precedence over the caller's failure message. A Failed state
    // with a null message shows nothing.
    val createStateValue = errorText ?: when (createState) {
        is ProjectCreateState.Failed -> createState.message?.takeUnless { hasInteractedSinceLastCreateState }
        else -> null
    }

    // Keyed on Unit, so focus is requested once when the content enters composition; changing
    // autoFocus later has no effect.
    LaunchedEffect(Unit) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }

    val edgePadding = if (isIOS()) 12.dp else 20.dp
    // On iOS the dark theme is not queried, and dark mode is treated as off.
    val isDarkMode = if (!isIOS()) getLocalDarkTheme().current.isDark() else false
    val nameInputBackground = if (isDarkMode) LocalStateProvider.current.inputBackground else LocalStateProvider.current.inputBackground

    MarsBottomSheetTopBar(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        startContent = {
            MarsText(
                text = "取消",
                color = themeColors.textSecondary,
                fontSize = 14.dp,
                fontWeight = FontWeight.W400,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .clickableNoVisualEffect(onClick = onCancel),
            )
        },
        centerContent = {
            MarsText(
                text = "新建项目",
                color = themeColors.textPrimary,
                fontSize = 16.dp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        },
        endContent = {
            MarsText(
                text = "完成",
                color = themeColors.textPrimary,
                fontSize = 14.dp,
                fontWeight = FontWeight.W400,
                modifier = Modifier
                    .padding(end = 18.dp)
                    .clickableNoVisualEffect(
                        onClick = {
                            if (isCreating) return@clickableNoVisualEffect

                            val finishCheckError = when {
                                // Checks run in order and the first match wins. For example, "a/b"
                                // yields invalidTip, while "   " yields placeholder before any
                                // character check runs. Checks see the untrimmed text.
                                textState.text.isBlank() -> placeholder
                                textState.text.any { it in "/\\:*?\"<>|" } -> invalidTip
                                emojiRegex.containsMatchIn(textState.text) -> emojiTip
                                else -> null
                            }
                            errorText = finishCheckError
                            if (finishCheckError == null) {
                                // The name is trimmed only here. Because blank input was rejected
                                // above, the trimmed name is never empty.
                                onCreate(textState.text.trim())
                            }
                        },
                    ),
            )
        },
    )

    // The fixed 80 dp height holds the 48 dp input box plus the optional error line beneath it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .padding(top = 4.dp)
            .height(80.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The border is drawn before clipping, and the background is clipped to the same 14 dp
        // rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .border(
                    width = 0.5.dp,
                    color = themeColors.borderColor,
                    shape = RoundedCornerShape(14.dp),
                )
                .clip(RoundedCornerShape(14.dp))
                .background(nameInputBackground)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Editing clears the local error and marks interaction, which also hides any
                // Failed message from the current createState.
                BasicTextField(
                    value = textState,
                    onValueChange = { input ->
                        textState = if (input.composition != null) {
                            // While the input method is composing, the value is accepted unchanged
                            // so that in-progress text is not cut. The 50-character cap applies on
                            // the next update without a composition.
                            input
                        } else {
                            if (input.text.length > 50) {
                                val text = input.text.take(50)
                                // Truncation keeps the first 50 characters and collapses the
                                // selection to a cursor clamped to the new length. Example:
                                // pasting to 55 characters with the cursor at 55 gives 50
                                // characters with the cursor at 50.
                                TextFieldValue(text, TextRange(min(input.selection.start, text.length)))
                            } else {
                                input
                            }
                        }
                        errorText = null
                        hasInteractedSinceLastCreateState = true
                    },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    textStyle = TextStyle(color = themeColors.textPrimary, fontSize = dpToSp(14.dp)),
                    singleLine = true,
                    cursorBrush = SolidColor(themeColors.textPrimary),
                )

                Spacer(Modifier.width(8.dp))

                // Text still being composed by the input method is not counted.
                val currentComposing = textState.composition
                // The composing range is removed before counting. Example: text "abcxy" with
                // composition 3..5 counts as "abc", shown as 3/50.
                val textForCount = if (currentComposing != null) {
                    val start = currentComposing.min
                    val end = currentComposing.max
                    textState.text.removeRange(start, end)
                } else {
                    textState.text
                }
                MarsText(
                    text = "${textForCount.length}/50",
                    fontSize = 14.dp,
                    fontWeight = FontWeight.W400,
                    color = themeColors.textHint,
                )
            }
        }

        // Holds either the local validation error or the still-visible Failed message, and appears
        // only when one of them is present.
        if (createStateValue != null) {
            MarsText(
                text = createStateValue,
                fontSize = 11.dp,
                fontWeight = FontWeight.W400,
                color = LocalStateProvider.current.errorColor,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, top = 4.dp),
            )
        }
    }
}
