package newhome;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A page whose pull-to-refresh layout AppBarScrollSync reaches: it turns the layout's nested
 * scrolling off while an AppBarLayout drives the scroll.
 */
public interface NestedScrollOwner {
    RefreshLayout getScrollLayout();
}
