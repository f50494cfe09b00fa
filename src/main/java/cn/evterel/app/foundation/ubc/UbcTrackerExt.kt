@file:JvmName("UbcTrackerExt")

package cn.evterel.app.foundation.ubc

import kotlinx.serialization.json.JsonObjectBuilder

// The put helpers of UbcTrackerKt in the extension form that the Kotlin event builders call.

fun JsonObjectBuilder.putType(value: String?) = UbcTrackerKt.putType(this, value)

fun JsonObjectBuilder.putFrom(value: String?) = UbcTrackerKt.putFrom(this, value)

fun JsonObjectBuilder.putPage(value: String?) = UbcTrackerKt.putPage(this, value)

fun JsonObjectBuilder.putSource(value: String?) = UbcTrackerKt.putSource(this, value)

fun JsonObjectBuilder.putValue(value: String?) = UbcTrackerKt.putValue(this, value)

internal fun JsonObjectBuilder.putParam(key: String, value: String?) = UbcTrackerKt.putParam(this, key, value)
