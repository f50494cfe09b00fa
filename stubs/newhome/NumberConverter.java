// Stand-in for the Alipay SDK's number converter (the SDK can't be had): numbers other than the
// boxed primitives (BigDecimal, BigInteger, atomic counters) become their decimal text, which keeps
// their precision.
package newhome;

public final class NumberConverter implements ObjectReader {
    @Override
    public boolean canConvert(Class cls) {
        return Number.class.isAssignableFrom(cls);
    }

    @Override
    public Object convert(Object value) {
        return value.toString();
    }
}
