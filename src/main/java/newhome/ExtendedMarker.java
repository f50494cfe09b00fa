package newhome;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

/**
 * Adds no members. It only marks a distinct RefreshComponent type.
 */
public interface ExtendedMarker extends RefreshComponent {
}
