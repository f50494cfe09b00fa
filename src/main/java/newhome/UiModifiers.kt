package newhome

import androidx.compose.ui.Modifier
import cn.evterel.app.foundation.uibase.RecomposeHighlighterUtils

object UiModifiers {

    /**
     * Starts from the empty Modifier and lets the recompose highlighter wrap it.
     */
    @JvmStatic
    fun getDefaultModifier(): Modifier = RecomposeHighlighterUtils.applyRecomposeHighlighter(Modifier)

    /** The same modifier, as Kotlin callers read it. */
    val defaultModifier: Modifier
        @JvmName("defaultModifier") get() = getDefaultModifier()

    /** The same modifier under the name the preview controls read. */
    val Default: Modifier get() = getDefaultModifier()
}

/** [UiModifiers.getDefaultModifier] for callers that import it as a function. */
fun getDefaultModifier(): Modifier = UiModifiers.getDefaultModifier()

/** The same default modifier under the name the sheets and cards call. */
fun baseModifier(): Modifier = UiModifiers.getDefaultModifier()

/** The same default modifier under the name the points pages call. */
fun defaultModifier(): Modifier = UiModifiers.getDefaultModifier()
