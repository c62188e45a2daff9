/*
 * Holds one private text string behind a read-only getter; the class has no setter.
 */
package com.belnoza.homeland.page.examination;

public class ExaminationTextHolder {
    private String text;

    public String getText() {
        return this.text;
    }
}
