package newhome

/** The envelope type under the name the decoded reply classes give it; one with BaseApiResponse. */
interface ApiResponse : BaseApiResponse
