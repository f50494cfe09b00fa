package com.brinomex.verify.api

/**
 * Coverage detection result
 *
 */
data class CoverageResult(val code:Int, val isAvailable:Boolean, val operatorCode:String?, val message:String?)
