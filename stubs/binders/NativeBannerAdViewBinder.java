// Stand-in for the myTarget SDK's NativeBannerAdViewBinder type; the native ad views only name it.
package binders;

public class NativeBannerAdViewBinder {
}
