package newhome

/** The enterprise a request is sent as: its [cid], kept on the request's attributes. */
data class EnterpriseRequestIdentity(val cid: String)
