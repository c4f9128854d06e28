package com.es.ployUnit.api.resultBean;

import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the ploy unit's activity row, which the unit service returns.
 */
@Data
public class ActivityInfoResultBean {
    private Integer activityId;
    private String activityCode;
    private String activityName;
    private String activityImage;
    private String activityShareImg;
    private String getImmediatelyText;
    private String getSuccessText;
    private String getAlreadyText;
    private String activityExpireText;
    private String getFinishedText;
    private String status;
    private Integer pushType;
    private Date startDate;
    private Date endDate;
    private Date createDate;
}
