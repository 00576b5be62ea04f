/*
 * Runs the JDBC calls of every form: connect opens a new connection per statement from settings in
 * privotro.properties or system properties, prepare binds each argument as text typed by the
 * server, and select or update run it. select keeps each result column as a list of strings in
 * glbObj.genMap, which the named methods copy into their own glbObj lists; each select replaces
 * the previous result. Each select or update records its outcome in log.error_code: 0 success, 2
 * no row found or changed, 101 connection failure, 9 duplicate key, 1 any other SQL error. Report
 * helpers add text paging, date formatting, mail and decimal totals per division.
 */
package tgsugarfactory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import trueguidelibrary.TrueGuideLibrary;

/**
 * The library behind every form: runs the SQL of the trueguide schema, keeps the shared state in
 * glbObj and the outcome of the last call in log.error_code.
 */
public class PrivoTroLib {

    /**
     * Session state: the logged-in factory and season, the inputs that the methods read and the
     * lists they fill.
     */
    public GlobalObj glbObj = new GlobalObj();
    /**
     * log.error_code holds the outcome of the last select or update and is read by callers right
     * after each call.
     */
    public TrueGuideLibrary log = new TrueGuideLibrary();

    /** Lines on one printed page of a text report. */
    static final int PAGE_LINES = 60;

    /**
     * Filled once when the class loads; stays empty when the resource is missing.
     */
    static final Properties SETTINGS = new Properties();

    static {
        // getResourceAsStream gives null for a missing file, so load throws NullPointerException.
        // It is caught together with IOException, so class loading still succeeds and every
        // setting reads as empty.
        try (InputStream in = PrivoTroLib.class.getResourceAsStream("/privotro.properties")) {
            SETTINGS.load(in);
        } catch (IOException | NullPointerException ex) {
            System.out.println("settings not found: " + ex);
        }
    }

    /** A setting of privotro.properties, overridden by a system property of the same name. */
    public static String setting(String name) {
        // Lookup order is system property, then the file, then an empty string; a -Ddb.url option
        // on the command line wins over db.url in the file.
        return System.getProperty(name, SETTINGS.getProperty(name, ""));
    }

    Connection connect() throws SQLException {
        // A new connection per call, closed by the try-with-resources of select and update;
        // nothing is pooled or kept open between calls.
        return DriverManager.getConnection(setting("db.url"), setting("db.user"), setting("db.password"));
    }

    /**
     * Maps the SQL state to the program's codes. A state of class 08, such as 08001 or 08006,
     * gives 101, which the login form shows as no connection. 23505, a unique violation, gives 9,
     * and a null or any other state gives 1. The message is logged first.
     */
    int error_code(SQLException ex) {
        log.println("SQL error " + ex.getSQLState() + ": " + ex.getMessage());
        String state = ex.getSQLState() == null ? "" : ex.getSQLState();
        if (state.startsWith("08")) {
            return 101;
        }
        return state.equals("23505") ? 9 : 1;
    }

    /**
     * Parameters bind to the ? marks in order from 1. Each non-null value is sent as its toString
     * text, so a BigDecimal 12.50 goes as "12.50", and null binds SQL NULL.
     */
    PreparedStatement prepare(Connection con, String sql, Object... params) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // the server infers each value's type from where it stands
            ps.setObject(i + 1, params[i] == null ? null : params[i].toString(), Types.OTHER);
        }
        return ps;
    }

    /**
     * Runs a select: column n (from 1) goes as a list of strings under genMap key "n", the first
     * column also into id_lst. Returns the column labels.
     */
    List<String> select(String sql, Object... params) {
        // Reset before connecting, so after a failure column() returns empty lists rather than the
        // previous query's rows.
        glbObj.genMap = new HashMap<>();
        glbObj.id_lst = new ArrayList();
        List<String> labels = new ArrayList<>();
        try (Connection con = connect(); PreparedStatement ps = prepare(con, sql, params); ResultSet rs = ps.executeQuery()) {
            int cols = rs.getMetaData().getColumnCount();
            for (int i = 1; i <= cols; i++) {
                // Labels are lower-cased so generate_detailed_report finds columns by name
                // whatever case the server returns.
                labels.add(rs.getMetaData().getColumnLabel(i).toLowerCase());
                glbObj.genMap.put("" + i, new ArrayList());
            }
            while (rs.next()) {
                for (int i = 1; i <= cols; i++) {
                    String value = rs.getString(i);
                    // SQL NULL becomes an empty string, so every list holds only strings and its
                    // size equals the row count.
                    glbObj.genMap.get("" + i).add(value == null ? "" : value);
                }
            }
            glbObj.id_lst = glbObj.genMap.get("1");
            // 2 means the query ran but returned no row; callers test for 0 before reading element
            // 0.
            log.error_code = glbObj.id_lst.isEmpty() ? 2 : 0;
        } catch (SQLException ex) {
            log.error_code = error_code(ex);
        }
        return labels;
    }

    /** Runs an insert, update or delete; 2 when it touched no row. */
    void update(String sql, Object... params) {
        try (Connection con = connect(); PreparedStatement ps = prepare(con, sql, params)) {
            // executeUpdate gives the affected row count, so a delete by an id that no longer
            // exists sets 2, not 0.
            log.error_code = ps.executeUpdate() == 0 ? 2 : 0;
        } catch (SQLException ex) {
            log.error_code = error_code(ex);
        }
    }

    /**
     * Returns the stored list itself. The next select builds new lists rather than changing this
     * one, so lists already copied into glbObj keep their rows. An unknown column number, 0
     * included, gives a new empty list.
     */
    List column(int n) {
        List list = glbObj.genMap.get("" + n);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Public entry to update for statements built by forms; the outcome is in log.error_code.
     */
    public void non_select(String query, Object... params) {
        update(query, params);
    }

    /**
     * Runs the select in glbObj.tlvStr2 with the values of its ? marks, or the query of a named
     * list, and fills the lists of that name.
     */
    public void get_generic_ex(String type, Object... params) {
        // Type names are matched exactly, spelling included. The three named branches ignore
        // params and read glbObj.sid or glbObj.divisionid_cur.
        if (type.equals("DIVSIONS")) {
            select("select divid,division from trueguide.tdivisiontbl where sid=? order by code", glbObj.sid);
            glbObj.division_id_lst = column(1);
            glbObj.division_lst = column(2);
        } else if (type.equals("SUBDIVSIONS")) {
            select("select subdivid,subdivision from trueguide.tsubdivisiontbl where divid=? order by code", glbObj.divisionid_cur);
            glbObj.subdivision_id_lst = column(1);
            glbObj.subdivision_lst = column(2);
        } else if (type.equals("Sales Itemname")) {
            select("select itemid,salesitemname,cost,cgst,sgst,igst from trueguide.tsalesitemtbl where sid=? order by itemid", glbObj.sid);
            glbObj.sales_itemid_lst = column(1);
            glbObj.salesitemname_lst = column(2);
            glbObj.sales_cost_lst = column(3);
            glbObj.sales_cgst_lst = column(4);
            glbObj.sales_sgst_lst = column(5);
            glbObj.sales_igst_lst = column(6);
        } else {
            // Any other type runs glbObj.tlvStr2, so it must be set before the call; for names
            // other than Purchase Vendor the rows stay only in genMap and id_lst.
            select(glbObj.tlvStr2, params);
            if (type.equals("Purchase Vendor")) {
                glbObj.pur_vend_id_lst = column(1);
                glbObj.purchase_name_lst = column(2);
                // If tlvStr2's select has fewer than 8 columns, column() gives an empty code list.
                glbObj.pur_code_lst = column(8);
            }
        }
    }

    /** Checks a user's name and password and loads the factory and its active season. */
    public boolean check_login(String username, String password) {
        // A name and password with no matching row leave error_code 2; with several matching rows
        // the first is taken.
        select("select tsugarfactorytbl.sid,factoryname,email from trueguide.tlogintbl,trueguide.tsugarfactorytbl"
                + " where tlogintbl.sid=tsugarfactorytbl.sid and username=? and password=?", username, password);
        if (log.error_code != 0) {
            return false;
        }
        glbObj.sid = column(1).get(0).toString();
        glbObj.factoryname_cur = column(2).get(0).toString();
        glbObj.email = column(3).get(0).toString();
        // The active season with the highest seasonid is chosen. When there is none, the season
        // fields keep their previous values and login still succeeds.
        select("select seasonid,seasonname from trueguide.tseasontbl where sid=? and status=1 order by seasonid desc", glbObj.sid);
        if (log.error_code == 0) {
            glbObj.sesasonid = column(1).get(0).toString();
            glbObj.sf_season_name_cur = column(2).get(0).toString();
        }
        return true;
    }

    // ---------------------------------------------------------------- reports

    public String convert_usr(Date date) {
        // Day, month and four-digit year, separated by hyphens.
        return new SimpleDateFormat("dd-MM-yyyy").format(date);
    }

    /** yyyy-MM-dd to dd-MM-yyyy; other text comes back as it is. */
    public String convert_usr(String date) {
        try {
            // parse reads from the start of the text and ignores the rest, so a timestamp with a
            // time after the date also converts to its date.
            return convert_usr(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException ex) {
            return date;
        }
    }

    public void delete_file(String path) {
        // The boolean result of delete is ignored, so a missing file is not reported.
        new File(path).delete();
    }

    public void appendPaperEject(String path) {
        try (FileWriter fw = new FileWriter(path, true)) {
            // write(int) writes a single character, 12, the form feed that ejects the page on a
            // printer.
            fw.write(12);
        } catch (IOException ex) {
            log.println("unable to append paper eject: " + ex);
        }
    }

    /**
     * Writes text to a report and counts its lines in tot_lines. A text that no longer fits on
     * the page starts a new one with rHDR, its XXX replaced by page_num.
     */
    public void WRITE_REPORT(FileWriter fw, String text, String rHDR) throws IOException {
        // With tot_lines at 58 and a text of 3 lines, 61 exceeds 60, so the header is written,
        // page_num advances and the count restarts at the header's own lines before the 3 are
        // added. At tot_lines 0 no header is written, and a text longer than a page still goes out
        // whole.
        int lines = lines(text);
        if (glbObj.tot_lines > 0 && glbObj.tot_lines + lines > PAGE_LINES) {
            fw.write(rHDR.replace("XXX", "" + glbObj.page_num));
            glbObj.page_num++;
            glbObj.tot_lines = lines(rHDR);
        }
        fw.write(text);
        glbObj.tot_lines += lines;
    }

    static int lines(String text) {
        // Counts newline characters: "a\r\nb\n" gives 2, and a text without a final newline counts
        // one line fewer than it shows.
        return text.length() - text.replace("\n", "").length();
    }

    public String repeat(String str, int count) {
        // A negative count gives an empty string instead of the exception String.repeat throws.
        return str.repeat(Math.max(0, count));
    }

    /** Each line of the text centred in the width, every line ending with CRLF. */
    public String centerString(int width, String text) {
        StringBuilder sb = new StringBuilder();
        for (String line : text.split("\r?\n")) {
            // Left padding is half the spare width, rounded down: width 10 and "abc" give 3
            // spaces, and a line wider than the width gets none. split drops trailing empty lines.
            sb.append(repeat(" ", (width - line.length()) / 2)).append(line).append("\r\n");
        }
        return sb.toString();
    }

    /** The layout of the 14 columns of the detailed crushing logs. */
    public void get_lengths() {
        // Left-aligned minimum widths add up to 170 characters; a longer value is not cut but
        // pushes the following columns right.
        glbObj.str_format = "%-10s%-12s%-32s%-12s%-12s%-10s%-12s%-10s%-13s%-16s%-10s%-5s%-10s%-6s";
    }

    public List get_dsp(String query) {
        // Only the first column is returned; error_code tells an empty result from a failed query.
        select(query);
        return column(1);
    }

    /** Runs the day's trip query of the detailed crushing logs and fills the lists by column. */
    public void generate_detailed_report(String query) {
        List<String> labels = select(query);
        // indexOf gives -1 for a label the query lacks, which becomes column(0), an empty list.
        // The query must therefore name its columns with these exact labels, in any order.
        glbObj.dcounter_lst = column(labels.indexOf("dcounter") + 1);
        glbObj.raithcode_lst = column(labels.indexOf("raithcode") + 1);
        glbObj.raithname_lst = column(labels.indexOf("raithname") + 1);
        glbObj.gross_wght_lst = column(labels.indexOf("grossweight") + 1);
        glbObj.tare_wght_lst = column(labels.indexOf("tareweight") + 1);
        glbObj.nsm_lst = column(labels.indexOf("nsmperc") + 1);
        glbObj.net_wght_lst = column(labels.indexOf("netweight") + 1);
        glbObj.bindingperc_lst = column(labels.indexOf("bindingperc") + 1);
        glbObj.trans_agent_code_lst = column(labels.indexOf("tptcode") + 1);
        glbObj.vehicle_no_lst = column(labels.indexOf("vehicleno") + 1);
        glbObj.harvs_agent_code_lst = column(labels.indexOf("hsgcode") + 1);
        glbObj.bcane_lst = column(labels.indexOf("bcane") + 1);
        glbObj.permit_id_lst = column(labels.indexOf("tripid") + 1);
        glbObj.fqty_lst = column(labels.indexOf("fqty") + 1);
    }

    /** Mails a report file as an attachment through the SMTP server of the settings. */
    public static void SendEmail(String to, String subject, String body, String attachmentPath) {
        Properties props = new Properties();
        // Only host and port are configured; Session uses its defaults for every other property.
        props.put("mail.smtp.host", setting("mail.smtp.host"));
        props.put("mail.smtp.port", setting("mail.smtp.port"));
        try {
            MimeMessage message = new MimeMessage(Session.getInstance(props));
            message.setFrom(new InternetAddress(setting("mail.from")));
            // InternetAddress.parse accepts a comma-separated list, so one call can mail several
            // recipients.
            message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            message.setSubject(subject);
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body);
            MimeBodyPart file = new MimeBodyPart();
            file.setDataHandler(new DataHandler(new FileDataSource(attachmentPath)));
            file.setFileName(new File(attachmentPath).getName());
            MimeMultipart content = new MimeMultipart();
            content.addBodyPart(text);
            content.addBodyPart(file);
            message.setContent(content);
            Transport.send(message);
            System.out.println("mail sent to " + to);
        } catch (MessagingException ex) {
            // Failures are printed, not thrown, so callers cannot tell whether the mail went out.
            System.out.println("unable to send mail: " + ex);
        }
    }

    // ---------------------------------------------------------------- division-wise abstract

    static String add(String sum, String value) {
        // null counts as zero, so a new division total can start from it. BigDecimal keeps the
        // decimals exact and toPlainString avoids exponent form: add(null, " 12.5") is "12.5" and
        // add("12.5", "0.50") is "13.00". An empty or non-numeric value throws
        // NumberFormatException.
        return new BigDecimal(sum == null ? "0" : sum.trim()).add(new BigDecimal(value.trim())).toPlainString();
    }

    caneArrival cane(Map<String, caneArrival> map, String divcode, String division) {
        // The first row for a division code creates its entry and fixes its name; later rows with
        // that code add to the same object.
        caneArrival obj = map.get(divcode);
        if (obj == null) {
            obj = new caneArrival();
            obj.divName = division;
            map.put(divcode, obj);
        }
        return obj;
    }

    /** The season's cane per division till date: rows of divcode, division, netweight, bcane, nsmperc. */
    public void get_burnt_fresh_data(String query, Map<String, caneArrival> map) {
        burnt_fresh(query, map, false);
    }

    /** Today's cane per division, from rows like those of get_burnt_fresh_data. */
    public void get_burnt_fresh_data_today(String query, Map<String, caneArrival> map) {
        burnt_fresh(query, map, true);
    }

    void burnt_fresh(String query, Map<String, caneArrival> map, boolean today) {
        select(query);
        // The lists do not change inside the loop, since nothing here runs another select.
        for (int i = 0; i < column(1).size(); i++) {
            caneArrival obj = cane(map, column(1).get(i).toString(), column(2).get(i).toString());
            String net = column(3).get(i).toString();
            String nsm = column(5).get(i).toString();
            // bcane "1" marks burnt cane; any other value, empty included, counts as fresh, so
            // burnt plus fresh equals the net total.
            boolean burnt = column(4).get(i).toString().equals("1");
            // Today's and till-date figures go to separate fields, so both queries can fill the
            // same map in either order.
            if (today) {
                obj.sum_net_wt = add(obj.sum_net_wt, net);
                obj.todays_nsm = add(obj.todays_nsm, nsm);
                obj.total_day_burnt_cane = burnt ? add(obj.total_day_burnt_cane, net) : obj.total_day_burnt_cane;
                obj.total_day_fresh_cane = burnt ? obj.total_day_fresh_cane : add(obj.total_day_fresh_cane, net);
            } else {
                obj.total_tilldatecane = add(obj.total_tilldatecane, net);
                obj.till_date_nsm = add(obj.till_date_nsm, nsm);
                obj.total_tilldate_burnt_cane = burnt ? add(obj.total_tilldate_burnt_cane, net) : obj.total_tilldate_burnt_cane;
                obj.total_tilldate_fresh_cane = burnt ? obj.total_tilldate_fresh_cane : add(obj.total_tilldate_fresh_cane, net);
            }
        }
    }

    /** "0" for every figure and every shift 1 to 3 that no row filled. */
    public void zerofill_cane(Map<String, caneArrival> map) {
        for (caneArrival obj : map.values()) {
            // add(x, "0") turns a missing figure into "0" and leaves a filled one unchanged, so
            // running this after the data calls keeps their totals.
            obj.sum_net_wt = add(obj.sum_net_wt, "0");
            obj.total_tilldatecane = add(obj.total_tilldatecane, "0");
            obj.total_day_fresh_cane = add(obj.total_day_fresh_cane, "0");
            obj.total_tilldate_fresh_cane = add(obj.total_tilldate_fresh_cane, "0");
            obj.total_day_burnt_cane = add(obj.total_day_burnt_cane, "0");
            obj.total_tilldate_burnt_cane = add(obj.total_tilldate_burnt_cane, "0");
            obj.till_date_nsm = add(obj.till_date_nsm, "0");
            obj.todays_nsm = add(obj.todays_nsm, "0");
            for (int shift = 1; shift <= 3; shift++) {
                // putIfAbsent keeps the shift weights that shiftwisecane already set.
                obj.freshshiftmap.putIfAbsent("" + shift, "0");
            }
        }
    }

    /** Today's weight per shift: rows of divcode, division, netweight, shiftid. */
    public void shiftwisecane(String query, Map<String, caneArrival> map) {
        select(query);
        for (int i = 0; i < column(1).size(); i++) {
            // Only divisions already in the map take shift weights, so this must run after
            // get_burnt_fresh_data or its today variant; a later row for the same shift replaces
            // an earlier one.
            caneArrival obj = map.get(column(1).get(i).toString());
            if (obj != null) {
                obj.freshshiftmap.put(column(4).get(i).toString(), column(3).get(i).toString().trim());
            }
        }
    }

    public String getHeader(String header, boolean first) {
        // Every page but the first starts with a form feed and CRLF before the header.
        return (first ? "" : String.format("%c\r\n", 12)) + header;
    }

    // ---------------------------------------------------------------- harvest schedules

    public void getschdno_from_tschdnotbl() throws IOException {
        // The schedule numbers of the logged-in factory and season, ordered by schdnoid.
        select("select schdnoid,schdno from trueguide.tschdnotbl where sid=? and seasonid=? order by schdnoid", glbObj.sid, glbObj.sesasonid);
        glbObj.schdnoid_lst = column(1);
        glbObj.scheduleno_lst = column(2);
    }

    public void insert_schdno_into_tschdnotbl() throws IOException {
        // The new number comes from glbObj.sched_no; the outcome is only in error_code.
        update("insert into trueguide.tschdnotbl(sid,seasonid,schdno) values(?,?,?)", glbObj.sid, glbObj.sesasonid, glbObj.sched_no);
    }

    public void get_divisions() throws IOException {
        get_generic_ex("DIVSIONS");
    }

    public void get_subdivisions() throws IOException {
        get_generic_ex("SUBDIVSIONS");
    }

    /**
     * Group 1 is the column name after the numbered prefix, group 2 the operator, and group 3 the
     * quoted value, with '' standing for one quote.
     */
    static final Pattern TERM = Pattern.compile("&tcroptbl\\.[0-9a-z]+_([a-z]+)_\\?\\$#(>=|<=|=)'((?:[^']|'')*)'");

    /** The terms "&tcroptbl.<n>_<column>_?$#<op>'<value>'" as "and tcroptbl.<column> <op> ?". */
    static String crop_filter(String condition, List<Object> params) {
        StringBuilder where = new StringBuilder();
        // Text between terms is skipped, and a null condition gives no terms, so the select is
        // then limited by sid only.
        Matcher m = TERM.matcher(condition == null ? "" : condition);
        while (m.find()) {
            where.append(" and tcroptbl.").append(m.group(1)).append(m.group(2)).append("?");
            params.add(m.group(3).replace("''", "'"));
        }
        return where.toString();
    }

    /** The factory's crops that glbObj.condition_tuple selects: their count, or ids (id_lst) and yields. */
    public void get_cropdetails_with_applied_filters() throws IOException {
        List<Object> params = new ArrayList<>();
        // sid fills the first ? mark, so it is added before the filter values.
        params.add(glbObj.sid);
        String where = crop_filter(glbObj.condition_tuple, params);
        if (glbObj.count) {
            select("select count(*) from trueguide.tcroptbl where tcroptbl.sid=?" + where, params.toArray());
            if (log.error_code == 0) {
                glbObj.crop_count_cur = column(1).get(0).toString();
                // A count of 0 is reported as 2, like an empty select, although the query
                // succeeded.
                log.error_code = glbObj.crop_count_cur.equals("0") ? 2 : 0;
            }
            return;
        }
        select("select cropid,expyield from trueguide.tcroptbl where tcroptbl.sid=?" + where + " order by cropid", params.toArray());
        // The crop ids, column 1, stay in id_lst from select.
        glbObj.crop_expyield_lst = column(2);
    }

    public void insert_schedule_criteria_into_schedule_table() throws IOException {
        BigDecimal yield = BigDecimal.ZERO;
        for (Object value : glbObj.crop_expyield_lst) {
            // Empty yields add nothing; a non-numeric one throws NumberFormatException.
            yield = yield.add(new BigDecimal(value.toString().isEmpty() ? "0" : value.toString()));
        }
        // Uses crop_count_cur from a count run and crop_expyield_lst from a list run of
        // get_cropdetails_with_applied_filters, so both runs must come first. The entry starts
        // with both statuses at 0.
        update("insert into trueguide.tschdcriteriatbl(sid,seasonid,shdno,criteria,cond,count,expyield,schdstatus,freezedstatus)"
                + " values(?,?,?,?,?,?,?,0,0)", glbObj.sid, glbObj.sesasonid, glbObj.schdno_cur, glbObj.filter_str,
                glbObj.condition_tuple, glbObj.crop_count_cur, yield);
    }

    /** Puts the crops of each entry in glbObj.schdid_cur into tcropscheduletbl. */
    public void freeze_schedule() throws IOException {
        // schdid_cur is a comma-separated list of entry ids, such as "4, 7", and each id is
        // trimmed.
        for (String shdid : glbObj.schdid_cur.split(",")) {
            select("select shdno,seasonid,cond from trueguide.tschdcriteriatbl where shdid=?", shdid.trim());
            // An id with no criteria row ends the loop, so entries after it are not frozen and
            // inserts already made are kept.
            if (log.error_code != 0) {
                return;
            }
            // The order follows the insert's ? marks: seasonid, shdno and shdid for the first
            // selected columns, then sid for the where clause, then the filter values that
            // crop_filter appends.
            List<Object> params = new ArrayList<>(List.of(column(2).get(0), column(1).get(0), shdid.trim(), glbObj.sid));
            // The stored cond text is the filter counted when the entry was added, applied again
            // to the crop table as it stands now.
            String where = crop_filter(column(3).get(0).toString(), params);
            update("insert into trueguide.tcropscheduletbl(seasonid,shdno,shdid,sid,cropid,farmerid,userid,raithcode,fullname,"
                    + "surveyno,ploc,croptype,vcode,dtop,croparea,expyield,cityname,divcode,division,subdivcode,subdivision)"
                    + " select cast(? as integer),?,cast(? as integer),tcroptbl.sid,tcroptbl.cropid,sffarmerstbl.farmerid,sffarmerstbl.userid,sffarmerstbl.raithcode,"
                    + "sffarmerstbl.fullname,tlandproftbl.surveyno,tcroptbl.ploc,tcroptbl.croptype,tcroptbl.vcode,tcroptbl.dtop,"
                    + "tcroptbl.croparea,tcroptbl.expyield,sffarmerstbl.city,sffarmerstbl.divcode,tcroptbl.division,"
                    + "sffarmerstbl.subdivcode,tcroptbl.subdivision from trueguide.tcroptbl"
                    + " join trueguide.sffarmerstbl on sffarmerstbl.farmerid=tcroptbl.farmerid"
                    + " join trueguide.tlandproftbl on tlandproftbl.landid=tcroptbl.landid where tcroptbl.sid=?" + where, params.toArray());
        }
    }

    public void update_freezed_status_into_tschdcriteriatbl() throws IOException {
        // string_to_array splits the same comma-separated ids, "4,7" into {4,7}, so all the
        // entries get one date in one statement.
        update("update trueguide.tschdcriteriatbl set schdstatus=1,freezedstatus=1,schddate=? where shdid=any(string_to_array(?,',')::integer[])",
                glbObj.schd_date, glbObj.schdid_cur);
    }

    /** The entries of the schedule glbObj.schdno_cur, only their ids when glbObj.ids_only is set. */
    public void get_addedschd_entries_tschdcriteriatbl() throws IOException {
        // In ids_only mode only schdid_lst is replaced; the other schedule lists keep their
        // values.
        if (glbObj.ids_only) {
            select("select shdid from trueguide.tschdcriteriatbl where sid=? and seasonid=? and shdno=? order by shdid",
                    glbObj.sid, glbObj.sesasonid, glbObj.schdno_cur);
            glbObj.schdid_lst = column(1);
            return;
        }
        select("select shdno,criteria,count,schdstatus,expyield,freezedstatus,shdid from trueguide.tschdcriteriatbl"
                + " where sid=? and seasonid=? and shdno=? order by shdid", glbObj.sid, glbObj.sesasonid, glbObj.schdno_cur);
        glbObj.schdno_lst = column(1);
        glbObj.schdcriteria_lst = column(2);
        glbObj.schdcount_lst = column(3);
        glbObj.schdstatus_lst = column(4);
        glbObj.schd_criteria_sum_expecedyield = column(5);
        glbObj.freezed_status_lst = column(6);
        glbObj.schdid_lst = column(7);
    }

    /** Removes the crops of a frozen entry, or else an unfrozen entry itself. */
    public void delete_selected_schedule_entry_tschdcriteriatbl() throws IOException {
        // The crop-table flag is tested first and wins when both are set; with neither set no
        // query runs and error_code keeps its last value.
        if (glbObj.delete_schedule_from_cropschdtbl) {
            update("delete from trueguide.tcropscheduletbl where shdid=?", glbObj.freezed_schdid_cur);
        } else if (glbObj.delete_schedule_from_criteriatbl) {
            update("delete from trueguide.tschdcriteriatbl where shdid=?", glbObj.schdid_curr);
        }
    }

    // ---------------------------------------------------------------- tenders

    public void insert_salesiteam_name() throws IOException {
        // The column order puts igst before sgst, and the arguments follow that order.
        update("insert into trueguide.tsalesitemtbl(sid,salesitemname,cost,cgst,igst,sgst) values(?,?,?,?,?,?)", glbObj.sid,
                glbObj.sales_item_name, glbObj.sales_cost, glbObj.sales_cgst, glbObj.sales_igst, glbObj.sales_sgst);
    }

    public void delete_entry_of_tender_tbl() {
        // Each delete also matches sid, so an id of another factory touches no row and sets
        // error_code 2.
        update("delete from trueguide.ttendertbl where tenid=? and sid=?", glbObj.tender_id_cur, glbObj.sid);
    }

    public void delete_entry_for_assigned_vendor_for_tendor() {
        update("delete from trueguide.ttendassigntbl where tassid=? and sid=?", glbObj.tend_vend_assign_id_cur, glbObj.sid);
    }

    public void delete_entry_for_vendor_to_item_assignment() {
        update("delete from trueguide.tvenditemtbl where venitmid=? and sid=?", glbObj.venditemid_cur, glbObj.sid);
    }
}
