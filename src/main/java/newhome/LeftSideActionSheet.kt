/*
 * Renders a bottom action sheet whose rows depend on whether the target is a project or a session,
 * and reports the chosen action to the caller. LeftSideActionSheet builds the action list first.
 * It then lays out an optional close icon, the project header, one LeftSideSheetItem per action
 * and a final cancel row. The header shows the project name and an owner string from ownerLabel,
 * which prefers the device name and otherwise picks a template or cloud label by project type.
 * Action rows only call onAction, so closing the sheet after an action is up to the caller.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.left.side.LeftSideSheetAction
import cn.evterel.app.feature.left.side.data.LeftSideProjectType
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/** Height of each tappable row. */
private val ItemHeight = 56.dp

/** Only the top corners are rounded. */
private val SheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

/**
 * Bottom action sheet for the left-side list.
 *
 * Project targets get a close icon and a small header (project name + owner) above
 * the action rows, built via [LeftSideSheetProjectHeader]. A cancel row closes the list.
 */
@Composable
fun LeftSideActionSheet(
    target: SheetTarget,
    onAction: (LeftSideSheetAction) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // All labels are resolved here, outside remember, so new strings (for example after a locale
    // change) reach the remembered list through its keys.
    val useProjectLabel = stringResource(StringResources.getFeatureLeftSideUseProject(Res.string))
    val pinLabel = stringResource(FeatureLeftSideStrings2.getPin(Res.string))
    val unpinLabel = stringResource(StringResources.getFeatureLeftSideUnpin(Res.string))
    val renameLabel = stringResource(StringResources.getFeatureLeftSideRename(Res.string))
    val removeLabel = stringResource(StringResources.getFeatureLeftSideRemove(Res.string))
    val cancelLabel = stringResource(FeatureLeftSideStrings.getCancel(Res.string))

    // The list is rebuilt only when the target or one of these labels changes. cancelLabel is not
    // a key because the cancel row is added separately below. A pinned project yields four rows
    // (use, unpin, rename, remove) and a session yields two, each followed by the cancel row.
    val items = remember(target, useProjectLabel, pinLabel, unpinLabel, renameLabel, removeLabel) {
        when (target) {
            is SheetTarget.ProjectTarget -> listOf(
                ActionSheetItem(LeftSideSheetAction.USE_PROJECT, useProjectLabel),
                ActionSheetItem(
                    LeftSideSheetAction.TOGGLE_TOP,
                    if (target.project.isTop) unpinLabel else pinLabel,
                ),
                ActionSheetItem(LeftSideSheetAction.RENAME_PROJECT, renameLabel),
                ActionSheetItem(LeftSideSheetAction.DELETE_PROJECT, removeLabel),
            )
            is SheetTarget.SessionTarget -> listOf(
                ActionSheetItem(LeftSideSheetAction.RENAME_SESSION, renameLabel),
                ActionSheetItem(LeftSideSheetAction.DELETE_SESSION, removeLabel),
            )
        }
    }

    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        shape = SheetShape,
        containerColor = LocalStateProvider.localState.current.sheetBackgroundColor(),
    ) {
        // Top-right close icon on project sheets
        Box(modifier = Modifier.fillMaxWidth()) {
            // The icon and the cancel row share onDismiss, so both ways of closing behave the
            // same; session sheets render the Box with no icon.
            if (target is SheetTarget.ProjectTarget) {
                Icon(
                    imageVector = IconFactory.Close,
                    contentDescription = cancelLabel,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 0.dp, top = 24.dp, end = 20.dp, bottom = 0.dp)
                        .size(16.dp)
                        .clickableNoVisualEffect(onClick = onDismiss),
                    tint = LocalStateProvider.localState.current.primaryTextColor()
                )
            }

        }

        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Session sheets go straight to the action rows, with no header.
            if (target is SheetTarget.ProjectTarget) {
                LeftSideSheetProjectHeader(project = target.project)
            }
            items.forEach { item ->
                val onClick = remember(item, onAction) { { onAction(item.action) } }
                LeftSideSheetItem(label = item.label, onClick = onClick)
            }
            // The cancel row follows every action list and only dismisses; it never calls
            // onAction.
            LeftSideSheetItem(label = cancelLabel, onClick = onDismiss)
        }
    }
}

/**
 * Pairs an action with its resolved label. Data-class equality is what the remember keys above
 * compare.
 */
private data class ActionSheetItem(val action: LeftSideSheetAction, val label: String)


/** Single tappable row that has no ripple/visual effect. */
@Composable
internal fun LeftSideSheetItem(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    /**
     * The fixed ItemHeight and centred content give every row, cancel included, the same size.
     */
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = label,
            color = LocalStateProvider.localState.current.primaryTextColor(),
            fontSize = 16.dp,
            lineHeight = 22.dp,
        )

    }
}


/**
 * Project-level header rendered above the action rows in the bottom sheet.
 *
 *  - First row: project name (primary text, 16sp), or the unnamed-project label when blank.
 *  - Second row: owner, resolved by [ownerLabel].
 */
@Composable
internal fun LeftSideSheetProjectHeader(
    project: LeftSideProject,
    modifier: Modifier = Modifier,
) {
    val unnamed = stringResource(StringResources.getFeatureLeftSideUnnamedProject(Res.string))

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // isBlank treats whitespace-only names such as "  " as missing, so these also show the
        // unnamed label.
        val name = project.name
            .takeIf { !it.isBlank() }
            ?: unnamed
        MarsText(
            text = name,
            color = LocalStateProvider.localState.current.primaryTextColor(),
            fontSize = 16.dp,
            fontWeight = FontWeight.W500,
            lineHeight = 22.dp,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(4.dp))
        MarsText(
            text = project.ownerLabel(),
            color = LocalStateProvider.localState.current.secondaryTextColor(),
            fontSize = 14.dp,
            lineHeight = 20.dp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Resolve the owner string for the project header:
 * - non-blank device name → device name
 * - `projectType == TEMPLATE` → template label
 * - otherwise → cloud label
 */
@Composable
internal fun LeftSideProject.ownerLabel(): String {
    // Both labels are read on every call, before the choice is made, whichever one is returned.
    val cloudLabel = stringResource(FeatureLeftSideStrings.getDeviceCloud(Res.string))
    val templateLabel = stringResource(FeatureLeftSideStrings.getDeviceTemplate(Res.string))
    // A null device, a null name and a blank name all fall through to the project type. For
    // example, a TEMPLATE project with deviceName "" shows the template label, and any other type
    // shows the cloud label.
    return device?.deviceName?.takeIf { !it.isBlank() }
        ?: when (projectType) {
            LeftSideProjectType.TEMPLATE -> templateLabel
            else -> cloudLabel
        }
}
