/*
 * Builds a settings page with two rounded cards of rows. The first card holds a memory switch and,
 * only while memory is on, two rows that open an import screen and a memory list. The second card
 * holds a single switch. Switch states and toast text come from SettingMemoryVM's uiState flow,
 * and every toggle and toast dismissal goes back to the view model, so what is shown changes only
 * when it emits a new state. SettingMemoryRow lays out each row, and SettingMemoryDivider
 * separates rows inside a card.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.setting.vm.SettingMemoryVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.AppNavigator
import newhome.MarsText
import newhome.MemoryListArgs
import newhome.MemoryListRoute
import newhome.PickerColors
import newhome.SettingBackButton
import newhome.SettingMemoryImportArgs
import newhome.SettingMemoryRoute
import newhome.settingHorizontalPadding as SettingPagePadding
import newhome.SettingPageScaffold
import newhome.SettingRowArrow
import newhome.SettingSwitch
import newhome.SettingPageTitle as SettingTitleText
import newhome.SettingsEventTracker
import newhome.SkillMemoryRoute
import newhome.argumentsOf
import newhome.rememberSettingColors
import newhome.routeOf
import org.koin.androidx.compose.koinViewModel

/**
 * Card padding values apply to each side: 18dp left and right adds 36dp of width, and 28dp top and
 * bottom adds 56dp of height around the card's rows.
 */
private const val SETTING_MEMORY_TITLE_TEXT = "记忆与个人技能"
private val SETTING_MEMORY_PAGE_TOP_PADDING = 18.dp
private val SETTING_MEMORY_SECTION_GAP = 12.dp
private val SETTING_MEMORY_CARD_CORNER_RADIUS = 16.dp
private val SETTING_MEMORY_CARD_HORIZONTAL_PADDING = 18.dp
private val SETTING_MEMORY_CARD_VERTICAL_PADDING = 28.dp
private val SETTING_MEMORY_DIVIDER_SPACING = 20.dp
private val SETTING_MEMORY_DIVIDER_HEIGHT = 0.5.dp
private val SETTING_MEMORY_SWITCH_PADDING = 2.dp
private val SETTING_MEMORY_SUBTITLE_TOP_SPACING = 12.dp
private val SETTING_MEMORY_PAGE_BOTTOM_SPACING = 24.dp

/**
 * Registers the screen in the navigation graph. The route string and its argument list both come
 * from SettingMemoryRoute.INSTANCE, so they describe the same destination.
 */
fun NavGraphBuilder.settingMemoryRoute(
    appNavigator: AppNavigator
) {
    composable(
        route = routeOf(SettingMemoryRoute.INSTANCE),
        arguments = argumentsOf(SettingMemoryRoute.INSTANCE)
    ) {
        SettingMemoryScreen(appNavigator = appNavigator)
    }
}

@Composable
fun SettingMemoryScreen(appNavigator: AppNavigator) {
    // koinViewModel resolves the view model through the current ViewModelStoreOwner, which inside
    // a navigation destination is its back-stack entry, so the instance survives recomposition and
    // configuration changes.
    val vm: SettingMemoryVM = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each newly emitted state
    // recomposes the page.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()
    // Keyed on Unit, so refresh runs once each time this destination enters composition and not on
    // every recomposition. Returning from a screen opened here triggers it again.
    LaunchedEffect(Unit) { vm.refresh() }
    // The toast is placed after the scaffold inside this Box, so it is drawn on top of the page
    // content.
    Box(modifier = Modifier.fillMaxSize()) {
        SettingPageScaffold(
            title = SETTING_MEMORY_TITLE_TEXT,
            colors = colors,
            onBack = { appNavigator.back() },
            background = colors.background,
            navigationIcon = { backClick ->
                SettingBackButton(colors, backClick)
            },
            titleContent = { text ->
                SettingTitleText(text, colors)
            },
        ) {
            // The scroll modifier comes before the padding, so the whole padded column scrolls
            // when both cards are taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = SettingPagePadding),
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(SETTING_MEMORY_PAGE_TOP_PADDING))
                // Clip is applied before background so the card colour is cut to the rounded
                // corners. Padding comes last so it falls inside the coloured area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(SETTING_MEMORY_CARD_CORNER_RADIUS))
                        .background(colors.card)
                        .padding(
                            horizontal = SETTING_MEMORY_CARD_HORIZONTAL_PADDING,
                            vertical = SETTING_MEMORY_CARD_VERTICAL_PADDING,
                        ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The switch shows state.memoryEnabled and passes changes straight to the view
                    // model. It does not hold its own checked value, so it only moves once the
                    // view model emits a new state.
                    SettingMemoryRow(
                        title = "记忆",
                        colors = colors,
                        subtitle = "允许库库记住聊天中的上下文，对话越多它就越懂你，记忆内容将遵循隐私政策，仅你本人可见",
                        trailing = {
                            SettingSwitch(
                                checked = state.memoryEnabled,
                                onCheckedChange = vm::onMemoryToggle,
                                colors = colors,
                                modifier = Modifier.padding(bottom = SETTING_MEMORY_SWITCH_PADDING),
                            )
                        },
                    )
                    // Import and view rows are only shown while memory is enabled
                    if (state.memoryEnabled) {
                        // Dividers are emitted only between rows, never before the first row or
                        // after the last, so the card padding alone frames its edges.
                        SettingMemoryDivider(colors)
                        // The tracking call runs before navigation. The import row opens
                        // SkillMemoryRoute, passing the fixed argument shown.
                        SettingMemoryRow(
                            title = "导入记忆",
                            colors = colors,
                            subtitle = "从其他AI软件中，一键导入数据",
                            onClick = {
                                SettingsEventTracker.trackImportMemory()
                                appNavigator.navigate(
                                    feature = SkillMemoryRoute,
                                    args = SettingMemoryImportArgs("memory_skill")
                                )
                            },
                            trailing = {
                                SettingRowArrow(colors)
                            },
                        )
                        SettingMemoryDivider(colors)
                        // This row passes no subtitle, so SettingMemoryRow draws only the title
                        // line and the arrow.
                        SettingMemoryRow(
                            title = "查看记忆",
                            colors = colors,
                            onClick = {
                                SettingsEventTracker.trackCheckMemory()
                                appNavigator.navigate(
                                    feature = MemoryListRoute,
                                    args = MemoryListArgs()
                                )
                            },
                            trailing = {
                                SettingRowArrow(colors)
                            },
                        )
                    }
                }
                Spacer(modifier = Modifier.height(SETTING_MEMORY_SECTION_GAP))
                // Uses the same shape, colour and padding as the first card, so the two cards line
                // up and match.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(SETTING_MEMORY_CARD_CORNER_RADIUS))
                        .background(colors.card)
                        .padding(
                            horizontal = SETTING_MEMORY_CARD_HORIZONTAL_PADDING,
                            vertical = SETTING_MEMORY_CARD_VERTICAL_PADDING,
                        ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SettingMemoryRow(
                        title = "个人技能沉淀",
                        colors = colors,
                        subtitle = "库库 AI 会根据你的历史对话和操作，自动沉淀适合你的个人技能",
                        trailing = {
                            SettingSwitch(
                                checked = state.skillEvolutionEnabled,
                                onCheckedChange = vm::onSkillEvolutionToggle,
                                colors = colors,
                                modifier = Modifier.padding(bottom = SETTING_MEMORY_SWITCH_PADDING),
                            )
                        },
                    )
                }
                // Bottom spacing keeps the last card clear of the screen edge when scrolled to the
                // end.
                Spacer(modifier = Modifier.height(SETTING_MEMORY_PAGE_BOTTOM_SPACING))
            }
        }
        // What the toast shows depends only on state.toast. Dismissal is reported to
        // vm::consumeToast, and the toast is centred with no bottom offset.
        MarsToast(
            text = state.toast,
            onDismiss = vm::consumeToast,
            bottomOffset = 0.dp,
            alignment = Alignment.Center,
        )
    }
}

/**
 * Emits a spacer, a line and a spacer with no wrapping layout, so it stacks only when called
 * inside a Column. Two rows end up 20 + 0.5 + 20 = 40.5dp apart.
 */
@Composable
fun SettingMemoryDivider(colors: PickerColors) {
    Spacer(modifier = Modifier.height(SETTING_MEMORY_DIVIDER_SPACING))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(SETTING_MEMORY_DIVIDER_HEIGHT)
            .background(colors.divider),
    )
    Spacer(modifier = Modifier.height(SETTING_MEMORY_DIVIDER_SPACING))
}

/**
 * Lays out a title with a trailing control on one line and an optional subtitle below it. Only
 * rows given an onClick respond to taps.
 */
@Composable
fun SettingMemoryRow(
    title: String,
    colors: PickerColors,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
    trailing: @Composable () -> Unit,
) {
    // Rows with only a switch get no clickable modifier, so taps on their title or subtitle do
    // nothing, and only the switch reacts. The caller's modifier is applied first, before the full
    // width and click handling.
    val rowModifier = if (onClick != null) {
        modifier.fillMaxWidth().clickableNoVisualEffect(onClick = onClick)
    } else {
        modifier.fillMaxWidth()
    }
    Column(
        modifier = rowModifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title all width left after the trailing control, so a long title
            // wraps instead of pushing the switch or arrow off the row.
            MarsText(
                text = title,
                modifier = Modifier.weight(1f),
                color = colors.primaryText,
                fontSize = 17.dp,
                fontWeight = FontWeight.W600,
                lineHeight = 24.dp,
            )
            trailing()
        }
        // Null and empty subtitles are treated alike: both skip the 12dp spacer and the text, so
        // no blank gap is left. The check also lets the compiler treat subtitle as non-null below.
        if (!subtitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(SETTING_MEMORY_SUBTITLE_TOP_SPACING))
            // maxLines of Int.MAX_VALUE lets the subtitle wrap onto as many lines as it needs.
            MarsText(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = colors.secondaryText,
                fontSize = 15.dp,
                lineHeight = 24.dp,
                maxLines = Int.MAX_VALUE,
            )
        }
    }
}
