/*
 * Runs a full-screen Swing screen for tenders. It creates, updates and deletes rows of
 * trueguide.ttendertbl, adds sales items and sub-items, assigns vendors to tenders and to items,
 * and lists these records in four tables. Every handler works through the static sfadmin object:
 * it writes inputs and selected ids into sfadmin.glbObj, runs SQL through get_generic_ex or
 * non_select, then branches on sfadmin.log.error_code. Code 101 is shown as no connection, code 2
 * mostly ends quietly, and any other non-zero value is shown as a failure. Select results are read
 * back from glbObj.genMap, whose keys "1", "2" and so on stand for the 1-based columns of the
 * select list. Clicking a row in jTable1 sets the current tender, item and row index, and UPDATE,
 * Delete Tender, vendor assignment and the dependent tables read these values later.
 */
package privotro;

import java.awt.Toolkit;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

import tgsugarfactory.PrivoTroLib;

/**
 * Each open form is a separate instance, but all instances share sfadmin and its glbObj. After a
 * save the form replaces itself with a new instance rather than clearing its own fields.
 */
public class Privotro_new_tendor_management_form extends javax.swing.JFrame {

    /**
     * Holds the reference that login_page.sfadmin has when this class is initialized; a later
     * reassignment there is not seen here. The constructor already reads sfadmin.glbObj through
     * jButton2, so that reference must be set up before the first form is built.
     */
    public static PrivoTroLib sfadmin = login_page.sfadmin;
    
    /**
     * Creates new form Privotro_new_tendor_management_form
     */
    public Privotro_new_tendor_management_form() {
        // Must run first: every component field stays null until initComponents creates it, and
        // all lines below use those fields.
        initComponents();
        // Sizes the frame to the whole screen, replacing the size that pack() computed at the end
        // of initComponents.
        setSize(Toolkit.getDefaultToolkit().getScreenSize());
        // Overrides the EXIT_ON_CLOSE set inside initComponents, because this call runs later. The
        // window's close button then does nothing, and the back-arrow label is the control that
        // leaves this screen.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        
        
        // Each text field the handlers read gets its own UpperCaseDocument. setDocument replaces
        // the field's document, so any earlier text would be lost; the fields are still empty at
        // this point. The handlers still call toUpperCase on what they read.
        jTextField3.setDocument(new UpperCaseDocument());
        jTextField6.setDocument(new UpperCaseDocument());
        jTextField17.setDocument(new UpperCaseDocument());
        jTextField13.setDocument(new UpperCaseDocument());
        jTextField15.setDocument(new UpperCaseDocument());
        jTextField14.setDocument(new UpperCaseDocument());
        jTextField2.setDocument(new UpperCaseDocument());
        jTextField19.setDocument(new UpperCaseDocument());
        jTextField16.setDocument(new UpperCaseDocument());
        jTextField1.setDocument(new UpperCaseDocument());
        jTextField12.setDocument(new UpperCaseDocument());
        jTextField18.setDocument(new UpperCaseDocument());
        jTextField4.setDocument(new UpperCaseDocument());
        jTextField5.setDocument(new UpperCaseDocument());
        
        // With traversal keys disabled, Tab and Shift-Tab reach these fields as ordinary key
        // events instead of moving focus to the next component.
        jTextField3.setFocusTraversalKeysEnabled(false);
        jTextField6.setFocusTraversalKeysEnabled(false);
        jTextField17.setFocusTraversalKeysEnabled(false);
        jTextField13.setFocusTraversalKeysEnabled(false);
        jTextField15.setFocusTraversalKeysEnabled(false);
        jTextField14.setFocusTraversalKeysEnabled(false);
        jTextField2.setFocusTraversalKeysEnabled(false);
        jTextField16.setFocusTraversalKeysEnabled(false);
        jTextField19.setFocusTraversalKeysEnabled(false);
        jTextField1.setFocusTraversalKeysEnabled(false);
        jTextField12.setFocusTraversalKeysEnabled(false);
        jTextField18.setFocusTraversalKeysEnabled(false);
        jTextField4.setFocusTraversalKeysEnabled(false);
        jTextField5.setFocusTraversalKeysEnabled(false);
        
        // The tender date defaults to the moment the form opens; jButton1 stores only its
        // yyyy-MM-dd part.
        java.util.Date dt = new java.util.Date();
        
        jDateChooser1.setDate(dt);
        
        // These controls start disabled. jComboBox4's handler enables the sub-item combo only for
        // item names containing SUGAR, and the NOC field only for names containing MOL.
        // jComboBox15's handler enables the two sub-item entry fields only for its ADD
        // SUB-ITEMNAME entry.
        jComboBox15.setEnabled(false);
        jTextField16.setEnabled(false);
        jTextField19.setEnabled(false);
        jTextField12.setEnabled(false);
        
        
        // Runs jButton2's handler at once on this thread, so jTable1 holds the tenders of
        // glbObj.sid before the constructor returns.
        jButton2.doClick();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jDateChooser1 = new com.toedter.calendar.JDateChooser();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jTextField1 = new javax.swing.JTextField();
        jTextField2 = new javax.swing.JTextField();
        jDateChooser2 = new com.toedter.calendar.JDateChooser();
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jComboBox4 = new javax.swing.JComboBox<>();
        jTextField6 = new javax.swing.JTextField();
        jLabel22 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jTextField15 = new javax.swing.JTextField();
        jTextField13 = new javax.swing.JTextField();
        jTextField17 = new javax.swing.JTextField();
        jButton4 = new javax.swing.JButton();
        jTextField14 = new javax.swing.JTextField();
        jLabel20 = new javax.swing.JLabel();
        jLabel30 = new javax.swing.JLabel();
        jTextField12 = new javax.swing.JTextField();
        jLabel31 = new javax.swing.JLabel();
        jTextField16 = new javax.swing.JTextField();
        jLabel32 = new javax.swing.JLabel();
        jComboBox15 = new javax.swing.JComboBox<>();
        jButton21 = new javax.swing.JButton();
        jTextField18 = new javax.swing.JTextField();
        jLabel33 = new javax.swing.JLabel();
        jTextField19 = new javax.swing.JTextField();
        jButton22 = new javax.swing.JButton();
        jButton9 = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        jButton2 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        jComboBox3 = new javax.swing.JComboBox<>();
        jLabel12 = new javax.swing.JLabel();
        jTextField4 = new javax.swing.JTextField();
        jTextField5 = new javax.swing.JTextField();
        jLabel13 = new javax.swing.JLabel();
        jButton11 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton6 = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        jTable2 = new javax.swing.JTable();
        jPanel5 = new javax.swing.JPanel();
        jLabel29 = new javax.swing.JLabel();
        jButton13 = new javax.swing.JButton();
        jButton14 = new javax.swing.JButton();
        jComboBox7 = new javax.swing.JComboBox<>();
        jComboBox8 = new javax.swing.JComboBox<>();
        jButton7 = new javax.swing.JButton();
        jButton8 = new javax.swing.JButton();
        jScrollPane4 = new javax.swing.JScrollPane();
        jTable3 = new javax.swing.JTable();
        jButton10 = new javax.swing.JButton();
        jButton15 = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jLabel34 = new javax.swing.JLabel();
        jButton18 = new javax.swing.JButton();
        jButton19 = new javax.swing.JButton();
        jComboBox9 = new javax.swing.JComboBox<>();
        jComboBox10 = new javax.swing.JComboBox<>();
        jButton20 = new javax.swing.JButton();
        jScrollPane5 = new javax.swing.JScrollPane();
        jTable4 = new javax.swing.JTable();
        jButton23 = new javax.swing.JButton();
        jButton24 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jButton16 = new javax.swing.JButton();

        // Replaced by DO_NOTHING_ON_CLOSE in the constructor, which runs after initComponents.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteConstraints take x, y, width and height in pixels; a width or height of -1 keeps
        // the component's preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The image is loaded from the classpath root. getResource returns null when it is
        // missing, and the ImageIcon constructor cannot take a null URL.
        jLabel11.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        // The label acts as a back button through this mouse listener.
        jLabel11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel11MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, -1, -1));

        jLabel1.setText("..");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 940, -1, -1));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("TENDOR MANAGEMENT");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 0, -1, -1));

        jPanel2.setBackground(new java.awt.Color(0, 153, 153));
        jPanel2.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("CREATE TENDOR");
        jPanel2.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, -1, -1));
        // jDateChooser1 is the tender date and jDateChooser2 below is the expiry date. Either may
        // be left empty, and an empty one is stored as an empty string.
        jPanel2.add(jDateChooser1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 30, 240, 30));

        jLabel4.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setText("Date :");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 40, -1, -1));

        jLabel6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setText("Add Sub-Item :");
        jPanel2.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 430, -1, 30));

        jLabel7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setText("Price :");
        jPanel2.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 510, -1, 30));

        jLabel8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setText("Expiry Date :");
        jPanel2.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 550, -1, 20));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("SUBMIT");
        // SUBMIT inserts a new tender from the left panel. UPDATE (jButton9) writes the same
        // fields over the tender last clicked in jTable1.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 670, -1, -1));
        jPanel2.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 510, 250, 30));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 350, 250, 30));
        jPanel2.add(jDateChooser2, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 550, 250, 30));

        jTextField3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField3ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 70, 240, 30));

        jLabel5.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setText("Tendor/Tag Name :");
        jPanel2.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, -1, 20));

        jButton3.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton3.setText("Load Item");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 110, 120, 30));

        // Choosing an item here enables or disables the dependent fields and copies the item's
        // cost into the price field.
        jComboBox4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox4ActionPerformed(evt);
            }
        });
        jComboBox4.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jComboBox4KeyPressed(evt);
            }
        });
        jPanel2.add(jComboBox4, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 110, 250, 30));

        jTextField6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField6ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField6, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 150, 170, 28));

        jLabel22.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(255, 255, 255));
        jLabel22.setText("Item Name :");
        jPanel2.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 150, 120, 20));

        jLabel10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(255, 255, 255));
        jLabel10.setText("Item Cost :");
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 190, 120, 20));

        jLabel18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(255, 255, 255));
        jLabel18.setText("CGST  % :");
        jPanel2.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 230, 120, 30));

        jLabel21.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(255, 255, 255));
        jLabel21.setText("IGST  %:");
        jPanel2.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 270, 120, 30));

        jTextField15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField15ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField15, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 270, 170, 28));

        jTextField13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField13ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField13, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 230, 170, 28));
        jPanel2.add(jTextField17, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 190, 170, 30));

        jButton4.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton4.setText("Add");
        // This Add button saves a new sales item from the five fields that the ADD ITEMNAME entry
        // enables.
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 150, 70, 190));

        jTextField14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField14ActionPerformed(evt);
            }
        });
        jPanel2.add(jTextField14, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 310, 170, 28));

        jLabel20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(255, 255, 255));
        jLabel20.setText("GST % :");
        jPanel2.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 310, 120, 30));

        jLabel30.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel30.setForeground(new java.awt.Color(255, 255, 255));
        jLabel30.setText("UOM :");
        jPanel2.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 630, -1, 20));
        jPanel2.add(jTextField12, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 590, 250, 30));

        jLabel31.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(255, 255, 255));
        jLabel31.setText("NOC No. :");
        jPanel2.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 590, -1, 20));
        jPanel2.add(jTextField16, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 430, 180, 30));

        jLabel32.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(255, 255, 255));
        jLabel32.setText("Quantity :");
        jPanel2.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 350, -1, -1));

        // Choosing a sub-item copies its cost into the price field. ADD SUB-ITEMNAME enables the
        // two fields that jButton22 reads.
        jComboBox15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox15ActionPerformed(evt);
            }
        });
        jPanel2.add(jComboBox15, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 390, 250, 30));

        jButton21.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton21.setText("Load Sub Item");
        // Load Sub Item fills jComboBox15 with the sub-items of the item chosen in jComboBox4.
        jButton21.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton21ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton21, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 390, 130, 30));
        jPanel2.add(jTextField18, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 630, 250, 30));

        jLabel33.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(255, 255, 255));
        jLabel33.setText("Sub-Item Cost :");
        jPanel2.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 470, -1, 30));
        jPanel2.add(jTextField19, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 470, 180, 30));

        jButton22.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton22.setText("Add");
        // This second Add button saves a new sub-item under the item chosen in jComboBox4.
        jButton22.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton22ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton22, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 430, 60, 70));

        jButton9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton9.setText("UPDATE");
        jButton9.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton9ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton9, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 670, 90, 30));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 440, 720));

        // The column order is a contract: add_into_tendertbl writes the ten values in this order,
        // and jTable1MouseClicked reads them back by index 0 to 9. Adding or moving a column means
        // changing both.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Tend Id", "Tend Name", "Item Id", "Item Name", "SubItem Id", "Exp Date ", "Price", "Qunty", "Noc No", "UOM"
            }
        ));
        // A click on a tender row makes that tender current for the rest of the form.
        jTable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable1MouseClicked(evt);
            }
        });
        jScrollPane2.setViewportView(jTable1);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 100, 490, 260));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("Load All Tendors");
        // The constructor and Delete Tender also run this button, so it is the way jTable1 is
        // refreshed.
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 60, 150, -1));

        jPanel3.setBackground(new java.awt.Color(0, 153, 153));
        jPanel3.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setText("ASSIGN VENDOR TO TENDER");
        jPanel3.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(77, 2, -1, 40));

        jButton5.setFont(new java.awt.Font("Times New Roman", 0, 14)); // NOI18N
        jButton5.setText("Load Vendors");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 30));

        jComboBox3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        jPanel3.add(jComboBox3, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 60, 190, 30));

        jLabel12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(255, 255, 255));
        jLabel12.setText("Quantity :");
        jPanel3.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 100, -1));

        jTextField4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jTextField4ActionPerformed(evt);
            }
        });
        jPanel3.add(jTextField4, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 190, 30));
        jPanel3.add(jTextField5, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 140, 190, 30));

        jLabel13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(255, 255, 255));
        jLabel13.setText("Price :");
        jPanel3.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 140, 80, 30));

        jButton11.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton11.setText("ASSIGN");
        jButton11.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton11ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton11, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 270, 130, 30));

        jButton12.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton12.setText("ASSIGN");
        // This ASSIGN links the vendor chosen in jComboBox3 to the tender last clicked in jTable1,
        // using the quantity and price in jTextField4 and jTextField5.
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton12, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 180, 130, 40));

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 380, 340, 230));

        jButton6.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton6.setText("Load AssignVendor for Tendor");
        jButton6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton6, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 390, 230, -1));

        // jTable2MouseClicked reads these nine columns by index 0 to 8 in this order, matching
        // what add_into_tender_assignment_tbl writes.
        jTable2.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "AssignId", "Tend Id", "Tend Name", "Vend Id", "Vend Name", "Item Id", "Item Name", "Qnty", "Price"
            }
        ));
        jTable2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable2MouseClicked(evt);
            }
        });
        jScrollPane3.setViewportView(jTable2);

        jPanel1.add(jScrollPane3, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 420, 490, 170));

        jPanel5.setBackground(new java.awt.Color(0, 153, 153));
        jPanel5.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel29.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel29.setForeground(new java.awt.Color(255, 255, 255));
        jLabel29.setText("Filter To Show Assigned Vendors For Tenders");
        jPanel5.add(jLabel29, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 300, 30));

        jButton13.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton13.setText("Load Vendor");
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton13, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, -1, 30));

        jButton14.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton14.setText("Load Item");
        jButton14.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton14ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton14, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 110, 30));

        // jComboBox7 (vendor) and jComboBox8 (item) are alternative filters for jButton7: a
        // selection in one empties the other.
        jComboBox7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox7ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox7, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 60, 200, 30));

        jComboBox8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox8ActionPerformed(evt);
            }
        });
        jPanel5.add(jComboBox8, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 110, 200, 30));

        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 620, 340, 180));

        jButton7.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton7.setText("Load  Assigned Vendor ");
        jButton7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton7, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 620, 190, -1));

        jButton8.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton8.setText("Delete Tender");
        jButton8.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton8, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 60, -1, -1));

        // add_vend_item_assign_details_into_tbl fills these nine columns in this order;
        // jTable3MouseClicked reads only columns 0 to 4.
        jTable3.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                " assign id", "Tend Id", "Tend Name", "Vend Id", "Vend Name", "Item Id", "Item Name", "Qnty", "Price"
            }
        ));
        jTable3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable3MouseClicked(evt);
            }
        });
        jScrollPane4.setViewportView(jTable3);

        jPanel1.add(jScrollPane4, new org.netbeans.lib.awtextra.AbsoluteConstraints(820, 650, 490, 150));

        jButton10.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton10.setText("Remove");
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton10, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 390, 90, -1));

        jButton15.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton15.setText("All Assign Vendors");
        jButton15.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton15ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton15, new org.netbeans.lib.awtextra.AbsoluteConstraints(1070, 390, -1, -1));

        jPanel6.setBackground(new java.awt.Color(0, 153, 153));
        jPanel6.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel34.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(255, 255, 255));
        jLabel34.setText("VENDOR ITEM ASSIGNMENT ");
        jPanel6.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 0, 215, 20));

        jButton18.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton18.setText("Load Vendor");
        jButton18.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton18ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton18, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 120, 30));

        jButton19.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton19.setText("Load Item");
        jButton19.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton19ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton19, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 60, 120, 30));

        jPanel6.add(jComboBox9, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 20, 170, 30));

        jComboBox10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jComboBox10ActionPerformed(evt);
            }
        });
        jPanel6.add(jComboBox10, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 60, 170, 30));

        jButton20.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton20.setText("ASSIGNMENT");
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        jPanel6.add(jButton20, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 100, 140, 20));

        jPanel1.add(jPanel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 0, 350, 130));

        // add_assign_vend_for_item_tbl writes these five columns in order, and jTable4MouseClicked
        // reads them back by index 0 to 4.
        jTable4.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "Venditem id", "Item Id", "Item Name", "Vend Id", "Vend Name"
            }
        ));
        jTable4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jTable4MouseClicked(evt);
            }
        });
        jScrollPane5.setViewportView(jTable4);

        jPanel1.add(jScrollPane5, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 200, 350, 160));

        jButton23.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton23.setText("Load Assign Item for Vendors");
        jButton23.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton23ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton23, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 170, -1, -1));

        jButton24.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton24.setText("Load All Items");
        jButton24.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton24ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton24, new org.netbeans.lib.awtextra.AbsoluteConstraints(1200, 170, -1, -1));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel14.setText("ALL VENDOR FOR TENDER:");
        jPanel1.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 360, 280, 30));

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel15.setText("All Tenders");
        jPanel1.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 60, 130, 30));

        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel16.setText("ALL VENDOR FOR ITEM:");
        jPanel1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 130, 250, 30));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel17.setText("ALL TENDERS FOR VENDOR :");
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 590, 480, 30));

        jButton16.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton16.setText("Remove ");
        // This Remove deletes the vendor-to-item row last clicked in jTable4. jButton10 removes
        // tender assignments instead.
        jButton16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton16ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton16, new org.netbeans.lib.awtextra.AbsoluteConstraints(1230, 140, 120, -1));

        // The whole panel sits inside one scroll pane, so its fixed pixel positions can scroll
        // when the screen is smaller than the panel.
        jScrollPane1.setViewportView(jPanel1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 1377, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 954, Short.MAX_VALUE)
        );

        // pack sizes the frame from the layout's defaults; the constructor then resizes it to the
        // screen.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jLabel11MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel11MouseClicked
        // Disabling the label first makes any further click, such as the second half of a double
        // click, return here instead of opening a second welcome page.
        if (!jLabel11.isEnabled()) {
            return;
        }
        jLabel11.setEnabled(false);

        // Opens privotro_sales_welcome_page and only hides this frame; the frame is not disposed.
        privotro_sales_welcome_page obj = new privotro_sales_welcome_page();
        obj.setVisible(true);
        setVisible(false);
    }//GEN-LAST:event_jLabel11MouseClicked

    /**
     * Inserts one tender row. Input is checked in this order: tender name, item, quantity, price;
     * then the expiry date and sub-item are read. The first failed check shows a message and saves
     * nothing. Each value is stored in a glbObj field as it is read, so glbObj holds the values of
     * the last attempt even when a check fails.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        Date tender_dt = null;

        // getDate returns null when the chooser's field is empty.
        tender_dt = jDateChooser1.getDate();

        // A null date is stored empty, like the expiry date below, and not as an earlier tender's.
        if (tender_dt == null || (tender_dt.equals("None"))) {
            sfadmin.glbObj.tender_date = "";
        } else {
            sfadmin.log.println("got todays date===" + tender_dt);
            // The yyyy-MM-dd pattern keeps only the calendar day, so the time of day carried by
            // the constructor's new Date() never reaches the database.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString = df.format(tender_dt);
            sfadmin.glbObj.tender_date = newDateString;
        }

        // trim runs after toUpperCase, so a name of only spaces becomes empty and is rejected.
        sfadmin.glbObj.tender_name = jTextField3.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Name .....");
            return;
        }

        int item_ind = jComboBox4.getSelectedIndex();
        // Index 0 is the Select placeholder, -1 means nothing is selected and the last entry,
        // ADD ITEMNAME, has no item id; all three stop the save.
        if ((item_ind == 0) || (item_ind == -1) || (item_ind > sfadmin.glbObj.sales_itemid_lst.size())) {
            JOptionPane.showMessageDialog(null, "please select the item name ...");
            return;
        }

        // Example: with sales_itemid_lst [11, 12], jComboBox4 holds Select, A, B, ADD ITEMNAME.
        // Picking B gives index 2 and id 12. ADD ITEMNAME gives index 3, which exceeds the size 2,
        // so the check above rejected it.
        sfadmin.glbObj.item_id_cur = sfadmin.glbObj.sales_itemid_lst.get(item_ind - 1).toString();
        // The displayed name is kept as item_name_cur; the insert itself uses only the id.
        sfadmin.glbObj.item_name_cur = jComboBox4.getSelectedItem().toString();

        // Quantity and price are kept as text with no numeric check, so any non-empty text is
        // sent.
        sfadmin.glbObj.tender_qnty = jTextField2.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_qnty.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Quntity .....");
            return;
        }

        sfadmin.glbObj.tender_price = jTextField1.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_price.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Price .....");
            return;
        }

        Date exp_dt = null;

        exp_dt = jDateChooser2.getDate();

        // Unlike the tender name, an empty expiry date is allowed and stored as an empty string.
        if (exp_dt == null || (exp_dt.equals("None"))) {
            sfadmin.glbObj.tender_exp_date = "";
        } else {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString = df.format(exp_dt);
            sfadmin.glbObj.tender_exp_date = newDateString;
        }

        int subitem = jComboBox15.getSelectedIndex();
        // ADD SUB-ITEMNAME, the last entry, has no sub-item id.
        if (subitem > sfadmin.glbObj.sub_item_id_lst.size()) {
            JOptionPane.showMessageDialog(null, "please select the sub item name ...");
            return;
        }
        // Index 0 is ALL and -1 means the combo has no selection, for example after
        // removeAllItems. Both save the tender without a sub-item: id "-1", name NA. Example:
        // tender T1, item id 12 and sesasonid 3 give the key T1-12-3. With sub-item id 7, the key
        // below is T1-12-7-3.
        if ((subitem == 0) || (subitem == -1)) {

            sfadmin.glbObj.sub_item_id_cur = "-1";
            sfadmin.glbObj.sub_item_name_cur = "NA";
            sfadmin.glbObj.key = "" + sfadmin.glbObj.tender_name + "-" + sfadmin.glbObj.item_id_cur + "-" + sfadmin.glbObj.sesasonid;
        } else {
            // The sub-item index maps to sub_item_id_lst the same way as the item index, because
            // jComboBox15 also begins with one extra entry, ALL.
            sfadmin.glbObj.sub_item_id_cur = sfadmin.glbObj.sub_item_id_lst.get(subitem - 1).toString();
            sfadmin.glbObj.sub_item_name_cur = jComboBox15.getSelectedItem().toString();
            sfadmin.glbObj.key = "" + sfadmin.glbObj.tender_name + "-" + sfadmin.glbObj.item_id_cur + "-" + sfadmin.glbObj.sub_item_id_cur + "-" + sfadmin.glbObj.sesasonid;
        }

        // An empty NOC number is stored as NA rather than as an empty string; the unit of measure
        // below follows the same rule.
        sfadmin.glbObj.noc_no = jTextField12.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.noc_no.length() == 0) {
            sfadmin.glbObj.noc_no = "NA";
        }

        sfadmin.glbObj.unit_measrument = jTextField18.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.unit_measrument.length() == 0) {
            sfadmin.glbObj.unit_measrument = "NA";
        }
        // Text typed by the user passes through sqlText before it is quoted. The ids, sid,
        // sesasonid and the formatted dates are placed between quotes as they are. The column list
        // must stay in the same order as the values that follow.
        String q = "insert into trueguide.ttendertbl( tendername, sid ,seasonid,date,expdate,price,qnty,itemid,key,nocno, uom , subitemid)"
                + " values('" + sqlText(sfadmin.glbObj.tender_name) + "'" + ",'" + sfadmin.glbObj.sid + "'" + ",'" + sfadmin.glbObj.sesasonid + "'" + ",'" + sfadmin.glbObj.tender_date + "'" + ",'" + sfadmin.glbObj.tender_exp_date + "'" + ",'" + sqlText(sfadmin.glbObj.tender_price) + "'" + ",'" + sqlText(sfadmin.glbObj.tender_qnty) + "'" + ",'" + sfadmin.glbObj.item_id_cur + "'" + ",'" + sqlText(sfadmin.glbObj.key) + "'" + ",'" + sqlText(sfadmin.glbObj.noc_no) + "'" + ",'" + sqlText(sfadmin.glbObj.unit_measrument) + "'" + ",'" + sfadmin.glbObj.sub_item_id_cur + "'" + ");";

        // non_select reports its outcome only through sfadmin.log.error_code, which the checks
        // below read in this order.
        sfadmin.non_select(q);

        // Code 9 is reported as a tender that already exists for the item. The form then reopens
        // as a new instance, so every field is cleared.
        if (sfadmin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "Tender :" + sfadmin.glbObj.tender_name + " For Item " + jComboBox4.getSelectedItem().toString() + " Already Exists ");
            Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
            obj.setVisible(true);
            dispose();
            return;
        }

        // Code 2 ends the handler without a message and leaves the entered values in place.
        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");

            return;

        }

        // Any other non-zero code is shown as a general failure. The fields stay filled, so the
        // user can submit again.
        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");

            return;
        }

        JOptionPane.showMessageDialog(null, "Tender deatils inserted successfully");

        // A new form replaces this one; its constructor reloads jTable1, so the new tender appears
        // in the list.
        Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
        obj.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void jTextField3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField3ActionPerformed
    }//GEN-LAST:event_jTextField3ActionPerformed

    /**
     * Fills jComboBox4 with Select, then the item names in list order, then ADD ITEMNAME. This
     * layout is why combo index i matches sales_itemid_lst index i - 1 in every handler that reads
     * the combo.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        String type = "Sales Itemname";

        // The type string alone selects the query. After the call the combo is built from
        // glbObj.sales_itemid_lst and salesitemname_lst, which must have the same length.
        sfadmin.get_generic_ex(type);

        System.out.println("this.glbObj.trans_id_lst.size()=" + sfadmin.glbObj.id_lst.size());

        if (sfadmin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With code 2 the combo still offers ADD ITEMNAME, so the first item can be created
        // through jButton4.
        if (sfadmin.log.error_code == 2) {

            jComboBox4.removeAllItems();
            jComboBox4.addItem("Select");
            jComboBox4.addItem("ADD ITEMNAME");
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }
        // Adding to an empty combo selects that first entry, so Select is selected once the list
        // is rebuilt, and jComboBox4's handler disables the item fields again.
        jComboBox4.removeAllItems();
        jComboBox4.addItem("Select");

        for (int i = 0; i < sfadmin.glbObj.sales_itemid_lst.size(); i++) {
            jComboBox4.addItem(sfadmin.glbObj.salesitemname_lst.get(i).toString());
        }
        jComboBox4.addItem("ADD ITEMNAME");
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Runs on every change of selection in jComboBox4. That includes changes caused by jButton3
     * rebuilding the list and by set_create_tender_dtls selecting an item by name.
     */
    private void jComboBox4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox4ActionPerformed
        int indx = jComboBox4.getSelectedIndex();
        // For the placeholder or no selection, all item-entry fields and the NOC field are
        // disabled.
        if ((indx == 0) || (indx == -1)) {
            jTextField6.setEnabled(false);
            jTextField17.setEnabled(false);
            jTextField13.setEnabled(false);
            jTextField14.setEnabled(false);
            jTextField15.setEnabled(false);
            jTextField12.setEnabled(false);

        } else {
            String add_type = jComboBox4.getSelectedItem().toString();
            // The ADD ITEMNAME entry is matched by its text before any list lookup, because its
            // index has no row in the cost lists.
            if (add_type.equalsIgnoreCase("ADD ITEMNAME")) {
                jTextField6.setEnabled(true);
                jTextField17.setEnabled(true);
                jTextField13.setEnabled(true);
                jTextField14.setEnabled(true);
                jTextField15.setEnabled(true);
            } else {
                jTextField6.setEnabled(false);
                jTextField17.setEnabled(false);
                jTextField13.setEnabled(false);
                jTextField14.setEnabled(false);
                jTextField15.setEnabled(false);
                jTextField12.setEnabled(false);
                // The cost, CGST, SGST and IGST lists are indexed like sales_itemid_lst, so index
                // indx - 1 gives the chosen item's values. They are kept in glbObj as the current
                // item's values.
                sfadmin.glbObj.sales_cost_cur = sfadmin.glbObj.sales_cost_lst.get(indx - 1).toString();
                sfadmin.glbObj.sales_cgst_cur = sfadmin.glbObj.sales_cgst_lst.get(indx - 1).toString();
                sfadmin.glbObj.sales_sgst_cur = sfadmin.glbObj.sales_sgst_lst.get(indx - 1).toString();
                sfadmin.glbObj.sales_igst_cur = sfadmin.glbObj.sales_igst_lst.get(indx - 1).toString();
                // The item's cost becomes the suggested tender price. A later sub-item choice or a
                // clicked tender row overwrites it.
                jTextField1.setText(sfadmin.glbObj.sales_cost_cur);
                String str = jComboBox4.getSelectedItem().toString();

                System.out.println("cont====" + str.contains("MOL"));

                // The name tests are plain substring checks on the upper-case name. An item called
                // MOLASSES enables the NOC field, and any name containing SUGAR, such as SUGAR
                // BAGS, enables the sub-item combo.
                if (str.contains("MOL") || str.contains("MOLA")) {
                    jTextField12.setEnabled(true);
                } else {
                    jTextField12.setEnabled(false);
                }

                if (str.contains("SUGAR") || str.contains("SUGAR BAGS") || str.contains("SUGAR BAG")) {
                    jComboBox15.setEnabled(true);
                } else {
                    // For any other item the sub-item combo is emptied. Its index becomes -1, so
                    // SUBMIT saves the tender with sub-item id "-1".
                    jComboBox15.setEnabled(false);
                    jComboBox15.removeAllItems();
                }

            }

        }
    }//GEN-LAST:event_jComboBox4ActionPerformed

    private void jComboBox4KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jComboBox4KeyPressed
    }//GEN-LAST:event_jComboBox4KeyPressed

    private void jTextField6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField6ActionPerformed
    }//GEN-LAST:event_jTextField6ActionPerformed

    private void jTextField15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField15ActionPerformed
    }//GEN-LAST:event_jTextField15ActionPerformed

    private void jTextField13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField13ActionPerformed
    }//GEN-LAST:event_jTextField13ActionPerformed

    /**
     * Saves a new sales item. The name, CGST, IGST and the field stored as SGST are required; an
     * empty cost becomes "0". insert_salesiteam_name takes no arguments, so the values reach it
     * only through the glbObj.sales_* fields set here.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        sfadmin.glbObj.sales_item_name = jTextField6.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.sales_item_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the Item Name");
            return;
        }

        sfadmin.glbObj.sales_cost = jTextField17.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.sales_cost.length() == 0) {
            sfadmin.glbObj.sales_cost = "0";
        }

        sfadmin.glbObj.sales_cgst = jTextField13.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.sales_cgst.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the CGST");
            return;
        }

        sfadmin.glbObj.sales_igst = jTextField15.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.sales_igst.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the IGST");
            return;
        }

        // jTextField14, labelled GST % on screen, is stored as sales_sgst.
        sfadmin.glbObj.sales_sgst = jTextField14.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.sales_sgst.length() == 0) {
            JOptionPane.showMessageDialog(null, "Please Enter the SGST");
            return;
        }

        // An IOException is logged and ends the handler; success is shown after the error-code
        // checks.
        try {
            sfadmin.insert_salesiteam_name();
        } catch (IOException ex) {
            Logger.getLogger(Privotro_new_tendor_management_form.class.getName()).log(Level.SEVERE, null, ex);
            return;
        }

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong...");
            return;
        }
        JOptionPane.showMessageDialog(null, "Sales Item Name Inserted Successfully...");
        // On success the entry fields are cleared and jButton3 reloads jComboBox4. The new item
        // then gets a position that lines up with the refreshed id list.
        jTextField6.setText("");
        jTextField17.setText("");
        jTextField13.setText("");
        jTextField14.setText("");
        jTextField15.setText("");
        jButton3.doClick();

    }//GEN-LAST:event_jButton4ActionPerformed

    private void jTextField14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField14ActionPerformed
    }//GEN-LAST:event_jTextField14ActionPerformed

    /**
     * Reacts to a sub-item choice. For a real sub-item it replaces the price in jTextField1 with
     * that sub-item's cost from sub_cost_lst, which is indexed like sub_item_id_lst.
     */
    private void jComboBox15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox15ActionPerformed
        int indx = jComboBox15.getSelectedIndex();
        // For ALL or no selection, the sub-item entry fields are disabled and the price field is
        // left unchanged.
        if ((indx == 0) || (indx == -1)) {
            jTextField16.setEnabled(false);
            jTextField19.setEnabled(false);

        } else {
            String add_type = jComboBox15.getSelectedItem().toString();
            // ADD SUB-ITEMNAME is matched by its text because its position lies past the end of
            // sub_cost_lst.
            if (add_type.equalsIgnoreCase("ADD SUB-ITEMNAME")) {
                jTextField16.setEnabled(true);
                jTextField19.setEnabled(true);

            } else {
                sfadmin.glbObj.sub_cost_cur = sfadmin.glbObj.sub_cost_lst.get(indx - 1).toString();
                // Example: if jComboBox15 holds ALL, S1, S2, ADD SUB-ITEMNAME and sub_cost_lst is
                // [40, 55], choosing S2 gives index 2 and puts 55 in the price field.
                jTextField1.setText(sfadmin.glbObj.sub_cost_cur);
                jTextField16.setEnabled(false);
                jTextField19.setEnabled(false);
            }

        }
    }//GEN-LAST:event_jComboBox15ActionPerformed

    /**
     * Loads the sub-items of the item chosen in jComboBox4. They go into jComboBox15 and into
     * sub_item_id_lst, sub_item_name_lst and sub_cost_lst, which SUBMIT, UPDATE and the sub-item
     * handler index by the combo position minus one.
     */
    private void jButton21ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton21ActionPerformed
        int item_ind = jComboBox4.getSelectedIndex();

        // As in SUBMIT, an item with an id must be chosen before its sub-items can be loaded.
        if ((item_ind == 0) || (item_ind == -1) || (item_ind > sfadmin.glbObj.sales_itemid_lst.size())) {
            JOptionPane.showMessageDialog(null, "please select the item name ...");
            return;
        }

        sfadmin.glbObj.item_id_cur = sfadmin.glbObj.sales_itemid_lst.get(item_ind - 1).toString();
        sfadmin.glbObj.item_name_cur = jComboBox4.getSelectedItem().toString();

        // The item id comes from the list loaded from the server, not from a table cell, and is
        // written straight into the query text.
        String q = "select suditemid,subitemname,cost from trueguide.tsubitemtbl where itemid='" + sfadmin.glbObj.item_id_cur + "'";
        sfadmin.glbObj.tlvStr2 = q;

        sfadmin.get_generic_ex("");

        // The three lists are taken from genMap before error_code is checked, so they are replaced
        // even when the load fails.
        sfadmin.glbObj.sub_item_id_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.sub_item_name_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.sub_cost_lst = sfadmin.glbObj.genMap.get("3");

        if (sfadmin.log.error_code == 101) {

            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {

            // With code 2 the combo holds only ALL and the add entry, so a first sub-item can be
            // added.
            jComboBox15.removeAllItems();
            jComboBox15.addItem("ALL");
            jComboBox15.addItem("ADD SUB-ITEMNAME");
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        // The combo is built as ALL, the sub-item names in list order, then ADD SUB-ITEMNAME. ALL
        // becomes selected because it is the first entry added.
        jComboBox15.removeAllItems();

        jComboBox15.addItem("ALL");

        for (int i = 0; i < sfadmin.glbObj.sub_item_id_lst.size(); i++) {
            jComboBox15.addItem(sfadmin.glbObj.sub_item_name_lst.get(i).toString());
        }
        jComboBox15.addItem("ADD SUB-ITEMNAME");
    }//GEN-LAST:event_jButton21ActionPerformed

    /**
     * Adds a sub-item under the item chosen in jComboBox4. Unlike the item form, no field here is
     * required: an empty name becomes NA and an empty cost becomes "0".
     */
    private void jButton22ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton22ActionPerformed
        int item_ind = jComboBox4.getSelectedIndex();

        // A sub-item needs a real item id, so the placeholder and ADD ITEMNAME are rejected here
        // as well.
        if ((item_ind == 0) || (item_ind == -1) || (item_ind > sfadmin.glbObj.sales_itemid_lst.size())) {
            JOptionPane.showMessageDialog(null, "please select the item name ...");
            return;
        }

        sfadmin.glbObj.item_id_cur = sfadmin.glbObj.sales_itemid_lst.get(item_ind - 1).toString();
        sfadmin.glbObj.item_name_cur = jComboBox4.getSelectedItem().toString();

        sfadmin.glbObj.subitem_name = jTextField16.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.subitem_name.length() == 0) {
            sfadmin.glbObj.subitem_name = "NA";
        }

        sfadmin.glbObj.sub_item_cost = jTextField19.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.sub_item_cost.length() == 0) {
            sfadmin.glbObj.sub_item_cost = "0";
        }

        // The name and cost pass through sqlText; the item id comes from sales_itemid_lst.
        String q = "insert into trueguide.tsubitemtbl( subitemname, cost ,itemid)"
                + " values('" + sqlText(sfadmin.glbObj.subitem_name) + "'" + ",'" + sqlText(sfadmin.glbObj.sub_item_cost) + "'" + ",'" + sfadmin.glbObj.item_id_cur + "'" + ");";

        sfadmin.non_select(q);

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");

            return;

        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");

            return;
        }

        JOptionPane.showMessageDialog(null, "Sub-Item Added Successfully...");
        jTextField16.setText("");
        jTextField19.setText("");
        // After a successful insert, jButton21 reloads the sub-item combo, so the new entry
        // appears before ADD SUB-ITEMNAME.
        jButton21.doClick();

    }//GEN-LAST:event_jButton22ActionPerformed

    /**
     * Loads every tender of glbObj.sid into the ten tendid to tenduom lists and then into jTable1.
     * Each tender is joined with its sales item name and sorted by tender name.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        // This is an inner join, so a tender whose itemid has no row in tsalesitemtbl is not
        // listed. The ten selected columns map, in order, to genMap keys "1" to "10".
        String q = "select tenid,tendername,ttendertbl.itemid,tsalesitemtbl.salesitemname,ttendertbl.subitemid,expdate,price,qnty,nocno,uom " + " from trueguide.ttendertbl,trueguide.tsalesitemtbl "
                + " where ttendertbl.sid='" + sfadmin.glbObj.sid + "' and tsalesitemtbl.itemid=ttendertbl.itemid order by tendername";

        sfadmin.glbObj.tlvStr2 = q;

        sfadmin.get_generic_ex("");

        // Each genMap entry holds one column. These lists are replaced before error_code is
        // checked.
        sfadmin.glbObj.tendid_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.tendname_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.tenditemid_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.tenditemname_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.tendsubid_lst = sfadmin.glbObj.genMap.get("5");
        sfadmin.glbObj.tendexp_date_lst = sfadmin.glbObj.genMap.get("6");
        sfadmin.glbObj.tendprice_lst = sfadmin.glbObj.genMap.get("7");
        sfadmin.glbObj.tendqnty_lst = sfadmin.glbObj.genMap.get("8");
        sfadmin.glbObj.tendnoc_lst = sfadmin.glbObj.genMap.get("9");
        sfadmin.glbObj.tenduom_lst = sfadmin.glbObj.genMap.get("10");

        // On code 101 the lists have already been replaced, but jTable1 keeps its old rows.
        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With code 2 the lists are empty and the table is emptied too.
        if (sfadmin.log.error_code == 2) {

            add_into_tendertbl();
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        add_into_tendertbl();
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Lists the vendors linked to the current item in tvenditemtbl. Only vendors already assigned
     * to that item can therefore be chosen for a tender.
     */
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton5ActionPerformed
        String q = " select venitmid,venderid,purchasename  from trueguide.tvenditemtbl,trueguide.tpurchasevendtbl"
                + " where tpurchasevendtbl.purvendid=tvenditemtbl.venderid and itemid=? and "
                + "tvenditemtbl.sid='" + sfadmin.glbObj.sid + "'";

        sfadmin.glbObj.tlvStr2 = q;

        // The ? in the query is filled with item_id_cur, the item of the tender row last clicked
        // in jTable1.
        sfadmin.get_generic_ex("", sfadmin.glbObj.item_id_cur);

        // The three columns fill venditem_id_lst, vend_id_lst and vend_name_lst; jComboBox3 is
        // built from the last two.
        sfadmin.glbObj.venditem_id_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.vend_id_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.vend_name_lst = sfadmin.glbObj.genMap.get("3");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With no linked vendors the handler ends, and jComboBox3 keeps its previous entries.
        if (sfadmin.log.error_code == 2) {

            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }
        // jComboBox3 holds Select followed by the vendor names, so combo index i maps to
        // vend_id_lst index i - 1.
        jComboBox3.removeAllItems();
        jComboBox3.addItem("Select");

        for (int i = 0; i < sfadmin.glbObj.vend_id_lst.size(); i++) {
            jComboBox3.addItem(sfadmin.glbObj.vend_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton5ActionPerformed

    private void jComboBox3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox3ActionPerformed
    }//GEN-LAST:event_jComboBox3ActionPerformed

    private void jTextField4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jTextField4ActionPerformed
    }//GEN-LAST:event_jTextField4ActionPerformed

    private void jButton11ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton11ActionPerformed
    }//GEN-LAST:event_jButton11ActionPerformed

    /**
     * Assigns the vendor chosen in jComboBox3 to the tender last clicked in jTable1. It depends on
     * that click, which sets glbObj.indx, tender_id_cur and item_id_cur. It also depends on the
     * vendor list that jButton5 loads after the click.
     */
    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        if (!(sfadmin.glbObj.indx >= -1)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }
        // glbObj.indx is -1 after a tender delete; otherwise it keeps the row index of the last
        // click in jTable1.
        if (!(sfadmin.glbObj.indx >= 0)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }

        int ven_ind = jComboBox3.getSelectedIndex();
        if ((ven_ind == 0) || (ven_ind == -1)) {
            JOptionPane.showMessageDialog(null, "please select the vendor name...");
            return;
        }
        sfadmin.glbObj.ven_id_cur = sfadmin.glbObj.vend_id_lst.get(ven_ind - 1).toString();

        // These fields were prefilled with the clicked tender's quantity and price and may be
        // edited before assigning.
        sfadmin.glbObj.tender_qnty = jTextField4.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_qnty.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Quntity .....");
            return;
        }

        sfadmin.glbObj.tender_price = jTextField5.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_price.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Price .....");
            return;
        }

        // Example: tender 12, vendor 4 and item 5 give the key 12-4-5.
        String key = "" + sfadmin.glbObj.tender_id_cur + "-" + sfadmin.glbObj.ven_id_cur + "-" + sfadmin.glbObj.item_id_cur;
        String q = "insert into trueguide.ttendassigntbl( tendid, vendid ,itemid,seasonid ,sid,price,qnty,key)"
                + " values(?" + ",'" + sfadmin.glbObj.ven_id_cur + "'" + ",?" + ",'" + sfadmin.glbObj.sesasonid + "'" + ",'" + sfadmin.glbObj.sid + "'" + ",'" + sqlText(sfadmin.glbObj.tender_price) + "'" + ",'" + sqlText(sfadmin.glbObj.tender_qnty) + "'" + ",'" + sqlText(key) + "'" + ");";

        // The tender and item ids come from editable cells, so they go to the server as values.
        sfadmin.non_select(q, sfadmin.glbObj.tender_id_cur, sfadmin.glbObj.item_id_cur);

        // Code 9 shows an already-exists message, then the form reopens as a new instance, which
        // clears every field and selection.
        if (sfadmin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "User Already Exists...");
            Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
            obj.setVisible(true);
            dispose();
            return;
        }

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");

            return;

        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");

            return;
        }

        JOptionPane.showMessageDialog(null, "Tendor Assignment is completed...");

        // On success the form is replaced. The new assignment is not shown until the tender row is
        // clicked again, because the new form loads only jTable1.
        Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
        obj.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton12ActionPerformed

    /**
     * Makes the clicked tender current. It copies the row's ten cells into glbObj, prefills the
     * assignment quantity and price, and refills the create panel through set_create_tender_dtls.
     * It then loads the vendors for the item, the vendors assigned to the tender and the
     * vendor-item links for the item.
     */
    private void jTable1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable1MouseClicked
        // getSelectedRow returns a view index, which is used directly on the model. The table has
        // no row sorter, so the two indexes agree.
        sfadmin.glbObj.indx = jTable1.getSelectedRow();

        TableModel model = jTable1.getModel();

        System.out.println("indx=" + sfadmin.glbObj.indx);

        // Column 0 is the tender id. tender_id_cur later serves as tenid in the UPDATE and as
        // tendid when assigning vendors.
        sfadmin.glbObj.tender_id_cur = model.getValueAt(sfadmin.glbObj.indx, 0).toString();
        sfadmin.glbObj.tend_name_cur = model.getValueAt(sfadmin.glbObj.indx, 1).toString();
        sfadmin.glbObj.item_id_cur = model.getValueAt(sfadmin.glbObj.indx, 2).toString();
        sfadmin.glbObj.item_name_cur = model.getValueAt(sfadmin.glbObj.indx, 3).toString();
        sfadmin.glbObj.subitem_id_cur = model.getValueAt(sfadmin.glbObj.indx, 4).toString();
        sfadmin.glbObj.expiry_date_cur = model.getValueAt(sfadmin.glbObj.indx, 5).toString();
        sfadmin.glbObj.tender_price_cur = model.getValueAt(sfadmin.glbObj.indx, 6).toString();
        sfadmin.glbObj.tender_qnty_cur = model.getValueAt(sfadmin.glbObj.indx, 7).toString();
        sfadmin.glbObj.noc_cur = model.getValueAt(sfadmin.glbObj.indx, 8).toString();
        sfadmin.glbObj.uom_cur = model.getValueAt(sfadmin.glbObj.indx, 9).toString();

        // The tender's own quantity and price become the defaults for a vendor assignment.
        jTextField4.setText(sfadmin.glbObj.tender_qnty_cur);
        jTextField5.setText(sfadmin.glbObj.tender_price_cur);
        jLabel16.setText("ALL VENDOR FOR ITEM   -> " + sfadmin.glbObj.item_name_cur);
        jLabel14.setText("ALL VENDOR FOR TENDER -> " + sfadmin.glbObj.tend_name_cur);

        // This runs before the three loads because it refills jComboBox4 and the sub-item combo.
        // jButton5, jButton6 and jButton23 then read item_id_cur and the selected jTable1 row.
        set_create_tender_dtls();
        // The three clicks run synchronously in this order: vendors for jComboBox3, assignments
        // for jTable2, then vendor-item links for jTable4.
        jButton5.doClick();
        jButton6.doClick();
        jButton23.doClick();

    }//GEN-LAST:event_jTable1MouseClicked

    /**
     * Shows in jTable2 the vendor assignments of the tender in the selected jTable1 row. The
     * tender id is read from column 0 of that row when the button is clicked.
     */
    private void jButton6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton6ActionPerformed
        String TID = "";

        int idx = jTable1.getSelectedRow();

        System.out.println("idx=" + idx);

        // With no selected row, nothing is cleared or loaded.
        if (idx < 0) {
            return;
        }

        TID = jTable1.getValueAt(idx, 0).toString();

        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();

        System.out.println("Cleaning Table " + model.getRowCount() + " TID=" + TID);

        DefaultTableModel model2 = (DefaultTableModel) jTable2.getModel();

        // Rows are removed from index 0 until none remain, so jTable2 is empty even when the query
        // below fails or returns nothing.
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }

        // Joins each assignment with its tender, vendor and item to show their names. An
        // assignment whose tender, vendor or item row is missing is left out by the inner join.
        // The nine columns map to genMap "1" to "9".
        String q = "select tassid,ttendassigntbl.tendid,ttendertbl.tendername,vendid,tpurchasevendtbl.purchasename,"
                + "ttendassigntbl.itemid,tsalesitemtbl.salesitemname,ttendassigntbl.qnty,ttendassigntbl.price from "
                + "trueguide.ttendassigntbl,trueguide.ttendertbl,trueguide.tpurchasevendtbl,trueguide.tsalesitemtbl where "
                + "ttendassigntbl.sid='" + sfadmin.glbObj.sid + "' and ttendassigntbl.tendid=ttendertbl.tenid "
                + "and ttendassigntbl.tendid=? and tpurchasevendtbl.purvendid=ttendassigntbl.vendid "
                + "and tsalesitemtbl.itemid=ttendassigntbl.itemid "
                + "order by ttendertbl.tendername";

        sfadmin.glbObj.tlvStr2 = q;

        // The tender id comes from an editable cell, so it goes to the server as a value.
        sfadmin.get_generic_ex("", TID);
        // These are the same nine lists that jButton15 fills, so both handlers feed
        // add_into_tender_assignment_tbl.
        sfadmin.glbObj.tend_vend_assign_id_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.assign_tendid_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.assign_tendname_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.assign_vendid_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.assign_vendname_lst = sfadmin.glbObj.genMap.get("5");
        sfadmin.glbObj.assign_itemid_lst = sfadmin.glbObj.genMap.get("6");
        sfadmin.glbObj.assign_itemname_lst = sfadmin.glbObj.genMap.get("7");
        sfadmin.glbObj.assign_qnty_lst = sfadmin.glbObj.genMap.get("8");
        sfadmin.glbObj.assign_price_lst = sfadmin.glbObj.genMap.get("9");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With code 2 the table stays empty because it was cleared above.
        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        add_into_tender_assignment_tbl();

    }//GEN-LAST:event_jButton6ActionPerformed

    /**
     * Fills the vendor filter jComboBox7 with every purchase vendor, shown as code-name, for
     * example P7-ABC TRADERS.
     */
    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        String type = "Purchase Vendor";

        // The query text is set before get_generic_ex, which is called with the type "Purchase
        // Vendor". The loop then reads pur_vend_id_lst, pur_code_lst and purchase_name_lst, which
        // must line up index by index.
        sfadmin.glbObj.tlvStr2 = "select purvendid,purchasename,panno,adharno,voterid,date,gstno,purchasecode,contactno,userid,location,address from trueguide.tpurchasevendtbl order by purchasecode ";

        sfadmin.get_generic_ex(type);

        System.out.println("this.glbObj.trans_id_lst.size()=" + sfadmin.glbObj.id_lst.size());

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong...");
            return;
        }

        jComboBox7.removeAllItems();
        jComboBox7.addItem("Select");

        // The combo starts with Select, so in jButton7 index i maps to pur_vend_id_lst index i -
        // 1.
        for (int i = 0; i < sfadmin.glbObj.pur_vend_id_lst.size(); i++) {
            jComboBox7.addItem(sfadmin.glbObj.pur_code_lst.get(i).toString()+"-"+sfadmin.glbObj.purchase_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    /**
     * Fills the item filter jComboBox8 with Select and the sales item names. Unlike jComboBox4, it
     * has no ADD ITEMNAME entry.
     */
    private void jButton14ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton14ActionPerformed
        String type = "Sales Itemname";

        sfadmin.get_generic_ex(type);

        System.out.println("this.glbObj.trans_id_lst.size()=" + sfadmin.glbObj.id_lst.size());

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong...");
            return;
        }
        jComboBox8.removeAllItems();
        jComboBox8.addItem("Select");

        for (int i = 0; i < sfadmin.glbObj.sales_itemid_lst.size(); i++) {
            jComboBox8.addItem(sfadmin.glbObj.salesitemname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton14ActionPerformed

    /**
     * Any change of the item filter empties jTable3. When an item is selected, the vendor filter
     * is emptied, so jButton7 filters by item only. getSelectedItem is null once a combo is empty,
     * so the null check stops the two filter handlers from emptying each other in turn.
     */
    private void jComboBox8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox8ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        if (jComboBox8.getSelectedItem() != null) {

            jComboBox7.removeAllItems();
        }
    }//GEN-LAST:event_jComboBox8ActionPerformed

    /**
     * Deletes the tender last clicked in jTable1. delete_entry_of_tender_tbl takes no arguments.
     * The only check made here is that glbObj.indx, set by a jTable1 click, is at least 0.
     */
    private void jButton8ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton8ActionPerformed
        if (!(sfadmin.glbObj.indx >= -1)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }
        if (!(sfadmin.glbObj.indx >= 0)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }

        sfadmin.delete_entry_of_tender_tbl();

        // Code 101 gets no message of its own here and is shown as a general failure.
        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        JOptionPane.showMessageDialog(null, "Entry deleted for created tender successfully");

        // jTable1 is reloaded first and indx is reset afterwards, so a second delete needs a new
        // click on a row.
        jButton2.doClick();
        sfadmin.glbObj.indx = -1;

    }//GEN-LAST:event_jButton8ActionPerformed

    /**
     * Shows in jTable3 the tender assignments for the vendor in jComboBox7 or for the item in
     * jComboBox8. The item query is built second, so it is used when both combos hold entries.
     * With both combos empty, q stays empty and nothing is loaded.
     */
    private void jButton7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton7ActionPerformed
        String q = "";

        if (jComboBox7.getSelectedItem() != null) {
            int ven_ind = jComboBox7.getSelectedIndex();
            if ((ven_ind == 0) || (ven_ind == -1)) {
                JOptionPane.showMessageDialog(null, "please select the vendor name...");
                return;
            }
            // The vendor index maps to pur_vend_id_lst, loaded by jButton13.
            sfadmin.glbObj.ven_id_cur = sfadmin.glbObj.pur_vend_id_lst.get(ven_ind - 1).toString();
            q = " select tassid,ttendassigntbl.tendid,ttendertbl.tendername,vendid,tpurchasevendtbl.purchasename, "
                    + "ttendassigntbl.itemid,tsalesitemtbl.salesitemname,ttendassigntbl.qnty "
                    + ",ttendassigntbl. price  from trueguide.ttendassigntbl,trueguide.ttendertbl,trueguide.tpurchasevendtbl,trueguide.tsalesitemtbl  where ttendassigntbl.sid='" + sfadmin.glbObj.sid + "' and vendid='" + sfadmin.glbObj.ven_id_cur + "' and ttendertbl.tenid=ttendassigntbl.tendid and tpurchasevendtbl.purvendid=ttendassigntbl.vendid and tsalesitemtbl.itemid=ttendassigntbl.itemid order by ttendertbl.tendername";
        }

        if (jComboBox8.getSelectedItem() != null) {
            int item_ind = jComboBox8.getSelectedIndex();
            if ((item_ind == 0) || (item_ind == -1)) {
                JOptionPane.showMessageDialog(null, "please select the item name ...");
                return;
            }

            // The item index maps to sales_itemid_lst, loaded again by jButton14. item_id_cur and
            // item_name_cur are overwritten here, and jButton5 and jButton12 read item_id_cur
            // later.
            sfadmin.glbObj.item_id_cur = sfadmin.glbObj.sales_itemid_lst.get(item_ind - 1).toString();
            sfadmin.glbObj.item_name_cur = jComboBox8.getSelectedItem().toString();

            q = " select tassid,ttendassigntbl.tendid,ttendertbl.tendername,vendid,tpurchasevendtbl.purchasename, "
                    + "ttendassigntbl.itemid,tsalesitemtbl.salesitemname,ttendassigntbl.qnty "
                    + ",ttendassigntbl. price  from trueguide.ttendassigntbl,trueguide.ttendertbl,trueguide.tpurchasevendtbl,trueguide.tsalesitemtbl  where ttendassigntbl.sid='" + sfadmin.glbObj.sid + "' and ttendassigntbl.itemid='" + sfadmin.glbObj.item_id_cur + "' and ttendertbl.tenid=ttendassigntbl.tendid and tpurchasevendtbl.purvendid=ttendassigntbl.vendid and tsalesitemtbl.itemid=ttendassigntbl.itemid order by ttendertbl.tendername";
        }

        sfadmin.glbObj.tlvStr2 = q;

        if (q.isEmpty()) {
            return;
        }

        sfadmin.get_generic_ex("");

        // The nine columns go to the tassid and tendassi lists, which
        // add_vend_item_assign_details_into_tbl writes into jTable3.
        sfadmin.glbObj.tassid_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.tassi_tendid_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.tendassi_name_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.venderid_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.vender_name_lst = sfadmin.glbObj.genMap.get("5");
        sfadmin.glbObj.item_id_lst = sfadmin.glbObj.genMap.get("6");
        sfadmin.glbObj.vend_item_name_lst = sfadmin.glbObj.genMap.get("7");
        sfadmin.glbObj.tendassi_qnty_lst = sfadmin.glbObj.genMap.get("8");
        sfadmin.glbObj.tendassi_price_lst = sfadmin.glbObj.genMap.get("9");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With code 2, jTable3 keeps what it showed; that is empty when a filter combo was just
        // changed.
        if (sfadmin.log.error_code == 2) {

            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        add_vend_item_assign_details_into_tbl();

    }//GEN-LAST:event_jButton7ActionPerformed

    /**
     * Makes the clicked assignment current for Remove (jButton10) by copying its nine cells into
     * glbObj. It then lists in jTable3 every tender assignment of that row's vendor.
     */
    private void jTable2MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable2MouseClicked
        // indxx is the row index that jButton10 checks.
        sfadmin.glbObj.indxx = jTable2.getSelectedRow();

        TableModel model = jTable2.getModel();

        sfadmin.glbObj.tend_vend_assign_id_cur = model.getValueAt(sfadmin.glbObj.indxx, 0).toString();
        sfadmin.glbObj.assign_tendid_cur = model.getValueAt(sfadmin.glbObj.indxx, 1).toString();
        sfadmin.glbObj.assign_tendname_cur = model.getValueAt(sfadmin.glbObj.indxx, 2).toString();
        sfadmin.glbObj.assign_vendid_cur = model.getValueAt(sfadmin.glbObj.indxx, 3).toString();
        sfadmin.glbObj.assign_vendname_cur = model.getValueAt(sfadmin.glbObj.indxx, 4).toString();
        sfadmin.glbObj.assign_itemid_cur = model.getValueAt(sfadmin.glbObj.indxx, 5).toString();
        sfadmin.glbObj.assign_itemname_cur = model.getValueAt(sfadmin.glbObj.indxx, 6).toString();
        sfadmin.glbObj.assign_qnty_cur = model.getValueAt(sfadmin.glbObj.indxx, 7).toString();
        sfadmin.glbObj.assign_price_cur = model.getValueAt(sfadmin.glbObj.indxx, 8).toString();

        String q = "";

        int idx = jTable2.getSelectedRow();

        if (idx >= 0) {
            // Column 3 is the vendor id. It overwrites ven_id_cur and is passed to the query as
            // the value for the ?.
            sfadmin.glbObj.ven_id_cur = jTable2.getValueAt(idx, 3).toString();
        } else {
            return;
        }

        q = " select tassid,ttendassigntbl.tendid,ttendertbl.tendername,vendid,tpurchasevendtbl.purchasename, "
                + "ttendassigntbl.itemid,tsalesitemtbl.salesitemname,ttendassigntbl.qnty "
                + ",ttendassigntbl. price  from trueguide.ttendassigntbl,trueguide.ttendertbl,trueguide.tpurchasevendtbl,trueguide.tsalesitemtbl  where ttendassigntbl.sid='" + sfadmin.glbObj.sid + "' and vendid=? and ttendertbl.tenid=ttendassigntbl.tendid and tpurchasevendtbl.purvendid=ttendassigntbl.vendid and tsalesitemtbl.itemid=ttendassigntbl.itemid order by ttendertbl.tendername";

        sfadmin.glbObj.tlvStr2 = q;

        if (q.isEmpty()) {
            return;
        }

        sfadmin.get_generic_ex("", sfadmin.glbObj.ven_id_cur);

        sfadmin.glbObj.tassid_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.tassi_tendid_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.tendassi_name_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.venderid_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.vender_name_lst = sfadmin.glbObj.genMap.get("5");
        sfadmin.glbObj.item_id_lst = sfadmin.glbObj.genMap.get("6");
        sfadmin.glbObj.vend_item_name_lst = sfadmin.glbObj.genMap.get("7");
        sfadmin.glbObj.tendassi_qnty_lst = sfadmin.glbObj.genMap.get("8");
        sfadmin.glbObj.tendassi_price_lst = sfadmin.glbObj.genMap.get("9");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // Unlike jButton7, this handler shows a message for code 2.
        if (sfadmin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "no data found...");

            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        // The label names the vendor before the table is filled.
        jLabel17.setText("ALL TENDERS FOR VENDOR ->" + sfadmin.glbObj.assign_vendname_cur);
        add_vend_item_assign_details_into_tbl();

    }//GEN-LAST:event_jTable2MouseClicked

    /**
     * Deletes the assignment last clicked in jTable2, checked through glbObj.indxx, then refreshes
     * jTable2 through jButton6.
     */
    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        if (!(sfadmin.glbObj.indxx >= -1)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }

        if (!(sfadmin.glbObj.indxx >= 0)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }
        sfadmin.delete_entry_for_assigned_vendor_for_tendor();

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        JOptionPane.showMessageDialog(null, "Entry deleted for assigned vender to tender successfully");
        // jButton6 returns when no jTable1 row is selected; jTable2 then keeps its rows, the
        // removed one included, until the next load.
        jButton6.doClick();
        sfadmin.glbObj.indxx = -1;

    }//GEN-LAST:event_jButton10ActionPerformed

    /**
     * Stores the clicked row in glbObj.ind and copies its first five cells into glbObj; the
     * quantity and price columns are not read.
     */
    private void jTable3MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable3MouseClicked
        sfadmin.glbObj.ind = jTable3.getSelectedRow();

        TableModel model = jTable3.getModel();

        sfadmin.glbObj.vend_item_id_cur = model.getValueAt(sfadmin.glbObj.ind, 0).toString();
        sfadmin.glbObj.venderid_cur = model.getValueAt(sfadmin.glbObj.ind, 1).toString();
        sfadmin.glbObj.vender_name_cur = model.getValueAt(sfadmin.glbObj.ind, 2).toString();
        sfadmin.glbObj.item_cur = model.getValueAt(sfadmin.glbObj.ind, 3).toString();
        sfadmin.glbObj.vend_item_name_cur = model.getValueAt(sfadmin.glbObj.ind, 4).toString();
    }//GEN-LAST:event_jTable3MouseClicked

    /**
     * Mirrors jComboBox8's handler. A change empties jTable3 and, when a vendor is selected,
     * empties the item filter so jButton7 filters by vendor.
     */
    private void jComboBox7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox7ActionPerformed
        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        if (jComboBox7.getSelectedItem() != null) {

            jComboBox8.removeAllItems();
        }


    }//GEN-LAST:event_jComboBox7ActionPerformed

    /**
     * Writes the create panel's values over the tender last clicked in jTable1. The checks and
     * defaults match SUBMIT, but the tender date is not read and is not in the SET list, so the
     * stored date stays as it was.
     */
    private void jButton9ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton9ActionPerformed
        sfadmin.glbObj.tender_name = jTextField3.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Name .....");
            return;
        }

        int item_ind = jComboBox4.getSelectedIndex();
        // The same item check as SUBMIT: the placeholder, no selection and ADD ITEMNAME are
        // rejected.
        if ((item_ind == 0) || (item_ind == -1) || (item_ind > sfadmin.glbObj.sales_itemid_lst.size())) {
            JOptionPane.showMessageDialog(null, "please select the item name ...");
            return;
        }

        sfadmin.glbObj.item_id_cur = sfadmin.glbObj.sales_itemid_lst.get(item_ind - 1).toString();
        sfadmin.glbObj.item_name_cur = jComboBox4.getSelectedItem().toString();

        sfadmin.glbObj.tender_qnty = jTextField2.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_qnty.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Quntity .....");
            return;
        }

        sfadmin.glbObj.tender_price = jTextField1.getText().toString().toUpperCase().trim();
        if (sfadmin.glbObj.tender_price.length() == 0) {
            JOptionPane.showMessageDialog(null, "please enter the Tender Price .....");
            return;
        }

        Date exp_dt = null;

        exp_dt = jDateChooser2.getDate();

        // An empty expiry date overwrites the stored one with an empty string.
        if (exp_dt == null || (exp_dt.equals("None"))) {
            sfadmin.glbObj.tender_exp_date = "";
        } else {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String newDateString = df.format(exp_dt);
            sfadmin.glbObj.tender_exp_date = newDateString;
        }

        int subitem = jComboBox15.getSelectedIndex();
        // ADD SUB-ITEMNAME, the last entry, has no sub-item id.
        if (subitem > sfadmin.glbObj.sub_item_id_lst.size()) {
            JOptionPane.showMessageDialog(null, "please select the sub item name ...");
            return;
        }
        if ((subitem == 0) || (subitem == -1)) {

            sfadmin.glbObj.sub_item_id_cur = "-1";
            sfadmin.glbObj.sub_item_name_cur = "NA";
            // The key is rebuilt from the edited values, so renaming a tender or changing its item
            // or sub-item also changes its key. Example: T1, item 12, no sub-item and sesasonid 3
            // give T1-12-3.
            sfadmin.glbObj.key = "" + sfadmin.glbObj.tender_name + "-" + sfadmin.glbObj.item_id_cur + "-" + sfadmin.glbObj.sesasonid;
        } else {
            sfadmin.glbObj.sub_item_id_cur = sfadmin.glbObj.sub_item_id_lst.get(subitem - 1).toString();
            sfadmin.glbObj.sub_item_name_cur = jComboBox15.getSelectedItem().toString();
            sfadmin.glbObj.key = "" + sfadmin.glbObj.tender_name + "-" + sfadmin.glbObj.item_id_cur + "-" + sfadmin.glbObj.sub_item_id_cur + "-" + sfadmin.glbObj.sesasonid;
        }

        sfadmin.glbObj.noc_no = jTextField12.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.noc_no.length() == 0) {
            sfadmin.glbObj.noc_no = "NA";
        }

        sfadmin.glbObj.unit_measrument = jTextField18.getText().toString().trim().toUpperCase();

        if (sfadmin.glbObj.unit_measrument.length() == 0) {
            sfadmin.glbObj.unit_measrument = "NA";
        }
        // The row is chosen by tender_id_cur, the id of the row last clicked in jTable1, together
        // with sid.
        String q = "update trueguide.ttendertbl set tendername='" + sqlText(sfadmin.glbObj.tender_name) + "', expdate='" + sfadmin.glbObj.tender_exp_date + "' , price='" + sqlText(sfadmin.glbObj.tender_price) + "' ,"
                + " qnty='" + sqlText(sfadmin.glbObj.tender_qnty) + "' , itemid='" + sfadmin.glbObj.item_id_cur + "' , uom='" + sqlText(sfadmin.glbObj.unit_measrument) + "' , subitemid='" + sfadmin.glbObj.sub_item_id_cur + "' "
                + ", nocno='" + sqlText(sfadmin.glbObj.noc_no) + "' , key='" + sqlText(sfadmin.glbObj.key) + "' where tenid=? and sid='" + sfadmin.glbObj.sid + "'";

        // The single ? is tenid, filled with tender_id_cur.
        sfadmin.non_select(q, sfadmin.glbObj.tender_id_cur);

        // Code 2 ends the handler without a message.
        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");

            return;

        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");

            return;
        }

        JOptionPane.showMessageDialog(null, "Tenders details updated successfully...");
        // The new instance reloads jTable1, so the edited values appear there.
        Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
        obj.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton9ActionPerformed

    /**
     * Fills jTable2 with every vendor assignment of glbObj.sid, whatever tender is selected. It
     * uses the same query as jButton6 without the tendid filter.
     */
    private void jButton15ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton15ActionPerformed
        String q = " select tassid,ttendassigntbl.tendid,ttendertbl.tendername,vendid,tpurchasevendtbl.purchasename,"
                + "ttendassigntbl.itemid,tsalesitemtbl.salesitemname,ttendassigntbl.qnty,ttendassigntbl.price from "
                + "trueguide.ttendassigntbl,trueguide.ttendertbl,trueguide.tpurchasevendtbl,trueguide.tsalesitemtbl where "
                + "ttendassigntbl.sid='" + sfadmin.glbObj.sid + "' and ttendassigntbl.tendid=ttendertbl.tenid  and tpurchasevendtbl.purvendid=ttendassigntbl.vendid and tsalesitemtbl.itemid=ttendassigntbl.itemid "
                + "order by ttendertbl.tendername";

        sfadmin.glbObj.tlvStr2 = q;

        sfadmin.get_generic_ex("");

        sfadmin.glbObj.tend_vend_assign_id_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.assign_tendid_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.assign_tendname_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.assign_vendid_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.assign_vendname_lst = sfadmin.glbObj.genMap.get("5");
        sfadmin.glbObj.assign_itemid_lst = sfadmin.glbObj.genMap.get("6");
        sfadmin.glbObj.assign_itemname_lst = sfadmin.glbObj.genMap.get("7");
        sfadmin.glbObj.assign_qnty_lst = sfadmin.glbObj.genMap.get("8");
        sfadmin.glbObj.assign_price_lst = sfadmin.glbObj.genMap.get("9");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With code 2, jTable2 keeps its current rows.
        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        add_into_tender_assignment_tbl();
    }//GEN-LAST:event_jButton15ActionPerformed

    /**
     * Links the vendor in jComboBox9 to the item in jComboBox10 in tvenditemtbl, the table that
     * jButton5 reads to offer vendors for a tender.
     */
    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        int ven_ind = jComboBox9.getSelectedIndex();
        if ((ven_ind == 0) || (ven_ind == -1)) {
            JOptionPane.showMessageDialog(null, "please select the vendor name...");
            return;
        }
        sfadmin.glbObj.ven_id_cur = sfadmin.glbObj.pur_vend_id_lst.get(ven_ind - 1).toString();
        String tmp = jComboBox9.getSelectedItem().toString();

        // jButton18 builds each entry after Select as code-name, so each one contains a hyphen.
        // tuples[1] is the text between the first and second hyphen: P7-ABC TRADERS gives ABC
        // TRADERS, while P7-A-B gives only A.
        String[] tuples = tmp.split("-");

        sfadmin.glbObj.sales_vendor_name_cur = tuples[1];

        int item_ind = jComboBox10.getSelectedIndex();
        if ((item_ind == 0) || (item_ind == -1)) {
            JOptionPane.showMessageDialog(null, "please select the item name ...");
            return;
        }

        sfadmin.glbObj.item_id_cur = sfadmin.glbObj.sales_itemid_lst.get(item_ind - 1).toString();
        sfadmin.glbObj.item_name_cur = jComboBox10.getSelectedItem().toString();

        // Example: vendor 4 and item 5 give the key 4-5; both ids come from lists loaded from the
        // server.
        String key = "" + sfadmin.glbObj.ven_id_cur + "-" + sfadmin.glbObj.item_id_cur;
        String q = "insert into trueguide.tvenditemtbl( venderid, itemid ,seasonid ,sid,key)"
                + " values('" + sfadmin.glbObj.ven_id_cur + "'" + ",'" + sfadmin.glbObj.item_id_cur + "'" + ",'" + sfadmin.glbObj.sesasonid + "'" + ",'" + sfadmin.glbObj.sid + "'" + ",'" + key + "'" + ");";

        sfadmin.non_select(q);

        // Code 9 is shown as an existing entry and the form reopens as a new instance.
        if (sfadmin.log.error_code == 9) {
            JOptionPane.showMessageDialog(null, "User Already Exists...");
            Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
            obj.setVisible(true);
            dispose();
            return;
        }

        // Unlike most handlers, this one shows code 2 as no data found.
        if (sfadmin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "No Data Found");

            return;
        }

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "No Internet Connection");

            return;

        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");

            return;
        }

        JOptionPane.showMessageDialog(null, "Vendor Assignment is completed...");

        Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
        obj.setVisible(true);
        dispose();
    }//GEN-LAST:event_jButton20ActionPerformed

    private void jComboBox10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox10ActionPerformed
    }//GEN-LAST:event_jComboBox10ActionPerformed

    /**
     * Fills jComboBox10 with Select and the sales item names, so index i maps to sales_itemid_lst
     * index i - 1. Code 2 shows no data found instead of ending quietly.
     */
    private void jButton19ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton19ActionPerformed
        String type = "Sales Itemname";

        sfadmin.get_generic_ex(type);

        System.out.println("this.glbObj.trans_id_lst.size()=" + sfadmin.glbObj.id_lst.size());

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "no data found...");
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong...");
            return;
        }
        jComboBox10.removeAllItems();
        jComboBox10.addItem("Select");

        for (int i = 0; i < sfadmin.glbObj.sales_itemid_lst.size(); i++) {
            jComboBox10.addItem(sfadmin.glbObj.salesitemname_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton19ActionPerformed

    /**
     * Fills jComboBox9 the way jButton13 fills jComboBox7, with code-name entries after Select;
     * jButton20 splits that text to recover the name.
     */
    private void jButton18ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton18ActionPerformed
        String type = "Purchase Vendor";

        sfadmin.glbObj.tlvStr2 = "select purvendid,purchasename,panno,adharno,voterid,date,gstno,purchasecode,contactno,userid,location,address from trueguide.tpurchasevendtbl order by purchasecode ";

        sfadmin.get_generic_ex(type);

        System.out.println("this.glbObj.trans_id_lst.size()=" + sfadmin.glbObj.id_lst.size());

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {

            JOptionPane.showMessageDialog(null, "no data found...");
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "something went wrong...");
            return;
        }
        jComboBox9.removeAllItems();
        jComboBox9.addItem("Select");

        for (int i = 0; i < sfadmin.glbObj.pur_vend_id_lst.size(); i++) {
            jComboBox9.addItem(sfadmin.glbObj.pur_code_lst.get(i).toString()+"-"+sfadmin.glbObj.purchase_name_lst.get(i).toString());
        }
    }//GEN-LAST:event_jButton18ActionPerformed

    /**
     * Shows in jTable4 the vendors linked to the item of the selected jTable1 row. The item id is
     * read from column 2 of that row.
     */
    private void jButton23ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton23ActionPerformed
        String itemid = "";

        int idx = jTable1.getSelectedRow();

        System.out.println("idx=" + idx);

        // With no selected row, jTable4 keeps its rows.
        if (idx < 0) {
            return;
        }

        itemid = jTable1.getValueAt(idx, 2).toString();

        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();

        System.out.println("Cleaning Table " + model.getRowCount() + " itemid=" + itemid);

        DefaultTableModel model2 = (DefaultTableModel) jTable4.getModel();

        // The table is cleared before the query, so a failed or empty load leaves no rows from a
        // previous item.
        while (model2.getRowCount() > 0) {
            model2.removeRow(0);
        }

        String q = "select venitmid,tvenditemtbl.itemid,salesitemname,venderid,purchasename"
                + " from trueguide.tvenditemtbl,trueguide.tsalesitemtbl,trueguide.tpurchasevendtbl"
                + " where tsalesitemtbl.itemid=tvenditemtbl.itemid and tpurchasevendtbl.purvendid=tvenditemtbl.venderid and "
                + " tvenditemtbl.itemid=? and tvenditemtbl.sid='" + sfadmin.glbObj.sid + "' order by salesitemname";

        sfadmin.glbObj.tlvStr2 = q;

        // The item id from the table cell fills the ? as a value.
        sfadmin.get_generic_ex("", itemid);
        // These are the same five lists that jButton24 fills; add_assign_vend_for_item_tbl reads
        // them.
        sfadmin.glbObj.venditemass_id_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.venditemass_itemid_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.venditemass_itemname_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.venditemass_vendid_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.venditemass_vendname_lst = sfadmin.glbObj.genMap.get("5");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        add_assign_vend_for_item_tbl();
    }//GEN-LAST:event_jButton23ActionPerformed

    /**
     * Shows every vendor-item link of glbObj.sid in jTable4, sorted by item name. jButton16 runs
     * this to refresh the table after a delete.
     */
    private void jButton24ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton24ActionPerformed

        String q = "select venitmid,tvenditemtbl.itemid,salesitemname,venderid,purchasename"
                + " from trueguide.tvenditemtbl,trueguide.tsalesitemtbl,trueguide.tpurchasevendtbl"
                + " where tsalesitemtbl.itemid=tvenditemtbl.itemid and tpurchasevendtbl.purvendid=tvenditemtbl.venderid and "
                + " tvenditemtbl.sid='" + sfadmin.glbObj.sid + "' order by salesitemname";

        sfadmin.glbObj.tlvStr2 = q;

        sfadmin.get_generic_ex("");
        sfadmin.glbObj.venditemass_id_lst = sfadmin.glbObj.genMap.get("1");
        sfadmin.glbObj.venditemass_itemid_lst = sfadmin.glbObj.genMap.get("2");
        sfadmin.glbObj.venditemass_itemname_lst = sfadmin.glbObj.genMap.get("3");
        sfadmin.glbObj.venditemass_vendid_lst = sfadmin.glbObj.genMap.get("4");
        sfadmin.glbObj.venditemass_vendname_lst = sfadmin.glbObj.genMap.get("5");

        if (sfadmin.log.error_code == 101) {
            JOptionPane.showMessageDialog(null, "no internet connection...");
            return;
        }

        // With code 2 the lists are empty and the table is emptied too.
        if (sfadmin.log.error_code == 2) {
            add_assign_vend_for_item_tbl();
            return;
        }

        if (sfadmin.log.error_code != 0) {

            JOptionPane.showMessageDialog(null, "something went wrong...");

            return;
        }

        add_assign_vend_for_item_tbl();


    }//GEN-LAST:event_jButton24ActionPerformed

    /**
     * Deletes the vendor-item link last clicked in jTable4, checked through glbObj.tbl_ind. It
     * then reloads all links through jButton24, not only those of the current item.
     */
    private void jButton16ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton16ActionPerformed
        if (!(sfadmin.glbObj.tbl_ind >= -1)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }

        if (!(sfadmin.glbObj.tbl_ind >= 0)) {

            JOptionPane.showMessageDialog(null, "Please Select The entry From Table");
            return;
        }
        sfadmin.delete_entry_for_vendor_to_item_assignment();

        if (sfadmin.log.error_code == 2) {
            return;
        }

        if (sfadmin.log.error_code != 0) {
            JOptionPane.showMessageDialog(null, "Something went wrong");
            return;
        }

        JOptionPane.showMessageDialog(null, "Entry deleted for assigned vender to Item successfully");
        jButton24.doClick();
        // tbl_ind is reset after the reload, so a second Remove needs a new click.
        sfadmin.glbObj.tbl_ind = -1;
    }//GEN-LAST:event_jButton16ActionPerformed

    /**
     * Stores the clicked row in glbObj.tbl_ind and its five cells, in column order, in the
     * venditem fields.
     */
    private void jTable4MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jTable4MouseClicked
        sfadmin.glbObj.tbl_ind = jTable4.getSelectedRow();

        TableModel model = jTable4.getModel();

        sfadmin.glbObj.venditemid_cur = model.getValueAt(sfadmin.glbObj.tbl_ind, 0).toString();
        sfadmin.glbObj.venditemass_itemid_cur = model.getValueAt(sfadmin.glbObj.tbl_ind, 1).toString();
        sfadmin.glbObj.venditemass_itemname_cur = model.getValueAt(sfadmin.glbObj.tbl_ind, 2).toString();
        sfadmin.glbObj.venditemass_vendid_cur = model.getValueAt(sfadmin.glbObj.tbl_ind, 3).toString();
        sfadmin.glbObj.venditemass_vendname_cur = model.getValueAt(sfadmin.glbObj.tbl_ind, 4).toString();
    }//GEN-LAST:event_jTable4MouseClicked

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Takes the first installed look and feel named Nimbus; if none is installed, the
            // default stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged, and the form still opens with the default look and feel.
            java.util.logging.Logger.getLogger(Privotro_new_tendor_management_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Privotro_new_tendor_management_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Privotro_new_tendor_management_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Privotro_new_tendor_management_form.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Creating the form inside invokeLater keeps construction on the event dispatch
            // thread, including the constructor's jTable1 load.
            public void run() {
                new Privotro_new_tendor_management_form().setVisible(true);
            }
        });
    }

    /**
     * Rewrites jTable1 from the ten tender lists. Row i reads index i of every list, so each list
     * must be at least as long as tendid_lst.
     */
    private void add_into_tendertbl() {
        DefaultTableModel model = (DefaultTableModel) jTable1.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }

        for (int i = 0; i < sfadmin.glbObj.tendid_lst.size(); i++) {
            // The expiry date is shown as the server returned it; set_create_tender_dtls later
            // parses this text as yyyy-MM-dd.
            String exp_date = sfadmin.glbObj.tendexp_date_lst.get(i).toString();
            model.addRow(new Object[]{sfadmin.glbObj.tendid_lst.get(i).toString(), sfadmin.glbObj.tendname_lst.get(i).toString(), sfadmin.glbObj.tenditemid_lst.get(i).toString(), sfadmin.glbObj.tenditemname_lst.get(i).toString(), sfadmin.glbObj.tendsubid_lst.get(i).toString(), exp_date, sfadmin.glbObj.tendprice_lst.get(i).toString(), sfadmin.glbObj.tendqnty_lst.get(i).toString(), sfadmin.glbObj.tendnoc_lst.get(i).toString(), sfadmin.glbObj.tenduom_lst.get(i).toString()});
        }
    }

    /**
     * Rewrites jTable2 from the nine assign lists in column order; jButton6 and jButton15 both end
     * here.
     */
    private void add_into_tender_assignment_tbl() {
        DefaultTableModel model = (DefaultTableModel) jTable2.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < sfadmin.glbObj.tend_vend_assign_id_lst.size(); i++) {

            model.addRow(new Object[]{sfadmin.glbObj.tend_vend_assign_id_lst.get(i).toString(),
                sfadmin.glbObj.assign_tendid_lst.get(i).toString(),
                sfadmin.glbObj.assign_tendname_lst.get(i).toString(),
                sfadmin.glbObj.assign_vendid_lst.get(i).toString(),
                sfadmin.glbObj.assign_vendname_lst.get(i).toString(),
                sfadmin.glbObj.assign_itemid_lst.get(i).toString(),
                sfadmin.glbObj.assign_itemname_lst.get(i).toString(),
                sfadmin.glbObj.assign_qnty_lst.get(i).toString(),
                sfadmin.glbObj.assign_price_lst.get(i).toString()});
        }

    }

    /**
     * Rewrites jTable3 from the tassid and tendassi lists that jButton7 or a jTable2 click filled.
     */
    private void add_vend_item_assign_details_into_tbl() {
        // A null tassid_lst leaves jTable3 untouched instead of clearing it.
        if (sfadmin.glbObj.tassid_lst == null) {
            return;
        }

        DefaultTableModel model = (DefaultTableModel) jTable3.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < sfadmin.glbObj.tassid_lst.size(); i++) {
            model.addRow(new Object[]{sfadmin.glbObj.tassid_lst.get(i).toString(), sfadmin.glbObj.tassi_tendid_lst.get(i).toString(), sfadmin.glbObj.tendassi_name_lst.get(i).toString(), sfadmin.glbObj.venderid_lst.get(i).toString(), sfadmin.glbObj.vender_name_lst.get(i).toString(), sfadmin.glbObj.item_id_lst.get(i).toString(), sfadmin.glbObj.vend_item_name_lst.get(i).toString(), sfadmin.glbObj.tendassi_qnty_lst.get(i).toString(), sfadmin.glbObj.tendassi_price_lst.get(i).toString()});
        }
    }

    /**
     * Copies the clicked tender into the create panel so UPDATE can resubmit it. The order of
     * steps matters: selecting an entry in jComboBox4 or jComboBox15 runs that combo's handler,
     * which writes into the price field.
     */
    private void set_create_tender_dtls() {

        jTextField3.setText(sfadmin.glbObj.tend_name_cur);
        // jComboBox4 is rebuilt first so the tender's item can be selected by name. For an
        // uneditable combo, a name not in the list leaves the selection on Select.
        jButton3.doClick();
        jComboBox4.setSelectedItem(sfadmin.glbObj.item_name_cur);
        // Quantity and price are set after the item is selected, so the tender's own price
        // replaces the item cost that jComboBox4's handler just wrote.
        jTextField2.setText(sfadmin.glbObj.tender_qnty_cur);
        jTextField1.setText(sfadmin.glbObj.tender_price_cur);
        jTextField12.setText(sfadmin.glbObj.noc_cur);
        jTextField18.setText(sfadmin.glbObj.uom_cur);

        java.util.Date exp_date = null;
        try {
            // An expiry text that does not parse, such as an empty one, is logged and leaves
            // exp_date null, which clears the chooser.
            exp_date = new SimpleDateFormat("yyyy-MM-dd").parse(sfadmin.glbObj.expiry_date_cur);
        } catch (ParseException ex) {
            Logger.getLogger(Privotro_new_tendor_management_form.class.getName()).log(Level.SEVERE, null, ex);
        }
        jDateChooser2.setDate(exp_date);

        String q = "";
        // Sub-item id "-1" means the tender was saved without a sub-item.
        if (sfadmin.glbObj.subitem_id_cur.equalsIgnoreCase("-1")) {

            // For a sugar item the sub-item list is loaded here without an ADD SUB-ITEMNAME entry.
            // ALL, the first entry added, stays selected.
            if ((sfadmin.glbObj.item_name_cur.contains("SUGAR BAGS")) || (sfadmin.glbObj.item_name_cur.contains("SUGAR BAG")) || (sfadmin.glbObj.item_name_cur.contains("SUGAR"))) {

                // Unlike in jButton21, the item id here fills a ? placeholder.
                q = " select suditemid,subitemname,cost from trueguide.tsubitemtbl where itemid=?";
                sfadmin.glbObj.tlvStr2 = q;

                sfadmin.get_generic_ex("", sfadmin.glbObj.item_id_cur);

                sfadmin.glbObj.subitemid_lst = sfadmin.glbObj.genMap.get("1");
                sfadmin.glbObj.subitemname_lst = sfadmin.glbObj.genMap.get("2");

                if (sfadmin.log.error_code == 101) {
                    JOptionPane.showMessageDialog(null, "no internet connection...");
                    return;
                }

                // An item without sub-items offers only ALL, not the sub-items of an item loaded
                // before.
                if (sfadmin.log.error_code == 2) {

                    jComboBox15.removeAllItems();
                    jComboBox15.addItem("ALL");
                    return;
                }

                if (sfadmin.log.error_code != 0) {

                    JOptionPane.showMessageDialog(null, "something went wrong...");

                    return;
                }

                // Choosing a sub-item and UPDATE read the sub_* lists, so they get this item's ids,
                // names and costs in the combo's order.
                sfadmin.glbObj.sub_item_id_lst = sfadmin.glbObj.subitemid_lst;
                sfadmin.glbObj.sub_item_name_lst = sfadmin.glbObj.subitemname_lst;
                sfadmin.glbObj.sub_cost_lst = sfadmin.glbObj.genMap.get("3");

                jComboBox15.removeAllItems();

                jComboBox15.addItem("ALL");

                for (int i = 0; i < sfadmin.glbObj.subitemid_lst.size(); i++) {
                    jComboBox15.addItem(sfadmin.glbObj.subitemname_lst.get(i).toString());
                }

            } else {
                // For any other item without a sub-item, jButton21 loads the sub-items of the
                // selected item, and the selection is then cleared to null.
                jButton21.doClick();
                jComboBox15.setSelectedItem(null);
            }

        } else {
            // A tender with a sub-item looks up that sub-item's name by its id, so the combo can
            // then select it by text.
            q = " select suditemid,subitemname from trueguide.tsubitemtbl where suditemid=?";
            sfadmin.glbObj.tlvStr2 = q;

            sfadmin.get_generic_ex("", sfadmin.glbObj.subitem_id_cur);

            sfadmin.glbObj.subitemid_lst = sfadmin.glbObj.genMap.get("1");
            sfadmin.glbObj.subitemname_lst = sfadmin.glbObj.genMap.get("2");

            if (sfadmin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "no internet connection...");
                return;
            }

            if (sfadmin.log.error_code == 2) {

                return;
            }

            if (sfadmin.log.error_code != 0) {

                JOptionPane.showMessageDialog(null, "something went wrong...");

                return;
            }

            // The first row is taken, since the lookup is by a single id.
            String subitemname = sfadmin.glbObj.subitemname_lst.get(0).toString();
            jButton21.doClick();
            // Selecting the sub-item runs jComboBox15's handler, which puts that sub-item's cost
            // into jTextField1 in place of the tender price set above.
            jComboBox15.setSelectedItem(subitemname);
        }
    }

    /**
     * Rewrites jTable4 from the five venditemass lists, which jButton23 and jButton24 fill. On
     * code 2, jButton24 calls it to show an empty table.
     */
    private void add_assign_vend_for_item_tbl() {
        DefaultTableModel model = (DefaultTableModel) jTable4.getModel();

        while (model.getRowCount() > 0) {
            model.removeRow(0);
        }
        for (int i = 0; i < sfadmin.glbObj.venditemass_id_lst.size(); i++) {

            model.addRow(new Object[]{sfadmin.glbObj.venditemass_id_lst.get(i).toString(), sfadmin.glbObj.venditemass_itemid_lst.get(i).toString(), sfadmin.glbObj.venditemass_itemname_lst.get(i).toString(), sfadmin.glbObj.venditemass_vendid_lst.get(i).toString(), sfadmin.glbObj.venditemass_vendname_lst.get(i).toString()});
        }
    }

    /**
     * Doubles each single quote so typed text stays inside the quoted SQL literal it is placed in;
     * for example, 5' PIPE becomes 5'' PIPE. A null value stays null, which string concatenation
     * then writes as the word null.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton11;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton14;
    private javax.swing.JButton jButton15;
    private javax.swing.JButton jButton16;
    private javax.swing.JButton jButton18;
    private javax.swing.JButton jButton19;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton20;
    private javax.swing.JButton jButton21;
    private javax.swing.JButton jButton22;
    private javax.swing.JButton jButton23;
    private javax.swing.JButton jButton24;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JButton jButton8;
    private javax.swing.JButton jButton9;
    private javax.swing.JComboBox jComboBox10;
    /**
     * jComboBox15 holds ALL and the sub-item names in sub_item_id_lst order. When jButton21 loads
     * it, ADD SUB-ITEMNAME comes last.
     */
    private javax.swing.JComboBox jComboBox15;
    /**
     * jComboBox3 holds Select and the vendor names aligned with vend_id_lst from jButton5.
     */
    private javax.swing.JComboBox<String> jComboBox3;
    /**
     * jComboBox4 holds Select, the item names in sales_itemid_lst order, and ADD ITEMNAME last.
     */
    private javax.swing.JComboBox<String> jComboBox4;
    /**
     * jComboBox7 and jComboBox9 hold Select and one code-name entry per vendor, aligned with
     * pur_vend_id_lst.
     */
    private javax.swing.JComboBox jComboBox7;
    private javax.swing.JComboBox jComboBox8;
    private javax.swing.JComboBox jComboBox9;
    private com.toedter.calendar.JDateChooser jDateChooser1;
    private com.toedter.calendar.JDateChooser jDateChooser2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JLabel jLabel21;
    private javax.swing.JLabel jLabel22;
    private javax.swing.JLabel jLabel29;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JScrollPane jScrollPane5;
    private javax.swing.JTable jTable1;
    private javax.swing.JTable jTable2;
    private javax.swing.JTable jTable3;
    private javax.swing.JTable jTable4;
    /**
     * jTextField1 is the tender price. The item and sub-item handlers write costs into it, and a
     * clicked tender row writes its own price.
     */
    private javax.swing.JTextField jTextField1;
    /**
     * jTextField12 is the NOC number; it is enabled only for items whose name contains MOL.
     */
    private javax.swing.JTextField jTextField12;
    private javax.swing.JTextField jTextField13;
    private javax.swing.JTextField jTextField14;
    private javax.swing.JTextField jTextField15;
    private javax.swing.JTextField jTextField16;
    private javax.swing.JTextField jTextField17;
    private javax.swing.JTextField jTextField18;
    private javax.swing.JTextField jTextField19;
    private javax.swing.JTextField jTextField2;
    /**
     * jTextField3 is the tender name that SUBMIT and UPDATE read.
     */
    private javax.swing.JTextField jTextField3;
    /**
     * jTextField4 and jTextField5 are the quantity and price of a vendor assignment, prefilled
     * from the clicked tender.
     */
    private javax.swing.JTextField jTextField4;
    private javax.swing.JTextField jTextField5;
    private javax.swing.JTextField jTextField6;
    // End of variables declaration//GEN-END:variables
}
