/*
 * Privacy consent comes from the external params context when one is provided; with none
 * available, consent counts as given.
 */
package newhome;

public class PrivacyAgreementProvider implements PrivacyAgreementSource {
    @Override
    public boolean isAgreePrivacy() {
        ExternalParamsContext externalParamsContext = UbcProviders.provideExternalParamsContext();
        if (externalParamsContext != null) {
            return externalParamsContext.isAgreePrivacy();
        }
        return true;
    }
}
