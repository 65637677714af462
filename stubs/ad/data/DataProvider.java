// Stand-in for the myTarget SDK's internal base of the request-data providers (named DataProvider and
// InfoProvider in ad.data); the providers call none of its members.
package ad.data;

public abstract class DataProvider {
}
