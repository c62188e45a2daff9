/*
 * A TextView that always reports itself as focused, so behaviour that depends on focus, such as
 * marquee scrolling, runs without real focus.
 */
package com.belnoza.homeland.page.v2.safeness.haizhu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.widget.TextView;

public class FocusedTextView extends TextView {
    
    public FocusedTextView(Context context) {
        super(context);
    }

    public FocusedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
      
    @Override
    @ViewDebug.ExportedProperty(category = "focus")
    public boolean isFocused() {
        return true;
    }
}
