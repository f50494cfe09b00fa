package newhome;

/**
 * Builds a share object from the given content and extension checker.
 */
public interface ShareFactory {
   com.xingin.xhssharesdk.a.k createShare(ShareContent content, ProtobufExtensionChecker checker);
}
