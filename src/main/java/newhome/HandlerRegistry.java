/*
 * Process-wide registry that maps (type, subtype) pairs to GenericHandler instances and dispatches
 * one BridgeData to all of them. dispatchAll walks every key and skips pairs the matcher matches.
 * Each remaining handler gets a slice: the JSON object under its type in both the data and the
 * cache, created if absent, plus the shared extras. data.flush() runs once after every handler,
 * and dispatch order follows HashMap iteration, so it is not fixed.
 */
package newhome;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlerRegistry {
    public static volatile HandlerRegistry instance;

    // 懒加载 单例
    public static HandlerRegistry getInstance() {
        // Double-checked locking: the volatile field ensures other threads see a fully constructed
        // instance, and the lock ensures only one is created.
        if (instance == null) {
            synchronized (HandlerRegistry.class) {
                if (instance == null) {
                    instance = new HandlerRegistry();
                }
            }
        }
        return instance;
    }


    /**
     * Keys are android.util.Pair, whose equals and hashCode compare both members, so a fresh Pair
     * from makeKey finds an entry stored under equal strings.
     */
    public final Map handlers = new HashMap();


    // 根据 type / subtype 查找 Handler
    public GenericHandler findHandler(String type, String subtype) {
        Pair key = makeKey(type, subtype);
        return (GenericHandler) handlers.get(key);
    }

    // 复合键
    public final Pair makeKey(String type, String subtype) {
        return new Pair(type, subtype);
    }


    /**
     * 分发数据：对每个未被过滤的 type / subtype 查找 Handler 并执行，最后调用 data.flush()
     *
     * @param context 上下文
     * @param data    分发的数据
     * @param matcher 过滤，匹配的 type / subtype 会被跳过
     */
    public void dispatchAll(Context context, BridgeData data, StringMatcher matcher) {
        // 遍历 map 里面的所有 type / subtype
        for (Object pair : handlers.keySet()) {
            Pair entry = (Pair) pair;
            if (matcher != null && matcher.matches((String) entry.first, (String) entry.second)) {
                continue;
            }
            // Catching per handler lets one failing handler not stop the rest, and flush still
            // runs afterwards.
            try {
                // 根据 type / subtype 查找 Handler
                GenericHandler handler = findHandler((String) entry.first, (String) entry.second);
                dispatchOne(context, handler, data, (String) entry.first, (String) entry.second);
            } catch (Exception e) {
                e.printStackTrace();
                if (RuntimeConfig.isDebugEnabled()) {
                    String message = e.getMessage();
                }
            }
        }
        data.flush();

    }

    //发送数据
    public final void dispatchOne(Context context, GenericHandler handler, BridgeData data, String type, String subType) throws JSONException {
        // A missing context, handler or data makes the call a silent no-op, for example for a key
        // whose handler is null.
        if (context == null || handler == null || data == null) return;

        JSONObject source = data.getData();
        JSONObject sourceCache = data.getCache();
        // 获取数据
        JSONObject typeObj = source.optJSONObject(type);
        //如果为空就新建
        if (typeObj == null) {
            // The new object is put into the parent data before the handler runs, so the handler's
            // writes land in that data and are covered by flush. Handlers that share a type share
            // this object.
            typeObj = new JSONObject();
            source.put(type, typeObj);
        }
        JSONObject cacheObj = sourceCache.optJSONObject(type);
        //如果为空就新建
        if (cacheObj == null) {
            cacheObj = new JSONObject();
            sourceCache.put(type, cacheObj);
        }
        BridgeData sliceData = new BridgeData(typeObj, cacheObj, data.getExtras());
        handler.invoke(context, type, subType, sliceData);
    }


}
