package newhome

/**
 * The cashier's answer for one payment: paid, cancelled by the user, or neither (failed).
 * PayCore hands it to OrderViewModel, which turns it into the answer for the H5 page.
 */
data class PayResult(
    val success: Boolean,
    val cancel: Boolean,
) {
    companion object {
        /** Not paid: the user left the cashier, or it could not be shown. */
        fun cancelled(): PayResult = PayResult(success = false, cancel = true)
    }
}

/**
 * The answer for the H5 page, in the form of [ApiStatusMapper.errorMap]: status "0" paid, "1"
 * cancelled, "2" failed (no answer from the cashier included), each with the order number.
 */
fun PayResult?.toOrderResult(orderId: String): Map<String, String> {
    val status = when {
        this == null -> "2"
        success -> "0"
        cancel -> "1"
        else -> "2"
    }
    return mapOf("status" to status, "order_no" to orderId)
}
