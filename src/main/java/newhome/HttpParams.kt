package newhome

/**
 * Request parameters the network layer adds to every request: [params] as key/value pairs (query
 * parameters, or `key=value` cookie entries) and [rawParams] as entries sent as they are.
 */
class HttpParams(
    val params: Map<String, String> = emptyMap(),
    val rawParams: List<String> = emptyList(),
)

/** Collects parameters in insertion order; a null value leaves the key out. */
class HttpParamsBuilder {
    private val params = LinkedHashMap<String, String>()

    fun put(key: String, value: Any?) {
        if (value != null) params[key] = value.toString()
    }

    fun build(): HttpParams = HttpParams(params.toMap())
}
