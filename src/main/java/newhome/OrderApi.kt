package newhome

import kotlinx.serialization.json.JsonElement

/** Creates a trade on the server and answers with the response's data section. */
interface OrderApi {
    suspend fun createOrder(paramsJson: String): Result<JsonElement>
}
