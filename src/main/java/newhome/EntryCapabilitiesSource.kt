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
) {
    /** Home suggestions follow the identity once it is known (not restoring). */
    fun enabled(): Boolean = canSelect

    /** In an enterprise the suggestions add the finance set (SuggestionType.typesFor). */
    fun types(): Boolean = canLeave

    /** The enterprise tip bar's names: the user is the current enterprise's super admin / in an enterprise. */
    val isAdmin: Boolean get() = canApprove
    val isIdentity: Boolean get() = canLeave
}

/** The enterprise tip bar's name for this source (identity and admin changes). */
typealias EnterpriseChangeSource = EntryCapabilitiesSource
