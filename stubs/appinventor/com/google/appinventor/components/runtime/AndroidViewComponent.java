// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.runtime;

import android.view.View;

/** A component shown on the screen through its view. */
public abstract class AndroidViewComponent implements Component {
    public abstract View getView();
}
