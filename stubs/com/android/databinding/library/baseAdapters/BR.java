// Stands in for com.android.databinding.library.baseAdapters.BR of the data binding adapters library.
package com.android.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
