package newhome;

import kotlinx.coroutines.Deferred;

/** A view holder that becomes available later (see ViewHolderState). */
public interface ViewHolderSource {
    Deferred getViewHolder();
}
