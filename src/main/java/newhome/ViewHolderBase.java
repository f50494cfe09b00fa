/*
 * Wraps one View that a subclass fills in through bind, and looks up child views by id.
 */
package newhome;

import android.view.View;

public abstract class ViewHolderBase {
    public View encode;

    public View findViewById(int id) {
        return this.encode.findViewById(id);
    }

    public ViewHolderBase(View view) {
        this.encode = view;
    }

    public abstract void bind(Object data);
}
