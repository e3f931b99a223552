// Stand-in for the App Inventor host, which loads this extension and is served by no registry.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * Only EXTENSION here; App Inventor's enum also lists its other palette categories.
     */
    EXTENSION
}
