// Stand-in for the myTarget SDK's Reward (rewarded ad's reward).
package q7;

public class e_2 {
    public final String type;

    public e_2(String type) {
        this.type = type;
    }
}
