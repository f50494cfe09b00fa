// Stand-in for the UBC statistics SDK's common-parameter interface: the app's identity values the
// SDK adds to each report and to the URLs it builds.
package newhome;

public interface CommonParamProvider {
    String getBDVCInfo();

    String getC3Aid();

    String getCfrom();

    String getDeviceId();

    String getFrom();

    String getSchemeHeader();

    String getSid();

    String getZid();

    String processUrlExternal(String url, boolean isOppoUrl);
}
