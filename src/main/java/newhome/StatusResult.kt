package newhome

import kotlinx.serialization.json.JsonObject

/** A bridge reply built from a status map (ApiStatusMapper.errorResponse). */
class StatusResult(val json: JsonObject) {
    companion object {
        fun fromJson(json: JsonObject): StatusResult = StatusResult(json)
    }
}
