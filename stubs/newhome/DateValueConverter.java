// Stand-in for the Alipay SDK's date value converter, used by JsonValueParser: a Date from epoch milliseconds (the built
// DateConverter does the work).
package newhome;

public final class DateValueConverter extends DelegatingValueConverter {
    public DateValueConverter() {
        super(new DateConverter());
    }
}
