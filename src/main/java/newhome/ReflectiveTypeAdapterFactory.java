/*
 * Builds Gson type adapters that read and write objects field by field through reflection. create
 * collects the bound fields of a type and its superclasses, each pairing a JSON name with a field
 * and the adapter for its resolved type, and wraps them with the type's constructor in Adapter.
 * Adapter.read makes an instance and routes each JSON property to its bound field by name;
 * Adapter.write walks the same map in insertion order.
 */
package newhome;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Decides which field types and fields are left out, separately for writing and reading.
     */
    public final Excluder excluder;
    public final ReflectionAccessor reflectionAccessor = ReflectionAccessor.getInstance();
    public final ConstructorConstructor constructorConstructor;
    public final FieldNamingStrategy fieldNamingPolicy;
    public final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingStrategy fieldNamingPolicy, Excluder excluder, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class<Object> objectCls = Object.class;
        Class cls = typeToken.getRawType();
        // Only primitive classes fail this check, so they get null and Gson moves on to other
        // factories.
        if (!objectCls.isAssignableFrom(cls)) {
            return null;
        }
        // The provider creates the empty instance that read then fills in.
        ValueProvider valueProvider = this.constructorConstructor.get(typeToken);
        return new Adapter(valueProvider, getBoundFields(gson, typeToken, cls));
    }

    public final BoundField createBoundField(final Gson context, final Field field, final String name,
                                             final TypeToken fieldType, boolean serialize, boolean deserialize) {
        // Remembered so that a JSON null is not assigned to a primitive field.
        final boolean isPrimitive = Primitives.isPrimitive(fieldType.getRawType());
        JsonAdapter annotation = (JsonAdapter) field.getAnnotation(JsonAdapter.class);
        TypeAdapter mapped = null;
        if (annotation != null) {
            // A JsonAdapter annotation takes precedence; its adapter is used as is for both
            // directions.
            mapped = this.jsonAdapterFactory.getTypeAdapter(this.constructorConstructor, context, fieldType, annotation);
        }

        final boolean jsonAdapterPresent = mapped != null;
        if (mapped == null) {
            // Otherwise Gson's adapter for the resolved field type is used.
            mapped = context.getAdapter(fieldType);
        }

        final TypeAdapter typeAdapter = mapped;

        return new ReflectiveTypeAdapterFactory.BoundField(name, serialize, deserialize) {
            @Override
            public void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
                Object fieldValue = field.get(value);
                TypeAdapter t;
                if (jsonAdapterPresent) {
                    t = typeAdapter;
                } else {
                    // Without an annotated adapter, the value is written through a
                    // RuntimeTypeAdapter built from the Gson instance, the field's adapter and its
                    // declared type.
                    t = new RuntimeTypeAdapter(context, typeAdapter, fieldType.getType());
                }

                t.write(writer, fieldValue);
            }

            @Override
            public void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException {
                Object fieldValue = typeAdapter.read(reader);
                // A null read into a primitive field is skipped, leaving the field's current value
                // in place; non-primitive fields take null.
                if (fieldValue != null || !isPrimitive) {
                    field.set(value, fieldValue);
                }
            }

            @Override
            public boolean isWritten(Object value) throws IllegalAccessException {
                // True only when the field is written and its value is not the very object being
                // written.
                return serialized && field.get(value) != value;
            }
        };
    }

    public boolean filterField(Field field, boolean serialize) {
        // True means the field is kept in this direction: the excluder rejects neither its type
        // nor the field itself.
        return excludeField(field, serialize, excluder);
    }

    public static boolean excludeField(Field field, boolean serialize, Excluder excluder) {
        return !excluder.excludeClass(field.getType(), serialize) && !excluder.excludeField(field, serialize);
    }

    public final Map getBoundFields(Gson context, TypeToken type, Class raw) {
        LinkedHashMap result = new LinkedHashMap();
        // Interfaces have no instance fields to bind, so they get an empty map.
        if (raw.isInterface()) {
            return result;
        } else {
            Type declaredType = type.getType();

            // Walks from the given type up through its superclasses, stopping at Object; current
            // carries the generic type so type variables resolve against the actual arguments.
            for (TypeToken current = type; raw != Object.class; raw = current.getRawType()) {
                Field[] fields = raw.getDeclaredFields();
                int fieldCount = fields.length;

                for (int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
                    Field field = fields[fieldIndex];
                    boolean serialize = this.filterField(field, true);
                    boolean deserialize = this.filterField(field, false);
                    if (serialize || deserialize) {
                        // Made accessible so private fields can be read and set.
                        this.reflectionAccessor.makeAccessible(field);
                        Type currentType = current.getType();
                        // Resolves the field's generic type against the type being walked, so a
                        // field of type T in a superclass gets the concrete argument.
                        Type fieldType = GsonTypes.resolve(currentType, raw, field.getGenericType());
                        List fieldNames = this.getFieldNames(field);
                        ReflectiveTypeAdapterFactory.BoundField previous = null;
                        int nameIndex = 0;

                        for (int nameCount = fieldNames.size(); nameIndex < nameCount; ++nameIndex) {
                            String name = (String) fieldNames.get(nameIndex);
                            // Only the primary name is written; alternate names are used only when
                            // reading.
                            boolean serializeName = nameIndex != 0 ? false : serialize;
                            ReflectiveTypeAdapterFactory.BoundField boundField = this.createBoundField(context, field, name, TypeToken.get(fieldType), serializeName, deserialize);
                            // Each name goes into one shared map; put returns any binding it
                            // replaced, and previous keeps the first such clash found for this
                            // field.
                            ReflectiveTypeAdapterFactory.BoundField replaced = (ReflectiveTypeAdapterFactory.BoundField) result.put(name, boundField);
                            if (previous != null) {
                                replaced = previous;
                            }

                            previous = replaced;
                        }

                        // Any clash, with another field of this class, a subclass field seen
                        // earlier, or between this field's own names, makes the type unusable.
                        if (previous != null) {
                            throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                        }
                    }
                }

                // Moves to the superclass, resolved against the current generic type; the loop
                // header then takes its raw class.
                current = TypeToken.get(GsonTypes.resolve(current.getType(), raw, raw.getGenericSuperclass()));
            }

            return result;
        }
    }

    public final List getFieldNames(Field f) {
        AlternateName alternateNamesAnnotation = (AlternateName) f.getAnnotation(AlternateName.class);
        // Without the annotation the naming policy derives a single name.
        if (alternateNamesAnnotation == null) {
            String translatedName = this.fieldNamingPolicy.translateName(f);
            return Collections.singletonList(translatedName);
        } else {
            String str1 = alternateNamesAnnotation.value();
            String[] str2Arr = alternateNamesAnnotation.alternate();
            // With the annotation, value is the primary name and alternate names follow it in
            // order; for value a and alternates b, c the list is a, b, c.
            if (str2Arr.length == 0) {
                return Collections.singletonList(str1);
            } else {
                ArrayList names = new ArrayList(str2Arr.length + 1);
                names.add(str1);
                String[] ss = str2Arr;
                int count = str2Arr.length;

                for (int index = 0; index < count; ++index) {
                    String alternate = ss[index];
                    names.add(alternate);
                }

                return names;
            }
        }
    }

    /**
     * Pairs the instance provider with the bound field map to read and write one JSON object.
     */
    public static final class Adapter extends TypeAdapter {
        public final Map boundFields;
        public final ValueProvider constructor;

        public Adapter(ValueProvider constructor, Map boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public Object read(JsonReader reader) throws IOException {
            // A JSON null yields null without creating an instance.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                Object instance = this.constructor.getValue();

                try {
                    reader.beginObject();

                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        ReflectiveTypeAdapterFactory.BoundField field = (ReflectiveTypeAdapterFactory.BoundField) this.boundFields.get(name);
                        // Properties with no bound field, or whose field is not read, are skipped,
                        // so unknown JSON keys are ignored.
                        if (field != null && field.deserialized) {
                            field.readField(reader, instance);
                        } else {
                            reader.skipValue();
                        }
                    }
                } catch (IllegalStateException e) {
                    // IllegalStateException from the reader, such as when the value is not an
                    // object, is rethrown as JsonSyntaxException.
                    throw new JsonSyntaxException(e);
                } catch (IllegalAccessException e) {
                    // Access errors are rethrown unchecked as AssertionError.
                    throw new AssertionError(e);
                }

                reader.endObject();
                return instance;
            }
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            if (value == null) {
                writer.nullValue();

            } else {
                writer.beginObject();

                try {
                    // Map order puts subclass fields before superclass fields.
                    Iterator iterator = this.boundFields.values().iterator();

                    while (iterator.hasNext()) {
                        ReflectiveTypeAdapterFactory.BoundField field = (ReflectiveTypeAdapterFactory.BoundField) iterator.next();
                        // Fields not serialized are left out, name included.
                        if (field.isWritten(value)) {
                            writer.name(field.name);
                            field.writeField(writer, value);
                        }
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }

                writer.endObject();
            }
        }
    }

    /**
     * Binds one JSON name to one field; serialized and deserialized say which directions use it.
     */
    public abstract static class BoundField {
        public final String name;
        public final boolean serialized;
        public final boolean deserialized;

        public BoundField(String name, boolean serialized, boolean deserialized) {
            this.name = name;
            this.serialized = serialized;
            this.deserialized = deserialized;
        }

        public abstract void readField(JsonReader reader, Object value) throws IOException, IllegalAccessException;

        public abstract void writeField(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

        public abstract boolean isWritten(Object value) throws IllegalAccessException;
    }
}
