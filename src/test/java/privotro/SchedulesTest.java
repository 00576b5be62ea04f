/*
 * Takes the schedule form through every step and checks the results. Schedule numbers are added,
 * criteria entries are built from the combo boxes, then frozen into crop schedules, printed to
 * PATH and deleted. Each step is checked through table contents, the messages from Forms.said(),
 * SQL run through Forms.scalar, and the PrivoTroLib state returned by Forms.reset(). A row click
 * is made by selecting the row, then passing the handler's name to Forms.mouse.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tgsugarfactory.PrivoTroLib;

class SchedulesTest {

    static final String PATH = ".\\sched.txt";
    PrivoTroLib sfadmin;
    Privotro_Schedules form;

    @BeforeEach
    void setUp() throws Exception {
        sfadmin = Forms.reset();
        new File(PATH).delete();
        Forms.edt(() -> {
            form = new Privotro_Schedules();
            form.setVisible(true);
        });
    }

    @AfterEach
    void tearDown() throws Exception {
        Forms.hideAll();
    }

    /**
     * Adds a number by choosing "--other--", typing it and clicking jButton5. An empty or already
     * used number is refused, as the refusals test shows.
     */
    void addNumber(String number) throws Exception {
        Forms.select(form, "jComboBox7", "--other--");
        Forms.type(form, "jTextField1", number);
        Forms.click(form, "jButton5");
    }

    /**
     * Values stay as Objects because the columns differ: counts and yields compare as strings,
     * while the first column of jTable1 compares as the Integer 1.
     */
    List<Object> column(String table, int col) throws Exception {
        JTable t = Forms.get(form, table);
        List<Object> values = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            values.add(t.getValueAt(r, col));
        }
        return values;
    }

    /**
     * Selects the row before calling the handler, as a real click would, so the handler sees the
     * clicked row.
     */
    void clickRow(String table, int row, String handler) throws Exception {
        Forms.row(form, table, row);
        Forms.mouse(form, handler);
    }

    @Test
    void scheduleFromNumberToPrintedReport() throws Exception {
        addNumber("S-101");
        Forms.select(form, "jComboBox7", "S-101");
        Forms.select(form, "jComboBox1", "A-COC671");
        Forms.click(form, "jButton1");
        Forms.select(form, "jComboBox6", "R");
        Forms.click(form, "jButton1");
        // Each jButton1 click added one entry matching 2 crops, with expected yields 220 and 155.
        // jTable3 shows below that the first is the variety filter and the second is crop type R.
        assertEquals(List.of("2", "2"), column("jTable1", 2));
        assertEquals(List.of("220.000", "155.000"), column("jTable1", 3));

        clickRow("jTable1", 0, "jTable1MouseClicked");
        assertEquals(List.of("cropvariety=A"), column("jTable3", 1));
        // Clicking an entry also stores its schedule number in the shared glbObj.schdno_cur.
        assertEquals("S-101", sfadmin.glbObj.schdno_cur);
        Forms.click(form, "jButton8");
        assertEquals(List.of("entry deleted successfully !!!!!"), Forms.said());
        // Only the clicked entry goes, so the croptype entry moves up to row 0.
        assertEquals("1", Forms.scalar("select count(*) from trueguide.tschdcriteriatbl"));
        clickRow("jTable1", 0, "jTable1MouseClicked");
        assertEquals(List.of("croptype=R"), column("jTable3", 1));

        // Freezing takes the schedule off jTable1, lists it in jTable2 and writes one crop
        // schedule row for each of the remaining entry's two crops.
        Forms.click(form, "jButton9");
        assertEquals(List.of(), column("jTable1", 0));
        assertEquals(List.of("S-101"), column("jTable2", 0));
        assertEquals("2,4", Forms.scalar("select string_agg(cropid::text, ',' order by cropid) from trueguide.tcropscheduletbl where shdno='S-101' and seasonid=2"));

        clickRow("jTable2", 0, "jTable2MouseClicked");
        Forms.click(form, "jButton6");
        String report = Forms.read(PATH);
        List<String> crops = new ArrayList<>();
        String city = "";
        // Crop lines follow a "DIV:" header, so the city last seen belongs to each crop line after
        // it, giving items such as "R001@MANDYA#2".
        for (String line : report.split("\r\n")) {
            if (line.startsWith("DIV:")) {
                city = line.substring(line.indexOf("CITY:") + 5);
            } else if (line.matches("\\d+ +R\\d{3} .*")) {
                String[] f = line.split(" +");
                // Columns 80 to 95 hold the crop id. A crop line shorter than 95 characters would
                // throw here instead of failing the assertion.
                crops.add(f[1] + "@" + city + "#" + line.substring(80, 95).trim());
            }
        }
        assertEquals(List.of("R001@MANDYA#2", "R003@MALAVALLI#4"), crops, report);
        assertTrue(report.contains("SCHEDULE NO.S-101 FOR THE SEASON 2026-27"), report);

        // a frozen entry can't be deleted; DELETE SCHEDULE then removes only its crops
        Forms.click(form, "jButton8");
        assertEquals(List.of("Schedule entry already freezed, Cannot be deleted!!!!"), Forms.said());
        // jButton10 removes every crop schedule row of S-101 but keeps the frozen criteria row, as
        // the two counts show.
        Forms.click(form, "jButton10");
        assertEquals("0", Forms.scalar("select count(*) from trueguide.tcropscheduletbl"));
        assertEquals("1", Forms.scalar("select count(*) from trueguide.tschdcriteriatbl where freezedstatus=1"));
    }

    @Test
    void anotherScheduleActsOnlyOnItsOwnEntries() throws Exception {
        for (String number : List.of("S-1", "S-2", "S-3")) {
            addNumber(number);
        }
        Forms.select(form, "jComboBox7", "S-1");
        Forms.select(form, "jComboBox1", "A-COC671");
        Forms.click(form, "jButton1");
        // S-1 is frozen with its crops 1 and 3, and its row in jTable2 is clicked, before S-2 and
        // S-3 are used.
        Forms.click(form, "jButton9");
        clickRow("jTable2", 0, "jTable2MouseClicked");

        // an empty schedule chosen after a frozen one takes an entry, and the clicked frozen entry is forgotten
        Forms.select(form, "jComboBox7", "S-2");
        Forms.click(form, "jButton10");
        Forms.click(form, "jButton6");
        Forms.select(form, "jComboBox6", "R");
        Forms.click(form, "jButton1");
        // The three clicks give only one message, and the entry from jButton1 is filed under S-2,
        // the schedule now chosen.
        assertEquals(List.of("please select a schedule"), Forms.said());
        assertEquals(List.of("S-2"), column("jTable1", 1));

        // an empty schedule chosen after an unfrozen one freezes nothing
        Forms.select(form, "jComboBox7", "S-3");
        Forms.click(form, "jButton9");
        // Joins every crop id in the table with the summed freeze status of S-2's entries. "1,3|0"
        // means only S-1's crops exist and S-2's entry is still unfrozen.
        assertEquals("1,3|0", Forms.scalar("select concat_ws('|',string_agg(cropid::text, ',' order by cropid),"
                + "(select sum(freezedstatus) from trueguide.tschdcriteriatbl where shdno='S-2')) from trueguide.tcropscheduletbl"));
    }

    @Test
    void refusals() throws Exception {
        addNumber("");
        assertEquals(List.of("enter a schd number !!!!"), Forms.said());
        addNumber("S-7");
        addNumber("S-7");
        assertEquals(List.of("entered schd no already exists !!!!"), Forms.said());
        Forms.click(form, "jButton1");
        Forms.click(form, "jButton6");
        Forms.click(form, "jButton4");
        // With no schedule or division chosen, jButton1, jButton6 and jButton4 each refuse with a
        // message of its own, in click order.
        assertEquals(List.of("Please Select Schedule", "please select a schedule", "First select a DIVISION"), Forms.said());
        Forms.select(form, "jComboBox7", "S-7");
        Forms.select(form, "jComboBox1", "Z-OTHERS");
        Forms.click(form, "jButton1");
        assertEquals(List.of("NO DATA FOUND !!!!"), Forms.said());
        // A criterion that matches no crop leaves no entry behind.
        assertEquals("0", Forms.scalar("select count(*) from trueguide.tschdcriteriatbl"));
        // while a new number is typed no schedule is chosen
        Forms.select(form, "jComboBox7", "--other--");
        Forms.click(form, "jButton1");
        assertEquals(List.of("Please Select Schedule"), Forms.said());
    }

    @Test
    void deleteEntryTakesTheClickedEntrysOwnStatusAndKeepsARowItCouldNotDelete() throws Exception {
        addNumber("M-1");
        // an unfrozen entry ahead of a frozen one, as when another office froze the schedule meanwhile
        Forms.scalar("insert into trueguide.tschdcriteriatbl (sid,seasonid,shdno,criteria,count,expyield,schdstatus,freezedstatus) values "
                + "(1,2,'M-1','croptype=-a-R-a-',2,155,0,0),(1,2,'M-1','cropvariety=-a-A-a-',2,220,1,1) returning shdid");
        // Row 0 is the unfrozen entry (freezedstatus 0), and the cropvariety entry after it is
        // frozen.
        Forms.select(form, "jComboBox7", "M-1");
        clickRow("jTable1", 0, "jTable1MouseClicked");
        clickRow("jTable2", 0, "jTable2MouseClicked");
        Forms.click(form, "jButton8");
        // The jTable2 click came last, so the delete sees a frozen status even though an unfrozen
        // entry was clicked first.
        assertEquals(List.of("Schedule entry already freezed, Cannot be deleted!!!!"), Forms.said());

        // the entry was deleted elsewhere meanwhile
        clickRow("jTable1", 0, "jTable1MouseClicked");
        // Removes the unfrozen row behind the form's back, so the next delete finds nothing to
        // remove.
        Forms.scalar("delete from trueguide.tschdcriteriatbl where schdstatus=0 returning shdid");
        Forms.click(form, "jButton8");
        assertEquals(List.of("Something went wrong"), Forms.said());
        // The failed delete leaves the row listed in jTable1, and the frozen row stays in the
        // table.
        assertEquals(List.of(1), column("jTable1", 0));
        assertEquals("1", Forms.scalar("select count(*) from trueguide.tschdcriteriatbl"));
    }

    @Test
    void entryWithEveryFilterNumbersTheTermsPastTheNinth() throws Exception {
        addNumber("S-9");
        Forms.select(form, "jComboBox7", "S-9");
        Forms.select(form, "jComboBox2", "E");
        Forms.select(form, "jComboBox1", "A-COC671");
        // Gets the date choosers from the form, but sets their dates inside Forms.edt like the
        // other form changes.
        com.toedter.calendar.JDateChooser from = Forms.get(form, "jDateChooser1");
        com.toedter.calendar.JDateChooser to = Forms.get(form, "jDateChooser2");
        java.text.SimpleDateFormat ymd = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Forms.edt(() -> {
            try {
                from.setDate(ymd.parse("2025-11-01"));
                to.setDate(ymd.parse("2025-11-30"));
            } catch (java.text.ParseException ex) {
                throw new RuntimeException(ex);
            }
        });
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox3", "NORTH");
        Forms.click(form, "jButton4");
        // jButton4 fills jComboBox4 with the chosen division's subdivisions, after a leading
        // "Select" item.
        assertEquals("Select,NORTH-EAST,NORTH-WEST", Forms.items(form, "jComboBox4"));
        Forms.select(form, "jComboBox4", "NORTH-EAST");
        Forms.select(form, "jComboBox5", "I");
        Forms.select(form, "jComboBox6", "P");
        Forms.type(form, "jTextField2", "2");
        Forms.type(form, "jTextField3", "3");
        Forms.click(form, "jButton1");
        String cond = sfadmin.glbObj.condition_tuple;
        // The terms after the one numbered 9 are labelled 9a and 9b instead of taking a two-digit
        // number.
        assertTrue(cond.endsWith("&tcroptbl.9_croptype_?$#='P'&tcroptbl.9a_croparea_?$#>='2'&tcroptbl.9b_croparea_?$#<='3'"), cond);
        assertEquals(List.of("1"), column("jTable1", 2));
        clickRow("jTable1", 0, "jTable1MouseClicked");
        // The stored entry keeps all ten criteria, with each date and area bound as a separate >=
        // or <= term.
        assertEquals(List.of("cropvariety=A", "cropterm=E", "dtop>=2025-11-01", "dtop<=2025-11-30", "division=NORTH",
                "subdivision=NORTH-EAST", "ploc=I", "croptype=P", "croparea>=2", "croparea<=3"), column("jTable3", 1));
    }
}
