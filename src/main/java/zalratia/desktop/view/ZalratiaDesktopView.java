/*
 * Drives one Swing window through its screens. open builds and shows the frame, and each later
 * screen replaces the frame's content through show, so open must come first. showSigning creates
 * the bar that showProgress updates, so it must come before it. Each public method hands its work
 * to onEdt and blocks until the event thread has run it.
 */
package zalratia.desktop.view;

import java.awt.BorderLayout;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import zalratia.desktop.util.I18n;
import zalratia.desktop.view.util.FrameBuilder;
import zalratia.desktop.view.util.PasswordBuilder;
import zalratia.desktop.view.util.ProgressSigningBarBuilder;
import zalratia.desktop.view.util.WaitingBuilder;

/**
 * The main window and its screens. Callers may be on any thread: every change to the UI runs on
 * the event dispatch thread, and the caller waits for it.
 */
public class ZalratiaDesktopView {
	private final I18n i18n;
	private FrameBuilder frameBuilder;
	private WaitingBuilder waitingBuilder;
	private PasswordBuilder passwordBuilder;
	private ProgressSigningBarBuilder progressSigningBarBuilder;
	private JFrame frame;
	/**
	 * Set by showSigning; its maximum is the document count, which showProgress reads back as the
	 * total.
	 */
	private JProgressBar progressBar;

	public ZalratiaDesktopView(I18n i18n) {
		this.i18n = i18n;
	}

	public void setFrameBuilder(FrameBuilder frameBuilder) {
		this.frameBuilder = frameBuilder;
	}

	public void setWaitingBuilder(WaitingBuilder waitingBuilder) {
		this.waitingBuilder = waitingBuilder;
	}

	public void setPasswordBuilder(PasswordBuilder passwordBuilder) {
		this.passwordBuilder = passwordBuilder;
	}

	public void setProgressSigningBarBuilder(ProgressSigningBarBuilder progressSigningBarBuilder) {
		this.progressSigningBarBuilder = progressSigningBarBuilder;
	}

	public void open() {
		onEdt(() -> {
			frame = frameBuilder.build(i18n.getMessage("title"));
			frame.setVisible(true);
			return null;
		});
	}

	public void showWaiting() {
		onEdt(() -> show(waitingBuilder.build(i18n.getMessage("waiting"))));
	}

	/**
	 * Asks for the key store's password in a modal prompt over the window.
	 *
	 * @return the password, or null when the user cancels or closes the prompt
	 */
	public char[] askPassword(String keystore, boolean wrongPassword) {
		return onEdt(() -> {
			JPasswordField passwordField = new JPasswordField(20);
			String text = i18n.getMessage(wrongPassword ? "password.wrong" : "password", keystore);
			String[] options = { i18n.getMessage("ok"), i18n.getMessage("cancel") };
			int choice = JOptionPane.showOptionDialog(frame, passwordBuilder.build(text, passwordField),
				i18n.getMessage("password.title"), JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE,
				null, options, options[0]);
			// showOptionDialog returns the index of the chosen option, so 0 is OK; Cancel gives 1
			// and closing the prompt gives CLOSED_OPTION (-1), and both of those become null.
			return choice == 0 ? passwordField.getPassword() : null;
		});
	}

	public void showSigning(int documents) {
		onEdt(() -> {
			progressBar = progressSigningBarBuilder.build(documents);
			// The bar starts at zero of the count, for example the values 0 and 3 for three
			// documents.
			progressBar.setString(i18n.getMessage("progress", 0, documents));
			return show(progressBar);
		});
	}

	public void showProgress(int signed) {
		onEdt(() -> {
			progressBar.setValue(signed);
			progressBar.setString(i18n.getMessage("progress", signed, progressBar.getMaximum()));
			return null;
		});
	}

	public void showError(String message) {
		onEdt(() -> show(new JLabel(i18n.getMessage("error", message))));
	}

	public void close() {
		onEdt(() -> {
			frame.dispose();
			return null;
		});
	}

	/**
	 * Replaces the whole content pane with the screen, placed at the top inside a 15-pixel margin.
	 * revalidate and repaint are needed because the frame is already visible. It returns the
	 * screen so a lambda can pass it on as its result.
	 */
	private JComponent show(JComponent screen) {
		JPanel content = new JPanel(new BorderLayout());
		content.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
		content.add(screen, BorderLayout.NORTH);
		frame.setContentPane(content);
		frame.revalidate();
		frame.repaint();
		return screen;
	}

	private static <T> T onEdt(Callable<T> change) {
		FutureTask<T> task = new FutureTask<>(change);
		// The task is posted with invokeLater and get() waits for it. The caller gets the result,
		// or sees the change's failure, like an interrupted wait, wrapped in
		// IllegalStateException.
		SwingUtilities.invokeLater(task);
		try {
			return task.get();
		} catch (InterruptedException | ExecutionException e) {
			throw new IllegalStateException(e);
		}
	}
}
