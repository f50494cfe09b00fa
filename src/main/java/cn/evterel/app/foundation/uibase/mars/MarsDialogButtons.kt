package cn.evterel.app.foundation.uibase.mars

import androidx.compose.runtime.Composable

/** A dialog's confirm button under the name the identity switcher calls: [MarsDialogConfirmAction]. */
@Composable
fun MarsDialogPrimaryButton(title: String, onClick: () -> Unit) = MarsDialogConfirmAction(title, onClick)

/** A dialog's cancel button under the name the identity switcher calls: [MarsDialogCancelAction]. */
@Composable
fun MarsDialogSecondaryButton(title: String, onClick: () -> Unit) = MarsDialogCancelAction(title, onClick)
