package newhome

import cn.evterel.app.feature.enterprise.data.EnterpriseNameCheckResult

/** Checks and changes the enterprise's name (`entnamecheck`, `modify`); both throw EnterpriseNameException. */
interface EnterpriseNameApi {
    suspend fun check(name: String): EnterpriseNameCheckResult

    suspend fun modify(name: String)
}
