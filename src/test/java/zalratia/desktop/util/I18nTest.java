/*
 * Builds the program's context with and without the language setting and reads messages from its
 * I18n bean.
 */
package zalratia.desktop.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.env.Environment;
import zalratia.desktop.ZalratiaDesktopCommand;

/**
 * The language job: the setting zalratia.language, read by $I18nDefinition as the program's
 * context builds it.
 */
class I18nTest {
	@Test
	void settingChoosesTheLanguageAndAnUnknownOneGivesEnglish() {
		assertEquals("Contraseña de ks.p12:", message("es", "password", "ks.p12"));
		// With no setting at all, the English text is expected.
		assertEquals("Password of ks.p12:", message(null, "password", "ks.p12"));

		Locale machineLocale = Locale.getDefault();
		// Setting the machine locale to Spanish shows that French, which has no texts of its own,
		// falls back to English and not to the machine's language; finally restores the locale for
		// later tests.
		Locale.setDefault(new Locale("es"));
		try {
			assertEquals("3 of 5", message("fr", "progress", 3, 5));
		} finally {
			Locale.setDefault(machineLocale);
		}
	}

	private static String message(String language, String key, Object... arguments) {
		try (ApplicationContext context = ApplicationContext.build(ZalratiaDesktopCommand.class, Environment.CLI)
				.properties(language == null ? Collections.emptyMap() : Collections.singletonMap("zalratia.language", language))
				.start()) {
			return context.getBean(I18n.class).getMessage(key, arguments);
		}
	}
}
