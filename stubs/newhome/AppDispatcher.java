// Stand-in for a vendor SDK's dispatcher type: DispatcherProvider hands it out and calls no member
// of it, so it declares none.
package newhome;

public interface AppDispatcher {
}
