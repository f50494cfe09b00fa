/*
 * Marker interface that adds no members of its own to BaseView.
 */
package newhome;

public interface ConfigContract extends BaseView {}
