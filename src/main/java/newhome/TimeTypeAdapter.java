/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour strings such as "03:15:00 PM" in the
 * default locale, and is registered through FACTORY.
 */
package newhome;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeTypeAdapter extends TypeAdapter {
    public final DateFormat timeFormat;
    
    public static final TypeAdapterFactory FACTORY = (TypeAdapterFactory)(new TypeAdapterFactory() {
        @Override
        public TypeAdapter create(Gson gson, TypeToken type) {
            // Any other type gets null, so Gson moves on to its other factories; each match gets a
            // fresh adapter.
            return (type.getRawType() == Time.class ? (TypeAdapter)(new TimeTypeAdapter()) : null);
        }
    });
    
    public TimeTypeAdapter() {
        // hh is the hour from 1 to 12 and a is the AM/PM marker, so parsed values carry only a
        // time of day.
        this.timeFormat = (DateFormat)(new SimpleDateFormat("hh:mm:ss a"));
    }

    @Override
    public void write(JsonWriter out, Object value) throws java.io.IOException {
        writeTime(out, (Time) value);
    }
    
    @Override
    public synchronized Time read(JsonReader in) throws java.io.IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        else {
            try {
                long millis = this.timeFormat.parse(in.nextString()).getTime();
                return new Time(millis);
            }
            catch (ParseException e) {
            // A string that does not match the pattern comes out as a JsonSyntaxException.
            throw new JsonSyntaxException(e);
            }
        }
    }
    
    public synchronized void writeTime(JsonWriter out, Time value) throws java.io.IOException {
        String formatted;
        if (value == null) {
            formatted = null;
        }
        else {
            formatted = this.timeFormat.format(value);
        }
        // A null Time is written as JSON null.
        out.value(formatted);
    }
}
