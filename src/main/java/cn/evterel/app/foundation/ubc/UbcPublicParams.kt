/*
 * Immutable set of optional public parameters, each defaulting to null when not supplied.
 */
package cn.evterel.app.foundation.ubc

data class UbcPublicParams(
    val vip: String? = null,
    val cid: String? = null,
    val isEnterpriseAdmin: Boolean? = null,
    val reportSource: String? = null,
    val uk: String? = null,
    val devuid: String? = null
)
