package com.brinomex.verify.api

/**
 * Initialization result
 */
data class InitResult(val code:Int, val message:String?)
