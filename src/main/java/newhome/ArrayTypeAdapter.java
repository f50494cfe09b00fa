/*
 * Reads and writes Java arrays through Gson, including generic array types. The factory accepts
 * only array types. It looks up an adapter for the component type and wraps it in a
 * RuntimeTypeAdapter. Reading collects the elements into a list and then allocates an array of the
 * raw component class. Writing emits each element in index order.
 */
package newhome;

import com.google.gson.internal.GsonTypes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public TypeAdapter create(Gson context, com.google.gson.reflect.TypeToken type) {
            Type componentType;
            Type type2 = type.getType();
            // Returns null for non-array types so that Gson tries other factories. Both plain
            // arrays such as String[] and GenericArrayType such as List<String>[] pass this check.
            if (!(type2 instanceof GenericArrayType) && (!(type2 instanceof Class) || !((Class) type2).isArray())) {
                return null;
            }
            componentType = GsonTypes.getArrayComponentType(type2);
            TypeAdapter componentTypeAdapter = context.getAdapter(com.google.gson.reflect.TypeToken.get(componentType));
            // The raw component class is what read allocates with, so a List<String>[] target
            // comes back as a List[] instance.
            return new ArrayTypeAdapter(context, componentTypeAdapter, GsonTypes.getRawType(componentType));
        }
    };
    public final Class componentType;
    public final TypeAdapter elementAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapter componentTypeAdapter, Class componentType) {
        // Every element goes through this wrapper, both on read and on write.
        this.elementAdapter = new RuntimeTypeAdapter(context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

    @Override
    public Object read(JsonReader in) throws java.io.IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The array length is unknown until endArray, so elements are buffered first. For example,
        // [1,2,3] read as int[] gives a list of three boxed values and then an int[3].
        ArrayList arrayList = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            arrayList.add(this.elementAdapter.read(in));
        }
        in.endArray();
        int size = arrayList.size();
        Object newInstance = Array.newInstance(this.componentType, size);
        for (int i = 0; i < size; i++) {
            // Array.set unboxes each buffered value when the component class is primitive.
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }

    @Override
    public void write(JsonWriter out, Object value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        // Array.getLength and Array.get also work on primitive arrays, boxing each element before
        // the element adapter sees it.
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            this.elementAdapter.write(out, Array.get(value, i));
        }
        out.endArray();
    }
}
