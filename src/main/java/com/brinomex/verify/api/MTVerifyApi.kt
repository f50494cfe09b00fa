/*
 * Exposes the SDK as static calls that Java can use directly. Initialization, coverage checks and
 * authentication pass their arguments unchanged to one shared VerifyApiImpl, while the log switch
 * goes to MtLog instead.
 */
package com.brinomex.verify.api

import android.app.Activity
import android.content.Context
import com.brinomex.verify.MtLog
import com.brinomex.verify.VerifyApiImpl

object MTVerifyApi {
    /**
     * Created on first use of MTVerifyApi; every call below goes to this same instance.
     */
    private val impl = VerifyApiImpl()

    /**
     * Initialization SDK
     */
    @JvmStatic
    fun init(context: Context, appkey:String, environment:IPEnvironment = IPEnvironment.SANDBOX, callback: InitCallback?=null) {
        // When no environment is passed, SANDBOX is used, so other environments must be chosen
        // explicitly.
        impl.init2(context, appkey, environment, callback)
    }

    /**
     * Coverage detection
     */
    @JvmStatic
    fun checkCoverage(context: Context, phoneNumber: String, callback: CoverageCallback?=null) {
        impl.checkCoverage(context, phoneNumber, callback)
    }

    /**
     * Start authentication
     */
    @JvmStatic
    fun startAuthentication(activity: Activity, countryCode:String, phoneNumber: String, callback: AuthenticationCallback?=null) {
        impl.startAuthentication(activity, countryCode,  phoneNumber, callback)
    }

    /**
     * Logcat log print switch
     */
    @JvmStatic
    fun setLogEnable(enable: Boolean) {
        // This goes straight to MtLog rather than through impl.
        MtLog.INSTANCE.setDebugEnabled(enable)
    }
}
