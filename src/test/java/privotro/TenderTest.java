/*
 * Takes the tender form through creating, editing, assigning and deleting tenders, items,
 * sub-items and vendor links. Results are checked in the form's tables and in the trueguide
 * tables. A save, and also a refused save, shows a new form instance in place of the old one. A
 * test must therefore call rebuilt() before using form again. Messages are checked in batches
 * through Forms.said(), and typed names come back from the database in capitals.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TenderTest {

    Privotro_new_tendor_management_form form;

    @BeforeEach
    void setUp() throws Exception {
        Forms.reset();
        Forms.edt(() -> {
            form = new Privotro_new_tendor_management_form();
            form.setVisible(true);
        });
    }

    @AfterEach
    void tearDown() throws Exception {
        Forms.hideAll();
    }

    /** The form that a save rebuilt in place of the old one. */
    void rebuilt() throws Exception {
        // Forms.showing returns the displayed instance. assertNotSame fails if the step did not
        // replace the form. Without the reassignment, later steps would act on the old instance.
        Privotro_new_tendor_management_form next = Forms.showing(Privotro_new_tendor_management_form.class);
        assertNotSame(form, next);
        form = next;
    }

    List<String> rows(String table, int col) throws Exception {
        JTable t = Forms.get(form, table);
        List<String> values = new ArrayList<>();
        for (int r = 0; r < t.getRowCount(); r++) {
            // Calls toString() so every cell compares as text; a null cell would throw here.
            values.add(t.getValueAt(r, col).toString());
        }
        return values;
    }

    void clickRow(String table, String handler) throws Exception {
        // Always clicks the first row of the table.
        Forms.row(form, table, 0);
        Forms.mouse(form, handler);
    }

    String text(String field) throws Exception {
        // The field must be a text component, or the cast throws.
        return ((javax.swing.text.JTextComponent) Forms.get(form, field)).getText();
    }

    void submitSugarTender(String name) throws Exception {
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox4", "SUGAR S-30");
        // Loads the sub-items with jButton21 after the item is chosen. No price is typed, so the
        // price field keeps what choosing the sub-item put there.
        Forms.click(form, "jButton21");
        Forms.select(form, "jComboBox15", "SUGAR BAG 50KG");
        Forms.type(form, "jTextField3", name);
        Forms.type(form, "jTextField2", "100");
        Forms.click(form, "jButton1");
    }

    /**
     * Like submitSugarTender but without loading or choosing a sub-item.
     */
    void submitTender(String item, String name) throws Exception {
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox4", item);
        Forms.type(form, "jTextField3", name);
        Forms.type(form, "jTextField2", "100");
        Forms.click(form, "jButton1");
    }

    @Test
    void tenderLifeThroughTheForm() throws Exception {
        submitSugarTender("t-one");
        assertEquals(List.of("Tender deatils inserted successfully"), Forms.said());
        // concat_ws skips nulls, so the trailing "|" shows expdate is stored as an empty string.
        // 3600 is the price filled in for SUGAR BAG 50KG.
        assertEquals("T-ONE|1|3600|100|1|", Forms.scalar("select concat_ws('|',tendername,itemid,price,qnty,subitemid,expdate) from trueguide.ttendertbl"));
        rebuilt();
        assertEquals(List.of("T-ONE"), rows("jTable1", 1));

        clickRow("jTable1", "jTable1MouseClicked");
        // Clicking the tender loads its name, price and sub-item back into the edit fields.
        assertEquals("T-ONE", text("jTextField3"));
        assertEquals("3600", text("jTextField1"));
        assertEquals("SUGAR BAG 50KG", ((javax.swing.JComboBox) Forms.get(form, "jComboBox15")).getSelectedItem());
        Forms.type(form, "jTextField2", "150");
        Forms.click(form, "jButton9");
        // Takes the update's message, so the vendor check below sees only its own.
        Forms.said();
        assertEquals("150", Forms.scalar("select qnty from trueguide.ttendertbl"));
        rebuilt();

        // link vendor V001 to the item, then assign it to the tender
        Forms.click(form, "jButton18");
        Forms.select(form, "jComboBox9", "V001-SRI TRADERS");
        Forms.click(form, "jButton19");
        Forms.select(form, "jComboBox10", "SUGAR S-30");
        Forms.click(form, "jButton20");
        assertEquals(List.of("Vendor Assignment is completed..."), Forms.said());
        rebuilt();
        clickRow("jTable1", "jTable1MouseClicked");
        assertEquals(List.of("SRI TRADERS"), rows("jTable4", 4));
        Forms.select(form, "jComboBox3", "SRI TRADERS");
        Forms.click(form, "jButton12");
        assertEquals(List.of("Tendor Assignment is completed..."), Forms.said());
        // The assignment copies the quantity as updated to 150, together with the tender's price.
        assertEquals("150|3600", Forms.scalar("select concat_ws('|',qnty,price) from trueguide.ttendassigntbl"));
        rebuilt();

        // filter by vendor, then by item; clicking an assignment lists the vendor's tenders
        Forms.click(form, "jButton13");
        Forms.select(form, "jComboBox7", "V001-SRI TRADERS");
        Forms.click(form, "jButton7");
        assertEquals(List.of("T-ONE"), rows("jTable3", 2));
        Forms.click(form, "jButton14");
        Forms.select(form, "jComboBox8", "MOLASSES");
        Forms.click(form, "jButton7");
        // MOLASSES has no tender, so the item filter leaves jTable3 empty.
        assertEquals(List.of(), rows("jTable3", 2));
        Forms.select(form, "jComboBox8", "SUGAR S-30");
        Forms.click(form, "jButton7");
        assertEquals(List.of("SRI TRADERS"), rows("jTable3", 4));
        clickRow("jTable1", "jTable1MouseClicked");
        clickRow("jTable2", "jTable2MouseClicked");
        // Clicking the tender, then its assignment in jTable2, lists that vendor's tenders.
        assertEquals(List.of("T-ONE"), rows("jTable3", 2));

        Forms.click(form, "jButton10");
        clickRow("jTable4", "jTable4MouseClicked");
        Forms.click(form, "jButton16");
        Forms.click(form, "jButton8");
        // The three deletes report in click order, and all three tables end up empty.
        assertEquals(List.of("Entry deleted for assigned vender to tender successfully",
                "Entry deleted for assigned vender to Item successfully", "Entry deleted for created tender successfully"), Forms.said());
        assertEquals("0|0|0", Forms.scalar("select concat_ws('|',(select count(*) from trueguide.ttendassigntbl),"
                + "(select count(*) from trueguide.tvenditemtbl),(select count(*) from trueguide.ttendertbl))"));
    }

    @Test
    void subItemsAreThoseOfTheItemLoadedOrClicked() throws Exception {
        // A second item with no sub-items, written straight into tsalesitemtbl.
        Forms.scalar("insert into trueguide.tsalesitemtbl (sid, salesitemname, cost) values (1, 'SUGAR M-31', '5000') returning itemid");
        submitTender("SUGAR S-30", "sugar lot-s");
        rebuilt();

        // Load Sub Item for an item without sub-items, after one with, offers only ALL and the add entry
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox4", "SUGAR S-30");
        Forms.click(form, "jButton21");
        Forms.select(form, "jComboBox4", "SUGAR M-31");
        Forms.click(form, "jButton21");
        // Only the two fixed entries remain; the sub-items loaded for SUGAR S-30 are not carried
        // over to SUGAR M-31.
        assertEquals("ALL,ADD SUB-ITEMNAME", Forms.items(form, "jComboBox15"));

        // a clicked tender without a sub-item takes the cost and id of a sub-item of its own item
        clickRow("jTable1", "jTable1MouseClicked");
        Forms.select(form, "jComboBox15", "SUGAR BAG 100KG");
        // Choosing the sub-item puts its cost, 3550, in the price field.
        assertEquals("3550", text("jTextField1"));
        Forms.click(form, "jButton9");
        // The update stores the chosen sub-item's id, 2, together with the key the form derives.
        assertEquals("2|SUGAR LOT-S-1-2-2", Forms.scalar("select concat_ws('|',subitemid,key) from trueguide.ttendertbl"));

        // a clicked tender of an item without sub-items offers none of those loaded before
        rebuilt();
        submitTender("SUGAR M-31", "sugar lot-m");
        rebuilt();
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox4", "SUGAR S-30");
        Forms.click(form, "jButton21");
        clickRow("jTable1", "jTable1MouseClicked");
        // Only "ALL" is offered; the SUGAR S-30 sub-items loaded just before are dropped.
        assertEquals("ALL", Forms.items(form, "jComboBox15"));
    }

    @Test
    void addEntriesAreNoChoiceAndAnEmptyExpiryDateStaysEmpty() throws Exception {
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox4", "ADD ITEMNAME");
        Forms.type(form, "jTextField3", "t-add");
        Forms.type(form, "jTextField2", "5");
        Forms.type(form, "jTextField1", "100");
        Forms.click(form, "jButton1");
        Forms.click(form, "jButton21");
        Forms.select(form, "jComboBox4", "SUGAR S-30");
        Forms.click(form, "jButton21");
        Forms.select(form, "jComboBox15", "ADD SUB-ITEMNAME");
        Forms.click(form, "jButton1");
        // jButton1 and jButton21 each refuse ADD ITEMNAME, and saving with ADD SUB-ITEMNAME chosen
        // gives the third refusal.
        assertEquals(List.of("please select the item name ...", "please select the item name ...", "please select the sub item name ..."),
                Forms.said());

        Forms.select(form, "jComboBox15", "ALL");
        com.toedter.calendar.JDateChooser expiry = Forms.get(form, "jDateChooser2");
        // Sets the expiry inside Forms.edt, like the other form changes.
        Forms.edt(() -> expiry.setDate(java.sql.Date.valueOf("2027-01-31")));
        Forms.click(form, "jButton1");
        rebuilt();
        submitTender("MOLASSES", "t-two");
        // The first tender keeps its chosen expiry. The second was saved without one and ends in
        // "|", because an empty string is stored rather than null.
        assertEquals("T-ADD|2027-01-31,T-TWO|", Forms.scalar("select string_agg(concat_ws('|',tendername,expdate),',' order by tenid) from trueguide.ttendertbl"));
    }

    @Test
    void duplicatesAreRefused() throws Exception {
        submitSugarTender("T-TWO");
        rebuilt();
        submitSugarTender("T-TWO");
        // The repeated name and item is refused, and the message shows the name in capitals.
        assertEquals(List.of("Tender deatils inserted successfully", "Tender :T-TWO For Item SUGAR S-30 Already Exists "), Forms.said());
        rebuilt();
        for (int i = 0; i < 2; i++) {
            Forms.click(form, "jButton18");
            Forms.select(form, "jComboBox9", "V002-GANESH AGENCIES");
            Forms.click(form, "jButton19");
            Forms.select(form, "jComboBox10", "SUGAR S-30");
            Forms.click(form, "jButton20");
            // Runs even after the refused second link, so a refusal also replaces the form.
            rebuilt();
        }
        for (int i = 0; i < 2; i++) {
            clickRow("jTable1", "jTable1MouseClicked");
            Forms.select(form, "jComboBox3", "GANESH AGENCIES");
            Forms.click(form, "jButton12");
            rebuilt();
        }
        assertEquals(List.of("Vendor Assignment is completed...", "User Already Exists...", "Tendor Assignment is completed...",
                "User Already Exists..."), Forms.said());
        // Each repeat was refused, so every table holds one row.
        assertEquals("1|1|1", Forms.scalar("select concat_ws('|',(select count(*) from trueguide.ttendassigntbl),"
                + "(select count(*) from trueguide.tvenditemtbl),(select count(*) from trueguide.ttendertbl))"));
    }

    @Test
    void missingFieldsGetTheirMessagesAndTypedTextIsStoredInCapitals() throws Exception {
        Forms.click(form, "jButton1");
        Forms.type(form, "jTextField3", "t");
        Forms.click(form, "jButton1");
        Forms.click(form, "jButton3");
        Forms.select(form, "jComboBox4", "MOLASSES");
        Forms.type(form, "jTextField1", "");
        Forms.click(form, "jButton1");
        Forms.type(form, "jTextField2", "5");
        Forms.click(form, "jButton1");
        Forms.click(form, "jButton8");
        // The messages follow the clicks: no name, no item, no quantity once the item is set, no
        // price after jTextField1 is cleared, and a delete with no row chosen.
        assertEquals(List.of("please enter the Tender Name .....", "please select the item name ...", "please enter the Tender Quntity .....",
                "please enter the Tender Price .....", "Please Select The entry From Table"), Forms.said());
        // Choosing MOLASSES enables jTextField12.
        assertEquals(true, ((javax.swing.JTextField) Forms.get(form, "jTextField12")).isEnabled(), "NOC number for molasses");

        Forms.select(form, "jComboBox4", "ADD ITEMNAME");
        String[][] steps = {{"jTextField6", "bagasse pith"}, {"jTextField13", "2.5"}, {"jTextField15", "5"}, {"jTextField14", "5"}};
        // Each jButton4 click before the next field is filled reports the first field still
        // missing, so the messages follow the order of steps.
        for (String[] step : steps) {
            Forms.click(form, "jButton4");
            Forms.type(form, step[0], step[1]);
        }
        Forms.click(form, "jButton4");
        assertEquals(List.of("Please Enter the Item Name", "Please Enter the CGST", "Please Enter the IGST", "Please Enter the SGST",
                "Sales Item Name Inserted Successfully..."), Forms.said());
        // The new item gets itemid 4, cost 0 and its name in capitals. It is also added to
        // jComboBox4 at index 4.
        assertEquals("BAGASSE PITH|0|2.5|5|5", Forms.scalar("select concat_ws('|',salesitemname,cost,cgst,igst,sgst) from trueguide.tsalesitemtbl where itemid=4"));
        assertEquals("BAGASSE PITH", ((javax.swing.JComboBox) Forms.get(form, "jComboBox4")).getItemAt(4));

        Forms.select(form, "jComboBox4", "SUGAR S-30");
        Forms.click(form, "jButton21");
        Forms.select(form, "jComboBox15", "ADD SUB-ITEMNAME");
        Forms.type(form, "jTextField16", "bag 25kg");
        Forms.type(form, "jTextField19", "3700");
        // The sub-item is saved in capitals. Choosing it then fills the price field with its cost
        // of 3700.
        Forms.click(form, "jButton22");
        Forms.said();
        Forms.select(form, "jComboBox15", "BAG 25KG");
        assertEquals("3700", text("jTextField1"));
    }
}
