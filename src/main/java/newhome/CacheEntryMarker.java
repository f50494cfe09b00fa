package newhome;

/**
 * 缓存条目标记接口
 */
public interface CacheEntryMarker extends kotlin.Function {

}
