// Stand-in of the platform: the level of an operation error.
package kd.bos.entity.validate;

public enum ErrorLevel {
    Error, Warning, FatalError
}
