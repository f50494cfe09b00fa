/*
 * Saves and restores the left side panel's expand state in a key-value store, per account and
 * section: one expanded flag for the group, plus two JSON-encoded string sets of expanded ids
 * (general and automation). Each key joins a fixed prefix, the current account key and the
 * section's raw value, so accounts and sections never share entries. Every store call is wrapped
 * in runCatching. A failed read returns the default or an empty set, and a failed write is dropped
 * silently.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import newhome.AbstractKeyValueStore

internal class LeftSideExpandStateStore(
    private val store: AbstractKeyValueStore,
    private val accountKeyProvider: () -> String,
) {
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Example: account key "a1" and section raw "x" give "left_side_expand_group_a1_x".
     */
    private fun groupKey(section: LeftSideExpandSection): String =
        "left_side_expand_group_${accountKeyProvider()}_${section.raw}"

    private fun idKey(section: LeftSideExpandSection): String =
        "left_side_expand_ids_${accountKeyProvider()}_${section.raw}"

    private fun automationIdKey(section: LeftSideExpandSection): String =
        "left_side_expand_automation_ids_${accountKeyProvider()}_${section.raw}"

    // Falls back to the default only when nothing is stored; any stored value other than "1" means collapsed.
    suspend fun readGroupExpanded(section: LeftSideExpandSection, default: Boolean): Boolean {
        val persisted = runCatching { store.getString(groupKey(section)) }.getOrNull()
        if (persisted.isNullOrEmpty()) return default
        return persisted == "1"
    }

    suspend fun writeGroupExpanded(section: LeftSideExpandSection, expanded: Boolean) {
        runCatching {
            // Writes "1" or "0", the form readGroupExpanded checks for.
            store.putString(groupKey(section), if (expanded) "1" else "0")
        }
    }

    suspend fun readExpandedIds(section: LeftSideExpandSection): Set<String> {
        val persisted = runCatching { store.getString(idKey(section)) }.getOrNull()
        if (persisted.isNullOrEmpty()) return emptySet()
        // Malformed JSON gives an empty set instead of throwing, so a corrupt entry just resets to
        // nothing expanded.
        return runCatching {
            json.decodeFromString(
                SetSerializer(String.serializer()),
                persisted,
            )
        }.getOrDefault(emptySet())
    }

    suspend fun writeExpandedIds(section: LeftSideExpandSection, ids: Set<String>) {
        // Store or encoding failures are discarded, so the caller cannot tell whether the set was
        // saved.
        runCatching {
            store.putString(
                idKey(section),
                json.encodeToString(
                    SetSerializer(String.serializer()),
                    ids,
                ),
            )
        }
    }

    suspend fun readExpandedAutomationIds(section: LeftSideExpandSection): Set<String> {
        // Same decoding as readExpandedIds but under its own key, so the two id sets are stored
        // independently.
        val persisted = runCatching { store.getString(automationIdKey(section)) }.getOrNull()
        if (persisted.isNullOrEmpty()) return emptySet()
        return runCatching {
            json.decodeFromString(
                SetSerializer(String.serializer()),
                persisted,
            )
        }.getOrDefault(emptySet())
    }

    suspend fun writeExpandedAutomationIds(section: LeftSideExpandSection, ids: Set<String>) {
        runCatching {
            store.putString(
                automationIdKey(section),
                json.encodeToString(
                    SetSerializer(String.serializer()),
                    ids,
                ),
            )
        }
    }
}
