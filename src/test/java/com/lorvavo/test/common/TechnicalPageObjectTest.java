/*
 * Checks searchFor on a real page: it returns the matching element, or fails with an
 * AssertionError that names the description and the selector.
 */
package com.lorvavo.test.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import net.serenitybdd.annotations.Managed;
import net.serenitybdd.junit.runners.SerenityRunner;
import net.thucydides.core.pages.Pages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;

@RunWith(SerenityRunner.class)
public class TechnicalPageObjectTest {

	@Managed(driver = "htmlunit")
	WebDriver driver;

	@Test
	public void searchForTrouveOuEchoue() {
		// FilDesktop serves only as a concrete TechnicalPageObject to call searchFor on.
		TechnicalPageObject page = new Pages(driver).getPage(TechnicalStepsTest.FilDesktop.class);
		driver.get(getClass().getResource("/page.html").toString());
		assertEquals("Accueil", page.searchFor(By.id("present"), "champ present").getText());
		AssertionError error = assertThrows(AssertionError.class, () -> page.searchFor(By.id("absent"), "champ absent"));
		// The message joins the description and the locator's toString, here By.id: absent.
		assertEquals("Impossible de trouver : champ absent avec le selecteur By.id: absent", error.getMessage());
	}
}
