/*
 * Formats seven string columns as one comma-separated log line for CSV output. The line starts
 * with a timestamp taken when toString runs, not when the record is built. Columns 1 to 4 go in as
 * they are, and columns 5 to 7 are cut to 20 characters.
 */
package newhome;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CsvLogRecord {
    public String column1;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public String column6;
    public String column7;

    public CsvLogRecord(String column1, String column2, String column3, String column4, String column5, String column6, String column7) {
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.column7 = column7;
    }

    /**
     * Comma-separated line prefixed with a timestamp; the last three columns are cut to 20 characters.
     */
    @Override
    public final String toString() {
        // The pattern gives 17 digits: year, month, day, hour, minute, second and millisecond. A
        // new formatter is built on each call, so no formatter state is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sBuf = new StringBuffer(sdf.format(Calendar.getInstance().getTime()));
        sBuf.append("," + this.column1);
        sBuf.append("," + this.column2);
        sBuf.append("," + this.column3);
        sBuf.append("," + this.column4);
        // A 25-character column5 keeps only its first 20 characters. A null, empty or shorter
        // value goes in whole, and StringBuffer writes null as the text "null".
        if (!(this.column5 == null || this.column5.length() == 0) && this.column5.length() >= 20) {
            sBuf.append(",").append(this.column5.substring(0, 20));
        } else {
            sBuf.append(",").append(this.column5);
        }
        if (!(this.column6 == null || this.column6.length() == 0) && this.column6.length() >= 20) {
            sBuf.append(",").append(this.column6.substring(0, 20));
        } else {
            sBuf.append(",").append(this.column6);
        }
        if (!(this.column7 == null || this.column7.length() == 0) && this.column7.length() >= 20) {
            sBuf.append(",").append(this.column7.substring(0, 20));
        } else {
            sBuf.append(",").append(this.column7);
        }
        return sBuf.toString();
    }
}
