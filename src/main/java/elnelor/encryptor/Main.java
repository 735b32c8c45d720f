/*
 * Starts the application: main loads saved preferences from a file whose path comes from a system
 * property, applies the stored language, sets shared state in Global and then builds the main
 * window and the other frames. The static block fills the ints and strings tables when the class
 * loads, so they are ready before main runs. The two decrypt helpers Base64-decode text and
 * DES-decrypt it with a key hashed from a password, returning null on any failure.
 */
package elnelor.encryptor;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Main {
	public static void main(String[] args) {
		Utils.fixKeyLength();
		Global.prefs = new Preferencer(System.getProperty(strings[0]) + strings[1], strings[2]);
		// The language index comes from the key in strings[3], or from strings[4] when unset; a
		// non-numeric stored value makes parseInt throw, and nothing here catches it.
		Languages.setLanguage(Integer.parseInt(Global.prefs.getProp(strings[3], strings[4])));

		Global.encryptionComponent = new EncryptionComponent();
		// ints[0] is 0 & ~1, which is 0, so firstRun is set to false.
		Global.firstRun = ints[0] != 0;

		new MainWindow();
		new AboutFrame();
		new SettingFrame();
		new EncDecFrame();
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

	// Base64-decodes the input and XORs it with the repeating key
	private static String decodeXor(String encoded, String key) {
		// XOR is applied per char of the decoded UTF-8 text, and the key repeats: with a
		// three-char key, chars 0, 1, 2 and 3 use key chars 0, 1, 2 and 0.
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

	private static void initStrings() {
		strings = new String[5];
		strings[0] = decodeXor("JB5SI0NfPgBS", "Qm7");
		strings[1] = decodeXor("fkNSPw5FKB1DPh8ZIR9YIQhFJQRSIg==", "Qm7");
		strings[2] = decodeXor("BQhPJU1SPw5FKB1DOAJZcR5SJRlePwpE", "Qm7");
		strings[3] = decodeXor("PQxZNg==", "Qm7");
		strings[4] = decodeXor("YQ==", "Qm7");
	}

	private static void initInts() {
		ints = new int[7];
		ints[0] = 0 & ~1;
		ints[1] = 1;
		ints[2] = 2;
		ints[3] = 3;
		ints[4] = (3 ^ 2) << 2;
		ints[5] = 5;
		ints[6] = 8;
	}

	private static String decryptDes(String encrypted, String password) {
		try {
			// The digest is cut to ints[6] = 8 bytes, the DES key size; ints[2] = 2 is
			// Cipher.DECRYPT_MODE.
			SecretKeySpec sk = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), ints[6]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(ints[2], sk);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unlike decryptDes, the whole digest is used as the key without truncation; failures are
	 * printed and give null.
	 */
	private static String decryptDesKeyed(String encrypted, String keySource) {
		try {
			SecretKeySpec sk = new SecretKeySpec(MessageDigest.getInstance("").digest(keySource.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(ints[2], sk);
			return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
