package newhome;

/**
 * The HTTP DNS account and label of the host (HttpDnsConfigImpl); null when unset.
 */
public interface HttpDnsConfig {
    String getAccountId();

    String getLabel();
}
