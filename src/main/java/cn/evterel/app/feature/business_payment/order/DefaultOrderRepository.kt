/*
 * Factory-bound OrderRepository whose createOrder forwards the params JSON to the injected
 * OrderApi and returns its Result unchanged.
 */
package cn.evterel.app.feature.business_payment.order

import kotlinx.serialization.json.JsonElement
import newhome.OrderApi
import newhome.OrderRepository
import org.koin.core.annotation.Factory

@Factory(binds = [OrderRepository::class])
class DefaultOrderRepository(
    private val api: OrderApi,
) : OrderRepository {

    override suspend fun createOrder(paramsJson: String): Result<JsonElement> =
        api.createOrder(paramsJson)
}
