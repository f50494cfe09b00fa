/*
 * Pairs a View with a Deferred that setViewHolder can replace later.
 */
package newhome;

import android.view.View;
import kotlinx.coroutines.Deferred;

public final class ViewHolderState implements ViewHolderSource {

    public final View view;
    /**
     * Marked volatile, so a replacement made by setViewHolder is visible to other threads that
     * read it through getViewHolder.
     */
    public volatile Deferred viewHolder;

    public ViewHolderState(View view, Deferred viewHolder) {
        this.view = view;
        this.viewHolder = viewHolder;
    }

    @Override // newhome.ViewHolderSource
    public Deferred getViewHolder() {
        return this.viewHolder;
    }

    public void setViewHolder(Deferred startupGate) {
        this.viewHolder = startupGate;
    }
}
