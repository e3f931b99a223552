/*
 * Mutable settings that ExoMediaPlayer reads each time it builds a data source: the id used in the
 * user agent, whether to cache and where, and an error reporter.
 */
package co.com.Ralnonia.HLSPlayer;

class Config {
    private String applicationId;
    private ErrorReporter errorReporter;
    /**
     * False by default, so the cache path is only read once caching is turned on.
     */
    private boolean cache;
    private String cachePath;

    String getApplicationId() {
        return applicationId;
    }

    void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    void setErrorReporter(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    boolean isCache() {
        return cache;
    }

    void setCache(boolean cache) {
        this.cache = cache;
    }

    String getCachePath() {
        return cachePath;
    }

    void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }
}
