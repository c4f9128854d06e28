/*
 * Lombok @Data output bean for one activity.
 */
package com.es.platformPloyManager.api.resultBean;

import com.es.ployUnit.api.resultBean.ActivityRelationResultBean;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityInfoResultBean {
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
     * Derived fields the jobs test checks on search: card type names joined by commas, status text
     * (not started, running, ended or disabled) and the push type's name.
     */
    private String cardTypeName;
    private String activityStatusStr;
    private String pushTypeName;
    /**
     * Coverage entries with province, city, district and org names resolved.
     */
    private List<ActivityRelationResultBean> proCityDistrList;
}
