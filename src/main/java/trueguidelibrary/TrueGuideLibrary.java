package trueguidelibrary;

/**
 * Outcome and console log of the library calls: error_code holds the result of the last call
 * (0 done, 2 no rows, 9 duplicate key, 101 database unreachable, anything else failed).
 */
public class TrueGuideLibrary {

    /** Protocol version of the queries; the forms switch it around large reports. */
    public static int tgVer = 0;

    public int error_code = 0;

    public void println(String str) {
        System.out.println(str);
    }
}
