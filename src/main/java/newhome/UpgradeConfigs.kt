package newhome

/**
 * The self-upgrade SDK's request settings: the app's identity towards the upgrade service
 * (osName as product line, typeId as original type, from), CFG/RSA switches, extra parameters,
 * the request time and where packages are downloaded (null: the app's own folder).
 */
class UpgradeConfigs(
    val osName: String,
    val typeId: String,
    val from: String,
    val useCFG: Boolean,
    val useRSA: Boolean,
    val params: Map<String, String>,
    val downloadDir: String?,
    val isDebug: Boolean,
) {
    /** The request time sent with each check; empty until [refresh] stamps it. */
    var time: String = ""
        private set

    /** Stamps [time] with the current time in milliseconds. */
    fun refresh() {
        time = System.currentTimeMillis().toString()
    }

    /** Builds configs from the defaults, each field replaceable. */
    class Builder {
        var osName: String = ""
        var typeId: String = "0"
        var from: String = ""
        var useCFG: Boolean = false
        var useRSA: Boolean = false
        var params: Map<String, String> = emptyMap()
        var downloadDir: String? = null
        var isDebug: Boolean = false

        /** Applies [block] (if any) to this builder, then builds. */
        fun build(block: (Builder.() -> Unit)?): UpgradeConfigs {
            block?.invoke(this)
            return UpgradeConfigs(osName, typeId, from, useCFG, useRSA, params, downloadDir, isDebug)
        }
    }

    companion object {
        @JvmField
        val defaultConfig: Builder = Builder()
    }
}
