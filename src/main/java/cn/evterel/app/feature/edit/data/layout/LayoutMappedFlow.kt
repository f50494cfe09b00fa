/*
 * A flow that collects the upstream response flow through a LayoutMappingCollector when it is
 * itself collected, so each item reaches the downstream collector already mapped to its payload.
 */
package cn.evterel.app.feature.edit.data.layout

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import newhome.EditLayoutApiResponse
import newhome.LayoutPayload

internal class LayoutMappedFlow(
    private val upstream: Flow<ApiResult<EditLayoutApiResponse>>
) : Flow<ApiResult<LayoutPayload?>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<LayoutPayload?>>) {
        upstream.collect(collector = LayoutMappingCollector(downstream = collector))
    }
}
