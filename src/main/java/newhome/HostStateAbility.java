package newhome;

/**
 * Host state the SDK asks before it works (HostStateAbiltiyImpl).
 */
public interface HostStateAbility {
    boolean hasAgreedPrivacyPolicy();

    boolean isForeground();
}
