/*
 * Lets Gson read and write any Collection type as a JSON array. The factory resolves the element
 * type, then picks an element adapter and a constructor for the concrete collection. It hands them
 * to CollectionAdapter, which moves elements one at a time through the element adapter in both
 * directions.
 */
package newhome;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.internal.GsonTypes;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries other
        // factories; a Map or a String gets null here.
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }
        // The element type comes from the collection's generic argument, so List<String> yields
        // String and the element adapter is Gson's String adapter.
        Type elementType = GsonTypes.getCollectionElementType(type, rawType);
        TypeAdapter elementAdapter = gson.getAdapter(TypeToken.get(elementType));
        // Supplies a new, empty instance of the requested collection type for each read.
        ObjectConstructor valueProvider = this.constructorConstructor.get(typeToken);
        return new CollectionAdapter(gson, elementType, elementAdapter, valueProvider);
    }

    public static final class CollectionAdapter extends TypeAdapter {
        public final TypeAdapter elementAdapter;
        public final ObjectConstructor constructor;

        public CollectionAdapter(Gson gson, Type type, TypeAdapter jsonTypeAdapter, ObjectConstructor valueProvider) {
            // Elements are read and written through a RuntimeTypeAdapter built with the declared
            // element type, not through the raw element adapter.
            this.elementAdapter = new RuntimeTypeAdapter(gson, jsonTypeAdapter, type);
            this.constructor = valueProvider;
        }

        @Override
        public void write(JsonWriter jsonWriter, Object obj) throws IOException {
            writeCollection(jsonWriter, (Collection) obj);
        }

        @Override
        public Collection read(JsonReader jsonReader) throws IOException {
            // A JSON null is consumed and yields a null collection rather than an empty one; any
            // other token that is not an array makes beginArray throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Each call gets a fresh collection, so results share no state; "[1,2]" leads to two
            // add calls in array order.
            Collection value = (Collection) this.constructor.construct();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                value.add(this.elementAdapter.read(jsonReader));
            }
            jsonReader.endArray();
            return value;
        }

        public void writeCollection(JsonWriter jsonWriter, Collection collection) throws IOException {
            // A null collection is written as JSON null, the mirror of read; an empty collection
            // is written as [].
            if (collection == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginArray();
            for (Object element : collection) {
                this.elementAdapter.write(jsonWriter, element);
            }
            jsonWriter.endArray();
        }
    }
}
