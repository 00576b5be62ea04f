/*
 * Builds a one-day detailed crushing log and writes it either as a text file opened in Notepad or
 * as an Excel sheet shown in Explorer, optionally mailed. The user first loads seasons into
 * parallel lists and picks one, which sets tssid. Generate Reports then queries trips for the
 * chosen date, shift by shift (1 to 3) and category by category, through the shared sfadmin
 * library object. For each query, writeShiftRecord reads the trip lists left in sfadmin.glbObj,
 * writes one row per trip plus a category subtotal, and adds into instance weight totals that the
 * caller turns into shift and day totals. In Excel mode, rows are appended to one list per column
 * instead of written to the file, and all lists are exported together at the end.
 */
package privotro;

import fileFormatUtil.fileFormatUtil_2;

import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import jxl.write.WriteException;

import tgsugarfactory.PrivoTroLib;

public class Detailed_crushing_logs extends javax.swing.JFrame {

    /**
     * Shares the library object created by the login page, so its glbObj fields such as sid, vsid,
     * str_format and the trip lists are the state every method here reads and writes.
     */
    public static PrivoTroLib sfadmin = privotro.login_page.sfadmin;
    /**
     * Parallel lists filled by Load Seasons, one entry per season row; the combo box index minus
     * one picks the same row in each.
     */
    List seasonid = null;
    List seasonname = null;
    List fromdate = null;
    List todate = null;
    List status = null;
    /**
     * Season id chosen in the combo box; "NA" means none chosen, in which case reports use the
     * current season from glbObj.
     */
    String tssid = "NA";

    /**
     * Per-shift running totals: reset at the start of each shift in jButton1ActionPerformed,
     * increased by writeShiftRecord for every trip of every category, then read back for the
     * shift-wise total row.
     */
    float gross_wt = 0, net_wt = 0, tare_wt = 0, nms_wt = 0, bm_wt = 0;
    public Detailed_crushing_logs() {
        initComponents();
    }
    
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jDateChooser5 = new com.toedter.calendar.JDateChooser();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();

        // Closing this frame ends the whole application, not just this window.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 50));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("DETAILED CRUSHING LOGS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 20, -1, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Generate Reports");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 250, 220, 40));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Date From :");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 140, 100, -1));
        jPanel1.add(jDateChooser5, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 130, 240, 30));

        jCheckBox1.setText("Download Excel Sheet ");
        jPanel1.add(jCheckBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 180, 140, -1));

        jCheckBox2.setText("Send Email");
        jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox2ActionPerformed(evt);
            }
        });
        jPanel1.add(jCheckBox2, new org.netbeans.lib.awtextra.AbsoluteConstraints(510, 210, 140, -1));

        jPanel2.setBackground(new java.awt.Color(0, 204, 204));

        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Select" }));
        jComboBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });

        jButton3.setText("Load Seasons");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // Placeholder text, replaced with the season's date range and status once a season is
        // picked.
        jLabel8.setText("jLabel8");

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 274, Short.MAX_VALUE)
            .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                            .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, 119, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addGap(10, 10, 10)
                            .addComponent(jLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 244, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 90, Short.MAX_VALUE)
            .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addGap(10, 10, 10)
                    .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(jButton3, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel8)
                    .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 190, 250, 90));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 1361, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 871, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        pack();
    }
    /**
     * Disables the label first so that repeated clicks before the frame hides open only one
     * welcome page, then shows the reports welcome page and hides this frame without disposing it.
     */
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {
        if (!jLabel20.isEnabled()) {
            return;
        }
        jLabel20.setEnabled(false);
        privotro_all_crushing_reports_welcome_page obj = new privotro_all_crushing_reports_welcome_page();
        obj.setVisible(true);
        setVisible(false);
    }
        /**
         * Writes one category's trips for one shift. The caller runs generate_detailed_report just
         * before, and every glbObj list used here is read at the same index i, so each must be at
         * least as long as permit_id_lst. With excelColumns null, each row goes to fw via
         * WRITE_REPORT, formatted by str_format. Otherwise one value is appended to each of the 14
         * column lists, so the lists stay equal in length. mode is the label of the subtotal row.
         */
        void writeShiftRecord(Map<String,List> excelColumns,FileWriter fw, String shiftHdr, String rHDR, String mode) throws IOException {
        String line = "--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------\r\n";
        String retStr = "";
        // A null or empty result returns before any header is written, so a category with no trips
        // in the shift leaves no header, rows or subtotal in either output.
        if (sfadmin.glbObj.permit_id_lst == null) {
            return;
        }
        if (sfadmin.glbObj.permit_id_lst.size() == 0) {
            return;
        }
        List AdmNo = null;
        List Rcode = null;
        List RName = null;
        List gross = null;
        List tare = null;
        List nsm = null;
        List net = null;
        List bm = null;
        List tr = null;
        List vhno = null;
        List hgl = null;
        List bc = null;
        List tripid = null;
        List fqty = null;
        // The keys must match the header names put into the map by jButton1ActionPerformed; a
        // missing key gives a null list, and the add below then throws NullPointerException.
        if(excelColumns!=null){
        AdmNo=excelColumns.get("Adm No.");
        Rcode=excelColumns.get("Ryot Code");
        RName=excelColumns.get("Ryot Name");
        gross=excelColumns.get("Gross");
        tare=excelColumns.get("Tare");
        nsm=excelColumns.get("NSM");
        net=excelColumns.get("Net");
        bm=excelColumns.get("BM");
        tr=excelColumns.get("Transporter");
        vhno=excelColumns.get("Vehicle No");
        hgl=excelColumns.get("HGL");
        bc=excelColumns.get("BC");
        tripid=excelColumns.get("TRIPID");
        fqty=excelColumns.get("FQTY");
        // The shift header goes into the first column with blanks in the rest, keeping all 14
        // lists the same length.
        AdmNo.add(shiftHdr);
        Rcode.add(" ");
        RName.add(" ");
        gross.add(" ");
        tare.add(" ");
        nsm.add(" ");
        net.add(" ");
        bm.add(" ");
        tr.add(" ");
        vhno.add(" ");
        hgl.add(" ");
        bc.add(" ");
        tripid.add(" ");
        fqty.add(" ");
        }else{
        sfadmin.WRITE_REPORT(fw, shiftHdr, rHDR);
        }
        // m_ totals cover only this call (one category in one shift), while s_ values hold the
        // current trip's weights.
        float m_gross_wt = 0, m_net_wt = 0, m_tare_wt = 0, m_nms_wt = 0, m_bm_wt = 0;
        float s_gross_wt = 0, s_net_wt = 0, s_tare_wt = 0, s_nms_wt = 0, s_bm_wt = 0;

        String vno = "";

        System.out.println("sfadmin.glbObj.permit_id_lst.size()="+sfadmin.glbObj.permit_id_lst.size());
                                    System.out.println("--->>>>                 fqty.get(i).toString()="+sfadmin.glbObj.fqty_lst.toString());
                                    System.out.println("sfadmin.glbObj.permit_id_lst.get(i).toString()="+sfadmin.glbObj.permit_id_lst.toString());
        for (int i = 0; i < sfadmin.glbObj.permit_id_lst.size(); i++) {
            
            // Each weight string is parsed as a float; a value that is not a number throws
            // NumberFormatException, which this method does not catch. Example: trips with gross
            // "10.500" and "12.250" give m_gross_wt 22.75.
            s_gross_wt = Float.parseFloat(sfadmin.glbObj.gross_wght_lst.get(i).toString());
            s_net_wt =   Float.parseFloat(sfadmin.glbObj.net_wght_lst.get(i).toString());
            s_tare_wt =  Float.parseFloat(sfadmin.glbObj.tare_wght_lst.get(i).toString());
            s_nms_wt =   Float.parseFloat(sfadmin.glbObj.nsm_lst.get(i).toString());
              s_bm_wt =  Float.parseFloat(sfadmin.glbObj.bindingperc_lst.get(i).toString());

            // Also adds into the instance totals, so the caller's shift-wise total covers every
            // category of the shift.
            gross_wt += s_gross_wt;
            tare_wt+= s_tare_wt;
            net_wt += s_net_wt;
            nms_wt += s_nms_wt;
            bm_wt += s_bm_wt;

            m_gross_wt += s_gross_wt;
            m_net_wt += s_net_wt;
            m_tare_wt += s_tare_wt;
            m_nms_wt +=  s_nms_wt;
            m_bm_wt += s_bm_wt;

            // vehicle number is cut to at most 13 characters
            vno = sfadmin.glbObj.vehicle_no_lst.get(i).toString().substring(0,sfadmin.glbObj.vehicle_no_lst.get(i).toString().length() > 13 ? 13 : sfadmin.glbObj.vehicle_no_lst.get(i).toString().length());
            
                                    System.out.println("sfadmin.glbObj.fqty.get(i).toString()="+sfadmin.glbObj.fqty_lst.get(i).toString());
                                    System.out.println("sfadmin.glbObj.permit_id_lst.get(i).toString()="+sfadmin.glbObj.permit_id_lst.get(i).toString());
			// Text mode passes the 14 values through str_format, the same pattern used for the
			// column heads, so the columns line up; each row is followed by a blank line.
			if(excelColumns==null){
        retStr = String.format(sfadmin.glbObj.str_format+"\r\n\r\n", sfadmin.glbObj.dcounter_lst.get(i).toString(),
                        sfadmin.glbObj.raithcode_lst.get(i).toString(),
                        sfadmin.glbObj.raithname_lst.get(i).toString(),
                        sfadmin.glbObj.gross_wght_lst.get(i).toString(),
                        sfadmin.glbObj.tare_wght_lst.get(i).toString(),
                        sfadmin.glbObj.nsm_lst.get(i).toString(),
                        sfadmin.glbObj.net_wght_lst.get(i).toString(),
                        sfadmin.glbObj.bindingperc_lst.get(i).toString(),
                        sfadmin.glbObj.trans_agent_code_lst.get(i).toString(),
                        vno, 
                        sfadmin.glbObj.harvs_agent_code_lst.get(i).toString(),
                        sfadmin.glbObj.bcane_lst.get(i).toString(),
                        sfadmin.glbObj.permit_id_lst.get(i).toString(),
						sfadmin.glbObj.fqty_lst.get(i).toString());
        sfadmin.WRITE_REPORT(fw, retStr, rHDR);
			}else{
			AdmNo.add(sfadmin.glbObj.dcounter_lst.get(i).toString());
			Rcode.add(sfadmin.glbObj.raithcode_lst.get(i).toString());
                        RName.add(sfadmin.glbObj.raithname_lst.get(i).toString());
			gross.add(sfadmin.glbObj.gross_wght_lst.get(i).toString());
                        tare.add(sfadmin.glbObj.tare_wght_lst.get(i).toString());
			nsm.add(sfadmin.glbObj.nsm_lst.get(i).toString());
			net.add(sfadmin.glbObj.net_wght_lst.get(i).toString());
                        bm.add(sfadmin.glbObj.bindingperc_lst.get(i).toString());
			tr.add(sfadmin.glbObj.trans_agent_code_lst.get(i).toString());
			vhno.add(vno);
			hgl.add(sfadmin.glbObj.harvs_agent_code_lst.get(i).toString());
			bc.add(sfadmin.glbObj.bcane_lst.get(i).toString());
			tripid.add(sfadmin.glbObj.permit_id_lst.get(i).toString());
			fqty.add(sfadmin.glbObj.fqty_lst.get(i).toString());
			}

        }
        // Subtotals are formatted with three decimals, so 22.75 becomes "22.750".
        String shf_t_gross_str = String.format("%04.03f", m_gross_wt);
        String shf_t_tar_str = String.format("%04.03f", m_tare_wt);
        String shf_t_nsm_str = String.format("%04.03f", m_nms_wt);
        String shft_nw_str = String.format("%04.03f",m_net_wt);
        String shf_t_bm_str = String.format("%04.03f",m_bm_wt);
        double shft_t_nw_bm = m_gross_wt-m_bm_wt-m_tare_wt;
        String shft_t_nw_bm_str = String.format("%04.03f",Float.parseFloat(shft_t_nw_bm+""));
        
        // The subtotal label sits in the third column, under Ryot Name, and the five weights sit
        // under Gross, Tare, NSM, Net and BM, framed by dashed lines above and below.
        retStr=line+String.format(sfadmin.glbObj.str_format+"\r\n",
                "", "", mode+" Total:", shf_t_gross_str, shf_t_tar_str, shf_t_nsm_str, shft_nw_str, shf_t_bm_str,
                        " ",
                        "",
                        "",
                        "",
                        "",
						"")+line;
						
			if(excelColumns==null){
                                sfadmin.WRITE_REPORT(fw, retStr, rHDR);
                        }else{
                                // In Excel mode the label is not written; only the five weight
                                // columns carry values in this row.
                                AdmNo.add(" ");
                                Rcode.add(" ");
                                RName.add(" ");
                                gross.add(shf_t_gross_str);
                                tare.add(shf_t_tar_str);
                                nsm.add(shf_t_nsm_str);
                                net.add(shft_nw_str);
                                bm.add(shf_t_bm_str);
                                tr.add(" ");
                                vhno.add(" ");
                                hgl.add(" ");
                                bc.add(" ");
                                tripid.add(" ");
                                fqty.add(" ");
                        }		

    }   
    /**
     * Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, the form
     * compared against shiftdate in the trip query.
     */
    String convert_dt(Date dt){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
               String newDateString = df.format(dt);
               return newDateString;
    }   

    /**
     * The steps run in this order: check the date, fix the season, build the headers, then open
     * the text file or set up the column map. Next it queries the category list and, for each
     * shift 1 to 3 and each category, runs the trip query and writeShiftRecord. A shift total
     * follows each shift and a day total comes at the end. Afterwards it exports the Excel map if
     * used, opens the result, and mails it when asked.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        // Relative path in the working directory; the Excel checkbox switches it to .xls, and any
        // old file of that name is deleted before writing.
        String path=".\\DETAILEDREPORT.txt";
        String str="HELLO WORLD";
         if(jCheckBox1.isSelected())
         path=".\\DETAILEDREPORT.xls";
        if (jDateChooser5.getDate() == null || jDateChooser5 == null) {
            JOptionPane.showMessageDialog(null, "Please Select Dates ");
            return;
        }
        // Copies the chosen season into glbObj before the library calls below run.
        if(!tssid.isEmpty() && !tssid.equalsIgnoreCase("NA")) sfadmin.glbObj.vsid =tssid;
        sfadmin.glbObj.tssid = tssid;
        sfadmin.delete_file(path);
        String frm_str = convert_dt(jDateChooser5.getDate());
        String retStr = "";
        String line = "--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------\r\n";
        // The season name comes from the loaded lists, by the position of tssid in seasonid; tssid
        // only leaves "NA" after a combo pick, which needs those lists loaded.
        String HDR = sfadmin.glbObj.factoryname_cur + "\r\nDETAILED CURUSHING LOGS ON:" + sfadmin.convert_usr(jDateChooser5.getDate()) + " FOR SEASON :"+(tssid.equalsIgnoreCase("NA") ? sfadmin.glbObj.sf_season_name_cur : seasonname.get(seasonid.indexOf(tssid)))+"\r\n" + line;
               // str_format is used only after this call.
               sfadmin.get_lengths();

        // Column heads use the same str_format as the data rows, so headers and rows share column
        // widths.
        HDR = HDR + String.format(sfadmin.glbObj.str_format+"\r\n\r\n",
                "Adm No.", 
                "Ryot Code", 
                "Ryot Name", 
                "Gross", 
                "Tare", 
                "NSM", 
                "Net", 
                "BM", 
                "Transporter",
                "Vehicle No",
                "HGL",
                "BC",
                "TRIPID",
                "FQTY");
        HDR = HDR + line;
        // form feed starts each repeated page header
        String rHDR = String.format("%c\r\n", 12) + HDR;
        FileWriter fw=null;
	
	// Excel column names; writeShiftRecord looks up the lists by these exact strings.
	String [] hdr={
	"Adm No.",
	"Ryot Code",
	"Ryot Name",
	"Gross","Tare",
	"NSM",
	"Net",
	"BM",
	"Transporter",
	"Vehicle No",
	"HGL",
	"BC",
	"TRIPID",
	"FQTY"};
	Map<String,List> excelColumns=null;
	List AdmNo=null;
	List Rcode=null;
	List RName=null;
	List gross=null;
	List tare=null;
	List nsm=null;
	List net=null;
	List bm=null;
	List hgl=null;
	List bc=null;
	List tripid=null;
	List fqty=null;
	List tr=null;
	List vhno=null;
        // One list per column; every row appended in this class adds one entry to each, so a row
        // index means the same row in all 14.
        AdmNo=new ArrayList<>();
        Rcode=new ArrayList<>();
        RName=new ArrayList<>();
	gross=new ArrayList<>();
	tare=new ArrayList<>();
	nsm=new ArrayList<>();
	net=new ArrayList<>();
	bm=new ArrayList<>();
	tr=new ArrayList<>();
	vhno=new ArrayList<>();
	hgl=new ArrayList<>();
	bc=new ArrayList<>();
	tripid=new ArrayList<>();
	fqty=new ArrayList<>();
        // Reset before writing, and reset again after each shift total.
        sfadmin.glbObj.tot_lines=0;
        try {
// Only one output is active per run: fw is opened only in text mode, excelColumns is non-null only
// in Excel mode, and every later write checks which one is active.
if(!jCheckBox1.isSelected())
	{
		excelColumns=null;
		fw = new FileWriter(path);
		sfadmin.WRITE_REPORT(fw, HDR, rHDR);
	}else{
		excelColumns=fileFormatUtil_2.createExcelHeader(hdr);
		excelColumns.put("Adm No.",AdmNo);
		excelColumns.put("Ryot Code",Rcode);
		excelColumns.put("Ryot Name",RName);
		excelColumns.put("Gross",gross);
		excelColumns.put("Tare",tare);
		excelColumns.put("NSM",nsm);
		excelColumns.put("Net",net);
		excelColumns.put("BM",bm);
		excelColumns.put("Transporter",tr);
		excelColumns.put("Vehicle No",vhno);
		excelColumns.put("HGL",hgl);
		excelColumns.put("BC",bc);
		excelColumns.put("TRIPID",tripid);
		excelColumns.put("FQTY",fqty);
	}
            // Gets the distinct dsp values of the category table in sorted order; each becomes one
            // section within every shift.
            String Q = " select dsp from trueguide.tcategorytypetbl group by dsp order by dsp";
            List dsp = sfadmin.get_dsp(Q);
            System.out.println("dsp="+dsp);
            // Without a chosen season the report is of the current one.
            sfadmin.glbObj.vsid=sfadmin.glbObj.sesasonid+"";
            if(!tssid.isEmpty() && !tssid.equalsIgnoreCase("NA")) sfadmin.glbObj.vsid =tssid;

            String shf_t_gross_str = "";
            String shf_t_tar_str = "";
            String shf_t_nsm_str = "";
            String shft_nw_str = "";
            String shf_t_bm_str = "";
            float t_gross_wt = 0;
            float t_tare_wt = 0;
            float t_nms_wt = 0;
            float t_net_wt = 0;
            float t_bm_wt = 0;
            float t_nw_bm=0;
            // Shifts are fixed at 1, 2 and 3; each shift resets the instance totals that
            // writeShiftRecord adds into.
            for (int i = 1; i <= 3; i++) {
                bm_wt = 0; nms_wt = 0; tare_wt = 0; net_wt = 0; gross_wt = 0;
                int Shiftid = i;
                for(int j = 0; j < dsp.size(); j++) {
                    // Filters trips by sid, season vsid, the chosen date, the category's dsp and
                    // the shift, and skips trips whose net weight is zero. Weights come back as
                    // trimmed text with three decimals, and the values are joined into the SQL
                    // text as strings.
                    String tlvSr="select dcounter,raithcode,shiftid,categoryname,raithname,trim(to_char(grossweight,'999.999')) as grossweight,trim(to_char(tareweight,'999.999')) as tareweight,trim(to_char(nsmperc,'999.999')) as nsmperc,trim(to_char(netweight,'999.999')) as netweight,trim(to_char(bindingperc,'999.999')) as bindingperc,tptcode,vehicleno,hsgcode,bcane,tripid,trim(to_char(fqty,'9999')) as fqty from trueguide.ttriptbl,trueguide.tcategorytypetbl where catid=vcatid and netweight!=0 "
                            + " and ttriptbl.sid='"+sfadmin.glbObj.sid+"' and ttriptbl.seasonid='"+sfadmin.glbObj.vsid +"'"
                            + " and shiftdate='"+frm_str+"' "
                            + " and  tcategorytypetbl.dsp='"+dsp.get(j).toString()+"'"
                            + "  and shiftid='"+Shiftid+"'"
							+ " order by shiftid,dcounter,raithname;";
							sfadmin.generate_detailed_report(tlvSr); 
							System.out.println("sfadmin.glbObj.fqty_lst="+sfadmin.glbObj.fqty_lst.size());
							System.out.println("sfadmin.glbObj.permit_id_lst="+sfadmin.glbObj.permit_id_lst.size());
                            // Runs right after the query, so it reads that query's result lists;
                            // mode labels the category subtotal, e.g. " X Shift-2 " for dsp X.
                            writeShiftRecord(excelColumns,fw, "\r\nFOR SHIFT-"+Shiftid+" --"+dsp.get(j)+"-- " + "\r\n\r\n", rHDR, " "+dsp.get(j)+" Shift-"+Shiftid+" ");
            }

                //write sh total
            shf_t_gross_str = String.format("%04.03f", Float.parseFloat(gross_wt+""));
            shf_t_tar_str = String.format("%04.03f", Float.parseFloat(tare_wt+""));
            shf_t_nsm_str = String.format("%04.03f", Float.parseFloat(nms_wt+""));
            shft_nw_str = String.format("%04.03f", Float.parseFloat(net_wt+""));
            shf_t_bm_str = String.format("%04.03f", Float.parseFloat(bm_wt+""));
            double shft_t_nw_bm = gross_wt-tare_wt-bm_wt;
            String shft_t_nw_bm_str = String.format("%04.03f",Float.parseFloat(shft_t_nw_bm+""));
            
                // A shift with no gross weight gets no total row, adds nothing to the day totals
                // and starts no new page.
                if(gross_wt!=0){
            retStr=line+String.format(sfadmin.glbObj.str_format+"\r\n",
                "", "", "Shift Wise Total:", shf_t_gross_str, shf_t_tar_str, shf_t_nsm_str, shft_nw_str, shf_t_bm_str,
                        " ",
                        "",
                        "",
                        "",
                        "",
						"")+line;
						if(excelColumns==null){
            sfadmin.WRITE_REPORT(fw, retStr, rHDR);
			}else{
                                AdmNo.add("Shift Wise Total:");
                                Rcode.add(" ");
                                RName.add(" ");
                                gross.add(shf_t_gross_str);
                                tare.add(shf_t_tar_str);
                                nsm.add(shf_t_nsm_str);
                                net.add(shft_nw_str);
                                bm.add(shf_t_bm_str);
                                tr.add(" ");
                                vhno.add(" ");
                                hgl.add(" ");
                                bc.add(" ");
                                tripid.add(" ");
                                fqty.add(" ");
                        }
                        // Day totals gather only the shifts that wrote a total.
                        t_gross_wt +=gross_wt;
                        t_tare_wt +=tare_wt;
                        t_nms_wt +=nms_wt;
                        t_net_wt +=net_wt;
                        t_bm_wt +=bm_wt;
                                // After a shift total, the line count is reset; in text mode the
                                // repeat header with its form feed is then written, so the next
                                // shift begins on a new page with headers.
                                sfadmin.glbObj.tot_lines=0;
                        if(excelColumns==null)
                        sfadmin.WRITE_REPORT(fw, "\r\n"+rHDR, "\r\n");
                        
			} shf_t_gross_str="";shf_t_tar_str="";shf_t_nsm_str="";shft_nw_str="";shf_t_bm_str="";
            }
            // Day totals over all shifts, formatted like the shift totals.
            shf_t_gross_str = String.format("%04.03f", Float.parseFloat(t_gross_wt+""));
            shf_t_tar_str = String.format("%04.03f", Float.parseFloat(t_tare_wt+""));
            shf_t_nsm_str = String.format("%04.03f", Float.parseFloat(t_nms_wt+""));
            shft_nw_str = String.format("%04.03f", Float.parseFloat(t_net_wt+""));
            shf_t_bm_str = String.format("%04.03f", Float.parseFloat(t_bm_wt+""));
            String shft_t_nw_bm_str = String.format("%04.03f",t_gross_wt-t_tare_wt-t_bm_wt);
            
            retStr=line+String.format(sfadmin.glbObj.str_format+"\r\n",
                "", "", "Todays Total:", shf_t_gross_str, shf_t_tar_str, shf_t_nsm_str, shft_nw_str, shf_t_bm_str,
                        " ",
                        "",
                        "",
                        "",
                        "",
						"")+line;
			// With no gross weight for the whole day, no day-total row is written, so an empty day
			// yields only the header.
			if(t_gross_wt!=0){
			if(excelColumns==null)
            sfadmin.WRITE_REPORT(fw, retStr, rHDR);
			else{
                        AdmNo.add("Todays Total: ");
                        Rcode.add(" ");
                        RName.add(" ");
                        gross.add(shf_t_gross_str);
                        tare.add(shf_t_tar_str);
                        nsm.add(shf_t_nsm_str);
                        net.add(shft_nw_str);
                        bm.add(shf_t_bm_str);
                        tr.add(" ");
                        vhno.add(" ");
                        hgl.add(" ");
                        bc.add(" ");
                        tripid.add(" ");
                        fqty.add(" ");
                        }
                      }        
        // fw is null in Excel mode, so only the text file is closed here.
        if (fw != null) {
            fw.close();
        }
        } catch (IOException ex) {
            // A write or query error is only logged; the method still goes on to export, open and
            // mail whatever the path holds.
            Logger.getLogger(Detailed_crushing_logs.class.getName()).log(Level.SEVERE, null, ex);
        }
    try {
    // Writes all column lists to the .xls file at once, after every row has been collected.
    if(excelColumns!=null)
	fileFormatUtil_2.exportToExcel(path, excelColumns);
     } catch (IOException ex) {
            Logger.getLogger(Detailed_crushing_logs.class.getName()).log(Level.SEVERE, null, ex);
        } catch (WriteException ex) {
            Logger.getLogger(Detailed_crushing_logs.class.getName()).log(Level.SEVERE, null, ex);
        }
       if(excelColumns==null){
          // In text mode the paper eject is appended after fw is closed, then the file opens in
          // Notepad; Excel mode instead opens Explorer with the file selected. Both rely on
          // Windows programs.
          sfadmin.appendPaperEject(path);
        try {
        Runtime.getRuntime().exec("notepad.exe " + path);
        } catch (IOException ex) {
            System.out.println("unable to open Report");
        }
       }else{
           try {
                Runtime.getRuntime().exec("explorer.exe  /select,"+path);

        } catch (IOException ex) {
            System.out.println("unable to open Report");
        }
       
       }
        // Mail is sent only when the box is ticked and glbObj.email is non-empty; the report path
        // is passed along with the subject, which is used twice.
        String tosub="DETAILED CRUSHING LOGS ON "+frm_str;
         if(jCheckBox2.isSelected() && !(sfadmin.glbObj.email.isEmpty()) ){
               PrivoTroLib.SendEmail(sfadmin.glbObj.email, tosub, tosub, path);
          }

    }
              
    /**
     * Ticking Send Email triggers nothing here; its state is read only when a report is generated.
     */
    private void jCheckBox2ActionPerformed(java.awt.event.ActionEvent evt) {

    }

    /**
     * Shows the picked season's date range and status and sets tssid. Index 0 is the placeholder
     * and -1 means no selection; both return after clearing the label, and tssid then keeps its
     * previous value.
     */
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {
       jLabel8.setText("");
        int idx = jComboBox1.getSelectedIndex();
        if (idx <= 0) {
            return;
        }
        // first entry is the "Select" placeholder
        idx--;
        String f = fromdate.get(idx).toString();
        String t = todate.get(idx).toString();
        // Status "0" shows as INACTIVE and any other value as ACTIVE; the local status hides the
        // status list field for the rest of the method.
        String s = status.get(idx).toString();
        tssid = seasonid.get(idx).toString();
        String status = "-ACTIVE";
        if (s.equalsIgnoreCase("0")) {
            status = "-INACTIVE";
        }
        jLabel8.setText("From:" + sfadmin.convert_usr(f) + " To-" + sfadmin.convert_usr(t) + " "+status);
    }
    /**
     * Loads the seasons for glbObj.sid into the five parallel lists and refills the combo box with
     * "Select" followed by the names in the same order, so combo index i maps to list index i-1.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        sfadmin.glbObj.tlvStr2 = "select seasonid,seasonname,fromdate,todate,status from trueguide.tseasontbl where sid='" + sfadmin.glbObj.sid + "'";
        sfadmin.get_generic_ex("");
        // On a non-zero error code, the lists and the combo box are left as they were.
        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong...");
            return;
        }
        // genMap keys "1" to "5" are read in the order of the selected columns.
        seasonid = sfadmin.glbObj.genMap.get("1");
        seasonname = sfadmin.glbObj.genMap.get("2");
        fromdate = sfadmin.glbObj.genMap.get("3");
        todate = sfadmin.glbObj.genMap.get("4");
        status = sfadmin.glbObj.genMap.get("5");
        // tssid is not reset here, so an earlier pick stays in effect until a new one is made.
        jComboBox1.removeAllItems();
        jComboBox1.addItem("Select");
        for (int i = 0; i < seasonname.size(); i++) {
            jComboBox1.addItem(seasonname.get(i).toString());
        }
    }
    /**
     * Uses the Nimbus look and feel when installed, otherwise the default, and builds the frame on
     * the event dispatch thread.
     */
    public static void main(String args[]) {
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Detailed_crushing_logs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Detailed_crushing_logs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Detailed_crushing_logs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Detailed_crushing_logs.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Detailed_crushing_logs().setVisible(true);
            }
        });
    }
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JComboBox jComboBox1;
    private com.toedter.calendar.JDateChooser jDateChooser5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
}
