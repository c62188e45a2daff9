package com.belnoza.homeland.testing;

import android.widget.AbsSpinner;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAdapterView;

/**
 * Lets Spinner.setSelection run as on a device. Robolectric's own ShadowAbsSpinner also calls the
 * OnItemSelectedListener at once (even on an empty adapter), so every selection fires twice.
 */
@Implements(AbsSpinner.class)
public class RealAbsSpinner extends ShadowAdapterView {
}
