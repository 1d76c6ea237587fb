package zalratia.desktop.view.util;

import javax.inject.Singleton;
import javax.swing.JFrame;

/**
 * Builds the main window: titled, sized and centred; closing it ends the program.
 */
@Singleton
public class FrameBuilder {
	public JFrame build(String title) {
		JFrame frame = new JFrame(title);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setSize(420, 140);
		frame.setLocationRelativeTo(null);
		return frame;
	}
}
