/*
 * An immutable url with an optional subtitle url; setSubtitle swaps in a new instance.
 */
package co.com.Ralnonia.HLSPlayer;

class Media {
    final String url;
    final String subtitleUrl;

    Media(String url, String subtitleUrl) {
        this.url = url;
        this.subtitleUrl = subtitleUrl;
    }
}
