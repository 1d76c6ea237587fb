/*
 * Drives the real command through a Micronaut context while the test plays the user. Each test
 * starts the command on another thread, polls for the password dialog, then fills it and clicks a
 * button on the event thread. It then inspects the window's components and the files written. One
 * RSA key store is made for all tests, documents live in a per-test folder, and windows and
 * context are torn down after each test.
 */
package zalratia.desktop.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Signature;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import io.micronaut.configuration.picocli.MicronautFactory;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.env.Environment;
import picocli.CommandLine;
import zalratia.desktop.ZalratiaDesktopCommand;

/**
 * The window and signing jobs, run as the program runs them: the command taken from the context
 * that PicocliRunner builds, a user answering the password prompt. Needs a display (xvfb-run).
 */
class ZalratiaDesktopControllerTest {
	private static final String PASSWORD = "secret1";

	/**
	 * Static, so the key store made in makeKeystore is shared by every test.
	 */
	@TempDir
	static Path keystoreFolder;
	private static File keystore;

	@TempDir
	Path folder;
	private ApplicationContext context;

	@BeforeAll
	static void makeKeystore() throws Exception {
		keystore = keystoreFolder.resolve("ks.p12").toFile();
		// keytool makes an RSA 2048 key pair under the alias signer; in a PKCS12 store made this
		// way the key has the store's password, which is the password the controller uses to read
		// it.
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
			"-keystore", keystore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "signer",
			"-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=Signer", "-validity", "30").inheritIO().start();
		assertEquals(0, keytool.waitFor());
	}

	@BeforeEach
	void startContext() {
		context = ApplicationContext.build(ZalratiaDesktopCommand.class, Environment.CLI).start();
	}

	@AfterEach
	void closeWindows() throws Exception {
		// Disposes every window, including a prompt left open by a failed test, so the next test's
		// awaitPrompt cannot find a stale dialog.
		SwingUtilities.invokeAndWait(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
		context.close();
	}

	@Test
	void wrongPasswordAsksAgainThenEachDocumentIsSigned() throws Exception {
		File[] documents = { document("a.txt", "first"), document("b.txt", "second") };
		// The command runs off the test thread because execute blocks while the controller waits
		// for the prompt's answer.
		CompletableFuture<Integer> run = run(documents);

		JDialog prompt = awaitPrompt("Password of ks.p12:");
		JFrame frame = (JFrame) prompt.getOwner();
		// While the prompt is up, the frame behind it still shows the waiting screen.
		assertNotNull(find(frame, JLabel.class, label -> "Opening the key store...".equals(label.getText())));
		assertNotNull(find(frame, JProgressBar.class, JProgressBar::isIndeterminate));
		answer(prompt, "wrong", "OK");
		answer(awaitPrompt("Wrong password of ks.p12. Try again:"), PASSWORD, "OK");

		assertEquals(0, run.get(30, TimeUnit.SECONDS));
		// The first bar found is the signing bar, because showSigning replaced the waiting screen;
		// after two documents it reads 2 of 2.
		JProgressBar bar = find(frame, JProgressBar.class, b -> true);
		assertEquals(2, bar.getValue());
		assertEquals(2, bar.getMaximum());
		assertEquals("2 of 2", bar.getString());
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore)) {
			store.load(in, PASSWORD.toCharArray());
		}
		for (File document : documents) {
			Signature signature = Signature.getInstance("SHA256withRSA");
			signature.initVerify(store.getCertificate("signer"));
			signature.update(Files.readAllBytes(document.toPath()));
			assertTrue(signature.verify(Files.readAllBytes(new File(document.getPath() + ".sig").toPath())), document.getName());
		}
	}

	@Test
	void cancelClosesTheWindowAndSignsNothing() throws Exception {
		File document = document("a.txt", "first");
		CompletableFuture<Integer> run = run(document);

		JDialog prompt = awaitPrompt("Password of ks.p12:");
		answer(prompt, PASSWORD, "Cancel");

		assertEquals(0, run.get(30, TimeUnit.SECONDS));
		assertFalse(prompt.getOwner().isDisplayable());
		assertFalse(new File(document.getPath() + ".sig").exists());
	}

	@Test
	void unreadableDocumentShowsTheFailureAndSignsNothingFurther() throws Exception {
		File first = document("a.txt", "first");
		File missing = folder.resolve("missing.txt").toFile();
		File last = document("c.txt", "last");
		CompletableFuture<Integer> run = run(first, missing, last);

		JDialog prompt = awaitPrompt("Password of ks.p12:");
		JFrame frame = (JFrame) prompt.getOwner();
		answer(prompt, PASSWORD, "OK");

		// The exit code is still 0 because the controller catches the failure on missing.txt and
		// shows it, so a.txt is signed and c.txt is not.
		assertEquals(0, run.get(30, TimeUnit.SECONDS));
		assertTrue(new File(first.getPath() + ".sig").exists());
		assertFalse(new File(last.getPath() + ".sig").exists());
		assertNotNull(find(frame, JLabel.class, label -> label.getText().startsWith("Error: ")
			&& label.getText().contains("missing.txt")));
	}

	private File document(String name, String text) throws Exception {
		return Files.writeString(folder.resolve(name), text).toFile();
	}

	private CompletableFuture<Integer> run(File... documents) {
		// Two leading slots hold the key store option, then one slot per document, so three
		// documents give five arguments.
		String[] args = new String[documents.length + 2];
		args[0] = "--keystore";
		args[1] = keystore.getPath();
		for (int i = 0; i < documents.length; i++) {
			args[i + 2] = documents[i].getPath();
		}
		// MicronautFactory gives the command its view and controller from this test's context, as
		// PicocliRunner does.
		return CompletableFuture.supplyAsync(() -> new CommandLine(ZalratiaDesktopCommand.class, new MicronautFactory(context)).execute(args));
	}

	private static JDialog awaitPrompt(String text) throws Exception {
		// 300 polls of 100 ms give a prompt about 30 seconds to appear.
		for (int i = 0; i < 300; i++) {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing()
						&& find(window, JLabel.class, label -> text.equals(label.getText())) != null) {
					return (JDialog) window;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no prompt " + text);
	}

	private static void answer(JDialog prompt, String password, String button) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			find(prompt, JPasswordField.class, field -> true).setText(password);
			// Clicking the button makes showOptionDialog return that option's index to
			// askPassword.
			find(prompt, AbstractButton.class, b -> button.equals(b.getText())).doClick();
		});
	}

	/**
	 * Searches the component tree depth first and returns the first match, or null when nothing
	 * matches.
	 */
	private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
		for (Component child : root.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child))) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
