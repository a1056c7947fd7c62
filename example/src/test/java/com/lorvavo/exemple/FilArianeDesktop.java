/*
 * Desktop variant of the breadcrumb: reads the text of the element with id fil.
 */
package com.lorvavo.exemple;

import com.lorvavo.test.common.TechnicalPageObject;

import org.openqa.selenium.By;

public class FilArianeDesktop extends TechnicalPageObject implements FilAriane {

	@Override
	public String lire() {
		return searchFor(By.id("fil"), "fil d'Ariane").getText();
	}
}
