/*
 * Builds the window where one text area holds either plain text or its encrypted form. Encrypt and
 * Decrypt each pass the area's text and the typed password to Global.encryptionComponent and put
 * the result back in the area. Global.encryptionComponent and the language texts must therefore be
 * set before construction. The frame is stored in Global.encDecFrame, and Back or the close box
 * only hides it.
 */
package elnelor.encryptor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class EncDecFrame {

	/**
	 * Builds the window that encrypts and decrypts texts, hidden until the main window shows it
	 */
	public EncDecFrame() {
		JPanel mainPnl = new JPanel();
		JTextArea textArea = new JTextArea(10, 34);
		// Wrapping lets the single unbroken Base64 line of an encrypted text show within the
		// area's width.
		textArea.setLineWrap(true);
		JPasswordField passwordField = new JPasswordField(20);

		JButton encryptButton = new JButton(new AbstractAction(Global.encryptBtnTxt) {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					textArea.setText(Global.encryptionComponent.encrypt(textArea.getText(), new String(passwordField.getPassword())));
				}
				catch (Exception ex) {
					// A failed encryption is only printed, and the text area keeps its plain text.
					ex.printStackTrace();
				}
			}
		});

		JButton decryptButton = new JButton(new AbstractAction(Global.decryptBtnTxt) {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					textArea.setText(Global.encryptionComponent.decrypt(textArea.getText(), new String(passwordField.getPassword())));
				}
				catch (Exception ex) {
					// Any failure, such as text that is not Base64 or a wrong password, leaves the
					// area unchanged and shows the localised message.
					JOptionPane.showMessageDialog(Global.encDecFrame, Global.decryptFailedTxt, Global.encDecFrameWindowNameTxt, JOptionPane.ERROR_MESSAGE);
				}
			}
		});

		JButton backButton = new JButton(new AbstractAction(Global.backBtnTxt) {
			@Override
			public void actionPerformed(ActionEvent e) {
				Global.encDecFrame.setVisible(false);
			}
		});

		mainPnl.add(new JScrollPane(textArea));
		mainPnl.add(new JLabel(Global.passwordTxt));
		mainPnl.add(passwordField);
		mainPnl.add(encryptButton);
		mainPnl.add(decryptButton);
		mainPnl.add(backButton);

		Global.encDecFrame = new JFrame();
		Global.encDecFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		Global.encDecFrame.setTitle(Global.encDecFrameWindowNameTxt);
		Global.encDecFrame.add(mainPnl);
		Global.encDecFrame.setSize(420, 260);
		Global.encDecFrame.setResizable(false);
	}
}
