/*
 * Builds JSON bodies for UBC events and passes them as strings to the platform functions, either
 * as plain events or as the begin, end and cancel of duration events. Each entry point wraps its
 * work in runCatching, so a failure drops the event and never reaches the caller. Two volatile
 * providers hold shared state. The public-params provider fills the ext bucket of both event kinds
 * when mergePublicParams is true. The common-ext provider is applied only on the plain-event path,
 * and only after the public params.
 */
package cn.evterel.app.foundation.ubc

import cn.evterel.app.foundation.ubc.UbcPublicParamsProvider_androidKt.getUbcClientType
import cn.evterel.app.foundation.ubc.UbcPublicParamsProvider_androidKt.getUbcPublicOs
import cn.evterel.app.foundation.ubc.UbcReporter_androidKt.platformBeginDuration
import cn.evterel.app.foundation.ubc.UbcReporter_androidKt.platformCancelDuration
import cn.evterel.app.foundation.ubc.UbcReporter_androidKt.platformEndDuration
import cn.evterel.app.foundation.ubc.UbcReporter_androidKt.platformLogEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * UBC 事件上报。
 *
 * 支持两类事件，参数均为 string-keyed [m67]：
 *  - 普通事件：[logEvent]
 *  - 停留时长事件：[beginDuration] / [endDuration]
 *
 * `mergePublicParams = true`（默认）时在 ext 中附加 `os` / `clienttype` / `parasitifer` / `version` 等公共参数。
 */
object UbcTracker {
    fun cancelDuration(ubcId: String) {
        // Any failure from the platform call is swallowed, and nothing is returned.
        runCatching { platformCancelDuration(ubcId) }
    }

    /**
     * Read on every plain logEvent from whichever thread reports, and Volatile makes a newly set
     * provider visible there. Duration events never consult it.
     */
    @Volatile
    private var commonExtProvider: (() -> JsonObject?)? = null

    /**
     * 给所有 [logEvent] 的 ext 字段补充宿主公共参数（跨事件需要复用的字段）。
     *
     * 注册后，每次 [logEvent] 都会把返回的 [m67] 合并进 `ext` 顶层 key——
     * provider 给的值会覆盖调用方传入的同名 key。
     */
    fun configureCommonExtProvider(provider: () -> JsonObject?) {
        // Setting a provider replaces the previous one. A lambda that returns null or an empty
        // object turns the merge off, as checked in withCommonExt.
        commonExtProvider = provider
    }

    fun beginDuration(
        ubcId: String,
        mergePublicParams: Boolean = true,
        params: JsonObjectBuilder.() -> Unit = {},
        ext: JsonObjectBuilder.() -> Unit = {},
    ) {
        runCatching {
            // The builder lambdas run inside runCatching on the caller's thread, so an exception
            // they throw is caught together with any failure of the platform call.
            val body = buildDurationBody(mergePublicParams, params, ext).toString()
            platformBeginDuration(ubcId, body)
        }
    }

    /** 获取 正在使用的公共参数 */
    fun currentPublicParams(): UbcPublicParams? {
        // A provider that throws gives null, the same result as having no provider registered.
        return publicParamsProvider?.let { provider -> runCatching { provider.provide() }.getOrNull() }
    }

    fun endDuration(
        ubcId: String,
        mergePublicParams: Boolean = true,
        params: JsonObjectBuilder.() -> Unit = {},
        ext: JsonObjectBuilder.() -> Unit = {},
    ) {
        runCatching {
            val body = buildDurationBody(mergePublicParams, params, ext).toString()
            // The body is built exactly as in beginDuration; only the platform call differs.
            platformEndDuration(ubcId, body)
        }
    }

    /** mergePublicParams=true 时夹带公共参数。 */
    private fun buildDurationBody(
        mergePublicParams: Boolean,
        params: JsonObjectBuilder.() -> Unit,
        ext: JsonObjectBuilder.() -> Unit,
    ): JsonObject {
        // ext is built on its own so that an empty one can be left out of the body.
        val e = buildJsonObject(ext)
        return buildJsonObject {
            // type is written first, so a params block that puts its own type key replaces it.
            put("type", "duration")
            params()
            // A non-empty ext block also replaces any ext key that the params block set.
            if (e.isNotEmpty()) put("ext", e)
        }.withPublicParamsIfNeeded(mergePublicParams)
    }

    /**
     * 自动为 UBC 事件附加宿主公共参数：
     * 平台参数（os / clienttype / parasitifer / version）+ [UbcPublicParamsProvider] 返回值
     * （vip / cid / is_enterprise_admin / report_source…），全部走 ext。
     * 仅在 `mergePublicParams = true`（默认）时生效。
     */
    private fun JsonObject.withPublicParamsIfNeeded(mergePublicParams: Boolean): JsonObject {
        if (!mergePublicParams) return this
        return attachPublicParams(this)
    }

    private fun JsonObject.withCommonExt(): JsonObject {
        // A null provider, a null result, or an empty object (next line) leaves the body
        // unchanged.
        val extras = commonExtProvider?.invoke() ?: return this
        if (extras.isEmpty()) return this
        // An existing ext must be a JSON object here, because jsonObject throws otherwise and the
        // runCatching in logEvent then drops the event.
        val existingExt = this["ext"]?.jsonObject ?: JsonObject(emptyMap())
        // provider 字段覆盖调用方 ext 中的同名 key
        return JsonObject(this + ("ext" to JsonObject(existingExt + extras)))
    }

    /** 把公共参数与已有 ext 合并进 ext 桶，已有 ext 的同名 key 覆盖公共参数；没有公共参数时原样返回。 */
    private fun attachPublicParams(source: JsonObject): JsonObject {
        val public = collectPublicParams()
        // With no public fields the source comes back unchanged, even when it has no ext.
        if (public.isEmpty()) return source
        // as? ignores an ext that is not an object, which is then replaced by the public fields
        // alone.
        val existingExt = (source["ext"] as? JsonObject)
        val ext = buildJsonObject {
            // Public fields are put first and caller ext entries second, so the caller wins on a
            // clash: public version a and caller version b give version b.
            public.forEach { (k, v) -> put(k, v) }
            existingExt?.forEach { (k, v) -> put(k, v) }
        }
        // Adding the pair replaces the top-level ext key and keeps every other key.
        return JsonObject(source + ("ext" to ext))
    }

    /** 采集公共参数：平台字段 + [UbcPublicParamsProvider] 返回值（获取失败时只带平台字段）。 */
    private fun collectPublicParams(): JsonObject {
        return buildJsonObject { collectPublicParams(this) }
    }

    private fun collectPublicParams(builder: JsonObjectBuilder) {
        builder.putParam("os", getUbcPublicOs())
        builder.putParam("clienttype", getUbcClientType())
        builder.putParam("parasitifer", "app")
        builder.putParam("version", appLaunchVersionName())
        val provider = publicParamsProvider
        if (provider != null) {
            // A provider that throws counts as absent, so only the platform fields are added.
            val params = runCatching { provider.provide() }.getOrNull()
            if (params != null) {
                builder.putParam("vip", params.vip)
                builder.putParam("cid", params.cid)
                // The Boolean becomes "1" or "0", and null stays null.
                builder.putParam("is_enterprise_admin", params.isEnterpriseAdmin?.let { if (it) "1" else "0" })
                builder.putParam("report_source", params.reportSource)
                builder.putParam("uk", params.uk)
                builder.putParam("devuid", params.devuid)
            }
        }
    }

    fun logEvent(
        ubcId: String,
        mergePublicParams: Boolean = true,
        params: JsonObjectBuilder.() -> Unit = {},
        ext: JsonObjectBuilder.() -> Unit = {},
    ) {
        // Builds params and ext in the same way as the duration body but without a type key, then
        // goes through the JsonObject overload.
        runCatching {
            val e = buildJsonObject(ext)
            val built = buildJsonObject {
                params()
                if (e.isNotEmpty()) {
                    put("ext", e)
                }
            }
            logEvent(ubcId, built, mergePublicParams)
        }
    }

    fun logEvent(ubcId: String, mergePublicParams: Boolean = true) {
        // Sends an empty params object, so the body can only hold the ext that the public params
        // and the common-ext provider supply.
        logEvent(ubcId, JsonObject(emptyMap()), mergePublicParams)
    }

    /**
     * keyValues are read as key and value pairs. A trailing key without a value is dropped, and an
     * empty key skips its pair, so ("a","1","","2","b") gives {"a":"1"}.
     */
    fun logEvent(ubcId: String, mergePublicParams: Boolean = true,  vararg keyValues: String) {
        val built = buildJsonObject {
            var i = 0
            while (i + 1 < keyValues.size) {
                val key = keyValues[i]
                if (key.isNotEmpty()) {
                    put(key, keyValues[i + 1])
                }
                i += 2
            }
        }
        logEvent(ubcId, built, mergePublicParams)
    }

    fun logEvent(ubcId: String, params: JsonObject, mergePublicParams: Boolean = true) {
        runCatching {
            // This order sets the precedence inside ext: public params lowest, then the caller's
            // ext, then the common-ext provider. Public version a, caller version b and provider
            // version c therefore end as c.
            val merged = params.withPublicParamsIfNeeded(mergePublicParams).withCommonExt()
            platformLogEvent(ubcId, merged.toString())
        }
    }

    /**
     * Volatile, so a registration made on one thread is seen by reports on another. Passing null
     * unregisters the provider.
     */
    @Volatile
    private var publicParamsProvider: UbcPublicParamsProvider? = null

    fun registerPublicParamsProvider(publicParamsProvider: UbcPublicParamsProvider?) {
        this.publicParamsProvider = publicParamsProvider
    }
}
