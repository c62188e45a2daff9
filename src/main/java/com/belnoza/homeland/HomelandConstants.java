/*
 * A final, empty class that declares no fields or methods.
 */
package com.belnoza.homeland;

public final class HomelandConstants {
}
