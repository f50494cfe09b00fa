// Stand-in for the Alipay SDK's simple value converter, used by JsonValueParser: strings, numbers, booleans and chars as they are (the built
// IdentityConverter does the work).
package newhome;

public final class SimpleValueConverter extends DelegatingValueConverter {
    public SimpleValueConverter() {
        super(new IdentityConverter());
    }
}
