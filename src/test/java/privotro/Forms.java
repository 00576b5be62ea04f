/*
 * Test helper that drives the forms through their private fields by reflection and runs each
 * action on the Swing event thread with invokeAndWait. A daemon thread started at class load looks
 * for showing dialogs every 30 ms. It records the message of any dialog that holds a JOptionPane
 * and disposes that dialog, so modal messages do not block a click. said reads those messages
 * back. reset reloads the schema and sample data, then logs the shared library object in again.
 */
package privotro;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import tgsugarfactory.PrivoTroLib;

/** Drives the forms as a user would: loads the sample data, clicks buttons, answers dialogs. */
public class Forms {

    /** Messages of the dialogs that the forms showed, in order. */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    static {
        Thread closer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    try {
                        if (w instanceof JDialog && w.isShowing()) {
                            JOptionPane pane = find(((JDialog) w).getContentPane());
                            if (pane != null) {
                                messages.add(String.valueOf(pane.getMessage()));
                                // Disposal is queued to the event thread, as Swing components are
                                // changed there.
                                SwingUtilities.invokeLater(w::dispose);
                            }
                        }
                    } catch (RuntimeException ex) {
                        // a dialog built or disposed meanwhile is looked at again in the next round
                    }
                }
                try {
                    Thread.sleep(30);
                } catch (InterruptedException ex) {
                    return;
                }
            }
        });
        // As a daemon, the endless loop does not keep the JVM alive after the tests end.
        closer.setDaemon(true);
        closer.start();
    }

    /**
     * Depth-first search that returns the first JOptionPane, or null.
     */
    static JOptionPane find(java.awt.Container c) {
        for (java.awt.Component child : c.getComponents()) {
            if (child instanceof JOptionPane) {
                return (JOptionPane) child;
            }
            if (child instanceof java.awt.Container) {
                JOptionPane p = find((java.awt.Container) child);
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    static File project(String path) {
        return new File(System.getProperty("basedir", ".."), path);
    }

    static Connection db() throws SQLException {
        String url = PrivoTroLib.setting("db.url");
        try {
            return DriverManager.getConnection(url, PrivoTroLib.setting("db.user"), PrivoTroLib.setting("db.password"));
        } catch (SQLException ex) {
            // SQLState 3D000 means the database does not exist. Any other failure is thrown. In
            // that case the database named after the last slash is created through the postgres
            // database on the same server, and the connection is tried again.
            if (!"3D000".equals(ex.getSQLState())) {
                throw ex;
            }
            String name = url.substring(url.lastIndexOf('/') + 1);
            try (Connection c = DriverManager.getConnection(url.substring(0, url.lastIndexOf('/') + 1) + "postgres",
                    PrivoTroLib.setting("db.user"), PrivoTroLib.setting("db.password")); Statement st = c.createStatement()) {
                st.execute("create database " + name);
            }
            return db();
        }
    }

    /** Loads the schema and the sample data afresh and logs in with the sample user. */
    public static PrivoTroLib reset() throws Exception {
        try (Connection c = db(); Statement st = c.createStatement()) {
            st.execute(Files.readString(project("db/schema.sql").toPath()));
            st.execute(Files.readString(project("db/sample.sql").toPath()));
        }
        messages.clear();
        // login_page.sfadmin is one shared instance. A new GlobalObj drops the session state left
        // by earlier tests before logging in again.
        PrivoTroLib sfadmin = login_page.sfadmin;
        sfadmin.glbObj = new tgsugarfactory.GlobalObj();
        if (!sfadmin.check_login("admin", "admin123")) {
            throw new IllegalStateException("sample login refused");
        }
        return sfadmin;
    }

    /** The first column of the first row of a query. */
    public static String scalar(String sql) throws SQLException {
        // Opens a new connection for each call, and gives null when the query returns no rows.
        try (Connection c = db(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public static void edt(Runnable r) throws Exception {
        // Blocks until r has run on the event thread. An exception thrown inside comes back
        // wrapped, and the call must not be made from that thread.
        SwingUtilities.invokeAndWait(r);
    }

    public static <T> T get(Object form, String name) throws Exception {
        // getDeclaredField sees only fields declared in the form's own class, and the cast to T is
        // unchecked.
        Field f = form.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(form);
    }

    public static void click(Object form, String button) throws Exception {
        javax.swing.AbstractButton b = get(form, button);
        // doClick runs the listeners inside the call, so the handler has run by the time this
        // returns.
        edt(b::doClick);
    }

    /** Runs a form's own mouse handler, as a click on that label or table does. */
    public static void mouse(Object form, String handler) throws Exception {
        Method m = form.getClass().getDeclaredMethod(handler, java.awt.event.MouseEvent.class);
        m.setAccessible(true);
        edt(() -> {
            try {
                // A null event is passed, so only handlers that ignore their event can be driven
                // this way.
                m.invoke(form, (Object) null);
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        });
    }

    public static void select(Object form, String combo, Object item) throws Exception {
        javax.swing.JComboBox box = get(form, combo);
        // On a combo box that cannot be edited, an item not in the list leaves the selection
        // unchanged.
        edt(() -> box.setSelectedItem(item));
    }

    /** The entries of a combo box, joined by commas. */
    public static String items(Object form, String combo) throws Exception {
        javax.swing.JComboBox box = get(form, combo);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) {
            items.add(box.getItemAt(i).toString());
        }
        return String.join(",", items);
    }

    public static void type(Object form, String field, String text) throws Exception {
        javax.swing.text.JTextComponent t = get(form, field);
        edt(() -> t.setText(text));
    }

    public static void row(Object form, String table, int row) throws Exception {
        javax.swing.JTable t = get(form, table);
        edt(() -> t.setRowSelectionInterval(row, row));
    }

    /** The frame of that class that is showing now. */
    public static <T extends Frame> T showing(Class<T> type) throws Exception {
        // Polls every 50 ms, up to 100 times (about five seconds), and gives null if no such frame
        // shows.
        for (int i = 0; i < 100; i++) {
            for (Frame f : Frame.getFrames()) {
                if (type.isInstance(f) && f.isShowing()) {
                    return type.cast(f);
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Waits until the dialogs opened so far were answered; returns and forgets their messages. */
    public static List<String> said() throws Exception {
        // The pause lets the 30 ms dialog scan record the messages. The empty event-thread task
        // waits for disposals queued before it, and clearing makes the next call see only new
        // messages.
        Thread.sleep(200);
        edt(() -> { });
        List<String> out = new ArrayList<>(messages);
        messages.clear();
        return out;
    }

    public static void hideAll() throws Exception {
        edt(() -> {
            for (Frame f : Frame.getFrames()) {
                f.dispose();
            }
        });
    }

    public static String read(String path) throws Exception {
        return Files.readString(new File(path).toPath());
    }
}
