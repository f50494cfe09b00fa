package newhome

/** The envelope type under the name the decoded points-usage member reply gives it; one with ApiResponse3. */
interface Payload2 : ApiResponse3
