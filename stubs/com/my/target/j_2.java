// Stand-in for the myTarget SDK's internal video settings type; the ad data model only holds references to it.
package com.my.target;

public class j_2 {
}
