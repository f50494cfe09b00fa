// Stand-in for the vendor JS-bridge's result holder that GenericHandler.newResult creates and
// verify fills; no member of it is read.
package newhome;

public class HandlerResult {
}
