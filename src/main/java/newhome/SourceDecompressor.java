package newhome;

import okio.Okio;

public abstract class SourceDecompressor {
  // Wraps the body in a decompressing source only when enabled and the stream starts with the expected signature.
  public static final HttpBody wrapDecompressing(HttpBody source, boolean isApplicationGzip) {
    // If either check fails, the same body object is returned unchanged.
    if (!isApplicationGzip || !ByteSourceChecks.hasPrefix(CompressionSignatures.GZIP, source.source())) {
      return source;
    }
    return HttpBodies.create(Okio.buffer(new GzipDecompressingSource(source.source())), source.contentType(), null, 4, null);
  }
}
