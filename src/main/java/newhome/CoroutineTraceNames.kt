/*
 * Computes names once when the object initializes: a CallerLocator result, plus canonical class
 * names for a looked-up class and for this object itself, each replaced by a fixed literal if the
 * lookup throws.
 */
package newhome

object CoroutineTraceNames {
    val creationFrame = CallerLocator().getCallerLocation()
    val baseContinuationName = try {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    } catch (ex: Throwable) {
        "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
    }
    val recoveryClassName = try {
        CoroutineTraceNames::class.java.canonicalName
    } catch (ex: Throwable) {
        "kotlinx.coroutines.internal.StackTraceRecoveryKt"
    }
    // 不做堆栈恢复，原样返回异常
    fun <E: Throwable> passThrough(exception: E): E = exception
}
