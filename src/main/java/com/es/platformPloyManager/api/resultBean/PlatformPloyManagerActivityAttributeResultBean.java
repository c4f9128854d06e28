/*
 * Output bean whose same-named properties the base copies from unit rows.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityAttributeResultBean {
    private Integer id;
    private String activityCode;
}
