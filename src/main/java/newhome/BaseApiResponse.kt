package newhome

/**
 * A decoded server envelope (errno, message, data). ClientConfig's success predicate and failure
 * parser take any envelope through this type.
 */
interface BaseApiResponse
