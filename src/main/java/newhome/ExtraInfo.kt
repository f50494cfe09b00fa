package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A suggested skill's extra block: what it asks to be imported before it installs. */
@Serializable
data class ExtraInfo(val label: PreResource? = null) {
    /** The name EditSugItem's serializer reads this one by. */
    object Serializer : KSerializer<ExtraInfo> by ExtraInfo.serializer()
}
