/*
 * Gson adapter that reads and writes java.sql.Date values as text in a "MMM d, yyyy" pattern. The
 * factory creates an adapter only for the exact Date raw type and returns null for any other type,
 * so Gson keeps looking elsewhere. Reads and writes share one SimpleDateFormat, which is not
 * thread-safe, so both paths lock the adapter.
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

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {

		@Override
		public TypeAdapter create(Gson gson, TypeToken typeToken) {
			// The raw type is compared with ==, so subclasses of java.sql.Date get no adapter from
			// here.
			return typeToken.getRawType() == Date.class ? new DateTypeAdapter() : null;
		}
	};
    /**
     * No locale is given, so month abbreviations are parsed and formatted in the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public DateTypeAdapter() {
    }

    @Override
    public synchronized Date read(JsonReader in) throws java.io.IOException {
        if (in.peek() != JsonToken.NULL) {
            try {
                // Text that does not match the pattern surfaces as JsonSyntaxException.
                return new Date(this.format.parse(in.nextString()).getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException(e);
            }
        }
        // A JSON null must still be consumed, or the reader would stay on it.
        in.nextNull();
        return null;
    }

    public synchronized void writeDate(JsonWriter writer, Date value) throws java.io.IOException {
        // A null value is written as JSON null.
        writer.value(value == null ? null : this.format.format(value));
    }

	@Override
	public void write(JsonWriter jsonWriter, Object obj) throws java.io.IOException {
		writeDate(jsonWriter , (Date)obj);
	}
}
