/*
 * Checks how getPage picks a page class from an interface. The nested Fil hierarchy gives one
 * implementation per context suffix, while Runnable and Simple trigger its failure cases. Each
 * test resets dataservice.context when it finishes.
 */
package com.lorvavo.test.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.lorvavo.test.common.exception.PageObjectNotFoundException;

import net.serenitybdd.annotations.Managed;
import net.serenitybdd.annotations.Steps;
import net.serenitybdd.junit.runners.SerenityRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.openqa.selenium.WebDriver;

@RunWith(SerenityRunner.class)
public class TechnicalStepsTest {

	public interface Fil {
	}

	public static class FilDesktop extends TechnicalPageObject implements Fil {
	}

	/**
	 * These subclass FilDesktop, so each stays a TechnicalPageObject implementing Fil and differs
	 * only by its name suffix.
	 */
	public static class FilMobile extends FilDesktop {
	}

	public static class FilAndroid extends FilDesktop {
	}

	public static class FilIOS extends FilDesktop {
	}

	public interface Simple {
	}

	/**
	 * Not a TechnicalPageObject, so resolving Simple is expected to fail.
	 */
	public static class SimpleDesktop {
	}

	public static class FilSteps extends TechnicalSteps {
		public Object page(final Class<?> pageObjectInterface) {
			return getPage(pageObjectInterface);
		}
	}

	@Managed(driver = "htmlunit")
	WebDriver driver;

	@Steps
	FilSteps steps;

	/**
	 * Without this, the context set in the loop would carry into later tests that expect the
	 * Desktop default.
	 */
	@After
	public void clearContext() {
		System.clearProperty("dataservice.context");
	}

	@Test
	public void getPageChoisitLaClasseDuContexte() {
		// With no context set, Fil resolves to FilDesktop; each context then maps to a name
		// suffix, e.g. android gives Fil's name plus Android.
		assertEquals(FilDesktop.class, steps.page(Fil.class).getClass());
		String[][] contexts = { { "siteMobile", "Mobile" }, { "android", "Android" }, { "ios", "IOS" } };
		for (String[] context : contexts) {
			System.setProperty("dataservice.context", context[0]);
			assertEquals(Fil.class.getName() + context[1], steps.page(Fil.class).getClass().getName());
		}
	}

	@Test
	public void getPageSignaleSesErreurs() {
		// Built directly rather than injected by @Steps; for Fil, the test expects the
		// no-PageObject error.
		FilSteps withoutPages = new FilSteps();
		assertError("Impossible de charger la classe java.lang.RunnableDesktop", withoutPages, Runnable.class);
		assertError("Le type " + SimpleDesktop.class.getName() + " n'est pas un PageObject", withoutPages, Simple.class);
		assertError("Aucun PageObject Disponible", withoutPages, Fil.class);
	}

	private static void assertError(final String message, final FilSteps steps, final Class<?> pageObjectInterface) {
		assertEquals(message, assertThrows(PageObjectNotFoundException.class, () -> steps.page(pageObjectInterface)).getMessage());
	}
}
