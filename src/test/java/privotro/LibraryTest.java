/*
 * Checks the error_code that get_generic_ex and non_select leave in sfadmin.log. A select with
 * rows gives 0 and one with none gives 2. A first insert gives 0, the same key again gives 9, and
 * a missing table gives 1. Both calls give 101 while db.url points at a closed port.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tgsugarfactory.PrivoTroLib;

class LibraryTest {

    @Test
    void errorCodesOfSelectAndNonSelect() throws Exception {
        PrivoTroLib sfadmin = Forms.reset();
        sfadmin.glbObj.tlvStr2 = "select seasonname,status from trueguide.tseasontbl where sid='1' order by seasonid";
        sfadmin.get_generic_ex("");
        assertEquals(0, sfadmin.log.error_code);
        // The first column lands in id_lst, and genMap under "2" holds the second column, one
        // entry per row.
        assertEquals("2025-26", sfadmin.glbObj.id_lst.get(0));
        assertEquals("1", sfadmin.glbObj.genMap.get("2").get(1));

        sfadmin.glbObj.tlvStr2 = "select seasonid from trueguide.tseasontbl where sid='99'";
        sfadmin.get_generic_ex("");
        assertEquals(2, sfadmin.log.error_code);
        assertTrue(sfadmin.glbObj.id_lst.isEmpty());

        String insert = "insert into trueguide.tvenditemtbl(venderid,itemid,sid,key) values(1,1,1,'1-1')";
        sfadmin.non_select(insert);
        assertEquals(0, sfadmin.log.error_code);
        sfadmin.non_select(insert);
        assertEquals(9, sfadmin.log.error_code);

        sfadmin.non_select("insert into trueguide.nosuchtbl values(1)");
        assertEquals(1, sfadmin.log.error_code);

        // The original db.url is restored in finally so later tests reach the database again.
        String url = System.getProperty("db.url");
        System.setProperty("db.url", "jdbc:postgresql://127.0.0.1:1/sugarfactory");
        try {
            sfadmin.get_generic_ex("");
            assertEquals(101, sfadmin.log.error_code);
            assertTrue(sfadmin.glbObj.id_lst.isEmpty());
            sfadmin.non_select(insert);
            assertEquals(101, sfadmin.log.error_code);
        } finally {
            System.setProperty("db.url", url);
        }
    }
}
