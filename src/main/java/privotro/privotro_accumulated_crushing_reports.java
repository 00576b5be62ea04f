package privotro;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Accumulated crushing reports; the division-wise abstract uses its date helper. */
public class privotro_accumulated_crushing_reports {

    public static String get_current_date(Date date) {
        return new SimpleDateFormat("dd-MM-yyyy").format(date);
    }
}
