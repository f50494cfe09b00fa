package newhome

/** The statuses the page reports for a session delete request (GenflowSessionDeleteRequests.handleResult). */
object SessionStatuses {
    val all: Set<String> = setOf("accepted", "deleted", "cancelled", "failed")
}
