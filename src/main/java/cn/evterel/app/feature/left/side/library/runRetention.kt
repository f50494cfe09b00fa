package cn.evterel.app.feature.left.side.library

import kotlin.jvm.internal.Ref
import newhome.ResultTransformer

/** retention 存在时调用其 transform. */
private suspend fun runRetention(retention: Ref.ObjectRef<ResultTransformer?>): Unit? =
    retention.element?.transform()
