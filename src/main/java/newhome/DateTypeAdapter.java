package newhome;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends JsonTypeAdapter {
    /**
     * Matches java.sql.Date exactly. For any other type it returns null, so another adapter is
     * chosen.
     */
    public static final JsonTypeAdapterFactory FACTORY = new JsonTypeAdapterFactory() {

		@Override
		public JsonTypeAdapter create(JsonEngine gson, JsonTypeToken typeToken) {
			return typeToken.getRawType() == Date.class ? new DateTypeAdapter() : null;
		}
	};
    /**
     * SimpleDateFormat keeps mutable state, which is why read and writeDate are synchronized.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    public DateTypeAdapter() {
    }

    @Override
    public synchronized Date read(JsonInput in) {
        if (in.peek() != JsonToken.NULL) {
            try {
                return new Date(this.format.parse(in.nextString()).getTime());
            } catch (ParseException e) {
                throw new JsonSyntaxException(e);
            }
        }
        // A JSON null is consumed and read as null; a string that fails to parse throws
        // JsonSyntaxException.
        in.nextNull();
        return null;
    }

    public synchronized void writeDate(JsonOutput writer, Date value) {
        writer.value(value == null ? null : this.format.format(value));
    }

	@Override
	public void write(JsonOutput jsonWriter, Object obj) {
		writeDate(jsonWriter , (Date)obj);
	}
}
