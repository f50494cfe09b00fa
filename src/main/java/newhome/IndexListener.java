/*
 * Callback interface that receives the new int each time an index changes.
 */
package newhome;

public interface IndexListener {
    void onIndexChanged(int index);
}
