/*
 * Holds one button for tender management and a back arrow to the main menu. Either action creates
 * a fresh frame, shows it and hides this one without disposing it. The arrow builds a new
 * welcomme_page rather than showing a hidden one again.
 */
package privotro;

/**
 * Menu of the office program: each button opens its screen and hides this menu.
 */
public class privotro_sales_welcome_page extends javax.swing.JFrame {

    public privotro_sales_welcome_page() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // Closing this frame ends the program, hidden frames included.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The back arrow image must be on the classpath under /img for the frame to build.
        jLabel20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/Back Arrow.png"))); // NOI18N
        jLabel20.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel20MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 60, 50));

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("SALES");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 20, -1, -1));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("TENDER MANAGEMENT");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 80, 300, 40));

        // The panel is shorter than the other menus because it holds only one button.
        jPanel1.setPreferredSize(new java.awt.Dimension(620, 180));
        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        pack();
        setLocationRelativeTo(null);
    }

    private void jLabel20MouseClicked(java.awt.event.MouseEvent evt) {
        // A double click fires mouseClicked twice; this check stops the second from opening a
        // second main menu.
        if (!jLabel20.isEnabled()) {
            return;
        }
        // Disabled before the new menu is built, so only the first click passes the check above.
        jLabel20.setEnabled(false);
        welcomme_page obj = new welcomme_page();
        obj.setVisible(true);
        setVisible(false);
    }

    /**
     * A new tender form is created on every press and this menu is hidden behind it.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        Privotro_new_tendor_management_form obj = new Privotro_new_tendor_management_form();
        obj.setVisible(true);
        setVisible(false);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel20;
    private javax.swing.JPanel jPanel1;
}
