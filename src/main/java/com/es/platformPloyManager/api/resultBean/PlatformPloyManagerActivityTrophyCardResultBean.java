/*
 * Output bean for a trophy card search.
 */
package com.es.platformPloyManager.api.resultBean;

import com.es.cardUnit.api.resultBean.CardLnResultBean;

import java.util.List;

import lombok.Data;

@Data
public class PlatformPloyManagerActivityTrophyCardResultBean {
    private Integer id;
    private String activityCode;
    private String cardLnCode;
    private String cardType;
    /**
     * The activity's card lines in activityCard order, as the jobs test checks.
     */
    private List<CardLnResultBean> cardLnResultBeans;
}
