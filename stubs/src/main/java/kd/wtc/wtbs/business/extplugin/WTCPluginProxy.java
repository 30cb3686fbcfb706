// Stand-in of the platform: the registered implementations of an extension point, called in turn.
package kd.wtc.wtbs.business.extplugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class WTCPluginProxy<T> {

    private final List<T> plugins;

    public WTCPluginProxy(List<T> plugins) {
        this.plugins = plugins == null ? new ArrayList<>() : plugins;
    }

    public List<T> getPlugins() {
        return plugins;
    }

    /** Runs the call on each registered plug-in, in place of the standard logic. */
    public void invokeReplace(Consumer<T> call) {
        plugins.forEach(call);
    }
}
