package newhome

/**
 * In-app purchase for the H5 cashier: takes the page's purchase parameters and answers with the
 * status map the page reads ("status", "order_no", "err_no").
 */
interface IapProvider {
    suspend fun purchase(params: Map<String, String>): Map<String, String>
}
