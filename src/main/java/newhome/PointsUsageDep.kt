package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The getbusinessdeplist data: the enterprise's subscription periods and its departments. */
@Serializable
data class PointsUsageDep(
    val subscriptionPeriods: List<PointsUsagePeriod> = emptyList(),
    val departments: List<@Serializable(with = PointsUsageDepartmentSerializer::class) PointsUsageDepartmentDto> = emptyList(),
) {
    /** The serializer under the name the decompiled [PointsUsageDepListEnvelope] uses. */
    object PointsUsageDepSerializer : KSerializer<PointsUsageDep> by PointsUsageDep.serializer()
}

/** The department list's name at its callers. */
typealias PointsUsageDepListBody = PointsUsageDep

/** One subscription period, epoch seconds. */
@Serializable
data class PointsUsagePeriod(val beginTime: Long = 0L, val endTime: Long = 0L)

@Suppress("UNCHECKED_CAST")
private object PointsUsageDepartmentSerializer : KSerializer<PointsUsageDepartmentDto> by
    (PointsUsageDepartmentDto.PointsUsageDepartmentDtoSerializer.INSTANCE as KSerializer<PointsUsageDepartmentDto>)
