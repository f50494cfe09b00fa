package com.brinomex.verify.b

object JNAction {
    /**
     * Loads the native "jutils" library; returns false if it cannot be loaded.
     */
    @JvmStatic
    fun load(): Boolean {
        try {
            // A missing library raises UnsatisfiedLinkError, which is not an Exception, so
            // Throwable is caught.
            System.loadLibrary("jutils")
            return true
        } catch (e: Throwable) {
            return false
        }
    }

    @JvmStatic
    external fun h(code: String, data: ByteArray = ByteArray(0)):ByteArray?

    @JvmStatic
    external fun i(msg: String, time: Long, state: Int, debug: String)

    @JvmStatic
    external fun v():String
}
