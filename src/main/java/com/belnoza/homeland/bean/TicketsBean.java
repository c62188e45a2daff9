/*
 * Serializable type that declares no fields or methods beyond its serial version.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 门票
 */
public class TicketsBean implements Serializable {

	private static final long serialVersionUID = 1L;

}
