// Stand-in for the myTarget SDK's internal video player type; MediaUtils only hands it out.
package com.my.target;

public interface VideoPlayer {
}
