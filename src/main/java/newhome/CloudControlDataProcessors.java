/*
 * Keeps a string-keyed map of JsonCodec processors that the constructor fills once, through the
 * ProcessorRegistry returned by CloudControlRegister_Factory. When that registry is null, the map
 * stays empty.
 */
package newhome;

import android.text.TextUtils;

import cn.evterel.app.foundation.ubc.CloudControlRegister_Factory;

import java.util.HashMap;

public class CloudControlDataProcessors {
    public HashMap processors = new HashMap();

    public CloudControlDataProcessors() {
        registerAll();
    }

    public void register(String str, JsonCodec jsonCodec) {
        // A null codec or a null or empty key is skipped without error, and a repeated key
        // replaces the earlier codec.
        if (jsonCodec == null || TextUtils.isEmpty(str)) {
            return;
        }
        this.processors.put(str, jsonCodec);
    }

    public void registerAll() {
        ProcessorRegistry registrar = getRegistrar();
        if (registrar != null) {
            registrar.registerAllProcessors(this);
        }
    }

    public boolean hasProcessor(String str) {
        return this.processors.containsKey(str);
    }

    public final ProcessorRegistry getRegistrar() {
        return CloudControlRegister_Factory.get();
    }

    public HashMap getProcessors() {
        return this.processors;
    }
}
