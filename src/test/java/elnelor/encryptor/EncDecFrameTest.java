/*
 * Tests the encryption window through its buttons and tests the encryption component directly: a
 * round trip restores the text, and a wrong password is rejected.
 */
package elnelor.encryptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.GeneralSecurityException;

import javax.swing.JPasswordField;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class EncDecFrameTest {

	@Test
	void encryptsAndDecryptsBackWithThePassword() {
		// English is set first so the button texts looked up below are known; the frame is built
		// without being shown.
		Languages.setLanguage(0);
		Global.encryptionComponent = new EncryptionComponent();
		new EncDecFrame();
		JTextArea text = Windows.find(Global.encDecFrame.getContentPane(), JTextArea.class).get(0);
		Windows.find(Global.encDecFrame.getContentPane(), JPasswordField.class).get(0).setText("secret");
		text.setText("first line\nsecond line");

		Windows.button(Global.encDecFrame.getContentPane(), Global.encryptBtnTxt).doClick();
		assertNotEquals("first line\nsecond line", text.getText());
		Windows.button(Global.encDecFrame.getContentPane(), Global.decryptBtnTxt).doClick();
		assertEquals("first line\nsecond line", text.getText());
	}

	@Test
	void decryptRefusesAWrongPassword() throws Exception {
		EncryptionComponent component = new EncryptionComponent();
		String encrypted = component.encrypt("text", "secret");
		// With GCM, the authentication tag check fails under a key derived from another password,
		// and this surfaces as a GeneralSecurityException.
		assertThrows(GeneralSecurityException.class, () -> component.decrypt(encrypted, "other"));
	}
}
