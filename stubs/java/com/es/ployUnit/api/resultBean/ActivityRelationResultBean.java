package com.es.ployUnit.api.resultBean;

import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the ploy unit's activity coverage row.
 */
@Data
public class ActivityRelationResultBean {
    private Integer id;
    private String activityCode;
    private String province;
    private String city;
    private String district;
    private String orgCode;
    private Integer type;
    private Date createDate;
    private String provinceName;
    private String cityName;
    private String distrName;
    private String orgName;
}
