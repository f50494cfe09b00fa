// Stand-in for the element type of a vendor SDK's ItemList; no member of it is read.
package newhome;

public interface Item {
}
