package newhome;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Reads dates by trying each format in list order. Writes dates only with the first format.
 */
public final class DateTypeAdapter2 extends ValueTypeAdapter {
    public static final ValueTypeAdapterFactory FACTORY = new ValueTypeAdapterFactory() {
        @Override
        public ValueTypeAdapter create(JsonMapper mapper, TypeToken typeInfo) {
            if (typeInfo.getRawType() == Date.class) {
                return new DateTypeAdapter2();
            }
            return null;
        }
    };
    public final List formats = new ArrayList();

    public DateTypeAdapter2() {
        // US comes first, so written dates are always in the US format whatever the device locale.
        Locale locale = Locale.US;
        formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        // The default-locale format is added only when it differs, so the same format is not tried
        // twice.
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (DeviceInfo.isFeatureEnabled()) {
            this.formats.add(DateFormatUtils.getDateTimeInstance(2, 2));
        }
    }

    @Override
    public void write(JsonOutputWriter jsonWriter, Object value) {
        writeDate(jsonWriter, (Date) value);
    }

    /**
     * Synchronized because DateFormat instances are not thread-safe. The first format that parses
     * wins. After that comes a parse from position 0, and a failure there throws
     * JsonSyntaxException carrying the input string.
     */
    public final synchronized Date parseDate(String str) {
        Iterator it = this.formats.iterator();
        while (it.hasNext()) {
            try {
                return ((DateFormat) it.next()).parse(str);
            } catch (ParseException unused) {
            }
        }
        try {
            return DateParser.parse(str, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(str, e);
        }
    }

    @Override
    public Date read(JsonInputReader reader) {
        // A JSON null is consumed and read as a null Date.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return parseDate(reader.nextString());
    }

    public synchronized void writeDate(JsonOutputWriter jsonWriter, Date date) {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(((DateFormat) this.formats.get(0)).format(date));
        }
    }
}
