/*
 * Binds the base service to the prize param and result beans and hands every inherited call to
 * ActivityPrizeService.
 */
package com.es.esPlatformPloyManager_big_service_impl;

import com.es.platformPloyManager.api.paramBean.PlatformPloyManagerActivityPrizeParamBean;
import com.es.platformPloyManager.api.resultBean.PlatformPloyManagerActivityPrizeResultBean;
import com.es.ployUnit.api.service.ActivityPrizeService;
import com.kuka.pojo.api.BaseService;

import javax.annotation.Resource;

public class PlatformPloyManagerActivityPrizeServiceImpl extends PlatformPloyManagerBaseServiceImpl<
        PlatformPloyManagerActivityPrizeParamBean, PlatformPloyManagerActivityPrizeResultBean> {

    @Resource
    private ActivityPrizeService activityPrizeService;

    @Override
    protected BaseService getService() {
        return activityPrizeService;
    }
}
