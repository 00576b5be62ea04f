/*
 * Drives the login page and the menu screens on the sample data. setUp blanks sid and sesasonid so
 * each test sees only what this login fills in. page opens a new login page, types the user and
 * password, and clicks jButton1. The menu test walks a table of buttons and back-arrow handlers,
 * checking which frame shows after each step.
 */
package privotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tgsugarfactory.PrivoTroLib;

class LoginTest {

    PrivoTroLib sfadmin;

    @BeforeEach
    void setUp() throws Exception {
        sfadmin = Forms.reset();
        sfadmin.glbObj.sid = "";
        sfadmin.glbObj.sesasonid = "";
    }

    @AfterEach
    void tearDown() throws Exception {
        Forms.hideAll();
    }

    login_page page(String user, String password) throws Exception {
        // A one-element array lets the event-thread lambda hand the new page back.
        login_page[] page = new login_page[1];
        Forms.edt(() -> {
            page[0] = new login_page();
            page[0].setVisible(true);
        });
        Forms.type(page[0], "jTextField1", user);
        Forms.type(page[0], "jPasswordField1", password);
        Forms.click(page[0], "jButton1");
        return page[0];
    }

    @Test
    void samplePairOpensMainMenuWithFactoryAndActiveSeason() throws Exception {
        login_page page = page("admin", "admin123");
        assertNotNull(Forms.showing(welcomme_page.class));
        assertTrue(!page.isShowing());
        assertEquals("1", sfadmin.glbObj.sid);
        assertEquals("SRI RAMA SUGARS LTD", sfadmin.glbObj.factoryname_cur);
        assertEquals("office@sugarfactory.local", sfadmin.glbObj.email);
        assertEquals("2", sfadmin.glbObj.sesasonid);
        assertEquals("2026-27", sfadmin.glbObj.sf_season_name_cur);
    }

    @Test
    void wrongPasswordOrEmptyFieldIsRefusedAndThePageStays() throws Exception {
        login_page page = page("admin", "wrong");
        assertEquals(List.of("Invalid User Name or Password"), Forms.said());
        assertTrue(page.isShowing());
        // Because setUp blanked sid, the empty sid shows that the refused login set nothing.
        assertEquals("", sfadmin.glbObj.sid);
        page = page("admin", "");
        assertEquals(List.of("Please enter the User Name and Password"), Forms.said());
        assertTrue(page.isShowing());
    }

    @Test
    void everyMenuButtonOpensItsScreenAndTheBackArrowsLeadBack() throws Exception {
        // Each row is the menu class, its button, the screen that must open, that screen's back
        // handler, and the frame that must show after it.
        Object[][] menus = {
            {welcomme_page.class, "jButton1", Privotro_Schedules.class, "jLabel11MouseClicked", welcomme_page.class},
            {welcomme_page.class, "jButton2", privotro_sales_welcome_page.class, "jLabel20MouseClicked", welcomme_page.class},
            {welcomme_page.class, "jButton3", privotro_all_crushing_reports_welcome_page.class, "jLabel20MouseClicked", welcomme_page.class},
            {privotro_sales_welcome_page.class, "jButton1", Privotro_new_tendor_management_form.class, "jLabel11MouseClicked", privotro_sales_welcome_page.class},
            {privotro_all_crushing_reports_welcome_page.class, "jButton1", Detailed_crushing_logs.class, "jLabel20MouseClicked", privotro_all_crushing_reports_welcome_page.class},
            {privotro_all_crushing_reports_welcome_page.class, "jButton2", RatoonList.class, "jLabel20MouseClicked", privotro_all_crushing_reports_welcome_page.class},
            {privotro_all_crushing_reports_welcome_page.class, "jButton3", privotro_divisionwise_cane_crushed_reports.class, "jLabel20MouseClicked", privotro_all_crushing_reports_welcome_page.class},
        };
        for (Object[] m : menus) {
            // Hiding all frames first keeps showing from finding a frame left over from the
            // previous row.
            Forms.hideAll();
            Object menu = ((Class<?>) m[0]).getDeclaredConstructor().newInstance();
            Forms.edt(() -> ((java.awt.Frame) menu).setVisible(true));
            Forms.click(menu, (String) m[1]);
            java.awt.Frame screen = Forms.showing((Class<java.awt.Frame>) m[2]);
            assertNotNull(screen, m[2].toString());
            // Only the screen is shown again, so the frame found after the back handler runs must
            // be one that the handler opened.
            Forms.hideAll();
            Forms.edt(() -> screen.setVisible(true));
            Forms.mouse(screen, (String) m[3]);
            assertNotNull(Forms.showing((Class<java.awt.Frame>) m[4]), m[3] + " of " + m[2]);
        }
    }
}
