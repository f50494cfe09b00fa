/*
 * Background task that asks the verify SDK whether coverage is available. It passes part1 and
 * part2 concatenated as one string, plus a CoverageListener that reports back through the owning
 * provider.
 */
package com.baidu.hwsso.auth;

import android.content.Context;

import com.baidu.hwsso.task.SafeTask;
import com.brinomex.verify.api.MTVerifyApi;

class CoverageTask extends SafeTask {
    final JgAuthProvider outer;
    final String part1;
    final String part2;
    final Context context;
    final int listenerId;

    public CoverageTask(JgAuthProvider outer, String part1, String part2, Context context, int listenerId) {
        super();
        this.outer = outer;
        this.part1 = part1;
        this.part2 = part2;
        this.context = context;
        this.listenerId = listenerId;
    }

    @Override
    public void onRun() {
        try {
            MTVerifyApi.checkCoverage(context, part1 + part2, new CoverageListener(this));
        } catch (Throwable e) {
            // Any throwable from the SDK call is reported as status 3, sub-status 2009, type 1.
            JgAuthProvider.reportPreLoginResult(outer, listenerId, 3, 2009, "jg on handle checkCoverage unknown error.", 1, part1);
        }

    }
}
