package newhome;

/**
 * Whether install-referrer data may be counted (ReferrerDataConfig).
 */
public interface ReferrerDataProvider {
    boolean isAllowStatisticReferrerData();
}
