// Stand-in for the UBC statistics SDK's service provider, from which DependencyLocator takes each
// service once.
package newhome;

public interface ViewState {
    BinderProvider binderProvider();

    SharedPrefsStore sharedPrefsStore();

    UbcStorage ubcStorage();

    TiService tiService();

    FlagSource flagSource();

    UbcConfiguration ubcConfiguration();

    UbcContext ubcContext();

    AdditionalService additionalService();

    PreferenceStore preferenceStore();

    PrivacyAgreementSource privacyProvider();
}
