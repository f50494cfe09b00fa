/*
 * Reports a tool call result; the static helper fills in a default for aiSource.
 */
package newhome;

public interface ToolResultReporter {
    void reportToolResult(AskCallContext context, String toolCallId, String aiSource);

    static void reportToolResult$default(ToolResultReporter toolResultReporter, AskCallContext askCallContext, String toolCallId, String aiSource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reportToolResult");
        }
        // Bit 4 of mask marks aiSource as omitted, so it becomes "ask"; a non-null marker is
        // rejected above.
        if ((mask & 4) != 0) {
            aiSource = "ask";
        }
        toolResultReporter.reportToolResult(askCallContext, toolCallId, aiSource);
    }
}
