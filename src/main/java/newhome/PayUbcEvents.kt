/*
 * Sends pay-flow analytics events under scope 9271. Each report function passes an event value and
 * a builder block to reportUbc. That function builds the block into an ext object and wraps it in
 * a query with from and page set to "iap". It adds the value, and ext only when ext has fields,
 * then logs the query through UbcTracker and the debug logger. Empty or null strings are dropped
 * rather than sent as empty fields.
 */
package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Entries with an empty key are skipped and empty values are dropped by putIfNotEmpty; e.g.
 * {"sku":"a", "":"x", "src":""} adds only sku.
 */
private fun JsonObjectBuilder.putAllNonEmpty(
    businessContext: Map<String, String>,
) {
    for ((k, v) in businessContext) {
        if (k.isNotEmpty()) {
            putIfNotEmpty(k, v)
        }
    }
}

private fun JsonObjectBuilder.putIfNotEmpty(key: String, value: String?) {
    // Null or empty values leave the key absent instead of writing an empty string.
    if (value.isNullOrEmpty()) return
    put(key, value)
}

private fun reportUbc(
    value: String,
    block: JsonObjectBuilder.() -> Unit,
) {
    // runCatching swallows any exception from building or logging, so reporting never throws into
    // the pay flow; a failure also skips the debug log.
    runCatching {
        // ext is built first so its emptiness decides whether the ext key is added at all.
        val ext = buildJsonObject(block)
        val query = buildJsonObject {
            put(UBC_FROM_KEY, UBC_PAGE)
            put(UBC_PAGE_KEY, UBC_PAGE)
            put("value", value)
            // For example, reportCashierShow with an empty order number yields a query with only
            // from, page and value.
            if (ext.isNotEmpty()) {
                put(UBC_EXT_KEY, ext)
            }
        }
        UbcTracker.logEvent(PAY_SCOPE_ID, query)
        AppGraph.logger.d(tag = "PayUbc") { "ubc($PAY_SCOPE_ID) $query" }
    }
}

// ══════════════════════════════════════════════════════════════════
// § 9271 事件 value 定义
// ══════════════════════════════════════════════════════════════════

/** value="cashier_show" */
internal fun reportCashierShow(orderNo: String) {
    reportUbc("cashier_show") { putIfNotEmpty(UBC_EXT_ORDER_NO, orderNo) }
}

/** value="create_order_resp" */
internal fun reportCreateOrderResponse(
    businessContext: Map<String, String>,
    code: Int,
    msg: String?,
    response: JsonElement?,
    cost: Long,
) {
    reportUbc(value = "create_order_resp") {
        putAllNonEmpty(businessContext)
        // Code and cost are always written, even when zero, while msg and response appear only
        // when present.
        put(UBC_EXT_CODE, code)
        putIfNotEmpty(UBC_EXT_MSG, msg)
        if (response != null) {
            put(UBC_EXT_RESPONSE, response)
        }
        put(UBC_EXT_COST, cost)
    }
}

/** value="purchase_result" */
internal fun reportPurchaseResult(
    status: String,
    orderNo: String?,
    errNo: String?,
    cost: Long,
) {
    reportUbc(value = "purchase_result") {
        // Status is non-null but is still dropped when empty.
        putIfNotEmpty(UBC_EXT_STATUS, status)
        putIfNotEmpty(UBC_EXT_ORDER_NO, orderNo)
        putIfNotEmpty(UBC_EXT_ERR_NO, errNo)
        put(UBC_EXT_COST, cost)
    }
}

/** value="purchase_start" */
internal fun reportPurchaseStart(
    businessContext: Map<String, String>,
) {
    reportUbc(value = "purchase_start") {
        putAllNonEmpty(businessContext)
    }
}

private const val PAY_SCOPE_ID = "9271"
private const val UBC_FROM_KEY = "from"
private const val UBC_PAGE_KEY = "page"
private const val UBC_PAGE = "iap"
private const val UBC_EXT_KEY = "ext"
private const val UBC_EXT_ORDER_NO = "order_no"
private const val UBC_EXT_MSG = "msg"
private const val UBC_EXT_STATUS = "status"
private const val UBC_EXT_ERR_NO = "err_no"
private const val UBC_EXT_CODE = "code"
private const val UBC_EXT_RESPONSE = "response"
private const val UBC_EXT_COST = "cost"
