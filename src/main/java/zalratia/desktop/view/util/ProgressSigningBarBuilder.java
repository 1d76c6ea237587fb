package zalratia.desktop.view.util;

import javax.inject.Singleton;
import javax.swing.JProgressBar;

/**
 * Builds the signing progress bar: one step a document, its text painted.
 */
@Singleton
public class ProgressSigningBarBuilder {
	public JProgressBar build(int documents) {
		JProgressBar bar = new JProgressBar(0, documents);
		bar.setStringPainted(true);
		return bar;
	}
}
