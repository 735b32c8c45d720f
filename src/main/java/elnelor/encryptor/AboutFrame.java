/*
 * Builds the About window from the version and texts in Global, copying them into labels at
 * construction, and stores it hidden in Global.aboutFrame.
 */
package elnelor.encryptor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class AboutFrame {

	/**
	 * Builds the About window, hidden until the main window shows it
	 */
	public AboutFrame() {
		JPanel mainPnl = new JPanel();

		mainPnl.add(new JLabel(Global.aboutTxt));
		mainPnl.add(new JLabel(Global.versionTxt + Global.version));

		mainPnl.add(new JButton(new AbstractAction(Global.backBtnTxt) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Reads Global.aboutFrame at click time, so Back hides whatever frame is stored
				// there then; hiding keeps it for the next showing.
				Global.aboutFrame.setVisible(false);
			}
		}));

		Global.aboutFrame = new JFrame();
		Global.aboutFrame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		Global.aboutFrame.setTitle(Global.aboutFrameWindowNameTxt);
		Global.aboutFrame.add(mainPnl);
		Global.aboutFrame.setSize(380, 120);
		Global.aboutFrame.setResizable(false);
	}
}
