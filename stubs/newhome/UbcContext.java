// Stand-in for the UBC statistics SDK's host-context interface: what the SDK asks the app about
// the current run (beta build, peak time, sampling and the ids always reported).
package newhome;

import java.util.List;

public interface UbcContext {
    boolean isBeta();

    boolean isPeakTime();

    boolean isSampled(String id);

    List<String> whiteIdList();
}
