// Stand-in for the UBC statistics SDK's host-context interface: what the SDK asks the app about
// the current run (beta build, peak time, sampling and the ids always reported), and its upload
// policy before the privacy agreement; a host that gives no policy has no device score and names
// no events or blanket block for the time before agreement.
package newhome;

import java.util.List;

public interface UbcContext {
    boolean isBeta();

    boolean isPeakTime();

    boolean isSampled(String id);

    List<String> whiteIdList();

    default Version getDeviceScoreLevel() {
        return null;
    }

    default List getUploadWithPrivacyCloseEventIds() {
        return null;
    }

    default int getUploadWithPrivacyEventSwitch() {
        return 0;
    }

    default boolean disableAllUploadBeforeAgreePrivacy() {
        return false;
    }
}
