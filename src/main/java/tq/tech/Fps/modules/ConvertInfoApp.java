/*
 * Static helpers that turn a byte count into megabyte text and a millisecond timestamp into
 * day-month-year text.
 */
package tq.tech.Fps.modules;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConvertInfoApp {

    public static String formatFileSize(long size) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");

        double temporarySize = size;
        // Divides by 1024 twice and keeps two decimals; for example, 1572864 bytes gives 1.5,
        // printed as "1.50 MB", and 0 gives "0.00 MB".
        return decimalFormat.format(temporarySize / 1024 / 1024) + " " + "MB";
    }

    public static String formatTime(long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(date);
    }
}
