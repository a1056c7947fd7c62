package com.lorvavo.exemple;

/**
 * Fil d'Ariane d'une page, servi par FilArianeDesktop ou FilArianeMobile.
 */
public interface FilAriane {

	String lire();
}
