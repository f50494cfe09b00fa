/*
 * Builds a StackTraceElement for a suspended coroutine frame from the DebugMetadata annotation on
 * its continuation class. The reflected label picks the line number, and the class name gets a
 * module-name prefix when one resolves.
 */
package newhome

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.TailCallBaseContinuationImpl

internal fun BaseContinuationImpl.getDebugMetadata() =
    javaClass.getAnnotation(DebugMetadata::class.java)

internal fun BaseContinuationImpl.getDebugLabel(): Int {
    if (this is TailCallBaseContinuationImpl) {
        return 0
    }

    // The label field is read reflectively and reduced by one, so a stored 3 gives index 2. A
    // missing or non-Int value becomes 0 and then -1, as does any reflection exception.
    return try {
        javaClass.getDeclaredField("label")
            .apply { isAccessible = true }
            .get(this)
            .let { it as? Int }
            .let { it ?: 0 }
            .dec()
    } catch (e: Exception) {
        -1
    }
}

internal fun BaseContinuationImpl.getStackTraceElement(): StackTraceElement? {
    val annotation = getDebugMetadata() ?: return null
    if (annotation.version < 1) return null
    val label = getDebugLabel()
    // A negative label gives line -1 instead of indexing lineNumbers.
    val lineNumber = if (label < 0) -1 else annotation.lineNumbers[label]
    val moduleName = ModuleInfoResolver.getModuleName(this)

    return StackTraceElement(
        if (moduleName == null) {
            annotation.className
        } else {
            "$moduleName/${annotation.className}"
        },
        annotation.methodName,
        annotation.sourceFile,
        lineNumber
    )
}
