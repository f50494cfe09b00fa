/*
 * Turns the verify SDK's coverage-check outcome into one report through JgAuthProvider. It uses
 * the listener id and token held by the CoverageTask that created it, and all three outcomes
 * report with request type 1.
 */
package com.baidu.hwsso.auth;

import com.brinomex.verify.api.CoverageCallback;
import com.brinomex.verify.api.CoverageResult;

class CoverageListener implements CoverageCallback {
    final CoverageTask task;

    public CoverageListener(CoverageTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(final CoverageResult result) {
        if (result != null && result.getCode() == 0) {
            if (result.isAvailable()) {
                // Coverage is available, so this reports status 0 and sub-status 0, with the
                // operator code as the message.
                JgAuthProvider.reportCoverageFailure(task.outer, task.listenerId, 0, 0, result.getOperatorCode(), 1, task.part1);
            } else {
                JgAuthProvider.reportCoverageUnsupported(task.outer, task.listenerId, 0, 2, "not support", 1, task.part1);
            }
            return;
        }

        // A null result or non-zero code ends here with status 3 and sub-status 1000; the SDK
        // message is appended only when a result exists.
        JgAuthProvider.reportAuthFailure(task.outer, task.listenerId, 3, 1000, "checkCoverage error. jg sdk init error." + (result == null ? "" : result.getMessage()), 1, task.part1);
    }
}
