// Stand-in for the myTarget SDK's internal AdBanner type; the ad data model only holds references to it.
package ad.data;

public class AdBanner {
}
