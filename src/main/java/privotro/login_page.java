/*
 * Reads a user name and password, rejects empty fields before any query, then has the shared
 * PrivoTroLib check them against the login table. On success check_login has already filled the
 * factory id, name, mail and active season into its glbObj, which later frames read through the
 * static sfadmin. A failure comes back in log.error_code, where 101 means the database could not
 * be reached. On success the main menu opens and this frame is only hidden.
 */
package privotro;

import javax.swing.JOptionPane;

import tgsugarfactory.PrivoTroLib;

/**
 * The start of the program: asks for a user name and password, loads the user's factory and its
 * active season into the one library object that every form shares, and opens the main menu.
 */
public class login_page extends javax.swing.JFrame {

    /**
     * Static, so one instance, and with it one glbObj holding the logged-in factory and season, is
     * reached as login_page.sfadmin from any frame. Creating it here also loads the settings of
     * PrivoTroLib when this class loads.
     */
    public static PrivoTroLib sfadmin = new PrivoTroLib();

    public login_page() {
        initComponents();
    }

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        jPanel1.setBackground(new java.awt.Color(0, 153, 153));
        // AbsoluteLayout places each component at x, y, width, height; -1 keeps the component's
        // preferred size.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Times New Roman", 1, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setText("SUGAR FACTORY LOGIN");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 20, -1, -1));

        jLabel2.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("User Name :");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 100, 30));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 80, 220, 30));

        jLabel3.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setText("Password :");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 130, 100, 30));
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 130, 220, 30));

        jButton1.setFont(new java.awt.Font("Times New Roman", 1, 14)); // NOI18N
        jButton1.setText("LOGIN");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Pressing Enter anywhere in the frame fires the LOGIN button.
        getRootPane().setDefaultButton(jButton1);
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(150, 190, 120, 35));

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);
        jPanel1.setPreferredSize(new java.awt.Dimension(440, 260));

        pack();
        setLocationRelativeTo(null);
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // The name is trimmed, but the password is taken exactly as typed, spaces included.
        String username = jTextField1.getText().trim();
        String password = new String(jPasswordField1.getPassword());
        // Checked here so that an empty field never reaches the database.
        if (username.isEmpty() || password.isEmpty()) {
            JOptionPane.showMessageDialog(null, "Please enter the User Name and Password");
            return;
        }
        // check_login returns false both for a failed query and for a name and password with no
        // matching row. error_code 101, set for SQL state class 08, tells a failed connection
        // apart from a wrong login.
        if (!sfadmin.check_login(username, password)) {
            if (sfadmin.log.error_code == 101) {
                JOptionPane.showMessageDialog(null, "no internet connection...");
            } else {
                JOptionPane.showMessageDialog(null, "Invalid User Name or Password");
            }
            return;
        }
        welcomme_page obj = new welcomme_page();
        obj.setVisible(true);
        // Hidden, not disposed, so the program keeps running with the new menu; closing any frame
        // exits because of EXIT_ON_CLOSE.
        setVisible(false);
    }

    public static void main(String args[]) {
        try {
            // Nimbus is used when installed; otherwise, or when setting it fails, the default look
            // stays and the error is only logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (Exception ex) {
            java.util.logging.Logger.getLogger(login_page.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // Builds the frame on the event dispatch thread, where Swing components are created and
        // used.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new login_page().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPasswordField jPasswordField1;
    private javax.swing.JTextField jTextField1;
}
