/*
 * Keeps a local cache of remote configuration areas and reads typed values back out of it. A fetch
 * sends a request string to the repo, takes the first result, splits the returned JSON object by
 * the keys from AmisKeys.keys() and stores each area's JSON text in the repertory. Readers then
 * decode a whole area or one node from the area's "cfg_list" array, either once or as a flow that
 * updates when the cache does. Reads return null when nothing has been cached for the area.
 */
package cn.evterel.app.feature.common.amis.common

import cn.evterel.app.feature.common.amis.data.DefaultAmisApi
import cn.evterel.app.feature.common.amis.data.DefaultAmisRepo
import cn.evterel.app.foundation.network.ApiResult
import java.util.concurrent.CancellationException
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.serializer
import newhome.AmisAreaVersion
import newhome.AmisRepo
import newhome.AmisKeys

@OptIn(InternalSerializationApi::class)
object Amis {

    /**
     * Both lazies are built on first use of getRepertory or getConfigApi, so the repo and its API
     * are not created until the first fetch.
     */
    private val repertoryLazy = lazy { createRepertory() }
    private val repoLazy: Lazy<AmisRepo> = lazy { createRepo() }

    private fun createRepertory(): AmisRepertory = AmisRepertory()

    private fun createRepo(): DefaultAmisRepo = DefaultAmisRepo(DefaultAmisApi())

    suspend fun cacheAmis(initAmisBean: String) {
        val map = Json.parseToJsonElement(initAmisBean).jsonObject
        // Only the listed keys are stored; other fields in the response are ignored, and listed
        // keys missing from it keep their old cached value.
        for (key in AmisKeys.keys()) {
            map[key]?.let {
                getRepertory().put(key, it.toString())
            }
        }
    }

    /**
     * @param onFetchSuccess: 请求网络成功后，配置对象的回调
     */
    suspend fun fetchAmisConfig(initAmisBean: String?, onFetchSuccess: (String) -> Unit) {
        // A blank or null argument falls back to a list with version 0 for every key, or "[]" if
        // encoding fails. updateAmisConfig passes "[]", which is not blank, so that path sends
        // "[]" as is.
        val config = initAmisBean?.takeIf { it.isNotBlank() } ?: runCatching {
            Json.encodeToString(ListSerializer(AmisAreaVersion.Companion.serializer()), AmisKeys.keys().map { AmisAreaVersion(it, 0L) })
        }.getOrDefault("[]")

        // A non-success result or blank data ends the call quietly without touching the cache or
        // calling back.
        val data = (getConfigApi()
            .fetchCommonConfig(config)
            .first() as? ApiResult.ApiSuccess)
            ?.data
            ?.takeIf { it.isNotBlank() }
            ?: return

        // The callback runs only when caching did not throw; a failure here is swallowed.
        runCatching {
            withContext(Dispatchers.IO) {
                cacheAmis(data)
            }
        }.onSuccess {
            onFetchSuccess.invoke(data)
        }
    }

    suspend fun<T: Any> getArea(areaKey: String, nodeClass: KClass<T>): T? {
        val amisString = getRepertory().get(areaKey) ?: return null

        // A missing area or any decode error gives null.
        return runCatching {
            Json.decodeFromString(nodeClass.serializer(), amisString)
        }.getOrNull()
    }

    /**
     * @param areaKey: 哪个配置
     * @param nodeKey: 这个配置里，哪个节点
     * @param nodeClass: 节点对应的 data class 类
     */
    suspend fun <T: Any>getNode(areaKey: String, nodeKey: String, nodeClass: KClass<T>): T? {
        val amisString = getRepertory().get(areaKey) ?: return null

        return runCatching {
            val json = Json.parseToJsonElement(amisString)
            // These returns leave getNode itself, since runCatching is inline, so a missing list
            // or node gives null.
            val cfgList = json.jsonObject["cfg_list"] ?: return null
            val node = cfgList.jsonArray.firstOrNull {
                // An element that is not an object counts as no match instead of failing the
                // search.
                runCatching { it.jsonObject["node_key"]?.jsonPrimitive?.content }.getOrNull() == nodeKey
            } ?: return null

            Json.decodeFromJsonElement(nodeClass.serializer(), node)
        }.getOrNull()
    }


    fun getRepertory() = repertoryLazy.value
    fun getConfigApi(): AmisRepo = repoLazy.value

    /**
     * 观察指定 areaKey 缓存变化，并解析其中的某个节点。
     */
    fun <T : Any> observeNode(
        areaKey: String,
        nodeKey: String,
        nodeClass: KClass<T>,
    ): Flow<Result<T?>> {
        return getRepertory().observe(areaKey)
            .map { settingsJson ->
                try {
                    // A null cached value or a missing list yields a success holding null, not a
                    // failure.
                    val cfgList = settingsJson?.let { json ->
                        Json.parseToJsonElement(json)
                            .jsonObject["cfg_list"]
                            ?.jsonArray
                    }

                    Result.success(
                        cfgList
                            ?.firstOrNull { item ->
                                item.jsonObject["node_key"]?.jsonPrimitive?.content == nodeKey
                            }
                            ?.let { item ->
                                Json.decodeFromJsonElement(nodeClass.serializer(), item)
                            }
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the collecting coroutine can stop; every other
                    // parse or decode error becomes a failure value.
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
    }

    suspend fun updateAmisConfig(onFetchSuccess: (Map<String, JsonElement>?) -> Unit) {
        withContext(Dispatchers.IO) {
            fetchAmisConfig("[]") { initAmis ->
                onFetchSuccess.invoke(
                    runCatching { Json.parseToJsonElement(initAmis).jsonObject }.getOrNull()
                )
            }
        }
    }
}
