/*
 * Callback for a StreetListDialog selection; it receives the dialog and the zero-based index of
 * the chosen street.
 */
package com.belnoza.homeland.page.query.dialog;

import android.content.DialogInterface;

public interface StreetSelectionListener {

    void onStreetSelected(DialogInterface dialog, int position);
}
