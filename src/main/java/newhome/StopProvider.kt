package newhome

/**
 * Default download filter for offline H5 plugins (type 7): every such plugin may be fetched
 * in the priority pass.
 */
class StopProvider : Filter {
    override fun isAvailable(): Boolean = true

    override fun accepts(dynamicPlugin: DynamicPlugin): Boolean = dynamicPlugin.type == 7
}
