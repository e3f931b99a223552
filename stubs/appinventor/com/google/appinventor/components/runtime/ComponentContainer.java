// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What holds components: the screen they live on and its activity. */
public interface ComponentContainer {
    Form $form();

    Activity $context();
}
