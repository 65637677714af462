/*
 * Logger that tags each message with a dotted, hierarchical prefix before writing it to a
 * DefaultSettings sink. child and index return new loggers that extend the prefix and share the
 * same sink and enabled flag. That lets a path such as "ads.banner[2]" be built step by step. The
 * event and error methods pass 0 as the first sink argument, followed by a numeric code and the
 * formatted text.
 */
package ad.data;

public class PrefixedLog {

    /**
     * Shared instance with an empty prefix and enabled set to false, writing to
     * DefaultSettings.DEFAULT.
     */
    public static PrefixedLog EMPTY = new PrefixedLog(DefaultSettings.DEFAULT, "", false);

    public final String prefix;
    public final DefaultSettings sink;
    public final boolean enabled;

    public PrefixedLog(DefaultSettings sink, String prefix, boolean enabled) {
        this.sink = sink;
        this.prefix = prefix;
        this.enabled = enabled;
    }

    public PrefixedLog child(String name) {
        String childPrefix;
        // An empty prefix yields just the name, avoiding a leading dot. For example, "" with "ads"
        // gives "ads", and then "ads" with "banner" gives "ads.banner".
        if (!prefix.isEmpty()) {
            childPrefix = prefix + "." + name;
        } else {
            childPrefix = name;
        }
        return new PrefixedLog(sink, childPrefix, enabled);
    }

    public void logEvent(int event) {
        sink.write(0, event, formatMessage(""));
    }

    public void logEventMessage(int event, String message) {
        sink.write(0, event, formatMessage(message));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final String formatMessage(String message) {
        String currentPrefix = prefix;
        // An empty message returns the bare prefix; otherwise the result is "prefix: message",
        // such as "ads.banner: loaded".
        if (message.isEmpty()) {
            return currentPrefix;
        }
        return currentPrefix + ": " + message;
    }

    public PrefixedLog index(int number) {
        // Appends without a dot: prefix "ads" and number 2 give "ads[2]", and an empty prefix
        // gives "[2]".
        return new PrefixedLog(sink, prefix + "[" + number + "]", enabled);
    }

    public void logErrorMessage(int error, String message) {
        sink.writeError(0, error, formatMessage(message));
    }

    public void logError(int error) {
        sink.writeError(0, error, formatMessage(""));
    }
}
