/*
 * Gson adapter that reads through a delegate and, on write, may switch to the adapter for the
 * value's runtime class.
 */
package newhome;

import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Writes values with the adapter of their runtime type when that type is more specific.
 */
public final class RuntimeTypeAdapter extends TypeAdapter {
    public final Type runtimeType;

    public final TypeAdapter delegateAdapter;
    public final Gson gson;

    public RuntimeTypeAdapter(Gson gson, TypeAdapter delegate, Type runtimeType) {
        this.gson = gson;
        this.delegateAdapter = delegate;
        this.runtimeType = runtimeType;
    }

    @Override
    public Object read(JsonReader in) throws java.io.IOException {
        return this.delegateAdapter.read(in);
    }

    @Override
    public void write(JsonWriter out, Object obj) throws java.io.IOException {
        Type type = this.runtimeType;
        TypeAdapter jsonTypeAdapter = this.delegateAdapter;
        Type runtimeType = resolveRuntimeType(type, obj);
        // The comparison is by identity: when the declared type is already the value's class, the
        // delegate is used as is.
        if (runtimeType != type) {
            TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(runtimeType));
            // A reflective adapter for the runtime class loses to a non-reflective delegate, so a
            // custom adapter registered for the declared type still applies.
            if ((adapter instanceof ReflectiveTypeAdapterFactory.Adapter) && !(jsonTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                adapter = jsonTypeAdapter;
            }
            jsonTypeAdapter = adapter;
        }
        jsonTypeAdapter.write(out, obj);
    }

    public final Type resolveRuntimeType(Type candidateType, Object value) {
        // Object, type variables and any plain Class give way to the value's class; parameterized
        // and other types, and null values, keep the declared type. Example: declared Number
        // holding 5 resolves to Integer.
        if (value != null && (candidateType == Object.class || (candidateType instanceof TypeVariable) || (candidateType instanceof Class))) {
            return value.getClass();
        }
        return candidateType;
    }
}
