/*
 * Holds a QZXX row's icon and text views; QZXXAdapter stores it in the row's tag for reuse.
 */
package com.belnoza.homeland.page.myhome.message.qzxx;

import android.widget.ImageView;
import android.widget.TextView;

public final class QZXXViewHolder
{

    public ImageView iconView;
    public TextView textView;
    final QZXXAdapter adapter;

    public QZXXViewHolder(QZXXAdapter qzxxadapter)
    {
        adapter = qzxxadapter;
    }
}
