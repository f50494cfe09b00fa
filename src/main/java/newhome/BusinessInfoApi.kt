package newhome

/** Fetches the enterprise business info (membership) for a business id; null when there is none. */
interface BusinessInfoApi {
    suspend fun businessInfo(businessId: String?): BusinessInfoData?
}

/** The membership store looks the API up under this name. */
typealias BusinessInfoService = BusinessInfoApi
