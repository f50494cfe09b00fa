// Stand-in for the app's own backend: the composer's model list (/wenchain/genflowpro/model/list) in
// the `{status: {code, msg}, data}` envelope DefaultEditModelApi reads. The catalogue is
// DevState.models (a plain catalogue of three to start with, which a run or test may replace); the
// default is the one marked so.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.reply
import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class DevModel(val id: String, val name: String, val displayName: String = name, val vipType: Int = 0, val isDefault: Boolean = false)

private val catalogues = WeakHashMap<DevState, MutableList<DevModel>>()

/** The models the server offers, in the order it lists them. */
val DevState.models: MutableList<DevModel>
    get() = synchronized(catalogues) {
        catalogues.getOrPut(this) { arrayListOf(DevModel("m1", "standard", "标准模型", isDefault = true), DevModel("m2", "deep", "深度思考"), DevModel("m3", "fast", "快速响应")) }
    }

object ModelRoutes {
    fun register(server: DevServer) {
        server.route("/wenchain/genflowpro/model/list") {
            val models = synchronized(server.state) { server.state.models.toList() }
            reply(buildJsonObject {
                put("status", buildJsonObject { put("code", 0); put("msg", "") })
                put("data", buildJsonObject {
                    put("model_list", JsonArray(models.map { model ->
                        buildJsonObject {
                            put("id", model.id)
                            put("model_name", model.name)
                            put("display_name", model.displayName)
                            put("vip_type", model.vipType)
                        }
                    }))
                    put("default_model_id", (models.firstOrNull { it.isDefault } ?: models.firstOrNull())?.id.orEmpty())
                })
            })
        }
    }
}
