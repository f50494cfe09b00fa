package newhome

import kotlinx.serialization.json.JsonElement

/** The order source OrderViewModel creates trades through. */
interface OrderRepository {
    suspend fun createOrder(paramsJson: String): Result<JsonElement>
}
