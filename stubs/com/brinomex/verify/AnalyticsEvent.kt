/* Stand-in for the number-verification SDK's AnalyticsEvent (the number-verification SDK is served by no registry; missing from the first commit): one event for the SDK's analytics. */
package com.brinomex.verify

import org.json.JSONObject

class AnalyticsEvent(
    effect: String,
    duration: Long?,
    httpCode: Int?,
    val networkType: String?,
    code: String?,
    message: String?,
    response: JSONObject? = null,
    val requestParams: FormParams? = null,
) {
    val eventName: String = effect
    val latencyMs: Long? = duration
    val httpStatus: Int? = httpCode
    val errorCode: String? = code
    val errorMessage: String? = message
    val carrierResponse: String? = response?.toString()
}
