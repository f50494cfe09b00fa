// Stand-in for the Alipay SDK's string converter (the SDK can't be had): any character sequence
// (StringBuilder, ...) and char arrays become a String.
package newhome;

public final class StringConverter implements ObjectReader {
    @Override
    public boolean canConvert(Class cls) {
        return CharSequence.class.isAssignableFrom(cls) || cls == char[].class;
    }

    @Override
    public Object convert(Object value) {
        return value instanceof char[] ? new String((char[]) value) : value.toString();
    }
}
