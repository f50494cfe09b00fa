package newhome

/** A response body kept as text, checked by the network config before it is decoded. */
class RawApiResponse(val body: String) : BaseApiResponse
