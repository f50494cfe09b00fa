package newhome

/**
 * The enterprise identity of the signed-in account as the control stream's uplinks carry it
 * (EnterpriseInfoProvider reads it from the session store).
 */
interface EnterpriseInfoSource {
    fun getEnterpriseInfo(isEnterprise: Boolean, matchCurrentCid: Boolean): ControlUplinkContext
}
