// Stand-in for the vendor plug-in host's state type that Host.getState returns; no member of it is
// called.
package newhome;

public interface State {
}
