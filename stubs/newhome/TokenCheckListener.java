// Stand-in for the Xiaohongshu share SDK's token check listener type.
package newhome;

public interface TokenCheckListener {
}
