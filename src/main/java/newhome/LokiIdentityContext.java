package newhome;

/**
 * The identity fields the log system attaches to a report (LokiIdentityContextImpl).
 */
public interface LokiIdentityContext {
    String getBDVCInfo();

    String getC3Aid();

    String getCfrom();

    String getDeviceScore();

    String getFrom();

    String getIID();

    String getSchemeHeader();

    String getSid();

    String getZid();

    boolean hasPrivacyAuthority();
}
