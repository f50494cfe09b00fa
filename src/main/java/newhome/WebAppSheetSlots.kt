package newhome

import androidx.compose.runtime.Composable

/** The web app sheets' default top bar slots: the domain sheet's title slot is empty. */
object WebAppSheetSlots {
    private val title: @Composable () -> Unit = {}

    fun getTitle(): @Composable () -> Unit = title
}
