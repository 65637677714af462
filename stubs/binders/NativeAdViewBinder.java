// Stand-in for the myTarget SDK's NativeAdViewBinder type; the native ad views only name it.
package binders;

public class NativeAdViewBinder {
}
