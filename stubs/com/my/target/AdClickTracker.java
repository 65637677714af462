// Stand-in for the myTarget SDK's internal image/asset slot type; the ad data model only holds
// references to it.
package com.my.target;

public class AdClickTracker {
}
