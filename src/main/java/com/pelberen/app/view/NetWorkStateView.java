/*
 * Inflates a network notice layout and, on a tap, starts the system wireless settings screen
 * through Settings.ACTION_WIRELESS_SETTINGS.
 */
package com.pelberen.app.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelberen.app.R;

public class NetWorkStateView extends FrameLayout {

    public NetWorkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_network, this, true);
        // The listener is registered on this root view, so the tap target is the whole inflated
        // notice.
        setOnClickListener(v -> {
            getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        });
    }

}
