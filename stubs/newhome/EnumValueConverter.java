// Stand-in for the Alipay SDK's enum value converter, used by JsonValueParser: an enum constant by its name (the built
// EnumSerializer does the work).
package newhome;

public final class EnumValueConverter extends DelegatingValueConverter {
    public EnumValueConverter() {
        super(new EnumSerializer());
    }
}
