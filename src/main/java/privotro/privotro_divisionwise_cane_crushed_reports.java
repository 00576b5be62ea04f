/*
 * Shows a Swing window where the user loads the factory's seasons, picks one, and writes a
 * division-wise cane crushed abstract for the current day to a text file, which is then opened in
 * Notepad. "Load Seasons" fills five parallel lists from tseasontbl through
 * sfadmin.get_generic_ex. Choosing a combo entry sets tssid and shows that season's date range.
 * "Generate Report" builds three SQL strings and hands one caneArrival map to three sfadmin calls
 * in turn, then printCaneCrushedAbstract writes the division rows, a totals row and an
 * opening/today/till-date quantity section. Seasons must be loaded and one chosen first, otherwise
 * tssid stays "NA" and generation stops with a dialog.
 */
package privotro;

import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import tgsugarfactory.PrivoTroLib;
import tgsugarfactory.caneArrival;

public class privotro_divisionwise_cane_crushed_reports extends javax.swing.JFrame 
{
    /**
     * Taken from login_page when the class is initialised, so this screen uses the same sfadmin
     * object and glbObj fields (sid, vsid, genMap) as the login screen.
     */
    public static PrivoTroLib sfadmin=login_page.sfadmin;    
    /**
     * Formats every division and total figure with exactly three decimals, e.g. 12.3456 prints as
     * "12.346". The generate handler declares a local date formatter with the same name, which
     * hides this field only inside that method.
     */
    public static DecimalFormat df = new DecimalFormat("0.000");
    /**
     * Parallel lists filled by the Load Seasons handler: index k in each list describes the same
     * season. They stay null until that handler succeeds.
     */
    List seasonid=null;List seasonname=null;List fromdate=null;List todate=null;List status=null;
    /**
     * Holds the chosen season id. "NA" means no season is chosen, and the generate handler checks
     * for that value.
     */
    String tssid="NA";
    public privotro_divisionwise_cane_crushed_reports() 
    {
        initComponents();
    }
    /**
     * This annotation applies to initComponents below.
     */
    @SuppressWarnings("empty-statement")

    private void initComponents() 
    {
        jPanel1 = new javax.swing.JPanel();
        jLabel20 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jButton3 = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();

        // Closing this window ends the whole application, not just this screen.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // Clicking the arrow icon acts as the back button to the crushing reports welcome page.
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 50));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("CANE CRUSHED REPORTS");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 20, 250, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("Generate Report");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 190, 160, 100));

        jPanel2.setBackground(new java.awt.Color(0, 204, 204));

        // Index 0 is the "Select" placeholder. The selection handler ignores it and maps later
        // indexes onto the season lists.
        jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {"Select" }));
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

        // Placeholder text that the combo handler clears on its first selection.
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

        // Absolute coordinates (x, y, width, height) inside jPanel1's AbsoluteLayout.
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 30, 250, 90));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 954, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE)
        );

        // Sizes the frame to the preferred sizes of the group layouts, 954 by 466 minimum for
        // jPanel1.
        pack();
    }                      
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) 
    {   
        String cur_date="";String tlvStr="";
        Date date=new Date();    
        // Yields today's date as yyyy-MM-dd, the form the second and third queries compare against
        // shiftdate.
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd");    
        String newDateString = df.format(date);    
        cur_date=newDateString;
        // Stops here when no season has been picked, since every query below filters on it.
        if(tssid.isEmpty() || tssid.equalsIgnoreCase("NA"))
        {
            JOptionPane.showMessageDialog(null, "Please select Season...");
            return;
        }
        // After both assignments, vsid holds the selected season id, and the three queries embed
        // it.
        sfadmin.glbObj.vsid=sfadmin.glbObj.sesasonid+"";sfadmin.glbObj.vsid=tssid;
        // Season-to-date query: for each division and bcane value it sums netweight and nsmperc as
        // three-decimal text. Rows with zero netweight are excluded, and grouping by bcane gives
        // one row per cane type per division.
        tlvStr="select  divcode,division,to_char(cast(sum(netweight) as double precision),'999999.999') as netweight,ttriptbl.bcane,to_char(cast(sum(nsmperc) as double precision),'999999.999') as nsmperc  "
                    + "from trueguide.ttriptbl,trueguide.tdivisiontbl where netweight!=0   and ttriptbl.sid='"+sfadmin.glbObj.sid+"'and ttriptbl.seasonid='"+sfadmin.glbObj.vsid+"' and"
                    + " ttriptbl.divcode=tdivisiontbl.code group by divcode,division,ttriptbl.bcane ";        
        System.out.println("tlvStr="+tlvStr);
        Map<String,caneArrival> burnt_fresh_Map=new HashMap<String,caneArrival>();
        // The same map is passed to every later sfadmin call and to the printer, so they all read
        // and write the same caneArrival entries.
        sfadmin.get_burnt_fresh_data(tlvStr,burnt_fresh_Map);
        //today's cane per division
        tlvStr="select  divcode,division,to_char(cast(sum(netweight) as double precision),'999999.999') as netweight,ttriptbl.bcane,to_char(cast(sum(nsmperc) as double precision),'999999.999') as nsmperc "
        + "from trueguide.ttriptbl,trueguide.tdivisiontbl where netweight !=0 and ttriptbl.sid='"+sfadmin.glbObj.sid+"'and ttriptbl.seasonid='"+sfadmin.glbObj.vsid+"' and ttriptbl.divcode=tdivisiontbl.code and"
        + " shiftdate='"+cur_date+"' group by divcode,division,ttriptbl.bcane ;";
        sfadmin.get_burnt_fresh_data_today(tlvStr,burnt_fresh_Map);
        // Runs after both the till-date and today results are in the map, and before the shift
        // query and printing.
        sfadmin.zerofill_cane(burnt_fresh_Map);
        //shiftwise cane crushed
        tlvStr="select  divcode,division,to_char(cast(sum(netweight) as double precision),'999999.999') as netweight,shiftid from trueguide.ttriptbl,trueguide.tdivisiontbl where netweight !=0 and ttriptbl.sid='"+sfadmin.glbObj.sid+"'and "
            +"ttriptbl.seasonid='"+sfadmin.glbObj.vsid+"' and ttriptbl.divcode=tdivisiontbl.code and shiftdate='"+cur_date+"' group by divcode,division,shiftid ;";
        sfadmin.shiftwisecane(tlvStr,burnt_fresh_Map);
        // Relative to the working directory. Each run overwrites the previous report.
        String rep=".\\caneAbstract.txt";
        printCaneCrushedAbstract(rep,burnt_fresh_Map);
    }                                        
    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) 
    {                                      
        // Disabling the label on the first click ignores repeated clicks, so the welcome page
        // opens once.
        if(!jLabel20.isEnabled()) return;
        jLabel20.setEnabled(false);
        privotro_all_crushing_reports_welcome_page obj=new privotro_all_crushing_reports_welcome_page();
        obj.setVisible(true);
        // Only hides this frame. Because it is not disposed, its loaded seasons remain in memory.
        setVisible(false); 
    }                                     
    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                           
        jLabel8.setText("");
        int idx=jComboBox1.getSelectedIndex();
        // Index 0 or -1 (the placeholder or an empty combo) leaves tssid unchanged.
        if(idx<=0)
            return;
        // Shifts past the placeholder, e.g. the third combo entry (index 2) reads list index 1.
        idx=idx-1;
        String f=fromdate.get(idx).toString();
        String t=todate.get(idx).toString();
        String s=this.status.get(idx).toString();
        tssid=seasonid.get(idx).toString();
        String status="-ACTIVE";
        // Status "0" shows INACTIVE; any other value shows ACTIVE.
        if(s.equalsIgnoreCase("0"))
            status="-INACTIVE";
        jLabel8.setText("From:"+sfadmin.convert_usr(f)+" To-"+sfadmin.convert_usr(t)+" "+status);
    }                                          
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) 
    {                                           
        // The column order here decides the genMap keys read below: "1" seasonid, "2" seasonname,
        // "3" fromdate, "4" todate, "5" status.
        sfadmin.glbObj.tlvStr2="select seasonid,seasonname,fromdate,todate,status from trueguide.tseasontbl where sid='"+sfadmin.glbObj.sid+"'";
        sfadmin.get_generic_ex("");
        // On a failed query the lists and combo keep their previous contents.
        if(sfadmin.log.error_code!=0)
        {
            JOptionPane.showMessageDialog(null, "Something went wrong...");
            return;
        }  
        seasonid=sfadmin.glbObj.genMap.get("1"); 
        seasonname=sfadmin.glbObj.genMap.get("2");
        fromdate=sfadmin.glbObj.genMap.get("3");
        todate=sfadmin.glbObj.genMap.get("4");
        status=sfadmin.glbObj.genMap.get("5");
        jComboBox1.removeAllItems();
        // The placeholder is re-added first so that combo index i+1 still lines up with list index
        // i.
        jComboBox1.addItem("Select");
        for(int i=0;i<seasonname.size();i++)
            jComboBox1.addItem(seasonname.get(i).toString());
    }                                          
    /**
     * Uses the Nimbus look and feel when it is installed, otherwise the default. Failures are only
     * logged.
     */
    public static void main(String args[]) 
    {
        try 
        {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) 
            {
                if ("Nimbus".equals(info.getName())) 
                {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } 
        catch (ClassNotFoundException ex) {java.util.logging.Logger.getLogger(privotro_divisionwise_cane_crushed_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);} 
        catch (InstantiationException ex) {java.util.logging.Logger.getLogger(privotro_divisionwise_cane_crushed_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);} 
        catch (IllegalAccessException ex) {java.util.logging.Logger.getLogger(privotro_divisionwise_cane_crushed_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);} 
        catch (javax.swing.UnsupportedLookAndFeelException ex){java.util.logging.Logger.getLogger(privotro_divisionwise_cane_crushed_reports.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);} 
        // Builds and shows the frame on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new privotro_divisionwise_cane_crushed_reports().setVisible(true);
            }
        });
    }
    //crushing abstract                                       
    private void printCaneCrushedAbstract(String rep,Map<String,caneArrival> burnt_fresh_Map) 
    {
        // The report file is closed however the writing ends.
        try (FileWriter fw=new FileWriter(rep))
        {  
            // After the loop this holds the last division entry. It stays null when the map is
            // empty, which the summary section checks.
            caneArrival obj=null;           
            Map<String,String> tmpMap=null;
            String retStr="";
            // Column widths for the first header line. Its five titles span the nine or ten data
            // columns below.
            String hdr_format=  "%-25s%-32s%-25s%-27s%-27s\r\n";
            // Nine columns. Callers append "%-25s\r\n" for the tenth, matching str_format's ten
            // columns.
            String shift_format=     "%-25s%-8s%-8s%-16s%-10s%-16s%-10s%-16s%-8s";
            String str_format=     "%-25s%-8s%-8s%-16s%-10s%-16s%-10s%-16s%-8s%-8s\r\n";
            String curDt="";
            Date date1=new Date();
            curDt=privotro_accumulated_crushing_reports.get_current_date(date1); 
            // Looks up the season name by finding tssid's position in seasonid, which relies on
            // the parallel lists from Load Seasons.
            String header=sfadmin.glbObj.factoryname_cur+"\r\n" +"DIVISION WISE CANE CRUSHED ABSRACT FOR THE DAY:"+sfadmin.convert_usr(date1)+" OF THE SEASON :"+seasonname.get(seasonid.indexOf(tssid))+"\r\n";
            
            // true marks the first-page header; later page breaks call it with false.
            String hdrStr=sfadmin.getHeader(header,true);
            retStr="============================================================================================================================\r\n";
            hdrStr=retStr+hdrStr;
            fw.write(hdrStr);fw.write(retStr);
            retStr=String.format(hdr_format+"\r\n", "Division name","Shiftwise Cane Crushed","Total cane crsuhed","<--Fresh Cane-->","<--Burnt Cane-->");        
            fw.write(retStr);
            // Shift sub-headings in the order of freshshiftmap keys "1", "2" and "3".
            retStr=String.format(shift_format+"%-25s\r\n", "","04-12","12-20","03-04","Today","Till Date","Today","Till Date","Today","Till Date");        
            fw.write(retStr);
            retStr="============================================================================================================================\r\n";
            fw.write(retStr);
            // i counts written division rows for page breaks. The float sums feed the totals row
            // and the summary section.
            int i=0;float shift1sum=0,shift2sum=0,shift3sum=0,ttodaycanesum=0,ttilldatesum=0,ftoday=0,
                    ftilldate=0,btoday=0,btilldate=0,todaynsmsum=0,tilldatensmsum=0;        
            System.out.println("burnt_fresh_Map size="+burnt_fresh_Map.size()+" burnt_fresh_Map="+burnt_fresh_Map);
            // HashMap iteration order is unspecified, so division rows do not come out in a fixed
            // order.
            for (Map.Entry<String,caneArrival> entry : burnt_fresh_Map.entrySet()) 
            {
                obj=entry.getValue();
                // Each entry needs values under keys "1", "2" and "3", and every caneArrival
                // string read below must parse as a float.
                tmpMap=obj.freshshiftmap;
                // The ten values follow the header columns: division, three shifts, today's total,
                // till-date total, fresh today and till-date, burnt today and till-date.
                retStr=String.format(str_format,obj.divName,
                        df.format(Float.parseFloat(tmpMap.get("1").toString())),//1
                        df.format(Float.parseFloat(tmpMap.get("2").toString())),//2
                        df.format(Float.parseFloat(tmpMap.get("3").toString())),//3
                        df.format(Float.parseFloat(obj.sum_net_wt)),//4
                        df.format(Float.parseFloat(obj.total_tilldatecane)),//5
                        df.format(Float.parseFloat(obj.total_day_fresh_cane)),//6
                        df.format(Float.parseFloat(obj.total_tilldate_fresh_cane)),//7
                        df.format(Float.parseFloat(obj.total_day_burnt_cane)),//8
                        df.format(Float.parseFloat(obj.total_tilldate_burnt_cane)));//9                  
                System.out.println("retStr="+retStr);
                // The running sums use the same parsed values as the row, so the totals row equals
                // the column sums before rounding.
                shift1sum=Float.parseFloat(tmpMap.get("1").toString())+shift1sum;
                shift2sum=Float.parseFloat(tmpMap.get("2").toString())+shift2sum;
                shift3sum=Float.parseFloat(tmpMap.get("3").toString())+shift3sum;
                ttodaycanesum=Float.parseFloat(obj.sum_net_wt)+ttodaycanesum;
                ttilldatesum=Float.parseFloat(obj.total_tilldatecane)+ttilldatesum;
                ftoday=Float.parseFloat(obj.total_day_fresh_cane)+ftoday;
                ftilldate=Float.parseFloat(obj.total_tilldate_fresh_cane)+ftilldate;
                btoday=Float.parseFloat(obj.total_day_burnt_cane)+btoday;
                btilldate=Float.parseFloat(obj.total_tilldate_burnt_cane)+btilldate;
                // The NSM sums are not printed in the totals row. They feed the NSM and net
                // quantity lines of the summary section.
                todaynsmsum=Float.parseFloat(obj.todays_nsm)+todaynsmsum;
                tilldatensmsum=Float.parseFloat(obj.till_date_nsm)+tilldatensmsum;
                fw.write(retStr);
                // Repeats the header after every 55 rows: with i=55 (the 56th row) r is 0, so the
                // header follows that row, then again at i=110.
                int r=i%55;
                System.out.println("r="+r);
                if((r==0) && i!=0)
                {                    
                    hdrStr=sfadmin.getHeader(header,false);
                    fw.write(hdrStr);
                }
                i++;
            }
            retStr="\r\n\r\n============================================================================================================================\r\n";
            fw.write(retStr);
            // The totals row uses the same column layout as the division rows and also rounds to
            // three decimals.
            retStr=String.format(shift_format+"%-25s\r\n", "Total",df.format(shift1sum),df.format(shift2sum),df.format(shift3sum),df.format(ttodaycanesum),df.format(ttilldatesum),df.format(ftoday),df.format(ftilldate),df.format(btoday),df.format(btilldate));        
            fw.write(retStr);
            retStr="============================================================================================================================\r\n\r\n\r\n\r\n\r\n\r\n";
            fw.write(retStr);
            // the opening section needs at least one division row
            if(obj!=null)
            {
            // The section shows the factory's totals, the sums of the division rows above.
            String today_cane=Float.toString(ttodaycanesum),tilldate_cane=Float.toString(ttilldatesum),
                    today_nsm=Float.toString(todaynsmsum),tilldate_nsm=Float.toString(tilldatensmsum);
            String opening_qnty="",binding_mat_opening="",binding_mat_today="",binding_mat_tilldate="",nsm_opening="";
            //toprint b.material nsm and opening date
            opening_qnty=Float.toString(Float.parseFloat(tilldate_cane)-Float.parseFloat(today_cane));
            // Binding material is 1% of gross: 800, 200 and 1000 give 8, 2 and 10.
            binding_mat_opening=Float.toString(Float.parseFloat(opening_qnty)/100);
            binding_mat_today=Float.toString(Float.parseFloat(today_cane)/100);
            binding_mat_tilldate=Float.toString(Float.parseFloat(tilldate_cane)/100);
            // Opening NSM is found the same way, e.g. till-date 20 and today 5 give 15.
            nsm_opening=Float.toString(Float.parseFloat(tilldate_nsm)-Float.parseFloat(today_nsm));
            // Net quantity is gross minus binding material minus NSM, e.g. opening 800 - 8 - 15 =
            // 777, today 200 - 2 - 5 = 193.
            String net_qnty_opening=Float.toString(Float.parseFloat(opening_qnty) - Float.parseFloat(binding_mat_opening) - Float.parseFloat(nsm_opening));
            String net_qnty_today=Float.toString(Float.parseFloat(today_cane) - Float.parseFloat(binding_mat_today) - Float.parseFloat(today_nsm));
            String net_qnty_tilldate=Float.toString(Float.parseFloat(tilldate_cane) - Float.parseFloat(binding_mat_tilldate) - Float.parseFloat(tilldate_nsm));
            String opening_format="%-41s%-20s%-20s%-20s\r\n";
            retStr=String.format(opening_format+"\r\n","(Quantity in M.T.)","OPENING","Today","Till-Date");
            fw.write(retStr);
            retStr="============================================================================================\r\n";
            fw.write(retStr);
            // The fifth "\r\n" argument has no matching specifier, and String.format ignores extra
            // arguments.
            retStr=String.format(opening_format+"\r\n","GROSS QUANITY",opening_qnty,today_cane,tilldate_cane,"\r\n");
            fw.write(retStr);
            retStr=String.format(opening_format+"\r\n","BINDING MATERIAL  1%",binding_mat_opening,binding_mat_today,binding_mat_tilldate,"\r\n");
            fw.write(retStr);
            retStr=String.format(opening_format+"\r\n","NSM",nsm_opening,today_nsm,tilldate_nsm,"\r\n");
            fw.write(retStr);
            retStr=String.format(opening_format+"\r\n","NET QUANTITY",net_qnty_opening,net_qnty_today,net_qnty_tilldate,"\r\n");
            fw.write(retStr);
            retStr="============================================================================================\r\n\r\n";
            fw.write(retStr);
            }
            // Closing here flushes the text before Notepad opens the file.
            fw.close();
            try 
            {
                // Launches Notepad with the report path, which works only where notepad.exe can be
                // found. A failure here is printed, and the file stays written.
                Runtime.getRuntime().exec("notepad.exe " + rep);
            }catch (IOException ex) { System.out.println("unable to open Report"); }
        } catch (IOException ex) {
            // A failure to create or write the report file is logged, and no viewer is launched.
            Logger.getLogger(privotro_divisionwise_cane_crushed_reports.class.getName()).log(Level.SEVERE, null, ex);
        }
    }     
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    /**
     * Raw-typed combo that holds season names as strings, with "Select" at index 0.
     */
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
}
