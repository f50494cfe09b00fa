package newhome

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The data section of a created trade: its order number ("order_no") and the purchase info the
 * cashier is started with (the section itself, as JSON text).
 */
class CreateOrderResponse(val dataField: JsonElement?) {
    val orderId: String?
        get() = ((dataField as? JsonObject)?.get("order_no") as? JsonPrimitive)?.content

    val payParams: String
        get() = dataField?.toString().orEmpty()
}
