/*
 * Checks the division-wise abstract written to caneAbstract.txt after season 2026-27 is chosen.
 * Each division line and the Total line must carry nine net-weight sums taken from ttriptbl. The
 * four summary sections are recomputed from net weight and nsmperc. A click with no season chosen
 * must give only a message and no file.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DivisionAbstractTest {

    static final String PATH = ".\\caneAbstract.txt";
    privotro_divisionwise_cane_crushed_reports form;

    @BeforeEach
    void setUp() throws Exception {
        Forms.reset();
        new File(PATH).delete();
        Forms.edt(() -> {
            form = new privotro_divisionwise_cane_crushed_reports();
            form.setVisible(true);
        });
    }

    @AfterEach
    void tearDown() throws Exception {
        Forms.hideAll();
    }

    /** The sum of the season's trips, formatted as the abstract prints it. */
    static String sum(String column, String where) throws Exception {
        // coalesce turns a sum over no trips into 0, giving 0.000 where the abstract prints a
        // zero. Here where is a full condition and not an and-clause, and true selects every trip
        // of the season.
        return new java.text.DecimalFormat("0.000").format(Double.parseDouble(Forms.scalar("select coalesce(sum(" + column
                + "),0) from trueguide.ttriptbl where seasonid=2 and " + where)));
    }

    /**
     * The figures start at column 25 and are split on runs of spaces. A missing line gives an
     * empty list, so the comparison fails and shows the whole report.
     */
    static List<String> figures(String report, String first) {
        return Arrays.stream(report.split("\r\n")).filter(l -> l.startsWith(first)).findFirst()
                .map(l -> Arrays.asList(l.substring(25).trim().split(" +"))).orElse(List.of());
    }

    /**
     * This is the column order of a division line: today's net for shifts 1, 2 and 3, today, till
     * date, then today and till date for bcane=0 and then for bcane=1.
     */
    static List<String> expected(String where) throws Exception {
        String today = " and shiftdate=current_date";
        return List.of(sum("netweight", where + today + " and shiftid=1"), sum("netweight", where + today + " and shiftid=2"),
                sum("netweight", where + today + " and shiftid=3"), sum("netweight", where + today), sum("netweight", where),
                sum("netweight", where + today + " and bcane=0"), sum("netweight", where + " and bcane=0"),
                sum("netweight", where + today + " and bcane=1"), sum("netweight", where + " and bcane=1"));
    }

    @Test
    void abstractSumsEachDivisionAndTheFactory() throws Exception {
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox1", "2026-27");
        Forms.click(form, "jButton1");
        String report = Forms.read(PATH);
        assertEquals(expected("divcode='D1'"), figures(report, "NORTH "), report);
        assertEquals(expected("divcode='D2'"), figures(report, "SOUTH "), report);
        assertEquals(expected("true"), figures(report, "Total "), report);
        double today = Double.parseDouble(sum("netweight", "shiftdate=current_date"));
        double tilldate = Double.parseDouble(sum("netweight", "true"));
        double nsmToday = Double.parseDouble(sum("nsmperc", "shiftdate=current_date"));
        double nsmTilldate = Double.parseDouble(sum("nsmperc", "true"));
        // OPENING is till date minus today, and binding material is 1% of gross. NET is gross
        // times 0.99 minus NSM. With today 100, till date 300, NSM today 2 and till date 5, the
        // NET figures are 195, 97 and 292.
        assertSection(report, "GROSS QUANITY", tilldate - today, today, tilldate);
        assertSection(report, "BINDING MATERIAL  1%", (tilldate - today) / 100, today / 100, tilldate / 100);
        assertSection(report, "NSM", nsmTilldate - nsmToday, nsmToday, nsmTilldate);
        assertSection(report, "NET QUANTITY", (tilldate - today) * 0.99 - (nsmTilldate - nsmToday), today * 0.99 - nsmToday,
                tilldate * 0.99 - nsmTilldate);
    }

    /** The OPENING, Today and Till-Date figures of the section under the division lines. */
    static void assertSection(String report, String label, double... expected) {
        String line = Arrays.stream(report.split("\r\n")).filter(l -> l.startsWith(label + " ")).findFirst().orElse("");
        // The section figures start at column 41 and are compared to within 0.001, as the printed
        // figures have three decimals.
        String[] shown = line.substring(41).trim().split(" +");
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], Double.parseDouble(shown[i]), 0.001, line);
        }
    }

    @Test
    void noSeasonGivesTheMessageAndNoReport() throws Exception {
        Forms.click(form, "jButton1");
        assertEquals(List.of("Please select Season..."), Forms.said());
        assertFalse(new File(PATH).exists());
    }
}
