// Stand-in for a vendor SDK delegate type (the SDK can't be had): named by SuperDelegate; no member
// of it is called.
package newhome;

public interface DelegateHandler {
}
