package newhome;

public abstract class DefaultProviders {
    /**
     * Both defaults are created when the class loads. The fields are public and non-final, so
     * reassigning one changes what every later getter call returns.
     */
    public static DefaultPrimaryProvider primaryInstance = new DefaultPrimaryProvider();
    public static DefaultSecondaryProvider secondaryInstance = new DefaultSecondaryProvider();

    public static PrimaryProvider getPrimaryInstance() {
        return primaryInstance;
    }

    public static SecondaryProvider getSecondaryInstance() {
        return secondaryInstance;
    }
}
