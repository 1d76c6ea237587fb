/*
 * Runs one signing session against the view. It opens the window and asks for the key store's
 * password until the store loads or the user cancels. It then signs the documents in order with
 * one SHA256withRSA object, moving the bar after each. A failure ends the loop with its message on
 * screen, so earlier documents keep their .sig and later ones get none.
 */
package zalratia.desktop.controller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.util.Collections;
import java.util.List;

import javax.inject.Singleton;

import zalratia.desktop.view.ZalratiaDesktopView;

/**
 * The startup controller: asks for the key store's password and signs each document with the key
 * store's first private key, writing DOCUMENT.sig beside it.
 */
@Singleton
public class ZalratiaDesktopController {
	public void start(ZalratiaDesktopView view, File keystore, List<File> documents) {
		view.open();
		view.showWaiting();
		try {
			KeyStore store = null;
			char[] password = null;
			while (store == null) {
				// The flag is true from the second pass on, because password is non-null only
				// after a load that failed, so the prompt can say the last one was wrong.
				password = view.askPassword(keystore.getName(), password != null);
				if (password == null) {
					view.close();
					return;
				}
				store = open(keystore, password);
			}
			Signature signature = Signature.getInstance("SHA256withRSA");
			// The store's password also unlocks the key. Each sign() resets the object to this
			// initialised state, so one instance signs each document on its own.
			signature.initSign(firstPrivateKey(store, password));
			view.showSigning(documents.size());
			for (int i = 0; i < documents.size(); i++) {
				sign(signature, documents.get(i));
				view.showProgress(i + 1);
			}
		} catch (IOException | GeneralSecurityException e) {
			view.showError(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	/**
	 * @return the opened key store, or null when the password is wrong
	 */
	private static KeyStore open(File keystore, char[] password) throws IOException, GeneralSecurityException {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keystore)) {
			store.load(in, password);
			return store;
		} catch (IOException e) {
			// A PKCS12 load with a wrong password fails with this cause; null sends start back to
			// the prompt instead of ending the session.
			if (e.getCause() instanceof UnrecoverableKeyException) {
				return null;
			}
			throw e;
		}
	}

	private static PrivateKey firstPrivateKey(KeyStore store, char[] password) throws GeneralSecurityException {
		for (String alias : Collections.list(store.aliases())) {
			if (store.entryInstanceOf(alias, KeyStore.PrivateKeyEntry.class)) {
				return (PrivateKey) store.getKey(alias, password);
			}
		}
		return null;
	}

	private static void sign(Signature signature, File document) throws IOException, GeneralSecurityException {
		try (InputStream in = new FileInputStream(document)) {
			signature.update(in.readAllBytes());
		}
		try (OutputStream out = new FileOutputStream(document.getPath() + ".sig")) {
			out.write(signature.sign());
		}
	}
}
