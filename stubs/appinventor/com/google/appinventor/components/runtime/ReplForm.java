// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.runtime;

/** The screen of the companion, where users try an extension before building their app. */
public class ReplForm extends Form {
}
