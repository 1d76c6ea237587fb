/*
 * Launches the program's main in a child JVM on this JVM's class path, then checks the exit code
 * and the merged output for the help option and for a missing required option.
 */
package zalratia.desktop;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The usage job, through main in a process of its own, so that its exit code is seen.
 */
class ZalratiaDesktopCommandTest {
	@Test
	void helpPrintsUsageAndMissingKeystoreExitsWithTwo() throws Exception {
		String help = run(0, "--help");
		assertTrue(help.contains("Usage: zalratia-desktop"), help);
		assertTrue(help.contains("--keystore=FILE"), help);

		// A document with no --keystore is a usage error, which picocli reports with exit code 2.
		String error = run(2, "document.txt");
		assertTrue(error.contains("Missing required option '--keystore=FILE'"), error);
	}

	private static String run(int expectedExitCode, String... args) throws Exception {
		ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
			"-cp", System.getProperty("java.class.path"), ZalratiaDesktopCommand.class.getName());
		builder.command().addAll(Arrays.asList(args));
		Process process = builder.redirectErrorStream(true).start();
		// All output is read before waitFor, so the child never blocks on a full pipe.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(expectedExitCode, process.waitFor(), output);
		return output;
	}
}
