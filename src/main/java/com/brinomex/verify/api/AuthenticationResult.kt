package com.brinomex.verify.api

/**
 * Authentication result
 */
data class AuthenticationResult(val code:Int, val token:String?, val message:String?)
