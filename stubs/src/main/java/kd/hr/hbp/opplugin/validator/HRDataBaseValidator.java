// Stand-in of the platform: the HR base of validators.
package kd.hr.hbp.opplugin.validator;

import kd.bos.entity.validate.AbstractValidator;

public abstract class HRDataBaseValidator extends AbstractValidator {

    /** The base adds no check of its own; subclasses call it first. */
    @Override
    public void validate() {
    }
}
