/*
 * Function object returning a session's sessionId, fit for use as a de-duplication key.
 */
package cn.evterel.app.feature.left.side.vm

import newhome.LeftSideSession

internal object RefetchBucketSessionsFresh : (LeftSideSession) -> String {
    override fun invoke(session: LeftSideSession) = session.sessionId
}
