package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpStatuses {

    /**
     * Returns the statuses from status0 through status52 in that order, 53 entries. A companion
     * status that is not listed here is left out.
     */
    public static final List<HttpStatus> allStatuses() {
        return CollectionsKt.listOf(new HttpStatus[]{
            HttpStatus.Companion.status0(),
            HttpStatus.Companion.status1(),
            HttpStatus.Companion.status2(),
            HttpStatus.Companion.status3(),
            HttpStatus.Companion.status4(),
            HttpStatus.Companion.status5(),
            HttpStatus.Companion.status6(),
            HttpStatus.Companion.status7(),
            HttpStatus.Companion.status8(),
            HttpStatus.Companion.status9(),
            HttpStatus.Companion.status10(),
            HttpStatus.Companion.status11(),
            HttpStatus.Companion.status12(),
            HttpStatus.Companion.status13(),
            HttpStatus.Companion.status14(),
            HttpStatus.Companion.status15(),
            HttpStatus.Companion.status16(),
            HttpStatus.Companion.status17(),
            HttpStatus.Companion.status18(),
            HttpStatus.Companion.status19(),
            HttpStatus.Companion.status20(),
            HttpStatus.Companion.status21(),
            HttpStatus.Companion.status22(),
            HttpStatus.Companion.status23(),
            HttpStatus.Companion.status24(),
            HttpStatus.Companion.status25(),
            HttpStatus.Companion.status26(),
            HttpStatus.Companion.status27(),
            HttpStatus.Companion.status28(),
            HttpStatus.Companion.status29(),
            HttpStatus.Companion.status30(),
            HttpStatus.Companion.status31(),
            HttpStatus.Companion.status32(),
            HttpStatus.Companion.status33(),
            HttpStatus.Companion.status34(),
            HttpStatus.Companion.status35(),
            HttpStatus.Companion.status36(),
            HttpStatus.Companion.status37(),
            HttpStatus.Companion.status38(),
            HttpStatus.Companion.status39(),
            HttpStatus.Companion.status40(),
            HttpStatus.Companion.status41(),
            HttpStatus.Companion.status42(),
            HttpStatus.Companion.status43(),
            HttpStatus.Companion.status44(),
            HttpStatus.Companion.status45(),
            HttpStatus.Companion.status46(),
            HttpStatus.Companion.status47(),
            HttpStatus.Companion.status48(),
            HttpStatus.Companion.status49(),
            HttpStatus.Companion.status50(),
            HttpStatus.Companion.status51(),
            HttpStatus.Companion.status52()
        });
    }

    /**
     * True only for codes 200 through 299 inclusive. For example, 204 gives true, while 199 and
     * 300 give false.
     */
    public static final boolean isSuccessful(HttpStatus httpStatus) {
        // A null status fails here, before getCode is reached.
        Intrinsics.checkNotNullParameter(httpStatus, "<this>");
        int code = httpStatus.getCode();
        return 200 <= code && code < 300;
    }
}
