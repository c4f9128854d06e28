package com.es.ployUnit.api.paramBean;

import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the ploy unit's activity coverage parameter.
 */
@Data
public class ActivityRelationParamBean {
    private Integer id;
    private String activityCode;
    private String province;
    private String city;
    private String district;
    private String orgCode;
    private Integer type;
    private Date createDate;
}
