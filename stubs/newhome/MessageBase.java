// Stand-in for the Xiaohongshu share SDK's message base type (the SDK can't be had): no members
// are called on it.
package newhome;

public interface MessageBase {
}
