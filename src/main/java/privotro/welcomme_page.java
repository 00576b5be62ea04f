/*
 * Is the first frame after login and the hub that the sub-menus lead back to. Each of its three
 * buttons creates a new frame for harvest schedules, the sales menu or the crushing reports menu
 * and hides itself. The back arrows of those menus create a new instance of this class rather than
 * showing this one again, so each return leaves another hidden frame. It holds no state of its
 * own; the factory and season stay in login_page.sfadmin.
 */
package privotro;

/**
 * Menu of the office program: each button opens its screen and hides this menu.
 */
public class welcomme_page extends javax.swing.JFrame {

    public welcomme_page() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        // Closing this frame ends the program, including all hidden frames.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("SUGAR FACTORY OFFICE");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, -1, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("HARVEST SCHEDULES");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 80, 300, 40));

        jButton2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton2.setText("SALES");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 140, 300, 40));

        jButton3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton3.setText("CRUSHING REPORTS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 200, 300, 40));

        // pack() uses this preferred size, leaving room for the title and three buttons.
        jPanel1.setPreferredSize(new java.awt.Dimension(620, 300));
        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        pack();
        setLocationRelativeTo(null);
    }

    /**
     * A new schedules frame is built on each press; this menu is hidden, not disposed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        Privotro_Schedules obj = new Privotro_Schedules();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Opens a new sales sub-menu, whose back arrow builds a new main menu.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        privotro_sales_welcome_page obj = new privotro_sales_welcome_page();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * Opens a new crushing reports sub-menu; its back arrow also creates a fresh main menu.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        privotro_all_crushing_reports_welcome_page obj = new privotro_all_crushing_reports_welcome_page();
        obj.setVisible(true);
        setVisible(false);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
}
