package newhome

/** The growth channels a launch link carries in its `launch_ch` and `down_ch` query parameters. */
class ChannelInfo(val launchChannel: String?, val downChannel: String?)

/** Reads [ChannelInfo] from any link's query; a missing or blank parameter is null. */
object ChannelParser {
    fun parse(rawUri: String): ChannelInfo? {
        val queryStart = rawUri.indexOf('?')
        if (queryStart < 0) return null
        val params = SchemaParser.parseQuery(rawUri.substring(queryStart + 1))
        val launch = params["launch_ch"]?.takeIf { it.isNotBlank() }
        val down = params["down_ch"]?.takeIf { it.isNotBlank() }
        if (launch == null && down == null) return null
        return ChannelInfo(launch, down)
    }
}
