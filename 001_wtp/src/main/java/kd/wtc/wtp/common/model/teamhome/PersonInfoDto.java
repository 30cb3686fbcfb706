/*
 * Serializable type that declares only its fixed serial version.
 */
package kd.wtc.wtp.common.model.teamhome;

import java.io.Serializable;

/**
 * 团队首页人员信息
 */
public class PersonInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
