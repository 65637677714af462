// Stand-in for the myTarget SDK's internal ad request type; the data providers take it but read nothing from it.
package r7;

public class AdRequest2 {
}
