package zalratia.desktop;

import java.io.File;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.micronaut.configuration.picocli.PicocliRunner;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;
import picocli.CommandLine.Parameters;
import zalratia.desktop.controller.ZalratiaDesktopController;
import zalratia.desktop.view.ZalratiaDesktopView;

/**
 * The program's command: it takes the key store and the documents and hands them, with the view,
 * to the startup controller. $ZalratiaDesktopCommandDefinition wires the view and the controller.
 */
@Command(name = "zalratia-desktop", description = "...", mixinStandardHelpOptions = true)
public class ZalratiaDesktopCommand implements Runnable {
	private static final Logger log = LoggerFactory.getLogger(ZalratiaDesktopCommand.class);

	@Option(names = { "-k", "--keystore" }, paramLabel = "FILE", required = true, description = "the PKCS12 key store")
	private File keystore;

	@Parameters(paramLabel = "FILE", arity = "1..*", description = "the documents to sign")
	private List<File> documents;

	private ZalratiaDesktopView zalratiaDesktopView;
	private ZalratiaDesktopController startupController;

	public ZalratiaDesktopCommand() {
	}

	/**
	 * Exits only on failure, picocli's exit code; otherwise the window keeps the program running
	 * until the user closes it.
	 */
	public static void main(String[] args) {
		int exitCode = PicocliRunner.execute(ZalratiaDesktopCommand.class, args);
		if (exitCode != 0) {
			System.exit(exitCode);
		}
	}

	public void setZalratiaDesktopView(ZalratiaDesktopView zalratiaDesktopView) {
		this.zalratiaDesktopView = zalratiaDesktopView;
	}

	public void setStartupController(ZalratiaDesktopController startupController) {
		this.startupController = startupController;
	}

	@Override
	public void run() {
		log.info("Signing {} document(s) with {}", documents.size(), keystore);
		startupController.start(zalratiaDesktopView, keystore, documents);
	}
}
