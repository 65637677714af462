// Stand-in for the myTarget SDK's NativeAdSettings type; the native ad views only name it.
package settings;

public class NativeAdSettings {
}
