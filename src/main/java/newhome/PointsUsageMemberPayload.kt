package newhome

/** The envelope type under the name the decoded points-usage member reply gives it; one with BaseApiResponse. */
interface PointsUsageMemberPayload : BaseApiResponse
