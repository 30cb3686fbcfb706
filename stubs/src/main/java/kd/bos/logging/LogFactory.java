// Stand-in of the platform: loggers; warnings and errors go to standard error, the rest is dropped.
package kd.bos.logging;

public final class LogFactory {

    private LogFactory() {
    }

    public static Log getLog(Class<?> type) {
        return getLog(type.getName());
    }

    public static Log getLog(String name) {
        return new Log() {
            @Override
            public boolean isDebugEnabled() {
                // Fixed false here, as is info; a platform logger follows its configured levels.
                return false;
            }

            @Override
            public boolean isInfoEnabled() {
                return false;
            }

            @Override
            public boolean isWarnEnabled() {
                return true;
            }

            @Override
            public void debug(String msg, Object... args) {
            }

            @Override
            public void info(String msg, Object... args) {
            }

            @Override
            public void warn(String msg, Object... args) {
                // Arguments are ignored here; the platform fills them into the message.
                System.err.println("WARN " + name + ": " + msg);
            }

            @Override
            public void warn(String msg, Throwable e) {
                System.err.println("WARN " + name + ": " + msg + ": " + e);
            }

            @Override
            public void error(String msg, Object... args) {
                System.err.println("ERROR " + name + ": " + msg);
            }

            @Override
            public void error(String msg, Throwable e) {
                System.err.println("ERROR " + name + ": " + msg + ": " + e);
            }

            @Override
            public void error(Throwable e) {
                System.err.println("ERROR " + name + ": " + e);
            }
        };
    }
}
