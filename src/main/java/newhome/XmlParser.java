/*
 * Parses a byte array as namespace-aware XML into a DOM and wraps the root element in the Compose
 * resources xmldom ElementImpl. Any failure, whether in parser setup or in parsing, is rethrown
 * unchanged through sneakyThrow. Checked exceptions therefore escape without a throws clause.
 */
package newhome;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import kotlin.jvm.internal.Intrinsics;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public abstract class XmlParser {

    public static final org.jetbrains.compose.resources.vector.xmldom.Element parseXml(byte[] bytes) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "<this>");

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // This option is needed for namespace URIs and local names to be set on the parsed
            // nodes.
            factory.setNamespaceAware(true);

            DocumentBuilder builder = factory.newDocumentBuilder();
            // External entities resolve to empty input instead of being loaded
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            InputSource inputSource = new InputSource(stream);

            Element documentElement = builder.parse(inputSource).getDocumentElement();
            Intrinsics.checkNotNullExpressionValue(documentElement, "getDocumentElement(...)");
            return new org.jetbrains.compose.resources.vector.xmldom.ElementImpl(documentElement);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is,
        // whether checked or not.
        throw (T) thrown;
    }
}
