/*
 * Pairs an orientation name with a numeric code: landscape 0, portrait 1, none -1.
 */
package ad.data;

public class Orientation {
    public final int code;
    public final String name;

    /**
     * The default instance is none with -1, the same as fromName("none").
     */
    public Orientation() {
        this.code = -1;
        this.name = "none";
    }

    public Orientation(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public static Orientation createDefault() {
        return new Orientation();
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Matching is exact and case-sensitive, so "Landscape" or any unknown name returns null, and a
     * null name throws NullPointerException from the switch.
     */
    public static Orientation fromName(String name) {
        int code;
        switch (name) {
            case "landscape":
                code = 0;
                break;
            case "portrait":
                code = 1;
                break;
            case "none":
                code = -1;
                break;
            default:
                return null;
        }
        return new Orientation(name, code);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
