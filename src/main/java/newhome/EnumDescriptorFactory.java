package newhome;

public abstract class EnumDescriptorFactory {
    /**
     * Both arguments must be non-null. The values array is handed on as given.
     */
    public static final ValueSerializer createEnumDescriptor(String serialName, Enum[] values) {
        Checks.checkNotNullParameter(serialName, "serialName");
        Checks.checkNotNullParameter(values, "values");
        return new NamedEnumSerializer(serialName, values);
    }
}
