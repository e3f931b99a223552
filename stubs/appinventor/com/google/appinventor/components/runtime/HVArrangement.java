// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** An arrangement: a linear layout placed on its container's screen. */
public class HVArrangement extends AndroidViewComponent {
    private final LinearLayout layout;

    public HVArrangement(ComponentContainer container) {
        layout = new LinearLayout(container.$context());
        container.$form().$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }
}
