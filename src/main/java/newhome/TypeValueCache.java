package newhome;

public final class TypeValueCache extends ClassValue {
    @Override
    public SoftCache computeValue(Class type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new SoftCache();
    }
}
