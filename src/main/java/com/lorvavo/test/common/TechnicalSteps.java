package com.lorvavo.test.common;

import com.lorvavo.test.common.exception.PageObjectNotFoundException;

import net.serenitybdd.core.pages.PageObject;
import net.thucydides.core.pages.Pages;
import net.thucydides.core.steps.ScenarioSteps;

/**
 * <b>TechnicalSteps</b> contient la logique des StepDefinitions.
 */
public abstract class TechnicalSteps extends ScenarioSteps {

	/**
	 * Appended to the interface's fully qualified name, e.g. com.x.FilAriane plus "Desktop" gives
	 * com.x.FilArianeDesktop, so implementations must share the interface's package.
	 */
	private static final String DESKTOP_CLASS_SUFFIX = "Desktop";
	private static final String MOBILE_CLASS_SUFFIX = "Mobile";
	private static final String IOS_CLASS_SUFFIX = "IOS";
	private static final String ANDROID_CLASS_SUFFIX = "Android";

	/**
	 * Read on every call; an unset property or any other value selects the Desktop suffix.
	 */
	private static final String DATASERVICE_CONTEXT_KEY = "dataservice.context";
	private static final String MOBILE_VALUE = "siteMobile";
	private static final String IOS_VALUE = "ios";
	private static final String ANDROID_VALUE = "android";

	/** class UID */
	private static final long serialVersionUID = -5302757839348976081L;

	/**
	 * Retourne le PageObject correspondant à une interface. Cette methode tient
	 * compte du contexte Mobile/Android/IOS/Desktop.
	 * <p>
	 * Exemple :
	 * 
	 * <pre>
	 *  p.ex. pour le site Desktop et l'interface
	 * 
	 *
	 * public FilAriane page;
	 * ...
	 * page = page(getPage(FilAriane.class));
	 * 
	 * </pre>
	 * 
	 * 
	 * @param pageObjectInterface
	 *            interface d'une page
	 * @return Une version Desktop, Mobile, Android ou IOS d'un PageObject
	 */
	protected <T> T getPage(final Class<T> pageObjectInterface) {

		String suffix = getSuffixFromContext();

		String pageObjectInterfaceName = pageObjectInterface.getName();
		// No separator is inserted between the name and the suffix.
		String candidatePageObjectName = String.format("%s%s", pageObjectInterfaceName, suffix);

		// Loaded before the Pages check, so a missing or non-PageObject class fails even when no
		// Pages are available.
		Class<? extends PageObject> candidatePageObjectClass = loadCandidatePageObjectClass(candidatePageObjectName);

		try {
			Pages pages = getPages();

			if (pages == null) {
				throw new PageObjectNotFoundException("Aucun PageObject Disponible");
			}

			return pageObjectInterface.cast(pages.getPage(candidatePageObjectClass));

		} catch (ClassCastException e) {
			throw new PageObjectNotFoundException(
					String.format("Le type %s n'est pas du type %s", candidatePageObjectName, pageObjectInterfaceName), e);
		}
	}

	/**
	 * Retourne le suffix correspondant au contexte courant
	 * 
	 * @return le suffix correspondant au contexte courant
	 */
	private String getSuffixFromContext() {

		String suffix;
		// The three checks compare one property value, so at most one can match and their order
		// does not change the result.
		if (isMobileContext()) {
			suffix = MOBILE_CLASS_SUFFIX;
		} else if (isAndroidContext()) {
			suffix = ANDROID_CLASS_SUFFIX;
		} else if (isIOSContext()) {
			suffix = IOS_CLASS_SUFFIX;
		} else {
			suffix = DESKTOP_CLASS_SUFFIX;
		}
		return suffix;
	}

	/** @return true if testing context is mobile */
	public boolean isMobileContext() {
		return MOBILE_VALUE.equals(System.getProperty(DATASERVICE_CONTEXT_KEY));
	}

	/** @return true if testing context is iOS mobile */
	public boolean isIOSContext() {
		return IOS_VALUE.equals(System.getProperty(DATASERVICE_CONTEXT_KEY));
	}

	/** @return true if testing context is Android mobile */
	public boolean isAndroidContext() {
		return ANDROID_VALUE.equals(System.getProperty(DATASERVICE_CONTEXT_KEY));
	}

	/**
	 * Charge la classe correspondant à un PageObject à partir de son nom
	 * 
	 * @param candidatePageObjectName
	 *            nom de la classe PageObject
	 * @return la classe correspondant à un PageObject
	 */
	@SuppressWarnings("unchecked")
	private Class<? extends PageObject> loadCandidatePageObjectClass(final String candidatePageObjectName) {

		Class<? extends PageObject> candidatePageObjectClass = null;

		try {
			// Uses the loader of the concrete subclass, not necessarily of this class.
			candidatePageObjectClass = (Class<? extends PageObject>) this.getClass().getClassLoader()
					.loadClass(candidatePageObjectName);

			// The cast above is unchecked, so this runtime test is what rejects a class that is
			// not a PageObject.
			if (!(PageObject.class.isAssignableFrom(candidatePageObjectClass))) {
				throw new PageObjectNotFoundException(String.format("Le type %s n'est pas un PageObject", candidatePageObjectName));
			}

		} catch (ClassNotFoundException e) {
			throw new PageObjectNotFoundException(String.format("Impossible de charger la classe %s", candidatePageObjectName), e);
		}
		return candidatePageObjectClass;
	}
}
