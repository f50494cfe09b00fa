// Stand-in for the P2P SDK's report record: the id a task's reports share and when it was created.
package newhome;

public final class ReportRecord {
    public final String reportId;
    public final long startTime;

    public ReportRecord(String reportId, long startTime) {
        this.reportId = reportId;
        this.startTime = startTime;
    }
}
