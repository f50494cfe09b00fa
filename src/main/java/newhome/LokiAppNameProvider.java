package newhome;

/**
 * The app name the log system files its reports under (LokiIdentityNeedContext).
 */
public interface LokiAppNameProvider {
    String getAppName();
}
