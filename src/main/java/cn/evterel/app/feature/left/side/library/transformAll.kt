/*
 * Calls transform on each retention in list order; an empty list does nothing.
 */
package cn.evterel.app.feature.left.side.library

import newhome.ResultTransformer

/** 依次调用全部 [retentions] 的 transform. */
private suspend fun transformAll(retentions: List<ResultTransformer>) {
    retentions.forEach { it.transform() }
}
