// Stand-in of the platform: multi-language texts; a text is its default, formatted with its arguments when given.
package kd.bos.dataentity.resource;

import java.text.MessageFormat;
import java.util.Locale;

public final class ResManager {

    private ResManager() {
    }

    public static String loadKDString(String text, String resourceId, String project, Object... args) {
        if (text == null || args == null || args.length == 0) {
            return text;
        }
        if (text.contains("{0}")) {
            return MessageFormat.format(text.replace("'", "''"), args);
        }
        return text.contains("%") ? String.format(Locale.ROOT, text, args) : text;
    }
}
