package newhome

import androidx.compose.runtime.ProvidedValue

/** Whether the debug tools (the demo screens and home's entry to them) are on: in a debuggable build. */
fun isDebugToolsEnabled(): Boolean = DebugMode.isEnabled

/** The composition locals App hands to AppTheme, as a list. */
fun providedValueListOf(vararg values: ProvidedValue<*>): List<ProvidedValue<*>> = values.toList()
