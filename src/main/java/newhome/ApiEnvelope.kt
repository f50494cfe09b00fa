package newhome

import kotlinx.serialization.Serializable

/**
 * The server's common reply shape: a business code (0 = success), a message and the payload.
 * Decoded with `ApiEnvelope.serializer(payloadSerializer)`.
 */
@Serializable
class ApiEnvelope<T>(
    val code: Int? = null,
    val message: String? = null,
    val data: T? = null,
) : BaseApiResponse
