/*
 * A host that builds its state, cache and scope holders once in the constructor and returns the
 * same objects on every call; refresh does nothing.
 */
package newhome;

/**
 * 默认宿主实现，提供基础状态与作用域。
 *
 */
public class DefaultHost implements Host {
  // 宿主版本号。
  public static String VERSION = "2.0.99";

  public final HostState store;
  public final HostCache cache;
  public final MapHolder mapHolder;

  public DefaultHost() {
    this.store = new DefaultHostState();
    this.cache = new MapCache();
    this.mapHolder = new EmptyMapHolder();
  }

  @Override
  public void refresh() {}

  @Override
  public HostState getState() {
    return store;
  }

  @Override
  public String getName() {
    // The name is the static VERSION string, so reassigning VERSION changes what every DefaultHost
    // reports.
    return VERSION;
  }

  @Override
  public MapHolder getScope() {
    return mapHolder;
  }
}
