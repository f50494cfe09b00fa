package newhome

import kotlinx.coroutines.flow.Flow

/** What the enterprise entries may offer now, and as it changes. */
interface EntryCapabilitiesSource {
    val changes: Flow<EnterpriseEntryCapabilities>

    fun current(): EnterpriseEntryCapabilities
}

data class EnterpriseEntryCapabilities(
    val canCreate: Boolean,
    val canApply: Boolean,
    val canApprove: Boolean,
    val canInvite: Boolean,
    val canSwitch: Boolean,
    val canLeave: Boolean,
    val canSelect: Boolean,
)
