package newhome;

/** Tells whether the user has agreed to the privacy policy. */
public interface PrivacyAgreementSource {
    boolean isAgreePrivacy();
}
