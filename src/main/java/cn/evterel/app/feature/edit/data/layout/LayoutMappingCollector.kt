/*
 * Each incoming ApiResult of a raw response goes through the network package's map, with
 * ResponsePayloadMapper pulling out the payload, and is then forwarded downstream in arrival
 * order.
 */
package cn.evterel.app.feature.edit.data.layout

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.map
import kotlinx.coroutines.flow.FlowCollector
import newhome.EditLayoutApiResponse
import newhome.LayoutPayload

internal class LayoutMappingCollector(
    private val downstream: FlowCollector<ApiResult<LayoutPayload?>>
) : FlowCollector<ApiResult<EditLayoutApiResponse>> {
    override suspend fun emit(value: ApiResult<EditLayoutApiResponse>) {
        val mapped: ApiResult<LayoutPayload?> =
            value.map { resp -> ResponsePayloadMapper.extractPayload(resp = resp) }
        downstream.emit(value = mapped)
        return
    }
}
