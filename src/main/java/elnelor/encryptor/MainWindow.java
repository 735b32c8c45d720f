/*
 * Builds the main menu window: a welcome label, buttons that show the encrypt/decrypt, settings
 * and about frames kept in Global, and a button that ends the process. Each frame is looked up in
 * Global only when its button is clicked, so it may be created after this constructor as long as
 * that happens before the first click. The finished frame is stored in Global.mainFrame, ends the
 * application when closed, has a fixed size and is shown at once.
 */
package elnelor.encryptor;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MainWindow {
	public MainWindow() {
		JPanel mainPanel = new JPanel();

		// Each anonymous action keeps its own static ints, shadowing the outer table; here ints[0]
		// becomes 0 + 1 = 1, so the click calls setVisible(true).
		JButton encDecBtn = new JButton(new AbstractAction(Global.encDecBtnTxt) {
			private static final long serialVersionUID = 1L;
			private static int[] ints;

			static {
				initInts();
			}

			private static void initInts() {
				ints = new int[1];
				ints[0] = ints[0] + 1;
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				// If Global.encDecFrame is still null at click time, this throws a
				// NullPointerException.
				Global.encDecFrame.setVisible(ints[0] != 0);
			}
		});

		JButton settingBtn = new JButton(new AbstractAction(Global.settingBtnTxt) {
			private static final long serialVersionUID = 1L;
			private static int[] ints;
			static {
				initInts();
			}

			private static void initInts() {
				ints = new int[1];
				ints[0] = ints[0] + 1;
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				Global.settingsFrame.setVisible(ints[0] != 0);
			}
		});

		JButton aboutBtn = new JButton(new AbstractAction(Global.aboutBtnTxt) {
			private static final long serialVersionUID = 1L;
			private static int[] ints;
			static {
				initInts();
			}

			private static void initInts() {
				ints = new int[1];
				ints[0] = ints[0] + 1;
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				Global.aboutFrame.setVisible(ints[0] != 0);
			}
		});

		JLabel mainLabel = new JLabel(Global.mainMenuWelcomeTxt);
		// ints[0] = 0 is Font.PLAIN and ints[1] = 38 is the point size.
		mainLabel.setFont(new Font(strings[0], ints[0], ints[1]));

		mainPanel.add(mainLabel);
		mainPanel.add(encDecBtn);
		mainPanel.add(settingBtn);
		mainPanel.add(aboutBtn);

		mainPanel.add(new JButton(new AbstractAction(Global.exitBtnTxt) {
			private static int[] ints;

			static {
				initInts();
			}

			private static void initInts() {
				ints = new int[1];
				ints[0] = 0;
			}

			@Override
			public void actionPerformed(ActionEvent e) {
				// This action's own ints[0] is 0, so the process exits with status 0.
				System.exit(ints[0]);
			}
		}));

		Global.mainFrame = new JFrame();

		// ints[2] = 1 | 2 = 3, which is JFrame.EXIT_ON_CLOSE, so closing this window ends the
		// application.
		Global.mainFrame.setDefaultCloseOperation(ints[2]);
		Global.mainFrame.setTitle(Global.mainFrameWindowNameTxt);
		Global.mainFrame.add(mainPanel);
		Global.mainFrame.setSize(ints[3], ints[4]);
		Global.mainFrame.setResizable(ints[0] != 0);
		// Shown last, after the content and the 300 by 230 size are set; ints[0] = 0 makes it
		// non-resizable.
		Global.mainFrame.setVisible(ints[5] != 0);
	}

	private static int[] ints;
	private static String[] strings;

	static {
		initInts();
		initStrings();
	}

	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static void initStrings() {
		strings = new String[1];
		strings[0] = decodeXor("", "");
	}

	// Base64-decodes the input and XORs it with the repeating key
	private static String decodeXor(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] chrArr = key.toCharArray();
		int keyIndex = 0;
		char chrArr1[] = encoded.toCharArray();
		int chrArrLen = chrArr1.length;
		for (int i = 0; isLess(i, chrArrLen); i++) {
			char chr = chrArr1[i];
			sb.append((char)(chr ^ chrArr[(keyIndex % chrArr.length)]));
			keyIndex++;
		}
		return sb.toString();
	}

	private static void initInts() {
		ints = new int[6];
		ints[0] = 0;
		ints[1] = 38;
		ints[2] = 1 | (1 << 1);
		ints[3] = 300;
		ints[4] = 230;
		ints[5] = 1;
	}
}
