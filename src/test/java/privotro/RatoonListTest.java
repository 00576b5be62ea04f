/*
 * Builds the ratoon list form inside Forms.edt, clicks it into writing a text report to PATH, and
 * checks the report against sums queried from the trip table for season 2. Each test starts from
 * Forms.reset() and a deleted report file, so any report found was written by that test.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RatoonListTest {

    static final String PATH = ".\\ratoon.txt";
    RatoonList form;

    @BeforeEach
    void setUp() throws Exception {
        Forms.reset();
        new File(PATH).delete();
        Forms.edt(() -> {
            form = new RatoonList();
            form.setVisible(true);
        });
    }

    @AfterEach
    void tearDown() throws Exception {
        Forms.hideAll();
    }

    /**
     * Sums the net weight of season-2 trips that match the SQL fragment in where, then formats the
     * sum like the report does: a sum of 12.5 gives "12.500", and no trips gives ".000".
     */
    static String supply(String where) throws Exception {
        return new java.text.DecimalFormat(".000").format(Double.parseDouble(
                Forms.scalar("select coalesce(sum(netweight),0) from trueguide.ttriptbl where seasonid=2 and " + where)));
    }

    @Test
    void reportSumsEachFarmersHalfMonthsOfTheChosenSeasonOnly() throws Exception {
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox2", "2026-27");
        Forms.click(form, "jButton1");
        String report = Forms.read(PATH);
        String[] lines = report.split("\r\n");
        assertTrue(lines[0].trim().equals("RATOON LIST FOR SEASON:2026-27") && lines[2].trim().equals("PAGE-1"), report);
        String[] codes = {"R001", "R002", "R003"};
        for (int i = 0; i < codes.length; i++) {
            // Pads the row number to 8 columns and the code to 15, so farmer 1 matches "1" plus
            // seven spaces, then "R001" plus eleven spaces.
            String prefix = String.format("%-8s%-15s", i + 1, codes[i]);
            String farmer = java.util.Arrays.stream(lines).filter(l -> l.startsWith(prefix)).findFirst().orElse("no line " + prefix);
            assertTrue(farmer.trim().endsWith(supply("raithcode='" + codes[i] + "'")), farmer);
        }
        // one line per plot and half month: plots 1 and 4 had trips today and yesterday
        boolean split = Forms.scalar("select (extract(day from current_date)<=15)<>(extract(day from current_date-1)<=15)").equals("t");
        // A plot line is indented by 63 spaces, starts with a two-decimal weight and has a P or R
        // type.
        long plotLines = java.util.Arrays.stream(lines).filter(l -> l.matches(" {63}\\d*\\.\\d\\d +\\S+ +[PR] +\\d+ .*")).count();
        assertEquals(split ? 6 : 4, plotLines, report);
        String total = lines[lines.length - 1];
        assertTrue(total.contains("TOTAL:") && total.trim().endsWith(supply("true")), total);
        assertFalse(report.contains("13.760"), "the other season's trip is not counted");
    }

    @Test
    void noSeasonGivesTheMessageAndNoReport() throws Exception {
        Forms.click(form, "jButton1");
        assertEquals(List.of("Please select Season..."), Forms.said());
        // setUp deleted the report file, so its absence shows that nothing was written.
        assertFalse(new File(PATH).exists());
    }
}
