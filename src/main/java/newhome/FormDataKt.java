/*
 * Builds the list of parts for a multipart form body. buildFormData runs a caller block that
 * collects FormPart entries into a PendingHeaderList, then passes them to createFormParts.
 * createFormParts gives each part a Content-Disposition header carrying its name, copies the
 * caller's headers, and wraps the value by its runtime type. Byte arrays, in-memory buffers and
 * blocks with a known size also get a Content-Length header. The small static helpers serve as the
 * content providers and release actions of those parts.
 */
package newhome;

import io.ktor.client.request.forms.FormPart;
import io.ktor.http.Headers;
import io.ktor.http.HttpHeaders;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.io.Source;

public abstract class FormDataKt {
    public static final List buildFormData(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        PendingHeaderList pendingHeaderList = new PendingHeaderList();
        block.invoke(pendingHeaderList);
        Collection collection = pendingHeaderList.getEntries();
        // Copying into an array lets the collected entries be passed to the varargs
        // createFormParts.
        FormPart[] arrayList = (FormPart[]) collection.toArray(new FormPart[0]);
        return createFormParts(Arrays.copyOf(arrayList, arrayList.length));
    }

    public static final List createFormParts(FormPart... values) {
        Intrinsics.checkNotNullParameter(values, "values");
        ArrayList list = new ArrayList<>();
        for (FormPart it : values) {
            String name = it.getKey();
            Object value = it.getValue();
            Headers headers = it.getHeaders();
            ValidatingWriter builder = new ValidatingWriter(0, 1, null);
            HttpHeaders invVar = HttpHeaders.INSTANCE;
            // The disposition is appended before the caller's headers, so it always comes first
            // for each part.
            builder.append(invVar.getContentDisposition(), "form-data; name=" + HttpHeaderUtil.quoteIfNeeded(name));
            builder.appendAll(headers);
            PartData part;
            // String, Number and Boolean all become text parts whose release action does nothing,
            // because there is nothing to free.
            if (value instanceof String) {
                part = new PartData.StringPart((String) value, () -> emptyStringAction(), builder.createHandler());
            } else if (value instanceof Number) {
                part = new PartData.StringPart(value.toString(), () -> emptyNumberAction(), builder.createHandler());
            } else if (value instanceof Boolean) {
                part = new PartData.StringPart(String.valueOf(((Boolean) value).booleanValue()), () -> emptyBooleanAction(), builder.createHandler());
            } else if (value instanceof byte[]) {
                // The size is known up front, so Content-Length is set, e.g. a 3-byte array gives
                // "3".
                builder.append(invVar.getContentLength(), String.valueOf(((byte[]) value).length));
                // The provider builds a new Source from the array on each call, so the part can be
                // read more than once.
                part = new PartData.DisposablePart(() -> readBytesPacket(value), () -> noopBytesRelease(), builder.createHandler());
            } else if (value instanceof Source) {
                // Content-Length is added only for a kotlinx.io.Buffer; for other Sources the size
                // is not computed.
                if (value instanceof kotlinx.io.Buffer) {
                    builder.append(invVar.getContentLength(), String.valueOf(BufferUtils.size((Source) value)));
                }
                // Reading through peek() leaves the original Source unconsumed, and disposing the
                // part closes it.
                part = new PartData.DisposablePart(() -> peekPacket(value), () -> closePacket(value), builder.createHandler());
            } else if (value instanceof TimedBlock) {
                TimedBlock content = (TimedBlock) value;
                Long requestBody = content.getTimeout();
                // A null value from getTimeout leaves out Content-Length; otherwise that number is
                // written as the length.
                if (requestBody != null) {
                    long size = requestBody.longValue();
                    builder.append(invVar.getContentLength(), String.valueOf(size));
                }
                part = new PartData.ProviderPart(content.getBlock(), builder.createHandler());
            } else {
                // Any other value type stops the whole build, so no partial list is returned.
                throw new IllegalStateException(("Unknown form content type: " + value).toString());
            }
            list.add(part);
        }
        return list;
    }

    public static final Unit emptyStringAction() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyNumberAction() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyBooleanAction() {
        return Unit.INSTANCE;
    }

    public static final Source readBytesPacket(Object value) {
        // Wraps the byte array into a fresh Source each time it is called.
        return BufferUtils.bufferOf$default((byte[]) value, 0, 0, 6, null);
    }

    public static final Unit noopBytesRelease() {
        return Unit.INSTANCE;
    }

    public static final Source peekPacket(Object value) {
        // Returns a peek view, so bytes read from it are not removed from the underlying Source.
        return ((Source) value).peek();
    }

    public static final Unit closePacket(Object value) {
        ((Source) value).close();
        return Unit.INSTANCE;
    }
}
