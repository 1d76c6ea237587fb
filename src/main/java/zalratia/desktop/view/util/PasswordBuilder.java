package zalratia.desktop.view.util;

import java.awt.BorderLayout;

import javax.inject.Singleton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Builds the content of the password prompt: a label over the given password field.
 */
@Singleton
public class PasswordBuilder {
	public JPanel build(String text, JPasswordField passwordField) {
		JPanel panel = new JPanel(new BorderLayout(0, 5));
		panel.add(new JLabel(text), BorderLayout.NORTH);
		panel.add(passwordField, BorderLayout.CENTER);
		return panel;
	}
}
