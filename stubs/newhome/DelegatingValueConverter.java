// Base of the Alipay SDK's value converters that the tree already holds under other names
// (SimpleValueConverter = IdentityConverter, EnumValueConverter = EnumSerializer,
// DateValueConverter = DateConverter): each hands on to the built converter.
package newhome;

import java.lang.reflect.Type;

abstract class DelegatingValueConverter implements ObjectWriter {
    private final ObjectWriter converter;

    DelegatingValueConverter(ObjectWriter converter) {
        this.converter = converter;
    }

    @Override
    public boolean canConvert(Class cls) {
        return converter.canConvert(cls);
    }

    @Override
    public Object deserialize(Object value, Type type) {
        return converter.deserialize(value, type);
    }
}
