package zalratia.desktop.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The program's texts in one language. $I18nDefinition sets the language from the setting
 * zalratia.language and then calls init.
 */
public class I18n {
	private String language;
	private ResourceBundle messages;

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * Loads the messages of the language; one with no file of its own gets the English base file,
	 * whatever the machine's locale.
	 */
	public void init() {
		messages = ResourceBundle.getBundle("i18n/messages", new Locale(language),
			ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES));
	}

	public String getMessage(String key, Object... arguments) {
		return new MessageFormat(messages.getString(key), messages.getLocale()).format(arguments);
	}
}
