// Stand-in for the myTarget SDK's internal image/asset slot type (named t7.AdClickTracker and
// ad.common.AdClickTracker); the ad data model only holds references to it.
package t7;

public class AdClickTracker {
}
