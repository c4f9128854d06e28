/*
 * Output bean with the same fields as the relation input bean; the base fills it by copying
 * same-named properties.
 */
package com.es.platformPloyManager.api.resultBean;

import java.util.Date;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityRelationResultBean {
    private Integer id;
    private String activityCode;
    private String province;
    private String city;
    private String district;
    private String orgCode;
    private Integer type;
    private Date createDate;
}
