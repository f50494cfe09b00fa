package newhome

/** The enterprise's points usage: its departments, per-member usage and the detail rows of a query. */
interface TeamDataSource {
    suspend fun depList(businessId: Long): PointsUsageDepListBody

    suspend fun memberUsage(query: PointsUsageQuery): PointsUsageMemberBody

    suspend fun teamDetails(query: PointsUsageQuery): PointsUsageDetailBody
}
