// Stand-in of the platform: a logger.
package kd.bos.logging;

public interface Log {

    boolean isDebugEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    void debug(String msg, Object... args);

    void info(String msg, Object... args);

    void warn(String msg, Object... args);

    void warn(String msg, Throwable e);

    void error(String msg, Object... args);

    void error(String msg, Throwable e);

    void error(Throwable e);
}
