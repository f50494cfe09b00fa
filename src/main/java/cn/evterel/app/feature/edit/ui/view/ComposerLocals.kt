package cn.evterel.app.feature.edit.ui.view

import androidx.compose.runtime.compositionLocalOf

/** Whether the home composer takes input (false while an ask card holds the page). */
val LocalComposerInputEnabled = compositionLocalOf { true }

/** The home composer's alpha, read at draw time (it fades as the drawer's scrim covers it). */
val LocalComposerAlpha = compositionLocalOf<() -> Float> { { 1f } }

/** Whether no drawer scrim lies over the home composer, read when asked. */
val LocalComposerScrimCleared = compositionLocalOf<() -> Boolean> { { true } }
