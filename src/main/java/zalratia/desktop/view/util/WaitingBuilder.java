/*
 * Makes the screen shown while the key store opens: a label set 10 pixels above a bar that moves
 * with no value, since the wait has no known length.
 */
package zalratia.desktop.view.util;

import java.awt.BorderLayout;

import javax.inject.Singleton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Builds the waiting screen: a text over an indeterminate bar.
 */
@Singleton
public class WaitingBuilder {
	public JPanel build(String text) {
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		JPanel panel = new JPanel(new BorderLayout(0, 10));
		panel.add(new JLabel(text), BorderLayout.NORTH);
		panel.add(bar, BorderLayout.CENTER);
		return panel;
	}
}
