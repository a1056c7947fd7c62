package com.lorvavo.test.common;

import net.serenitybdd.core.pages.PageObject;
import net.serenitybdd.core.pages.WebElementFacade;

import org.junit.Assert;
import org.openqa.selenium.By;

/**
 * <b>TechnicalPageObject</b> contient toutes les fonctions partagées entre les
 * pages de tests.
 * <p>
 */
public abstract class TechnicalPageObject extends PageObject {
	/**
	 * Rechercher un objet <i>par</i> et le retourner. Force l'echec du test si
	 * l'objet est introuvable.
	 * 
	 * @param selector
	 * @param description
	 *            du champ à chercher pour les prints d'erreur
	 * @return le webElement trouvé
	 */
	public WebElementFacade searchFor(final By selector, final String description) {
		// Assert.fail throws an AssertionError, so a failed find ends the test here rather than
		// returning null to the caller. find is lazy, so the element is resolved here to make a
		// missing element throw inside the try.
		WebElementFacade webElement = null;
		try {
			webElement = find(selector);
			webElement.getWrappedElement();
		} catch (Exception e) {
			Assert.fail(String.format("Impossible de trouver : %s avec le selecteur %s", description, selector.toString()));
		}
		return webElement;
	}
}
