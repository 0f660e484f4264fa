/*
 * Declares no methods; the privacy listeners cast implementers to SplashActivity.SplashListener.
 */
package app.common;

public interface SplashCallback {
}
