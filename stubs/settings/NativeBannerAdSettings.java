// Stand-in for the myTarget SDK's NativeBannerAdSettings type; the native ad views only name it.
package settings;

public class NativeBannerAdSettings {
}
