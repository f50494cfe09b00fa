package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The skill list response's data: the suggested skills in server order. */
@Serializable
data class EditSugApiData(
    val items: List<@Serializable(with = EditSugItemSerializer::class) EditSugItem>? = null,
) {
    /** The name EditSugApiResponse's serializer reads this one by. */
    object EditSugApiDataSerializer : KSerializer<EditSugApiData> by EditSugApiData.serializer()
}

/** EditSugItem's own (Java) serializer, typed for the list above. */
@Suppress("UNCHECKED_CAST")
object EditSugItemSerializer :
    KSerializer<EditSugItem> by (EditSugItem.EditSugItemSerializer.INSTANCE as KSerializer<EditSugItem>)
