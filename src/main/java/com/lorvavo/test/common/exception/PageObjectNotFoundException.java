package com.lorvavo.test.common.exception;

/**
 * 
 * Lancé lorsqu'un tentative de récupération de PageObject lance un cast
 * exception ou une classe non trouvée (avec un pattern dynamique d'après
 * suffixe mobile)
 * 
 */
public class PageObjectNotFoundException extends RuntimeException {

	/**
	 * Unchecked, so getPage can throw it without declaring it in its signature.
	 */
	private static final long serialVersionUID = 3989615513244203527L;

	public PageObjectNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public PageObjectNotFoundException(String message) {
		super(message);
	}

}
