// Stand-in for the myTarget SDK's internal ad request type; the data providers take it but read nothing from it.
package com.my.target;

public class AdRequest2 {
}
