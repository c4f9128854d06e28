/*
 * Lombok @Data input bean for one activity.
 */
package com.es.platformPloyManager.api.paramBean;

import java.util.Date;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityInfoParamBean {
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
    /**
     * Start and end as yyyy-MM-dd HH:mm:ss strings; the jobs test shows doUpdate rejecting other
     * formats.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * JSON array of proviceCode, cityCode, zoneCode and orgCode objects, one per coverage entry.
     */
    private String getProCityQuOrgJson;
    /**
     * Comma-separated card line codes; null means no cards.
     */
    private String activityCard;
}
