package newhome

import org.json.JSONObject

/*
 * The processors CloudControlRegister registers for the cloud-control data keys "ubc", "config" and
 * "ab". The cloud-control service that would hand them its data is a vendor SDK not in the tree
 * (DecodedValue, ValueModel and JsonOutput are its stand-ins, with no member to read or write), so
 * each decodes nothing and writes nothing.
 */

class UbcCloudControlProcessor : JsonCodec {
    override fun fromJson(str: String?, z: Boolean, jSONObject: JSONObject?): DecodedValue? = null

    override fun toJson(model: ValueModel?, output: JsonOutput?) {}
}

class ConfigCloudControlProcessor : JsonCodec {
    override fun fromJson(str: String?, z: Boolean, jSONObject: JSONObject?): DecodedValue? = null

    override fun toJson(model: ValueModel?, output: JsonOutput?) {}
}

class AbCloudControlProcessor : JsonCodec {
    override fun fromJson(str: String?, z: Boolean, jSONObject: JSONObject?): DecodedValue? = null

    override fun toJson(model: ValueModel?, output: JsonOutput?) {}
}
