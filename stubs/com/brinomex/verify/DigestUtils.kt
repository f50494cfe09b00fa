/* Stand-in for the number-verification SDK's DigestUtils (the number-verification SDK is served by no registry; missing from the first commit): the hex SHA-256 of a text, "" when it cannot be made. */
package com.brinomex.verify

class DigestUtils {
    companion object {
        fun digestHex(text: String): String = SessionIdHasher.instance.hash(text) ?: ""
    }
}
