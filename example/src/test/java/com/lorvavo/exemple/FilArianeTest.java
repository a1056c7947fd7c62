/*
 * Serenity test with an HtmlUnit driver: it opens accueil.html from the test classpath, then
 * prints whichever breadcrumb variant the steps resolved, along with its text.
 */
package com.lorvavo.exemple;

import net.serenitybdd.annotations.Managed;
import net.serenitybdd.annotations.Steps;
import net.serenitybdd.junit.runners.SerenityRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openqa.selenium.WebDriver;

@RunWith(SerenityRunner.class)
public class FilArianeTest {

	@Managed(driver = "htmlunit")
	WebDriver driver;

	@Steps
	FilArianeSteps steps;

	@Test
	public void lireLeFilAriane() {
		driver.get(getClass().getResource("/accueil.html").toString());
		System.out.println(steps.lireLeFilAriane());
	}
}
