// Stand-in for the myTarget SDK's internal AdTimeline type; the ad data model only holds references to it.
package ad.data;

public class AdTimeline {
}
