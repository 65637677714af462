// Stand-in for the myTarget SDK's internal media callback type; the ad data model only holds a reference to it.
package ad.data;

public interface AdMediaCallback {
}
