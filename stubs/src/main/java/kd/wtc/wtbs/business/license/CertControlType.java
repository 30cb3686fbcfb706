// Stand-in of the platform: the kinds of licence control.
package kd.wtc.wtbs.business.license;

public enum CertControlType {
    VALIDATORANDAPPLYCHECK
}
