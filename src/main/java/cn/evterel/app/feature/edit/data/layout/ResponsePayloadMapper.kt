/*
 * Returns the response's data as its payload; a null response gives null.
 */
package cn.evterel.app.feature.edit.data.layout

import newhome.EditLayoutApiResponse
import newhome.LayoutPayload

object ResponsePayloadMapper {
    fun extractPayload(resp: EditLayoutApiResponse?): LayoutPayload? = resp?.data
}
