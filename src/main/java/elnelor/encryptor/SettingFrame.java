/*
 * Builds the settings window, stores it in Global.settingsFrame and leaves it hidden until the
 * main window's settings button shows it. The language button cycles Global.lang, saves it through
 * Global.prefs and exits, so Main reads the new value on the next start; a failed save rolls the
 * change back. The update button fetches a remote version string and compares it as a number with
 * Global.version. If the remote one is newer and the user agrees, it downloads the latest file and
 * exits. The back button and the close button both only hide the frame.
 */
package elnelor.encryptor;

import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SettingFrame {

	public SettingFrame() {
		JPanel topMainPanel = new JPanel();
		JPanel mainPnl = new JPanel();
		JPanel topPnl = new JPanel();

		topPnl.add(new JLabel(Global.settingsFrameTxt));

		JLabel currentLangLbl = new JLabel(Global.currentLangTxt);

		JButton backButton = new JButton(new AbstractAction(Global.backBtnTxt) {
			private static int[] ints;

			static {
				initInts();
			}

			private static void initInts() {
				ints = new int[1];
				ints[0] = 0;
			}

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// ints[0] is 0, so this hides the frame rather than disposing it, and it can be
				// shown again.
				Global.settingsFrame.setVisible(ints[0] != 0);
			}
		});

		JButton switchLanguageButton = new JButton(new AbstractAction(Global.switchLangBtnTxt) {
			private static int[] ints;
			private static String[] strings;

			static {
				initInts();
				initStrings();
			}

			private static void initInts() {
				ints = new int[2];
				ints[0] = 0;
				ints[1] = 1;
			}

			private static boolean isLess(int i, int i1) {
				return i < i1;
			}

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// The old value is kept so that a failed save can restore it.
				int oldLang = Global.lang;
				// Wraps round after maxLang: with maxLang 2 the values go 0, 1, 2, 0.
				if (isLess(Global.lang, Global.maxLang))
					Global.lang += ints[1];
				else
					Global.lang = ints[0];
				if (!Global.prefs.save(strings[0], Integer.valueOf(Global.lang).toString())) {
					Global.lang = oldLang;
					JOptionPane.showMessageDialog(null, Global.saveFailedTxt, Global.settingsFrameWindowNameTxt, JOptionPane.ERROR_MESSAGE);
					return;
				}
				Languages.setLanguage(Global.lang);
				// The new language is applied and the process ends with status 0; Main reads the
				// saved index again on the next start.
				System.exit(ints[0]);
			}

			private static void initStrings() {
				strings = new String[1];
				// Same input and key as Main's strings[3], so the index is saved under the key
				// that Main reads the language from.
				strings[0] = decodeXor("PQxZNg==", "Qm7");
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
		});

		JButton updateButton = new JButton(new AbstractAction(Global.updateBtnTxt) {
			private static int[] ints;
			private static String[] strings;

			static {
				initInts();
				initStrings();
			}

			private static void initInts() {
				ints = new int[4];
				// Passed as a dialog option type, ints[1] = -1 is JOptionPane.DEFAULT_OPTION and
				// ints[2] = 0 is YES_NO_OPTION; ints[2] is also the loop start and the exit
				// status, and ints[3] = 2 is Cipher.DECRYPT_MODE.
				ints[0] = 1;
				ints[1] = -1;
				ints[2] = 0;
				ints[3] = 2;
			}

			private static String decodeXor(String encoded, String key) {
				encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
				StringBuilder sb = new StringBuilder();
				char[] chrArr = key.toCharArray();
				int keyIndex = ints[2];
				char chrArr1[] = encoded.toCharArray();
				int chrArrLen = chrArr1.length;
				for (int i = ints[2]; isLess(i, chrArrLen); i++) {
					char chr = chrArr1[i];
					sb.append((char)(chr ^ chrArr[(keyIndex % chrArr.length)]));
					keyIndex++;
				}
				return sb.toString();
			}

			private static String decryptDesKeyed(String encrypted, String keySource) {
				try {
					SecretKeySpec sk = new SecretKeySpec(MessageDigest.getInstance("").digest(keySource.getBytes(StandardCharsets.UTF_8)), "");
					Cipher cipher = Cipher.getInstance("");
					cipher.init(ints[3], sk);
					return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			private static void initStrings() {
				strings = new String[2];
				strings[0] = decodeXor("JB5SI0NTOB8=", "Qm7");
				strings[1] = decodeXor("fghZMh9OIRlYI0NdMB8=", "Qm7");
			}

			private static boolean isLess(int i, int i1) {
				return i < i1;
			}

			private static boolean isNonNegative(int i) {
				return i >= 0;
			}

			private static boolean isZero(int i) {
				return i == 0;
			}

			// 1 if greater, 0 if equal, otherwise -1 (also for NaN)
			private static int compareVersions(double version, double otherVersion) {
				return version > otherVersion ? 1 : version == otherVersion ? 0 : -1;
			}

			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Both version strings pass through Utils.removeLastChars with a count of 1 before
				// parsing; a null or non-numeric result makes parseDouble throw, and nothing here
				// catches it.
				String remoteVersion = Utils.removeLastChars(Utils.downloadFileAsString(Global.remoteFileVer), ints[0]);
				double version = Double.parseDouble(Utils.removeLastChars(Global.version, ints[0]));
				double newVersion = Double.parseDouble(remoteVersion);
				// A result of 0 or 1 means the local version is at least the remote one; local 1.2
				// against remote 1.3 gives -1 and leads to the update prompt.
				if (isNonNegative(compareVersions(version, newVersion))) {
					JOptionPane.showConfirmDialog(null, Global.uptodateTxt, Global.updateTitleTxt, ints[1]);
				}
				else {
					int answer = JOptionPane.showConfirmDialog(null, Global.notUpToDateTxt, Global.updateTitleTxt, ints[2]);
					// 0 is JOptionPane.YES_OPTION; closing the dialog returns -1 and counts as no.
					if (isZero(answer)) {
						// The file goes to the path formed by the system property named in
						// strings[0] plus strings[1]; if that fails, an error is shown and the app
						// keeps running.
						if (!Utils.downloadFile(Global.latestUpdate, System.getProperty(strings[0]) + strings[1])) {
							JOptionPane.showMessageDialog(null, Global.saveFailedTxt, Global.updateTitleTxt, JOptionPane.ERROR_MESSAGE);
							return;
						}
						JOptionPane.showConfirmDialog(null, Global.doneRestartApp, Global.updateTitleTxt, ints[1]);
						System.exit(ints[2]);
					}
				}
			}
		});

		topMainPanel.add(switchLanguageButton);
		topMainPanel.add(updateButton);
		topMainPanel.add(backButton);

		mainPnl.add(currentLangLbl);

		topPnl.add(topMainPanel);
		topPnl.add(mainPnl);

		Global.settingsFrame = new JFrame();
		// 1 is WindowConstants.HIDE_ON_CLOSE; ints[3] = 2 & ~2 = 0 keeps the 395 by 200 frame
		// non-resizable.
		Global.settingsFrame.setDefaultCloseOperation(ints[0]);
		Global.settingsFrame.setTitle(Global.settingsFrameWindowNameTxt);
		Global.settingsFrame.add(topPnl);
		Global.settingsFrame.setSize(ints[1], ints[2]);
		Global.settingsFrame.setResizable(ints[3] != 0);
	}

	private static int[] ints;

	static {
		initInts();
	}

	private static void initInts() {
		ints = new int[4];
		ints[0] = 1;
		ints[1] = 395;
		ints[2] = 200;
		ints[3] = 2 & ~2;
	}
}
