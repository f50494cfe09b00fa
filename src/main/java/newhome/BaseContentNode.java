/*
 * Abstract base with no members that makes each subclass a DynamicPluginStore.
 */
package newhome;

public abstract class BaseContentNode implements DynamicPluginStore {}
