// Stand-in for a vendor SDK's response bundle (the SDK can't be had): only its entry type is named.
package newhome;

public class ResponseBundle {
    public static class Entry {
    }
}
