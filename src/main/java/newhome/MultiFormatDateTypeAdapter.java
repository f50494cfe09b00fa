/*
 * A Gson adapter for java.util.Date that writes dates in the US medium date-time style and reads
 * several styles, falling back to ISO 8601. FACTORY hands it out for the raw Date type only;
 * parseDate tries the formats list in order, and writeDate uses its first entry.
 */
package newhome;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MultiFormatDateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public TypeAdapter create(Gson mapper, TypeToken typeInfo) {
            if (typeInfo.getRawType() == Date.class) {
                return new MultiFormatDateTypeAdapter();
            }
            // Returning null lets Gson ask its other factories for every non-Date type.
            return null;
        }
    };
    public final List formats = new ArrayList();

    public MultiFormatDateTypeAdapter() {
        Locale locale = Locale.US;
        // The US style comes first, so it is the one written and the first one tried on read; the
        // style constant 2 is DateFormat.MEDIUM.
        formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUsDateTimeFormat(2, 2));
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        writeDate(jsonWriter, (Date) value);
    }

    /**
     * DateFormat instances are not thread-safe, hence the synchronized parse and write over the
     * shared list.
     */
    public final synchronized Date parseDate(String str) {
        Iterator it = this.formats.iterator();
        while (it.hasNext()) {
            try {
                // The first format that parses wins; DateFormat.parse(String) also accepts text
                // whose start matches and ignores the rest.
                return ((DateFormat) it.next()).parse(str);
            } catch (ParseException unused) {
            }
        }
        try {
            return ISO8601Utils.parse(str, new ParsePosition(0));
        } catch (ParseException e) {
            // A string that none of the formats nor ISO 8601 accepts fails the whole read, with
            // the string in the message.
            throw new JsonSyntaxException(str, e);
        }
    }

    @Override
    public Date read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return parseDate(reader.nextString());
    }

    public synchronized void writeDate(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(((DateFormat) this.formats.get(0)).format(date));
        }
    }
}
