/*
 * Stand-in for the WebView support library's boundary interface, which no registry here serves.
 * It has the members that this project calls: none.
 */
package org.chromium.support_lib_boundary;

/**
 * Empty, unlike the library's interface, which declares showInterstitial, proceed and
 * backToSafety.
 */
public interface SafeBrowsingResponseBoundaryInterface {
}
