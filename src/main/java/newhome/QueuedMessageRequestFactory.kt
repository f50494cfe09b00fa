package newhome

/**
 * Builds the uplink request that sends a queued chat message (mode 2: inside the session): the
 * first commit's [SessionCreator] under the name the enterprise factory implements.
 */
interface QueuedMessageRequestFactory : SessionCreator
