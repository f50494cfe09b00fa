/*
 * Adds an active flag to BaseExecutorCell and keeps two figures, recordingCount and
 * recordingDuration. activate and deactivate flip the flag and stamp startTime or stopTime with
 * SystemClock.elapsedRealtime. They update the figures only when h equals RECORDING, and set the
 * keep-alive on c to 5000 ms or 100 ms. The i override resets both figures, j adds the time the
 * cell has been active so far, and l notifies ExecutorScheduler when a task ends while the cell is
 * active.
 */
package newhome;

import android.os.SystemClock;

import com.baidu.searchbox.elasticthread.executor.BaseExecutorCell;
import com.baidu.searchbox.elasticthread.statistic.Recordable$RecordStatus;
import com.baidu.searchbox.elasticthread.task.ElasticTask;

import java.util.concurrent.TimeUnit;

public abstract class RecordingExecutorCell extends BaseExecutorCell {
    public int recordingCount;
    public long recordingDuration;
    public long startTime;
    public long stopTime;
    public boolean active;

    public RecordingExecutorCell(int corePoolSize) {
        super(corePoolSize);
        this.startTime = 0L;
        this.stopTime = 0L;
        this.active = false;
    }

    @Override // com.baidu.searchbox.elasticthread.executor.BaseExecutorCell
    public boolean a() {
        return this.active && h() < b_3;
    }

    @Override // com.baidu.searchbox.elasticthread.executor.BaseExecutorCell
    public void i() {
        super.i();
        // If the cell is already active when i runs, that activation counts as 1 instead of 0.
        this.recordingCount = 0;
        this.recordingDuration = 0L;
        if (this.active) {
            this.recordingCount = 1;
        }
    }

    @Override // com.baidu.searchbox.elasticthread.executor.BaseExecutorCell
    public void j() {
        super.j();
        if (this.active) {
            // Time is measured from the later of f and startTime. With startTime 1000, f 3000 and
            // now 5000, this adds 2000 ms.
            this.recordingDuration += SystemClock.elapsedRealtime() - Math.max(f, this.startTime);
        }
    }

    @Override // com.baidu.searchbox.elasticthread.executor.BaseExecutorCell
    public void l(ElasticTask task) {
        super.l(task);
        if (this.active) {
            ExecutorScheduler.getInstance().onTaskFinished();
        }
    }

    public int getRecordingCount() {
        return this.recordingCount;
    }

    public long getRecordingDuration() {
        return this.recordingDuration;
    }

    public boolean isActive() {
        return this.active;
    }

    public void activate() {
        // A repeated call only runs f() and leaves startTime, the count and the keep-alive
        // untouched; deactivate below does the same.
        if (this.active) {
            f();
            return;
        }
        this.active = true;
        this.startTime = SystemClock.elapsedRealtime();
        if (h == Recordable$RecordStatus.RECORDING) {
            this.recordingCount++;
        }
        this.c.setKeepAliveTime(5000L, TimeUnit.MILLISECONDS);
    }

    public void deactivate() {
        if (!this.active) {
            f();
            return;
        }
        this.active = false;
        this.stopTime = SystemClock.elapsedRealtime();
        if (h == Recordable$RecordStatus.RECORDING) {
            this.recordingDuration += this.stopTime - Math.max(f, this.startTime);
        }
        this.c.setKeepAliveTime(100L, TimeUnit.MILLISECONDS);
    }
}
