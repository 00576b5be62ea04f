/*
 * Checks the detailed crushing logs form against sums queried straight from trueguide.ttriptbl.
 * Before each test the sample data is reloaded, a new form is shown, season 2026-27 is chosen and
 * today's date is set. Each test then changes at most a checkbox or the date and clicks jButton1.
 * The output is read back from DETAILEDREPORT.txt, from DETAILEDREPORT.xls, or from a local SMTP
 * server.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import jxl.Sheet;
import jxl.Workbook;

class DetailedCrushingLogsTest {

    static final String TXT = ".\\DETAILEDREPORT.txt";
    static final String XLS = ".\\DETAILEDREPORT.xls";
    Detailed_crushing_logs form;

    @BeforeEach
    void setUp() throws Exception {
        Forms.reset();
        // Old outputs are deleted so that the checks that no text file exists only see files
        // written by this test.
        new File(TXT).delete();
        new File(XLS).delete();
        Forms.edt(() -> {
            form = new Detailed_crushing_logs();
            form.setVisible(true);
        });
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox1", "2026-27");
        com.toedter.calendar.JDateChooser date = Forms.get(form, "jDateChooser5");
        // The chooser is set on the event thread, and today's date makes the form pick the same
        // trips that shiftdate=current_date picks in the sum queries.
        Forms.edt(() -> date.setDate(new Date()));
    }

    @AfterEach
    void tearDown() throws Exception {
        Forms.hideAll();
    }

    /**
     * Sums one column over today's season-2 trips joined to their category; where adds conditions
     * that start with and. The result has three decimals, so 12345.6 becomes 12345.600, and the
     * zero-padded width of 4 never adds digits. The conditions must match at least one trip,
     * because the sum of no rows is null and cannot be parsed.
     */
    static String sum(String column, String where) throws Exception {
        return String.format("%04.03f", Float.parseFloat(Forms.scalar("select sum(" + column + ") from trueguide.ttriptbl,"
                + "trueguide.tcategorytypetbl where catid=vcatid and seasonid=2 and shiftdate=current_date" + where)));
    }

    /**
     * Gives the first line that contains label, or else text naming the label, so a following
     * contains check fails and shows that text instead of throwing.
     */
    static String line(String report, String label) {
        for (String l : report.split("\r\n")) {
            if (l.contains(label)) {
                return l;
            }
        }
        return "no line " + label;
    }

    @Test
    void textReportTotalsEachGroupShiftAndTheDayAndRepeatsTheHeader() throws Exception {
        javax.swing.JLabel season = Forms.get(form, "jLabel8");
        assertEquals("From:01-10-2026 To-30-04-2027 -ACTIVE", season.getText());
        Forms.click(form, "jButton1");
        String report = Forms.read(TXT);
        // Each pair is a dsp value and a shift id. The leading space before the group name keeps
        // MEMBERS from matching inside NON-MEMBERS.
        for (String[] group : new String[][] {{"MEMBERS", "1"}, {"NON-MEMBERS", "2"}, {"MEMBERS", "3"}}) {
            String total = line(report, " " + group[0] + " Shift-" + group[1] + "  Total:");
            String where = " and dsp='" + group[0] + "' and shiftid=" + group[1];
            assertTrue(total.contains(sum("grossweight", where)), total);
            assertTrue(total.contains(sum("netweight", where)), total);
        }
        assertFalse(report.contains("NON-MEMBERS Shift-1"), "a group with no trips has no total");
        List<String> shiftTotals = new ArrayList<>();
        for (String l : report.split("\r\n")) {
            if (l.contains("Shift Wise Total:")) {
                shiftTotals.add(l);
            }
        }
        assertEquals(3, shiftTotals.size());
        // Indexing by shift - 1 assumes the three shift totals are printed in shift order.
        for (int shift = 1; shift <= 3; shift++) {
            assertTrue(shiftTotals.get(shift - 1).contains(sum("grossweight", " and shiftid=" + shift)), shiftTotals.get(shift - 1));
        }
        String day = line(report, "Todays Total:");
        assertTrue(day.contains(sum("grossweight", "")) && day.contains(sum("tareweight", "")) && day.contains(sum("netweight", "")), day);
        assertTrue(report.contains("KA11AB1234567 "), "vehicle number cut to 13 characters");
        String header = "\f\r\nSRI RAMA SUGARS LTD\r\nDETAILED CURUSHING LOGS ON:";
        // Splitting on the quoted header with limit -1 keeps empty pieces, so three or more pieces
        // mean the header that starts with a form feed occurs at least twice.
        assertTrue(report.split(java.util.regex.Pattern.quote(header), -1).length >= 3, "each new page starts with the header");
        assertTrue(report.endsWith("\f"), "paper eject at the end");
    }

    @Test
    void excelSheetHasTheHeaderRowAndTheTrips() throws Exception {
        // getQuietly is used here because a Runnable passed to Forms.edt cannot throw the checked
        // exception of Forms.get.
        Forms.edt(() -> ((javax.swing.JCheckBox) getQuietly("jCheckBox1")).setSelected(true));
        Forms.click(form, "jButton1");
        assertFalse(new File(TXT).exists());
        Workbook book = Workbook.getWorkbook(new File(XLS));
        Sheet sheet = book.getSheet(0);
        String[] headers = {"Adm No.", "Ryot Code", "Ryot Name", "Gross", "Tare", "NSM", "Net", "BM", "Transporter",
            "Vehicle No", "HGL", "BC", "TRIPID", "FQTY"};
        for (int c = 0; c < headers.length; c++) {
            assertEquals(headers[c], sheet.getCell(c, 0).getContents());
        }
        List<String> tripids = new ArrayList<>();
        for (int r = 1; r < sheet.getRows(); r++) {
            // Rows with a blank TRIPID cell (column 12) are skipped as total rows. Each trip row's
            // ryot name must equal the name stored for that trip.
            if (!sheet.getCell(12, r).getContents().isBlank()) {
                tripids.add(sheet.getCell(12, r).getContents());
                assertEquals(sheet.getCell(2, r).getContents(), Forms.scalar("select raithname from trueguide.ttriptbl where tripid=" + sheet.getCell(12, r).getContents()));
            }
        }
        assertEquals(List.of("1", "2", "3", "4"), tripids.stream().sorted().toList());
        assertEquals("Todays Total: ", sheet.getCell(0, sheet.getRows() - 1).getContents());
        assertEquals(sum("grossweight", ""), sheet.getCell(3, sheet.getRows() - 1).getContents());
        book.close();
    }

    @Test
    void sendEmailMailsTheReportToTheFactory() throws Exception {
        // The two properties let the form's mail sending reach the local server. The finally block
        // stops the server and clears the properties so later tests do not inherit them.
        GreenMail mail = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        mail.start();
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", "3025");
        try {
            Forms.edt(() -> ((javax.swing.JCheckBox) getQuietly("jCheckBox2")).setSelected(true));
            Forms.click(form, "jButton1");
            assertTrue(mail.waitForIncomingEmail(5000, 1));
            MimeMessage message = mail.getReceivedMessages()[0];
            assertEquals("office@sugarfactory.local", message.getAllRecipients()[0].toString());
            assertTrue(message.getSubject().startsWith("DETAILED CRUSHING LOGS ON "));
            MimeMultipart parts = (MimeMultipart) message.getContent();
            // Body part 1 is the attachment. Its bytes must equal the text file on disk, so
            // mailing still writes that file.
            assertEquals(".\\DETAILEDREPORT.txt", parts.getBodyPart(1).getFileName());
            String attached = new String(parts.getBodyPart(1).getInputStream().readAllBytes());
            assertEquals(Forms.read(TXT), attached);
        } finally {
            mail.stop();
            System.clearProperty("mail.smtp.host");
            System.clearProperty("mail.smtp.port");
        }
    }

    @Test
    void noDateGivesTheMessageAndNoReport() throws Exception {
        com.toedter.calendar.JDateChooser date = Forms.get(form, "jDateChooser5");
        Forms.edt(() -> date.setDate(null));
        Forms.click(form, "jButton1");
        assertEquals(List.of("Please Select Dates "), Forms.said());
        assertFalse(new File(TXT).exists());
    }

    /**
     * Wraps the checked exception so a missing field fails the test through Forms.edt.
     */
    Object getQuietly(String name) {
        try {
            return Forms.get(form, name);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
