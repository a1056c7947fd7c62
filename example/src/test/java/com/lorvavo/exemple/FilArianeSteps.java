/*
 * Step that resolves the breadcrumb variant for the current context and returns its class name and
 * text.
 */
package com.lorvavo.exemple;

import com.lorvavo.test.common.TechnicalSteps;

import net.serenitybdd.annotations.Step;

public class FilArianeSteps extends TechnicalSteps {

	@Step
	public String lireLeFilAriane() {
		FilAriane page = getPage(FilAriane.class);
		return page.getClass().getSimpleName() + " : " + page.lire();
	}
}
