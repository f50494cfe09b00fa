package newhome

/** The envelope type under the name the decoded reply classes give it; one with ApiResponse3. */
interface ApiResponse : ApiResponse3
