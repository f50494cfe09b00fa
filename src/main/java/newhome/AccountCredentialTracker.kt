/*
 * Sends one tracking event per credential check: logBduss and logStoken pass a credential name to
 * logCredential, which gives UbcTracker one builder with fixed page fields and another holding
 * that name and its outcome.
 */
package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

object AccountCredentialTracker {
	fun logBduss(success: Boolean) = logCredential("bduss", success)

	fun logStoken(success: Boolean) = logCredential("stoken", success)

	fun logCredential(
		credential: String,
		success: Boolean,
	) {
		UbcTracker.logEvent(
			ubcId = "9268",
			params = { logAccountCredentialState() },
		) { logCredentialEvent(credential, success) }
	}

	private fun JsonObjectBuilder.logAccountCredentialState() {
		put("value", "account_credential_state")
		put("page", "account")
	}

	private fun JsonObjectBuilder.logCredentialEvent(
		credential: String,
		success: Boolean,
	) {
		put("cred_type", credential)
		// Turns the flag into a word, so false is sent as "fail".
		put("result", if (success) "success" else "fail")
	}
}
