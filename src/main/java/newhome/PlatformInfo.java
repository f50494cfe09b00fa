package newhome;

public final class PlatformInfo {

    public static final PlatformInfo INSTANCE = new PlatformInfo();

    /**
     * Exact, case-sensitive match against "iOS", so any other spelling returns false.
     */
    public final boolean isIos() {
        return ParamChecks.areEqual(AppPlatform.getPlatformName(), "iOS");
    }
}
